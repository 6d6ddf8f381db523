package com.alvonor.promptkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.activity.AddKeyActivity;
import com.alvonor.promptkeyboard.activity.MainActivity;
import com.alvonor.promptkeyboard.utils.AdConstants;
import com.alvonor.promptkeyboard.utils.AppPref;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Banner on the main and add screens, and the interstitial after saving a key, through the ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void resetStatics() throws Exception {
        // Counters, the shared interstitial and the database singleton are static and outlive a test.
        AdConstants.adCount = 0;
        AdConstants.adShown = 0;
        Field ad = MainActivity.class.getDeclaredField("admob_interstitial");
        ad.setAccessible(true);
        ad.set(null, null);
        AppDatabase.INSTANCE = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the banner frames of a screen. */
    private static void assertBanner(Activity screen, boolean adFree) {
        ViewGroup banner = screen.findViewById(R.id.bannerView);
        if (adFree) {
            assertEquals(0, banner.getChildCount());
            assertEquals(View.GONE, screen.findViewById(R.id.frmMainBannerView).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.frmShimmer).getVisibility());
            return;
        }
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // setup() has run the main looper, so the banner's load answer has arrived.
        assertEquals(View.GONE, screen.findViewById(R.id.frmShimmer).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.frmMainBannerView).getVisibility());
    }

    private static MainActivity startMain(boolean adFree) {
        AppPref.setIsAdfree(adFree);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertBanner(main, adFree);
        return main;
    }

    /** Adds a key through the add screen and returns whether an interstitial was shown on saving. */
    private static boolean saveKey(MainActivity main, int n) {
        main.findViewById(R.id.llAddKey).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        AddKeyActivity add = Robolectric.buildActivity(AddKeyActivity.class, next).setup().get();
        if (n == 0) {
            assertBanner(add, AppPref.getIsAdfree());
        }
        ((EditText) add.findViewById(R.id.etTitle)).setText("Key " + n);
        ((EditText) add.findViewById(R.id.etDesc)).setText("Phrase " + n);
        int before = AdConstants.adCount;
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        boolean shown = AdConstants.adCount > before;
        // A shown ad holds the add screen until it is dismissed; otherwise the screen closes at once.
        assertEquals(!shown, add.isFinishing());
        idle();
        assertTrue(add.isFinishing());
        return shown;
    }

    private static List<Boolean> saveKeys(MainActivity main, int count) {
        List<Boolean> shown = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            shown.add(saveKey(main, i));
        }
        return shown;
    }

    @Test
    public void bannerOnMainAndAddScreens_interstitialEveryOtherSaveUpToLimit() {
        MainActivity main = startMain(false);
        // Shown on the 1st and 3rd save; after adLimit (2) shows no new ad is loaded.
        assertEquals(Arrays.asList(true, false, true, false, false), saveKeys(main, 5));
        assertEquals(2, AdConstants.adCount);
        assertEquals(5, AdConstants.adShown);
    }

    @Test
    public void adFree_noBannerNoInterstitial() {
        MainActivity main = startMain(true);
        assertEquals(Arrays.asList(false, false, false), saveKeys(main, 3));
        assertEquals(0, AdConstants.adCount);
    }
}
