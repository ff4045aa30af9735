/*
 * Drives the launch sequence through the real launcher screen, with each test starting from fresh
 * preferences and a fresh backend. A first launch goes launcher, guide, login. Entering from the
 * guide clears the first-launch flag, and later launches go launcher, ad page, main. The ad page
 * either counts down and opens main by itself, or opens main at once when its button is tapped; in
 * both cases main must be started exactly once.
 */
package com.branedex.yuetudriver.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.launcher.ad.AdverActivity;
import com.branedex.yuetudriver.launcher.guide.GuideActivity;
import com.branedex.yuetudriver.login.LoginMainActivity;
import com.branedex.yuetudriver.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * The launcher must finish itself during setup. The screen it asked for is then taken from the
     * queue of start requests and started, so callers get the guide or the ad page.
     */
    private static Activity start() {
        Activity launcher = Host.launch(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(launcher.isFinishing());
        return Host.next();
    }

    /**
     * Looks at the next queued start request without removing it, so a later Host.next still
     * starts it.
     */
    private static Intent peek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseLastPageEntersLoginThenLaterLaunchesShowTheAd() {
        assertTrue(PreferenceImpl.getDriverPreference().isFirstlaunch());
        Activity guide = start();
        assertTrue(guide instanceof GuideActivity);
        // Launching also creates the driver database and starts the location service.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("DB_DRIVER").exists());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        assertEquals(com.branedex.yuetudriver.location.LocationServe.class.getName(), service.getComponent().getClassName());
        TextView skip = guide.findViewById(R.id.guide_skip);
        TextView enter = guide.findViewById(R.id.guide_enter);
        assertTrue(Host.text(guide).contains(skip.getText()));
        assertFalse(Host.text(guide).contains(enter.getText()));
        ((cn.bingoogolapple.bgabanner.BGABanner) guide.findViewById(R.id.guide_banner)).setCurrentItem(4);
        assertTrue(Host.until(() -> Host.text(guide).contains(enter.getText()), 3000));
        enter.performClick();
        assertFalse(PreferenceImpl.getDriverPreference().isFirstlaunch());
        assertTrue(Host.next() instanceof LoginMainActivity);
        // A second launch in the same test sees the cleared flag and shows the ad page instead of
        // the guide.
        assertTrue(start() instanceof AdverActivity);
    }

    @Test
    public void laterLaunchCountsDownOnTheAdPageThenOpensMainNotLoggedIn() {
        PreferenceImpl.getDriverPreference().setFirstLaunch(false);
        Activity ad = start();
        assertTrue(ad instanceof AdverActivity);
        TextView btn = ad.findViewById(R.id.btn_time);
        java.util.List<String> seen = new java.util.ArrayList<>();
        // Records the button's text each time it changes, or "hidden" once it is gone, so the tail
        // can be checked as 2, 1, 0 and then hidden.
        Host.until(() -> {
            String t = btn.getVisibility() == View.VISIBLE ? btn.getText().toString() : "hidden";
            if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(t)) seen.add(t);
            return t.equals("hidden");
        }, 8000);
        assertTrue(seen.toString(), seen.toString().endsWith("2S 跳过, 1S 跳过, 0S 跳过, hidden]"));
        assertNotNull(peek());
        Activity main = Host.next();
        assertTrue(main instanceof MainActivity);
        assertTrue(ad.isFinishing());
        // The extra 3 seconds check that nothing queues a second start of main after the countdown
        // ends.
        Host.settle(3000);
        assertNull("main opened again", peek());
        assertEquals("未登录", ((TextView) main.findViewById(R.id.nav_name)).getText().toString());
    }

    @Test
    public void skipOnTheAdPageOpensMainAtOnceWithTheLoggedInDriver() {
        // Logging in first leaves a logged-in driver in the preferences. Clearing the queue drops
        // the starts the login made, so the peeks below see only the ad page's.
        Host.login("13900000000", "123456");
        PreferenceImpl.getDriverPreference().setFirstLaunch(false);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity ad = start();
        assertTrue(ad instanceof AdverActivity);
        ad.findViewById(R.id.btn_time).performClick();
        Intent main = peek();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity screen = Host.next();
        TextView name = screen.findViewById(R.id.nav_name);
        // The name is filled in only after the backend answers, so it is awaited rather than read
        // at once.
        assertTrue(Host.until(() -> "张师傅".equals(name.getText().toString()), 5000));
        // Waiting past the rest of the countdown checks that the countdown does not start main
        // again after the skip.
        Host.settle(3500);
        assertNull("main opened again after skip", peek());
    }
}
