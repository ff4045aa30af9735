/*
 * Covers the two ways a driver's password changes. One is the forgot-password flow from the login
 * screen: phone number, image code dialog, SMS code, then the new password twice. The other is the
 * change flow reached through settings and account safety, using the old and new passwords. The
 * real codes are read back from the backend with lastGraphCode and lastSmsCode, and the stored
 * password is read from the driver record under "_password". Each test ends by showing that the
 * old password is refused and the new one logs in.
 */
package com.branedex.yuetudriver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.login.modify.ModifyPswActivity;
import com.branedex.yuetudriver.login.register.RegisterPhoneActivity;
import com.branedex.yuetudriver.login.register.RegisterPswActivity;
import com.branedex.yuetudriver.login.register.verify.RegisterVerifyActivity;
import com.branedex.yuetudriver.main.MainActivity;
import com.branedex.yuetudriver.menu.setting.SettingActivity;
import com.branedex.yuetudriver.menu.setting.accountsafe.AccountSafeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private static final String PHONE = "13900000000";

    private static Intent peek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * The screen changes only after a backend answer, so this waits for a start request to be
     * queued and then starts it.
     */
    private static Activity nextAfter(long ms) {
        assertTrue(Host.until(() -> peek() != null, ms));
        return Host.next();
    }

    /**
     * Opens a new login screen and requires the wrong-password toast, which proves the old
     * password no longer works.
     */
    private static void loginRefused(String psw) {
        Activity login = Host.launch(LoginMainActivity.class, new Intent());
        Host.type(login, R.id.login_phone, PHONE);
        Host.type(login, R.id.login_psw, psw);
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(Host.until(() -> "密码错误".equals(Host.toast()), 5000));
    }

    /**
     * Clearing the queue after login keeps login's start requests from being taken for the
     * settings screen opened through the navigation menu.
     */
    private static Activity settings() {
        Activity main = Host.login(PHONE, "123456");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((android.support.design.widget.NavigationView) main.findViewById(R.id.navigation)).getMenu()
                .performIdentifierAction(R.id.nav_setting, 0);
        Activity setting = Host.next();
        assertTrue(setting instanceof SettingActivity);
        return setting;
    }

    private static Dialog graphDialog() {
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        return ShadowDialog.getLatestDialog();
    }

    private static void enterGraph(Dialog graph, String code) {
        ((TextView) graph.findViewById(R.id.common_dialog_code)).setText(code);
        graph.findViewById(R.id.common_dialog_ok).performClick();
    }

    @Test
    public void forgotPasswordSetsANewOneThroughGraphAndSmsCodes() {
        Activity login = Host.launch(LoginMainActivity.class, new Intent());
        login.findViewById(R.id.tv_forget_psw).performClick();
        Activity phone = Host.next();
        assertTrue(phone instanceof RegisterPhoneActivity);
        Host.type(phone, R.id.login_phone, PHONE);
        phone.findViewById(R.id.btn_next).performClick();
        Dialog graph = graphDialog();
        // An empty code is refused at once, without a backend call, so the toast is read without
        // waiting.
        enterGraph(graph, "");
        assertEquals("请输入图形验证码", Host.toast());
        String code = Host.backend().lastGraphCode(PHONE);
        // Picks a code that surely differs from the real one: "1111" when the real code is "0000",
        // else "0000".
        enterGraph(graph, code.equals("0000") ? "1111" : "0000");
        assertTrue(Host.until(() -> "图形验证码错误".equals(Host.toast()), 5000));
        assertTrue(graph.isShowing());
        assertNull(peek());
        enterGraph(graph, code);
        Activity verify = nextAfter(5000);
        assertTrue(verify instanceof RegisterVerifyActivity);
        assertFalse(graph.isShowing());
        String sms = Host.backend().lastSmsCode(PHONE);
        // The same trick for the six-digit SMS code; typing the code is enough to have it checked,
        // with no button press.
        Host.type(verify, R.id.verify_code, sms.equals("000000") ? "111111" : "000000");
        assertTrue(Host.until(() -> "验证码错误".equals(Host.toast()), 5000));
        TextView countDown = verify.findViewById(R.id.count_down);
        assertEquals("60秒后重发", countDown.getText().toString());
        // A tap while the countdown runs opens no new dialog, so the latest dialog is still the
        // first one.
        countDown.performClick();
        assertEquals(graph, ShadowDialog.getLatestDialog());
        // Advancing the main looper's clock by 61 seconds lets the 60-second countdown run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", countDown.getText().toString());
        countDown.performClick();
        // After the countdown, the tap opens a new image code dialog. Entering the newest code
        // closes it and restarts the countdown.
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() != graph && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog again = ShadowDialog.getLatestDialog();
        enterGraph(again, Host.backend().lastGraphCode(PHONE));
        assertTrue(Host.until(() -> !again.isShowing(), 5000));
        assertEquals("60秒后重发", countDown.getText().toString());
        Host.type(verify, R.id.verify_code, Host.backend().lastSmsCode(PHONE));
        Activity psw = nextAfter(5000);
        assertTrue(psw instanceof RegisterPswActivity);
        assertTrue(verify.isFinishing());
        Host.type(psw, R.id.login_psw, "newpass88");
        Host.type(psw, R.id.login_psw_confirm, "newpass88");
        psw.findViewById(R.id.register_next).performClick();
        // The stored password is polled because it changes only once the backend has the request.
        assertTrue(Host.until(() -> "newpass88".equals(Host.backend().driver(PHONE).get("_password")), 5000));
        assertTrue(Host.until(psw::isFinishing, 3000));
        assertTrue(phone.isFinishing());
        loginRefused("123456");
        assertTrue(Host.login(PHONE, "newpass88") instanceof MainActivity);
    }

    @Test
    public void changeLoginPasswordFromAccountSafety() {
        Activity setting = settings();
        setting.findViewById(R.id.tv_account_safe).performClick();
        Activity safe = Host.next();
        assertTrue(safe instanceof AccountSafeActivity);
        safe.findViewById(R.id.tv_login_psw).performClick();
        Activity modify = Host.next();
        assertTrue(modify instanceof ModifyPswActivity);
        modify.findViewById(R.id.forgetpass).performClick();
        Activity forgot = Host.next();
        assertTrue(forgot instanceof RegisterPhoneActivity);
        // The forgot-password screen opened here carries phonetype 4; the test then goes on typing
        // into the change screen below it.
        assertEquals(4, forgot.getIntent().getIntExtra("phonetype", 0));
        // Each row holds an old password, a new password and the expected refusal toast: a missing
        // old password, a new one of only 3 characters, and an old one the backend rejects. That
        // last case needs a round trip, hence the wait on every row.
        String[][] refused = {{"", "abc12345", "请输入原密码"}, {"123456", "abc", "请输入6-16位新密码"}, {"111111", "abc12345", "原密码错误"}};
        for (String[] c : refused) {
            Host.type(modify, R.id.login_old_psw, c[0]);
            Host.type(modify, R.id.login_new_psw, c[1]);
            modify.findViewById(R.id.register_next).performClick();
            assertTrue(c[2], Host.until(() -> c[2].equals(Host.toast()), 5000));
        }
        // None of the refused attempts changed the stored password.
        assertEquals("123456", Host.backend().driver(PHONE).get("_password"));
        Host.type(modify, R.id.login_old_psw, "123456");
        Host.type(modify, R.id.login_new_psw, "abc12345");
        modify.findViewById(R.id.register_next).performClick();
        assertTrue(Host.until(modify::isFinishing, 5000));
        assertEquals("密码修改成功", Host.toast());
        assertEquals("abc12345", Host.backend().driver(PHONE).get("_password"));
        loginRefused("123456");
        assertTrue(Host.login(PHONE, "abc12345") instanceof MainActivity);
    }
}
