package com.branedex.yuetudriver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void loginWithPhoneAndPasswordOpensMainAndKeepsTheToken() {
        Activity main = Host.login("13900000000", "123456");
        assertNotNull(main);
        assertTrue(main instanceof MainActivity);
        assertTrue(PreferenceImpl.getDriverPreference().getIsLogin());
        assertEquals(Host.backend().token("13900000000"), PreferenceImpl.getDriverPreference().getToken());
        System.out.println(Host.text(main));
    }
}
