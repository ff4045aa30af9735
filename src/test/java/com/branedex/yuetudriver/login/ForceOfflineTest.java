/*
 * Checks how a logged-in session reacts to the app's forced-offline and account-frozen broadcasts.
 * Each test logs in, clears the queued screen starts and sends a broadcast. It then checks the
 * login flag in the preferences, whether main finishes, which screen is queued next and the text
 * of the dialog on the login screen. A forced-offline broadcast logs out only when its token
 * matches the one stored at login.
 */
package com.branedex.yuetudriver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.login.offline.OffLineBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ForceOfflineTest {

    /**
     * Puts the token and message in an OffLineBean under the "offLineBean" key, then settles half
     * a second so the broadcast is delivered on the main looper.
     */
    private static void offline(String token) {
        OffLineBean bean = new OffLineBean();
        bean.setOfflineToken(token);
        bean.setMsg("您的账号已在其他设备登录");
        Bundle data = new Bundle();
        data.putSerializable("offLineBean", bean);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.branedex.yuetudriver.FORCE_OFFLINE").putExtras(data));
        Host.settle(500);
    }

    private static Intent peek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * Fails unless a dialog is showing, then returns its text one view a line.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        StringBuilder sb = new StringBuilder();
        collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /**
     * Unlike Host.text, this keeps empty TextViews as blank lines; only the contained phrases are
     * checked, so they do no harm.
     */
    private static void collect(android.view.View v, StringBuilder sb) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), sb);
    }

    @Test
    public void forceOfflineWithTheCurrentTokenLogsOutToLoginWithTheWarning() {
        Activity main = Host.login("13900000000", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A token other than the stored one is ignored: the driver stays logged in, nothing is
        // started and main stays open.
        offline("another-token");
        assertTrue(PreferenceImpl.getDriverPreference().getIsLogin());
        assertNull(peek());
        assertFalse(main.isFinishing());
        offline(PreferenceImpl.getDriverPreference().getToken());
        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
        assertTrue(main.isFinishing());
        Intent login = peek();
        assertNotNull(login);
        assertEquals(LoginMainActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK on the login start request means the old task's screens are not
        // kept below the login screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(Host.next() instanceof LoginMainActivity);
        String text = dialogText();
        assertTrue(text, text.contains("下线通知") && text.contains("您的账号已在其他设备登录"));
    }

    @Test
    public void accountFrozenLogsOutAndShowsTheFrozenWarning() {
        Activity main = Host.login("13900000000", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The frozen broadcast carries no extras and needs no token match.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.branedex.yuetudriver.ACCOUNT_FROZEN"));
        Host.settle(500);
        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
        assertTrue(main.isFinishing());
        assertTrue(Host.next() instanceof LoginMainActivity);
        String text = dialogText();
        assertTrue(text, text.contains("账号已冻结") && text.contains("您的账号已被冻结"));
    }
}
