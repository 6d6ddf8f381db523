/*
 * Loads two ad unit ids from a native library when the class initializes, then shows an anchored
 * adaptive banner that fills the screen width. loadBannerAd first checks the ad-free flag in
 * AppPref. If it is set, the container and the shimmer placeholder are hidden. Otherwise it builds
 * an AdView, adds it to the banner frame and starts a request; a loaded ad hides the shimmer and a
 * failed one hides the whole container. getAdSize supplies the banner size from the display width.
 */
package com.alvonor.promptkeyboard.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdConstants {

    public static String AD_Full="";
    public static String AD_Banner="";

    static {
        // The library has to load before the two native methods run, so both ad unit fields are
        // filled during class initialization, before any banner code reads them.
        System.loadLibrary("native-lib");
        AD_Full = strADFULL();
        AD_Banner = strAdBanner();
    } private static native String strAdBanner();
    private static native String strADFULL();
    public static int adCount = 0;
    public static int adLimit = 2;

    public static int adShown = 0;

    public static void loadBannerAd(Activity context, final FrameLayout frmContainer, final FrameLayout frmShimmer, FrameLayout frmBanner)
    {
        try {
        if (AppPref.getIsAdfree()) {
            frmContainer.setVisibility(View.GONE);
            frmShimmer.setVisibility(View.GONE);

        } else {
            AdView adView = new AdView(context);
            adView.setAdUnitId(AD_Banner);
            frmBanner.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The size has to be on the AdView before loadAd starts the request, so this call
            // stays ahead of the next line.
            adView.setAdSize(getAdSize(context));
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    frmShimmer.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    Log.d("banner", "onAdFailedToLoad - " + adError.getCode());
                    frmContainer.setVisibility(View.GONE);
                }

            });



        }



        }catch (Exception e){

            // Any exception is only printed, so the container and shimmer stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * Casts the context to Activity, so any other context throws ClassCastException. Example: 1080
     * pixels at density 2.75 gives (int) 392.7, which is 392 dp of banner width.
     */
    public static AdSize getAdSize(Context mContext) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }
}
