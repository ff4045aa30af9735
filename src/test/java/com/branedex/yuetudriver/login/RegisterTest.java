/*
 * Drives registration from the login screen. The phone step needs a well-formed number, the ticked
 * agreement and a number the backend does not know. The password step then needs the password
 * twice. A completed registration creates the driver record in the backend but does not log in, so
 * the driver then logs in with the new password. The refusal tests check that each bad input gives
 * its toast and starts nothing.
 */
package com.branedex.yuetudriver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.login.register.RegisterPhoneActivity;
import com.branedex.yuetudriver.login.register.RegisterPswActivity;
import com.branedex.yuetudriver.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static Activity phoneStep() {
        Activity login = Host.launch(LoginMainActivity.class, new Intent());
        login.findViewById(R.id.tv_register).performClick();
        Activity phone = Host.next();
        assertTrue(phone instanceof RegisterPhoneActivity);
        return phone;
    }

    /**
     * Ticks the agreement box before Next. The number is checked with the backend, so the password
     * screen is awaited rather than expected at once.
     */
    private static Activity pswStep(Activity phone, String number) {
        Host.type(phone, R.id.login_phone, number);
        ((CheckBox) phone.findViewById(R.id.checkbox)).setChecked(true);
        phone.findViewById(R.id.btn_next).performClick();
        assertTrue(Host.until(() -> peek() != null, 5000));
        Activity psw = Host.next();
        assertTrue(psw instanceof RegisterPswActivity);
        return psw;
    }

    private static Intent peek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static void submit(Activity psw, String p1, String p2) {
        Host.type(psw, R.id.login_psw, p1);
        Host.type(psw, R.id.login_psw_confirm, p2);
        psw.findViewById(R.id.register_next).performClick();
    }

    @Test
    public void registerWithPhoneAndPasswordTwiceThenLogInWithIt() {
        Activity phone = phoneStep();
        assertTrue(Host.text(phone).contains("同意《悦途司机用户服务合作协议》"));
        Activity psw = pswStep(phone, "13800000001");
        submit(psw, "abc12345", "abc12345");
        // The record appears only once the backend has the request, so it is polled; "_password"
        // holds the password as submitted.
        assertTrue(Host.until(() -> Host.backend().driver("13800000001") != null, 5000));
        assertEquals("abc12345", Host.backend().driver("13800000001").get("_password"));
        assertTrue(Host.until(psw::isFinishing, 3000));
        assertEquals("注册成功，请登录", Host.toast());
        assertTrue(phone.isFinishing());
        // Registering leaves the driver logged out until the Host.login below.
        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
        Activity main = Host.login("13800000001", "abc12345");
        assertTrue(main instanceof MainActivity);
        assertTrue(PreferenceImpl.getDriverPreference().getIsLogin());
        assertEquals("13800000001", PreferenceImpl.getDriverPreference().getUserName());
    }

    @Test
    public void thePhoneStepRefusesMalformedUnagreedAndRegisteredNumbers() {
        Activity phone = phoneStep();
        // Seven digits fail the format check locally, so the toast is there without waiting. The
        // agreement is still unticked, so the next, well-formed number is refused by the agreement
        // check.
        Host.type(phone, R.id.login_phone, "1380000");
        phone.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入正确的手机号", Host.toast());
        Host.type(phone, R.id.login_phone, "13800000001");
        phone.findViewById(R.id.btn_next).performClick();
        assertEquals("请阅读并同意协议", Host.toast());
        // This is the number already in the backend, the one the other tests log in with; it is
        // refused only after a backend answer.
        Host.type(phone, R.id.login_phone, "13900000000");
        ((CheckBox) phone.findViewById(R.id.checkbox)).setChecked(true);
        phone.findViewById(R.id.btn_next).performClick();
        assertTrue(Host.until(() -> "该手机号已注册".equals(Host.toast()), 5000));
        assertNull(peek());
        assertFalse(phone.isFinishing());
    }

    @Test
    public void thePasswordStepRefusesShortAndMismatchedPasswords() {
        Activity psw = pswStep(phoneStep(), "13800000002");
        // Five characters fall short of the 6 to 16 the toast asks for.
        submit(psw, "12345", "12345");
        assertEquals("请输入6-16位密码", Host.toast());
        submit(psw, "abc12345", "abc12346");
        assertEquals("两次输入的密码不一致", Host.toast());
        // Waits so that any request sent anyway would have reached the backend before the check
        // that no record exists.
        Host.settle(1000);
        assertNull(Host.backend().driver("13800000002"));
        assertFalse(psw.isFinishing());
    }
}
