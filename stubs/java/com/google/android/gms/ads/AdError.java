package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served for the version this code uses): an error code.
 */
public class AdError {

    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
