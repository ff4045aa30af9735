/*
 * Exercises the settings screen reached through the main screen's navigation menu: each row starts
 * the expected screen with the right extras, the provision and pricing lists come from the
 * backend, the traffic and voice switches persist to the backend and to driver preferences, the
 * version check reacts to the backend's version, and logout ends the session. started() pops the
 * next launched intent from the application shadow, so each call consumes exactly one launch, in
 * order.
 */
package com.branedex.yuetudriver.menu.setting;

import static com.branedex.yuetudriver.Host.click;
import static com.branedex.yuetudriver.Host.dialogRoot;
import static com.branedex.yuetudriver.Host.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.login.LoginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static Activity settings() {
        Activity main = Host.login("13900000000", "123456");
        ((NavigationView) main.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        Activity s = Host.next();
        assertTrue(s instanceof SettingActivity);
        return s;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachSettingsRowOpensItsScreen() {
        Activity s = settings();
        // Each pair is a row id and the "type" extra LawProvisionActivity must receive: 1 for
        // legal provisions, 2 for pricing rules; the default of 0 makes a missing extra fail.
        int[][] rows = {{R.id.tv_law_provision, 1}, {R.id.tv_valuation_rule, 2}};
        for (int[] r : rows) {
            s.findViewById(r[0]).performClick();
            // One started() per click keeps launches in step; skipping one would make the next
            // assertion read the previous row's intent.
            Intent i = started();
            assertTrue(i.getComponent().getClassName().endsWith("provision.LawProvisionActivity"));
            assertEquals(r[1], i.getIntExtra("type", 0));
        }
        String[][] screens = {{"tv_car_manager", "carmanager.CarManagerActivity"}, {"tv_account_safe", "accountsafe.AccountSafeActivity"},
                {"tv_apply_route", "applyroute.ApplyCJZXRouteActivity"}};
        for (String[] r : screens) {
            // These rows are looked up by resource name, and each launch is matched by the suffix
            // of its class name.
            s.findViewById(s.getResources().getIdentifier(r[0], "id", s.getPackageName())).performClick();
            assertTrue(r[1], started().getComponent().getClassName().endsWith(r[1]));
        }
        s.findViewById(R.id.tv_about_us).performClick();
        Intent web = started();
        assertTrue(web.getComponent().getClassName().endsWith("WebviewActivity"));
        // About-us and the account introduction both open a web page, with the url taken from the
        // Api constants.
        assertEquals(com.branedex.yuetudriver.http.Api.URL_ABOUT_US, web.getStringExtra("url"));
        s.findViewById(R.id.tv_about_account).performClick();
        assertEquals(com.branedex.yuetudriver.http.Api.URL_INTRODUCE, started().getStringExtra("url"));
    }

    @Test
    public void lawProvisionsAndChargeRulesListTheBackendsAndOpenTheirPages() {
        Activity s = settings();
        s.findViewById(R.id.tv_law_provision).performClick();
        Activity law = Host.next();
        // Waits up to 5000 ms for the list loaded from the backend to contain this entry before
        // checking the others.
        assertTrue(Host.until(() -> Host.text(law).contains("隐私政策"), 5000));
        assertTrue(Host.text(law).contains("法律条款"));
        assertTrue(Host.text(law).contains("司机加盟协议"));
        click(law.getWindow().getDecorView(), "用户注册协议");
        Activity page = Host.next();
        // The chosen provision opens a page whose url ends in that provision's id from the
        // backend.
        assertEquals("http://driver.example/operate/h5/provision/19", page.getIntent().getStringExtra("url"));

        // The settings activity stays usable after the law screen was opened on top of it, so the
        // next row is clicked on it directly.
        s.findViewById(R.id.tv_valuation_rule).performClick();
        Activity rules = Host.next();
        assertTrue(Host.until(() -> Host.text(rules).contains("城际专线计费规则"), 5000));
        assertTrue(Host.text(rules).contains("计价规则"));
        click(rules.getWindow().getDecorView(), "快车计费规则");
        assertEquals("http://driver.example/operate/h5/chargeRule/1", started().getStringExtra("url"));
    }

    @Test
    public void trafficAndVoiceSwitchesReachTheBackendAndStay() {
        Activity s = settings();
        // Each row is a compound view, and its switch is found inside it by common_stv_switch.
        View traffic = s.findViewById(R.id.tv_realtime_road).findViewById(R.id.common_stv_switch);
        View voice = s.findViewById(R.id.tv_voice_prompt).findViewById(R.id.common_stv_switch);
        // Traffic starts on, so one click turns it off.
        assertTrue(((android.widget.CompoundButton) traffic).isChecked());
        traffic.performClick();
        voice.performClick();
        // Waits until both backend fields are set and both preference flags read false; the true
        // default means an unset preference keeps the wait going.
        assertTrue(Host.until(() -> Host.backend().driver("13900000000").get("_voicePrompt") != null
                && Host.backend().driver("13900000000").get("_realTimeTraffic") != null
                && !PreferenceImpl.getDriverPreference().getBoolean(Constant.DriverPreference.KEY_IFLYTEK_VOICE_ENABLE, true)
                && !PreferenceImpl.getDriverPreference().getBoolean(Constant.DriverPreference.KEY_LUKUANG_ENABLE, true), 5000));
        // The backend receives 0 for a switch turned off.
        assertEquals(0, ((Number) Host.backend().driver("13900000000").get("_realTimeTraffic")).intValue());
        assertFalse(PreferenceImpl.getDriverPreference().getBoolean(Constant.DriverPreference.KEY_LUKUANG_ENABLE, true));
        s.finish();
        // A fresh settings screen must show traffic off, so the switch is read from stored state,
        // not from a default.
        Activity again = Host.launch(SettingActivity.class, new Intent());
        assertFalse(((android.widget.CompoundButton) again.findViewById(R.id.tv_realtime_road).findViewById(R.id.common_stv_switch)).isChecked());
        assertEquals(0, ((Number) Host.backend().driver("13900000000").get("_voicePrompt")).intValue());
        assertFalse(PreferenceImpl.getDriverPreference().getBoolean(Constant.DriverPreference.KEY_IFLYTEK_VOICE_ENABLE, true));
    }

    @SuppressWarnings("unchecked")
    private static void backendVersion(int code, String no) throws Exception {
        java.lang.reflect.Field f = Host.backend().getClass().getDeclaredField("seed");
        f.setAccessible(true);
        java.util.Map<String, Object> v = (java.util.Map<String, Object>) ((java.util.Map<String, Object>) f.get(Host.backend())).get("version");
        v.put("versionCode", code);
        v.put("versionNo", no);
        v.put("updateContent", "修复问题");
    }

    @Test
    public void versionUpdateSaysNewestForTheSameVersionAndOffersANewerOne() throws Exception {
        Activity s = settings();
        assertTrue(Host.text(s).contains("V1.0.0"));
        s.findViewById(R.id.tv_version_update).performClick();
        // With the backend's version matching the installed V1.0.0, the check only shows the
        // newest-version toast and no dialog with update text.
        assertTrue(Host.until(() -> s.getString(R.string.setting_newest_version).equals(Host.toast()), 5000));
        assertTrue(ShadowDialog.getLatestDialog() == null || find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修复问题") == null);
        // Code 2 is newer than the installed version, so the next check must offer the update.
        backendVersion(2, "1.1.0");
        s.findViewById(R.id.tv_version_update).performClick();
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View d = dialogRoot();
        // The dialog shows setting_new_version followed by the version name, for example "1.1.0".
        assertNotNull(find(d, s.getString(R.string.setting_new_version) + "1.1.0"));
        assertNotNull(find(d, "修复问题"));
    }

    @Test
    public void logoutAfterConfirmReturnsToLoginAndEndsTheSession() {
        Activity s = settings();
        s.findViewById(R.id.login_out).performClick();
        click(dialogRoot(), "确定");
        // A null token means the backend session was ended, not just the local login flag.
        assertTrue(Host.until(() -> Host.backend().token("13900000000") == null && s.isFinishing(), 5000));
        Activity login = Host.next();
        assertTrue(login instanceof LoginMainActivity);
        assertTrue(s.isFinishing());
        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
    }
}
