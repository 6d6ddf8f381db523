package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served for the version this code uses): full-screen ad callbacks, empty by default.
 */
public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
