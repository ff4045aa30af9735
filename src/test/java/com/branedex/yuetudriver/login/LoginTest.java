package com.branedex.yuetudriver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void loginWithPhoneAndPasswordOpensMainAndKeepsTheToken() {
        Activity main = Host.login("13900000000", "123456");
        assertNotNull(main);
        assertTrue(main instanceof MainActivity);
        assertTrue(PreferenceImpl.getDriverPreference().getIsLogin());
        // The app must store exactly the token the backend issued for this phone.
        assertEquals(Host.backend().token("13900000000"), PreferenceImpl.getDriverPreference().getToken());
        System.out.println(Host.text(main));
    }

    @Test
    public void refusedLoginsShowTheirMessageAndStayLoggedOut() {
        Activity login = Host.launch(LoginMainActivity.class, new Intent());
        // Each expected message differs from the one before it. The wait therefore cannot pass on
        // the previous case's toast.
        String[][] cases = {{"", "123456", "请输入正确的手机号"}, {"13900000000", "", "请输入密码"},
                {"13900000000", "654321", "密码错误"}, {"13811112222", "123456", "该账号未注册"}};
        for (String[] c : cases) {
            Host.type(login, R.id.login_phone, c[0]);
            Host.type(login, R.id.login_psw, c[1]);
            login.findViewById(R.id.login_btn).performClick();
            assertTrue(c[2], Host.until(() -> c[2].equals(Host.toast()), 5000));
        }
        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
        // No token was issued, since no case reached a successful login.
        assertNull(Host.backend().token("13900000000"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aStaleTokenIsRefusedAndClearsTheLoginFlag() {
        // The backend never issued this token. Opening main with it must clear the login flag.
        PreferenceImpl.getDriverPreference().setToken("stale-token");
        PreferenceImpl.getDriverPreference().setUserName("13900000000");
        PreferenceImpl.getDriverPreference().setIsLogin(true);
        Activity main = Host.launch(MainActivity.class, new Intent());
        assertTrue(Host.until(() -> !PreferenceImpl.getDriverPreference().getIsLogin(), 5000));
        assertFalse(Host.text(main).contains("张师傅"));
    }
}
