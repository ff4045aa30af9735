/*
 * Drives the address picker under Robolectric in three ways: from the create-order screen with a
 * faked GPS fix, through the city picker and back, and from a district code passed in the launch
 * intent. Robolectric does not deliver activity results by itself, so each result is passed back
 * by hand with receiveResult. Each next screen is taken from Host.next after the click that opens
 * it. Row checks read only the direct children of the xrv list, so they see only the rows that are
 * laid out.
 */
package com.branedex.yuetudriver.main.addrselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.addrselector.address.ChooseAddressActivity;
import com.branedex.yuetudriver.main.addrselector.city.ChooseCityActivity;
import com.branedex.yuetudriver.main.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseAddressTest {

    @Test
    public void chooseStartFromCreateOrderSearchesTheCurrentCity() {
        Activity create = atHefeiSouthStation();
        create.findViewById(R.id.edit_start).performClick();
        // Peeking leaves the intent queued, and the same request intent is passed to receiveResult
        // further down so the create screen can match the result it gets.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity address = Host.next();
        assertTrue(address instanceof ChooseAddressActivity);
        // Both the city label and the nearby 合肥南站 row depend on the fix set in
        // atHefeiSouthStation; the 15000 ms limit allows for location and search to finish
        // asynchronously.
        assertTrue(Host.until(() -> "合肥市".equals(text(address, R.id.tv_city)) && rows(address).contains("合肥南站"), 15000));
        assertEquals("您在哪儿上车", ((TextView) address.findViewById(R.id.edt_bank_name)).getHint().toString());
        Host.type(address, R.id.edt_bank_name, "合肥");
        // The keyword has to narrow the list: a station that matches 合肥 appears, and a place from
        // the first list that does not match drops out.
        assertTrue(Host.until(() -> rows(address).contains("合肥汽车客运总站") && !rows(address).contains("安徽省立医院"), 15000));
        row(address, "合肥南站").performClick();
        assertTrue(address.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        // Without this hand-off the create screen's start field would never change, and the final
        // assertion would fail.
        shadowOf(create).receiveResult(started, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        Host.settle(300);
        assertEquals("合肥南站", text(create, R.id.edit_start));
    }

    @Test
    public void pickedCitySwitchesTheSearchAndCancelKeepsIt() {
        Activity create = atHefeiSouthStation();
        create.findViewById(R.id.edit_end).performClick();
        Activity address = Host.next();
        assertTrue(Host.until(() -> "合肥市".equals(text(address, R.id.tv_city)), 15000));
        assertEquals("您要去哪儿", ((TextView) address.findViewById(R.id.edt_bank_name)).getHint().toString());
        Activity city = openCity(address);
        assertTrue(Host.until(() -> Host.text(city).contains("合肥市") && Host.text(city).contains("北京市"), 15000));
        Host.type(city, R.id.edt_keyword, "郑");
        // One typed character is already enough to drop non-matching cities such as 北京市.
        assertTrue(Host.until(() -> !Host.text(city).contains("北京市"), 3000));
        Host.type(city, R.id.edt_keyword, "郑州");
        Host.settle(300);
        // A city search lists cities only, so no district row appears for 郑州.
        assertFalse(Host.text(city).contains("二七区"));
        cityRow(city, "郑州市").performClick();
        assertTrue(city.isFinishing());
        // The request is rebuilt as an intent for the city screen instead of being peeked; only
        // the result code and data come from the city screen.
        shadowOf(address).receiveResult(new Intent(address, ChooseCityActivity.class), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertTrue(Host.until(() -> "郑州市".equals(text(address, R.id.tv_city)) && rows(address).contains("郑州站"), 15000));
        Host.type(address, R.id.edt_bank_name, "站");
        assertTrue(Host.until(() -> rows(address).contains("郑州东站") && !rows(address).contains("合肥站"), 15000));
        Activity again = openCity(address);
        again.findViewById(R.id.tv_cancel).performClick();
        assertTrue(again.isFinishing());
        // Cancel passes back whatever result the city screen set, and the address screen has to
        // keep 郑州市 and its filtered list.
        shadowOf(address).receiveResult(new Intent(address, ChooseCityActivity.class), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        Host.settle(500);
        assertEquals("郑州市", text(address, R.id.tv_city));
        assertTrue(rows(address).contains("郑州东站"));
    }

    @Test
    public void districtCodeShowsItsCityAndAPlaceNotThereShowsEmpty() {
        // initAdCode carries the code 410103; the test expects the screen to resolve it to 郑州市 and
        // search there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseAddressActivity.class).putExtra("initAdCode", "410103");
        Activity address = Host.launch(ChooseAddressActivity.class, intent);
        assertTrue(Host.until(() -> "郑州市".equals(text(address, R.id.tv_city)) && rows(address).contains("二七广场"), 15000));
        // A place that lies in another city gives no rows, so the empty view is shown.
        Host.type(address, R.id.edt_bank_name, "合肥南站");
        assertTrue(Host.until(() -> address.findViewById(R.id.tv_empty).isShown(), 15000));
        // Clearing the keyword hides the empty view and brings the city's default list back.
        Host.type(address, R.id.edt_bank_name, "");
        assertTrue(Host.until(() -> !address.findViewById(R.id.tv_empty).isShown() && rows(address).contains("郑州站"), 15000));
    }

    /** The device reports a fix beside 合肥南站; the create-order screen is open. */
    private static Activity atHefeiSouthStation() {
        // Permission is granted first so the app is allowed to read the fix that is set next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(31.7990);
        l.setLongitude(117.2900);
        l.setTime(System.currentTimeMillis());
        // Location, the GPS provider and a last known fix are all set before the create screen
        // launches.
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        return Host.launch(CreateOrderActivity.class, new Intent());
    }

    private static Activity openCity(Activity address) {
        address.findViewById(R.id.tv_city).performClick();
        Activity city = Host.next();
        assertTrue(city instanceof ChooseCityActivity);
        return city;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Flattens the text of every TextView inside each laid-out row, so contains matches a title or
     * any other line of a row.
     */
    private static List<String> rows(Activity a) {
        List<String> out = new ArrayList<>();
        for (View row : children(a.findViewById(R.id.xrv))) for (TextView tv : texts(row)) out.add(tv.getText().toString());
        return out;
    }

    /**
     * Returns the first direct child that holds a TextView whose text equals the title exactly; if
     * there is none, it throws AssertionError naming the title so the test fails.
     */
    private static View row(Activity a, String title) {
        for (View row : children(a.findViewById(R.id.xrv))) for (TextView tv : texts(row)) if (title.equals(tv.getText().toString())) return row;
        throw new AssertionError("no row " + title);
    }

    /**
     * Searches every RecyclerView in the window, but only rows that are themselves TextViews,
     * matched exactly.
     */
    private static View cityRow(Activity city, String name) {
        for (RecyclerView rv : find(city.getWindow().getDecorView(), RecyclerView.class))
            for (View row : children(rv)) if (row instanceof TextView && name.equals(((TextView) row).getText().toString())) return row;
        throw new AssertionError("no city " + name);
    }

    /**
     * Gives an empty list for a view that is not a ViewGroup.
     */
    private static List<View> children(View v) {
        List<View> out = new ArrayList<>();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.add(((ViewGroup) v).getChildAt(i));
        return out;
    }

    private static List<TextView> texts(View v) {
        return find(v, TextView.class);
    }

    /**
     * Depth-first and pre-order: v itself comes before its descendants.
     */
    private static <T> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        for (View c : children(v)) out.addAll(find(c, type));
        return out;
    }
}
