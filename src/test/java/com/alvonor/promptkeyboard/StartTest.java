/*
 * Starts the app from the launcher: SplashActivity hands over to MainActivity after a delay, and
 * the main screen opens on the empty key tab. The static database is cleared first, and the test
 * then checks that recreating the activity keeps one copy of each tab fragment with the key tab
 * shown.
 */
package com.alvonor.promptkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alvonor.promptkeyboard.Database.AppDatabase;
import com.alvonor.promptkeyboard.activity.MainActivity;
import com.alvonor.promptkeyboard.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start: the launcher opens the main screen, which shows the empty key tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreen() {
        // Drops the static database left over from an earlier test's application, so a fresh one
        // is built for this one.
        AppDatabase.INSTANCE = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper by three seconds so the splash's delayed hand-off runs,
        // which starts MainActivity and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Builds MainActivity from the splash's own intent rather than a bare one.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no saved keys or folders, the key tab shows its noData view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noData).getVisibility());
        assertNotNull(main.findViewById(R.id.llBackup));
        // The select menu item is visible only on the key tab.
        assertTrue(main.select.isVisible());
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle().toString());
        System.out.println("Main screen opened: " + main.getSupportActionBar().getTitle());

        // A recreation, such as a rotation, keeps one copy of each tab, with the key tab shown.
        main = controller.recreate().get();
        // Two fragments in the llFrmTab container means the restored fragments were reused, with
        // none added twice.
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.llFrmTab).count());
        assertTrue(main.findViewById(R.id.btnAdd).isShown());
    }
}
