/*
 * Static helpers that each build one Android platform object (a codec crypto pattern,
 * media-metrics event builders, a class loader) or set one window layout field, with no state
 * shared between calls.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.WindowManager;

import dalvik.system.DelegateLastClassLoader;

public final /* synthetic */ class zzf$$ExternalSyntheticApiModelOutline0 {
    /**
     * Arguments pass in order to the platform constructor, which takes the count of encrypted
     * blocks, then skipped blocks.
     */
    public static /* synthetic */ MediaCodec.CryptoInfo.Pattern m(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    public static /* synthetic */ NetworkEvent.Builder m() {
        return new NetworkEvent.Builder();
    }

    public static /* synthetic */ PlaybackErrorEvent.Builder m_2() {
        return new PlaybackErrorEvent.Builder();
    }

    public static /* synthetic */ PlaybackStateEvent.Builder m_3() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The int is handed to the builder as the track type it describes.
     */
    public static /* synthetic */ TrackChangeEvent.Builder m(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    /**
     * The platform loader searches its own path before delegating to the parent loader.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String s, ClassLoader loader) {
        return new DelegateLastClassLoader(s, loader);
    }

    public static /* synthetic */ void m_4() {
    }

    /**
     * Mutates the caller's params object in place rather than returning a copy.
     */
    public static /* synthetic */ void m(WindowManager.LayoutParams layoutParams, int value) {
        layoutParams.layoutInDisplayCutoutMode = value;
    }

    public static /* synthetic */ void m$1() {
    }
}
