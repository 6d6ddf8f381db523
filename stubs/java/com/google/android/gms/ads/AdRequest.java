package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served for the version this code uses): an empty request.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
