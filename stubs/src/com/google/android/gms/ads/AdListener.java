package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (not served here): the banner listener. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
