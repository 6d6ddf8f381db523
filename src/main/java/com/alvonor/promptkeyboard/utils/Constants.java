/*
 * Static helpers for shared UI values and outbound intents: colour palettes, random ids, the
 * pro-screen texts and slides, opening links, sharing the app, and two rate dialogs. The rate
 * dialogs read and write AppPref flags, so after a rating or a "Never" the back-press dialog is
 * skipped. rate() first tries the store app's market: URI. If no app handles it, rate() falls back
 * to the web store link through openUrl, which shows a toast when that fails too.
 */
package com.alvonor.promptkeyboard.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alvonor.promptkeyboard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Constants {

    public static final String PRIVACY_POLICY_URL = "https://www.example.com/privacy-policy";
    public static final String TERMS_OF_SERVICE_URL = "https://www.example.com/terms-of-service";

    /**
     * A mutable public static, so any caller can change it for all others.
     */
    public static int limit = 10;

    /**
     * Each call builds a new mutable list of twelve entries, so a caller can edit its copy without
     * changing the lists of other callers; getColorsLight also returns twelve.
     */
    public static ArrayList<String> getDefaultColors() {
        return new ArrayList<>(Arrays.asList(
                "#567df4", "#f45656", "#f49a56", "#e6c229",
                "#4caf50", "#26a69a", "#29b6f6", "#8e56f4",
                "#ec407a", "#8d6e63", "#607d8b", "#424242"));
    }

    public static ArrayList<String> getColorsLight() {
        return new ArrayList<>(Arrays.asList(
                "#d5defc", "#fcd5d5", "#fce6d5", "#f9f0ca",
                "#d2ebd3", "#c9e9e6", "#caedfd", "#e3d5fc",
                "#facfde", "#e2dbd8", "#d7dee2", "#d0d0d0"));
    }

    public static String getUniqueId() {
        // A random UUID in its 36-character text form; ids from separate calls are effectively
        // unique.
        return UUID.randomUUID().toString();
    }

    public static List<String> getProItem() {
        return new ArrayList<>(Arrays.asList(
                "Unlimited keys",
                "No ads",
                "One-time purchase"));
    }

    public static ArrayList<Integer> getListImage() {
        return new ArrayList<>(Arrays.asList(R.drawable.pro_slide1, R.drawable.pro_slide2, R.drawable.pro_slide3));
    }

    public static void openUrl(Activity activity, String url) {
        try {
            // If no app can handle ACTION_VIEW for the link, the user sees a toast instead of an
            // uncaught exception.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found to open the link", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareapp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The text ends with the web store link built from the package name, so the recipient gets
        // a working link even without the store app.
        intent.putExtra(Intent.EXTRA_TEXT, "Try " + activity.getString(R.string.app_name) + ": " + storeLink(activity));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Shown once, from the back press at the root. With isExit, "Exit" finishes the activity, and
     * the activity finishes at once if the user has already rated or declined.
     */
    public static void showDialogRate(Activity activity, boolean isExit) {
        // ShowRateUs is set by rate() and by "Never" in showDialogRateAction, so once either has
        // happened this returns early and never shows the dialog again.
        if (AppPref.ShowRateUs(activity)) {
            if (isExit) {
                activity.finish();
            }
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Enjoying " + activity.getString(R.string.app_name) + "? Please take a moment to rate it.")
                .setPositiveButton("Rate now", (dialog, which) -> rate(activity))
                .setNegativeButton(isExit ? "Exit" : "Later", (dialog, which) -> {
                    if (isExit) {
                        activity.finish();
                    }
                })
                .show();
    }

    public static void showDialogRateAction(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Your rating helps us improve " + activity.getString(R.string.app_name) + ".")
                .setPositiveButton("Rate now", (dialog, which) -> rate(activity))
                .setNeutralButton("Never", (dialog, which) -> {
                    // Sets both flags, so showDialogRate also stops asking after "Never".
                    AppPref.setShowNever(activity, true);
                    AppPref.setShowRateUs(activity, true);
                })
                .setNegativeButton("Later", null)
                .show();
    }

    private static void rate(Activity activity) {
        // The flag is stored before launching, so it stays set even when neither store intent can
        // be opened.
        AppPref.setShowRateUs(activity, true);
        try {
            // The market: scheme opens the store app; when none is installed,
            // ActivityNotFoundException sends the same page through openUrl as a web link.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            openUrl(activity, storeLink(activity));
        }
    }

    private static String storeLink(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }
}
