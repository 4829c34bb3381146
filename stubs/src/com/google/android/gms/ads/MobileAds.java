package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK (not served here): initialising completes at once. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Here the listener is called at once, with no status argument. The SDK calls it later and
        // passes an initialization status.
        listener.onInitializationComplete();
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }
}
