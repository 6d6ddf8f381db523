package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served for the version this code uses): a load error code.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code) {
        super(code);
    }
}
