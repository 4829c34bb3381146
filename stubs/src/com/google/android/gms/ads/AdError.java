package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (not served here): why an ad could not be shown. */
public class AdError {
}
