/*
 * Tests the account-safety screen reached from main screen to settings to account safety through
 * openAccountSafe, which both tests start with. The pay-password test walks the checks in order,
 * first the ones on the device (missing old password, mismatched confirmation) and then the
 * backend's check of the old password, reading _payPassword from the backend after each step.
 */
package com.branedex.yuetudriver.menu.setting.accountsafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.login.modify.ModifyPswActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {
    private static final String PHONE = "13900000000";

    @Test
    public void changePayPasswordChecksTheFormAndTheOldPassword() {
        Activity safe = openAccountSafe();
        // Waits up to 5000 ms until the old pay password field is visible before typing.
        assertTrue(Host.until(() -> safe.findViewById(R.id.edt_old_pay_psw).getVisibility() == View.VISIBLE, 5000));
        assertTrue(Host.text(safe).contains("修改支付密码"));
        View sure = safe.findViewById(R.id.btn_pay_psw);
        Host.type(safe, R.id.edt_new_pay_psw, "654321");
        Host.type(safe, R.id.edt_confirm_pay_psw, "654321");
        // The old password is still empty here, and the toast is checked straight after the click,
        // so this rejection comes without waiting on the backend.
        sure.performClick();
        assertEquals(safe.getString(R.string.pay_psw_new_hint), Host.toast());
        Host.type(safe, R.id.edt_old_pay_psw, "111111");
        // Filling the old password but breaking the confirmation shows the mismatch check comes
        // next.
        Host.type(safe, R.id.edt_confirm_pay_psw, "654320");
        sure.performClick();
        assertEquals(safe.getString(R.string.tip_pay_psw_differ), Host.toast());
        Host.type(safe, R.id.edt_confirm_pay_psw, "654321");
        sure.performClick();
        // The backend rejects 111111, the screen stays open and the stored pay password is still
        // 123456.
        assertTrue(Host.until(() -> "原支付密码错误".equals(Host.toast()), 5000));
        assertFalse(safe.isFinishing());
        assertEquals("123456", Host.backend().driver(PHONE).get("_payPassword"));
        // With the correct old password the screen closes and the backend stores 654321.
        Host.type(safe, R.id.edt_old_pay_psw, "123456");
        sure.performClick();
        assertTrue(Host.until(safe::isFinishing, 5000));
        assertEquals(safe.getString(R.string.tip_pay_psw_modify_success), Host.toast());
        assertEquals("654321", Host.backend().driver(PHONE).get("_payPassword"));
    }

    @Test
    public void loginPasswordRowOpensTheLoginPasswordChange() {
        Activity safe = openAccountSafe();
        safe.findViewById(R.id.tv_login_psw).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ModifyPswActivity.class.getName(), next.getComponent().getClassName());
    }

    private static Activity openAccountSafe() {
        Activity main = Host.login(PHONE, "123456");
        ((NavigationView) main.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        Activity setting = Host.next();
        setting.findViewById(R.id.tv_account_safe).performClick();
        Activity safe = Host.next();
        assertTrue(safe instanceof AccountSafeActivity);
        return safe;
    }
}
