/*
 * Stores the app's flags and settings in one private SharedPreferences file named by MyPref, with
 * one key constant per value. Each setter opens the file, writes a single value through an editor
 * and commits it. Each getter returns the stored value, or a default when nothing was saved: false
 * for the flags, 0 for the position and a fixed name for the default keyboard. Most methods
 * resolve the file through the caller's application context. The ad-free pair uses
 * MyApp.getContext() instead, so AdConstants can read it without a Context.
 */
package com.alvonor.promptkeyboard.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvonor.promptkeyboard.MyApp;

public class AppPref {
    /**
     * All methods read and write this one file, so every key constant below must stay distinct or
     * two settings would overwrite each other.
     */
    static final String MyPref = "MyPref";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_PRO = "IS_PRO";
    static final String IS_RATE_US = "IS_RATE_US";
    static final String SHOW_RATE_US = "SHOW_RATE_US";
    static final String IS_DEFAULT = "IS_DEFAULT";
    static final String SHOW_NEVER = "SHOW_NEVER";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    static final String POSITION = "POSITION";

    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {

        // Going through the application context means every caller reaches the same file, whatever
        // kind of Context it passes in.
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        // commit writes synchronously on the calling thread and returns a success flag; that flag
        // is not checked here.
        editor.commit();

    }

    public static boolean IsTermsAccept(Context context) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // Reads false until setIsTermsAccept has stored true, so a fresh install counts as not
        // accepted.
        return sharedPref.getBoolean(IS_TERMS_ACCEPT, false);

    }
    public static String isDefault(Context context) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // Despite the key name, this holds a keyboard name string, and "Demo Keyboard" is returned
        // until setDefault saves one.
        return sharedPref.getString(IS_DEFAULT, "Demo Keyboard");

    }
    public static void setDefault(Context context, String keyboardName) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putString(IS_DEFAULT, keyboardName);
        // The saved name replaces any earlier one under the same key.
        editor.commit();

    }


    public static void setPos(Context context, int position) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putInt(POSITION, position);
        editor.commit();

    }
    public static int getPos(Context context) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // Falls back to position 0 when setPos has never run, so callers start at the first index.
        return sharedPref.getInt(POSITION, 0);

    }
    public static void setIsFirstLaunch(Context context, boolean isFirstLaunch) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch);
        editor.commit();

    }

    public static boolean getIsFirstLaunch(Context context) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // Reads false on a fresh install, before setIsFirstLaunch has stored anything.
        return sharedPref.getBoolean(IS_FIRST_LAUNCH, false);

    }

    public static boolean ShowRateUs(Context context) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // Stays false until setShowRateUs stores true.
        return sharedPref.getBoolean(SHOW_RATE_US, false);

    }
    public static void setShowRateUs(Context context, boolean showRateUs) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(SHOW_RATE_US, showRateUs);
        editor.commit();

    }
    public static boolean ShowNever(Context context) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // Stays false until setShowNever stores true.
        return sharedPref.getBoolean(SHOW_NEVER, false);

    }
    public static void setShowNever(Context context, boolean showNever) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(SHOW_NEVER, showNever);
        editor.commit();

    }


    public static boolean IsRateUs(Context context) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // Stays false until setIsRateUs stores true.
        return sharedPref.getBoolean(IS_RATE_US, false);

    }
    public static void setIsRateUs(Context context, boolean isRateUs) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_RATE_US, isRateUs);
        editor.commit();

    }

    public static void setIsPro(Context context, boolean isPro) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean(IS_PRO, isPro);
        editor.commit();

    }

    public static boolean IsPro(Context context) {

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // Stays false until setIsPro stores true.
        return sharedPref.getBoolean(IS_PRO, false);

    }



    /**
     * Needs MyApp.getContext() to return a usable context, because AdConstants.loadBannerAd calls
     * this before it builds any banner.
     */
    public static boolean getIsAdfree() {

        SharedPreferences sharedPref = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        return sharedPref.getBoolean(IS_ADFREE, false);

    }

    public static void setIsAdfree(boolean isaddfree) {

        SharedPreferences sharedPref = MyApp.getContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean(IS_ADFREE, isaddfree);
        // Once true is committed, later loadBannerAd calls hide their ad containers and build no
        // AdView.
        editor.commit();

    }

}
