/*
 * Tests applying for an intercity route: applyRoute opens the screen from main screen to settings,
 * choose fills the start or end through the address chooser and its city chooser, pickTime accepts
 * the time dialog as it stands, and lines reads the driver's _lines list from the backend. Results
 * are handed back by hand with receiveResult, from the city chooser to the address chooser and
 * from there to the form. An accepted application grows the list from one entry to two, and a
 * refused one leaves it at one.
 */
package com.branedex.yuetudriver.menu.setting.applyroute;

import static com.branedex.yuetudriver.Host.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.addrselector.address.ChooseAddressActivity;
import com.branedex.yuetudriver.main.addrselector.city.ChooseCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplyRouteTest {

    private static Activity applyRoute() {
        Activity main = Host.login("13900000000", "123456");
        ((NavigationView) main.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        Activity s = Host.next();
        s.findViewById(R.id.tv_apply_route).performClick();
        Activity a = Host.next();
        assertTrue(a instanceof ApplyCJZXRouteActivity);
        return a;
    }

    /** The driver picks the city, then the place, in the address chooser that the field opens. */
    private static void choose(Activity a, int field, String title, String city) {
        a.findViewById(field).performClick();
        // Peeks rather than pops, leaving the launch for Host.next, and keeps the request so the
        // address result can be routed back to it.
        ShadowActivity.IntentForResult request = shadowOf(a).peekNextStartedActivityForResult();
        Activity address = Host.next();
        assertTrue(address instanceof ChooseAddressActivity);
        address.findViewById(R.id.tv_city).performClick();
        Activity cities = Host.next();
        // Types the first two characters as the keyword, for example "合肥" from "合肥市", then clicks
        // the full city name in the filtered list.
        Host.type(cities, R.id.edt_keyword, city.substring(0, 2));
        Host.click(cities.getWindow().getDecorView(), city);
        // A new intent naming ChooseCityActivity stands for the request, and the city chooser's
        // own result code and intent are passed on.
        shadowOf(address).receiveResult(new Intent(address, ChooseCityActivity.class), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        Host.click(address.getWindow().getDecorView(), title);
        shadowOf(a).receiveResult(request.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
    }

    private static void pickTime(Activity a) {
        a.findViewById(R.id.edit_time).performClick();
        // Waits up to 3000 ms for the time dialog, then accepts it with its current value.
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        View sure = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        sure.performClick();
    }

    private static List<?> lines() {
        return (List<?>) Host.backend().driver("13900000000").get("_lines");
    }

    @Test
    public void applyForARouteWithStartEndAndTimeJoinsTheCompanysLine() {
        Activity a = applyRoute();
        choose(a, R.id.edit_start, "合肥南站", "合肥市");
        choose(a, R.id.edit_end, "芜湖火车站", "芜湖市");
        pickTime(a);
        String text = Host.text(a);
        assertTrue(text, text.contains("合肥南站") && text.contains("芜湖火车站"));
        // The picked time must appear as HH:mm.
        assertTrue(((TextView) a.findViewById(R.id.edit_time)).getText().toString().matches("\\d{2}:\\d{2}"));
        a.findViewById(R.id.apply_sure).performClick();
        // The application adds a second line to the driver's record, and its value must be 2.
        assertTrue(Host.until(() -> lines().size() == 2, 5000));
        assertEquals(2, ((Number) lines().get(1)).intValue());
        assertTrue(Host.until(() -> "申请已提交".equals(Host.toast()), 5000));
        assertTrue(a.isFinishing());
    }

    @Test
    public void applyAsksForStartEndAndTimeAndRefusesARouteNoLineServes() {
        Activity a = applyRoute();
        a.findViewById(R.id.apply_sure).performClick();
        assertEquals("请选择起点", Host.toast());
        choose(a, R.id.edit_start, "合肥南站", "合肥市");
        a.findViewById(R.id.apply_sure).performClick();
        assertEquals("请选择终点", Host.toast());
        // This end has no serving line, yet the time is still asked for first, so route matching
        // only happens once start, end and time are all set.
        choose(a, R.id.edit_end, "郑州东站", "郑州市");
        a.findViewById(R.id.apply_sure).performClick();
        assertEquals("请选择出发时间", Host.toast());
        pickTime(a);
        a.findViewById(R.id.apply_sure).performClick();
        assertTrue(Host.until(() -> "暂无可用路线".equals(Host.toast()), 5000));
        // The refused application leaves the driver's single existing line and keeps the screen
        // open.
        assertEquals(1, lines().size());
        assertFalse(a.isFinishing());
    }
}
