/*
 * Checks the pro screen in PremiumActivity with the real billing client and no Play Store, so
 * purchase outcomes are driven by calling onPurchasesUpdated directly. openFromDrawer reaches the
 * screen the way a user does, through the drawer entry on MainActivity, and every test starts from
 * the controller it returns. The slider advances on a java.util.Timer, so pageAfter waits in real
 * time while draining the main looper. Ad-free state is read back through AppPref, and the buy and
 * price cards are checked by visibility.
 */
package com.alvonor.promptkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvonor.promptkeyboard.activity.MainActivity;
import com.alvonor.promptkeyboard.activity.PremiumActivity;
import com.alvonor.promptkeyboard.utils.AppPref;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The pro screen: slider, pro items, and the purchase check against the real billing client (no Play Store here). */
@RunWith(RobolectricTestRunner.class)
public class ProScreenTest {

    /**
     * Opens MainActivity, taps the drawer's pro entry and asserts that the started intent targets
     * PremiumActivity. It then builds PremiumActivity from that same intent, so any extras the
     * drawer sets reach the screen.
     */
    private ActivityController<PremiumActivity> openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llpro).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PremiumActivity> pro = Robolectric.buildActivity(PremiumActivity.class, next).setup();
        // Runs the work posted during setup, such as list and pager filling, before the caller
        // asserts on views.
        idle();
        return pro;
    }

    /**
     * Runs every task queued on the main looper that is due now, without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits in real time (the slider runs on a java.util.Timer) until the page differs from 'from' or time is up. */
    private static int pageAfter(ViewPager pager, int from, long millis) throws InterruptedException {
        // Real wall-clock deadline, because the timer thread is not driven by Robolectric's paused
        // looper.
        long end = System.currentTimeMillis() + millis;
        while (pager.getCurrentItem() == from && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            // Drains the main looper on each pass, so work queued there since the last check runs
            // before the page is read again.
            idle();
        }
        // Equals 'from' only when the time ran out with no change.
        return pager.getCurrentItem();
    }

    @Test
    public void proScreenShowsSlidesAndItems_buyWithoutStoreStaysUnpaid() throws Exception {
        ActivityController<PremiumActivity> controller = openFromDrawer();
        PremiumActivity pro = controller.get();
        ViewPager pager = pro.findViewById(R.id.viewpager);
        // Three slides and three indicator dots, one dot per slide.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) pro.findViewById(R.id.dots_indicator)).getChildCount());
        RecyclerView items = pro.findViewById(R.id.rvProItem);
        // getChildCount counts only laid-out rows, so 3 also means every pro item fits on screen.
        assertEquals(3, items.getChildCount());
        assertEquals("Unlimited keys", ((TextView) items.getChildAt(0).findViewById(R.id.txtName)).getText().toString());

        // Without a store connection the buy tap ends in the server-error toast, and the app stays
        // unpaid with the buy card still shown.
        pro.findViewById(R.id.cardBuyPlan).performClick();
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getIsAdfree());
        assertEquals(View.VISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());

        // The slider advances by itself, and stops once the screen is closed.
        assertTrue(pageAfter(pager, 0, 8000) != 0);
        // Tearing the activity down must stop the slider's timer.
        controller.pause().stop().destroy();
        idle();
        int last = pager.getCurrentItem();
        // Waits 3600 ms; getting 'last' back means the wait timed out with no page change.
        assertEquals(last, pageAfter(pager, last, 3600));
    }

    /**
     * Builds a Purchase from hand-written purchase JSON, with rawState placed in the purchaseState
     * field and acknowledged set to false. The tests pass 4 for pending and 0 for purchased.
     */
    private static Purchase purchase(int rawState) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.alvonor.promptkeyboard\",\"productId\":\"prompt_pro\","
                + "\"purchaseTime\":1,\"purchaseState\":" + rawState + ",\"purchaseToken\":\"tok\",\"acknowledged\":false}", "sig");
    }

    /**
     * A BillingResult that carries only a response code and no debug message.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void onlyAPurchasedPurchaseMakesTheAppAdFree() throws Exception {
        ActivityController<PremiumActivity> controller = openFromDrawer();
        PremiumActivity pro = controller.get();
        // Cancelled flow and a pending purchase (raw state 4) leave the app unpaid and the buy button shown.
        pro.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        pro.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase(4)));
        assertFalse(AppPref.getIsAdfree());
        assertEquals(View.VISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());

        // Purchased (raw state 0, read as PurchaseState.PURCHASED): the acknowledge goes to the disconnected
        // client, which answers SERVICE_DISCONNECTED at once; the code hides price and buy on any answer.
        pro.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase(0)));
        // Lets the acknowledge answer, posted to the main looper, run before the state and views
        // are checked.
        idle();
        assertTrue(AppPref.getIsAdfree());
        assertEquals(View.GONE, pro.findViewById(R.id.cardPrice).getVisibility());
        assertEquals(View.GONE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
        // The latest dialog must be the restart prompt, still open.
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(restart.isShowing());
        assertEquals("Purchased Successfully Done. Restart Application for Pro Version!", shadowOf(restart).getMessage().toString());
        controller.pause().stop().destroy();
    }
}
