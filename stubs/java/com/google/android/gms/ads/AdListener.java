package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served for the version this code uses): banner callbacks, empty by default.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
