package com.branedex.yuetudriver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.branedex.yuetudriver.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the app the way a device does, -Dstart.runs times, follows each
 * screen it opens and prints the visible text of each. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        int runs = Integer.getInteger("start.runs", 1);
        for (int run = 1; run <= runs; run++) {
            System.out.println("===== start " + run + " =====");
            Activity screen = Host.launch(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
            // A run stops at 8 screens so that screens which keep opening each other cannot loop
            // forever. It also stops as soon as a screen asks for none.
            for (int step = 0; screen != null && step < 8; step++) {
                // The 4 s of looper time lets network answers and timers arrive before the text is
                // read.
                Host.settle(4000);
                System.out.println("----- " + screen.getClass().getSimpleName() + " -----");
                System.out.print(Host.text(screen));
                // Only the guide's enter button is tapped; every other screen moves on by itself
                // or not at all.
                View enter = screen.findViewById(R.id.guide_enter);
                if (enter != null) {
                    System.out.println("(tap " + ((android.widget.TextView) enter).getText() + ")");
                    enter.performClick();
                }
                screen = Host.next();
            }
        }
    }
}
