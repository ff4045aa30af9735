package com.branedex.yuetudriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** What the device and the network are to the app: the backend stand-in, the main looper, starting screens. */
public final class Host {
    /**
     * Holds one backend for the whole JVM; fresh() replaces it for each test.
     */
    private static BackendServer server;

    private Host() {
    }

    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port. api.root then carries that port to
                // whatever reads the property.
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.root", "http://127.0.0.1:" + server.getPort() + "/");
        }
        return server;
    }

    /**
     * What a new process would be, for each test: a backend with its seed only, no Messenger registrations,
     * no location fix and none of the singletons of an earlier test's application.
     */
    public static synchronized void fresh() {
        // The earlier test's backend is stopped so its state is gone. backend() then starts a new
        // one on a new port and rewrites api.root.
        if (server != null) {
            server.stop();
            server = null;
        }
        backend();
        com.branedex.common.amap.LocationHelper location = com.branedex.common.amap.LocationHelper.getInstance();
        location.stopLocation();
        location.setCurrentLocation(null);
        location.setIsNaviLocation(false);
        location.setIsNeedUpload(false);
        location.getLocationsCache().clear();
        clear(com.kelin.mvvmlight.messenger.Messenger.getDefault(), "mRegistrations");
        // Each pair names a class under com.branedex.yuetudriver and its static field. Setting the
        // field to null makes the next use build a new object for this application. A renamed
        // class or field fails here as IllegalStateException.
        String[][] singletons = {{"database.DBHelper", "instance"}, {"order.OrderHelper", "mInstance"},
                {"notify.NotifyManager", "manager"}, {"iflytek.TTSController", "instance"},
                {"push.jpush.TagAliasOperatorHelper", "mInstance"}, {"location.LocParams", "mInstance"},
                {"main.create.params.OrderParams", "mInstance"}};
        try {
            for (String[] s : singletons) {
                java.lang.reflect.Field f = Class.forName("com.branedex.yuetudriver." + s[0]).getDeclaredField(s[1]);
                f.setAccessible(true);
                f.set(null, null);
            }
            // mLastChanged is an instance field, so it is cleared on the location object rather
            // than statically.
            java.lang.reflect.Field last = location.getClass().getDeclaredField("mLastChanged");
            last.setAccessible(true);
            last.set(location, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The field must hold a Collection; any other type throws ClassCastException.
     */
    private static void clear(Object owner, String listField) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(listField);
            f.setAccessible(true);
            ((java.util.Collection<?>) f.get(owner)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; false after the timeout. */
    public static boolean until(BooleanSupplier done, long timeoutMs) {
        // The timeout uses the wall clock, but each pass also moves the looper clock 100 ms.
        // Delayed posts therefore fire faster than real time, and background threads get the 20 ms
        // sleeps.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        // One last check after the timeout, so a condition that became true during the final sleep
        // still counts.
        return done.getAsBoolean();
    }

    /** Lets background answers arrive for a while. */
    public static void settle(long ms) {
        // The condition is never true, so this always runs for the full time.
        until(() -> false, ms);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible before it is
        // returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        return c.get();
    }

    /** Starts the screen that the app last asked for, as the system would; null when none was asked for. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        // getNextStartedActivity removes the intent, so each started screen is launched at most
        // once. peekNextStartedActivity leaves it in place.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent with no component is removed as well, yet still gives null.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through the login screen as the driver does; returns the main screen it opens. */
    public static Activity login(String phone, String password) {
        backend();
        Activity login = launch(com.branedex.yuetudriver.login.LoginMainActivity.class, new Intent());
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_psw, password);
        login.findViewById(R.id.login_btn).performClick();
        Intent[] main = new Intent[1];
        // The peek leaves the MainActivity intent in place for next() to take. On timeout, next()
        // takes whatever is queued, or returns null.
        until(() -> (main[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && main[0].getComponent().getClassName().endsWith(".MainActivity"), 10000);
        Activity screen = next();
        settle(1500);
        // The welcome dialog closes itself after two seconds of real time.
        until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 6000);
        return screen;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The last toast or tip the app showed, or null. */
    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The root of the latest dialog, once one shows. */
    public static View dialogRoot() {
        // Fails the test instead of returning null when no dialog shows within 5 s.
        org.junit.Assert.assertTrue(until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 5000));
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The visible view under root whose text is exactly text, or null. */
    public static View find(View v, String text) {
        // A hidden view's whole subtree is skipped, even where its text matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares by characters, so styled or editable text matches plain text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first view under root of the type, or null. */
    public static <T> T find(View v, Class<T> type) {
        // Unlike the text search, this ignores visibility. It returns the first match depth-first
        // in child order.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the text under root as a finger would: its list row, or the nearest view that takes clicks. */
    public static void click(View root, String text) {
        org.junit.Assert.assertTrue(text, until(() -> find(root, text) != null, 5000));
        // Walks up from the text's own view. At each level a list parent wins over the view's own
        // listener; the row is the level whose parent is the AdapterView.
        for (View c = find(root, text); c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) c.getParent();
                // getPositionForView needs a direct child of the list, which c is at this level.
                int p = list.getPositionForView(c);
                list.performItemClick(c, p, list.getItemIdAtPosition(p));
                return;
            }
            if (c.hasOnClickListeners()) {
                c.performClick();
                return;
            }
        }
        throw new AssertionError("not clickable: " + text);
    }

    /** The visible text of a screen, one view a line. */
    public static String text(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, so there are no blank lines. A parent's text comes before
        // its children's text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
