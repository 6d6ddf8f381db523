/*
 * Covers the drawer's rate, policy, terms and share entries, and the rate dialogs that back at the
 * root can show. Each test starts a new MainActivity. It first resets the static flags in
 * SplashActivity, which would otherwise carry over from an earlier test. The click helper runs the
 * main looper and returns the next activity started, so each entry's intent can be checked.
 * AppPref values stay between activity launches within a test, and that is what the "only once"
 * checks rely on.
 */
package com.alvonor.promptkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvonor.promptkeyboard.activity.MainActivity;
import com.alvonor.promptkeyboard.activity.SplashActivity;
import com.alvonor.promptkeyboard.utils.AppPref;
import com.alvonor.promptkeyboard.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's rate, policy, terms and share entries, and the rate dialogs on back at the root. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The web store link that shareapp puts at the end of the shared text for this package.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.alvonor.promptkeyboard";
    private MainActivity main;

    @Before
    public void startMain() {
        SplashActivity.isRated = false;
        SplashActivity.isRatedFlag = false;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        idle();
        // Gives null when the click started no activity, for example when it only opened a dialog.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The rate dialog now showing, by its message. */
    private static AlertDialog shownRateDialog(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Dialogs are told apart by the start of their message.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith(message));
        return (AlertDialog) dialog;
    }

    @Test
    public void rateUs_showsRateDialog_rateNowOpensStorePage() {
        click(R.id.llRateus);
        shownRateDialog("Your rating helps us").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.alvonor.promptkeyboard"), store.getData());
        // rate() stores the flag before opening the store, so later back presses skip the rate
        // dialog.
        assertTrue(AppPref.ShowRateUs(main));
    }

    @Test
    public void policyAndTermsOpenInBrowser_shareStartsChooserWithAppLink() {
        Intent policy = click(R.id.llPolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse(Constants.PRIVACY_POLICY_URL), policy.getData());
        Intent terms = click(R.id.llServices);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse(Constants.TERMS_OF_SERVICE_URL), terms.getData());

        Intent chooser = click(R.id.llShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void backAtRoot_firstShowsRateDialogOnce_thenLeaves() {
        main.onBackPressed();
        AlertDialog rate = shownRateDialog("Enjoying");
        // The first back at the root records that the dialog was shown, while the activity stays
        // open until a button is pressed.
        assertTrue(AppPref.IsRateUs(main));
        assertFalse(main.isFinishing());
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Exit"
        idle();
        assertTrue(main.isFinishing());

        // A new MainActivity with the stored flags: this time back finishes at once, with no
        // dialog.
        startMain();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAtRoot_afterSavingAKey_showsRateActionOnce_unlessRated() {
        // Puts the app in the state reached after saving a key, with the first dialog already
        // seen.
        AppPref.setIsRateUs(main, true);
        SplashActivity.isRated = true; // set by saving a key
        main.onBackPressed();
        shownRateDialog("Your rating helps us").dismiss();
        assertFalse(main.isFinishing());
        // The flag records that the dialog was shown, so the next back leaves instead of asking
        // again.
        assertTrue(SplashActivity.isRatedFlag);
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // Once rated (or "Never"), neither dialog comes back: the first back at the root leaves.
        startMain();
        AppPref.setIsRateUs(main, false);
        // The same state that rate() or "Never" leaves behind: no dialog comes back.
        AppPref.setShowRateUs(main, true);
        SplashActivity.isRated = true;
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
