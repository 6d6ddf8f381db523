package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK (not served for the version this code uses): only used as a field type.
 */
public abstract class NativeAd {
}
