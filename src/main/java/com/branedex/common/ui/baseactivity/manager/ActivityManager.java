package com.branedex.common.ui.baseactivity.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in the order they were created; the base screens add and remove
 * themselves.
 */
public class ActivityManager {
    /**
     * Static, so it holds every activity until its onDestroy removes it. Lifecycle callbacks touch
     * it on the main thread.
     */
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // Removes the first match; an activity not in the list is ignored.
        sActivities.remove(activity);
    }

    /**
     * Finishes every open activity, e.g. before the login screen is shown after a forced logout.
     */
    public static void finishAll() {
        // Iterates over a copy so that removal during the loop cannot break it.
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once. Later onDestroy calls then find nothing and do nothing.
        sActivities.clear();
    }
}
