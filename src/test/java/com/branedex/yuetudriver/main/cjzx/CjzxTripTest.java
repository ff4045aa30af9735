/*
 * Tests the trip screen that opens from a published route: adding passengers, starting and ending
 * the trip, cancelling a trip with no passengers, and paying. openTrip uses CjzxPublishTest to go
 * online, publish tomorrow at 07:30 and tap the trip row on the main screen. Passenger screens are
 * opened from the trip screen, and back then calls its onResume, as happens when the screen above
 * it finishes. Each test checks what an action recorded by reading the backend stub's trips,
 * orders, payments and driver tables.
 */
package com.branedex.yuetudriver.main.cjzx;

import static com.branedex.yuetudriver.main.cjzx.CjzxPublishTest.all;
import static com.branedex.yuetudriver.main.cjzx.CjzxPublishTest.click;
import static com.branedex.yuetudriver.main.cjzx.CjzxPublishTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.MainActivity;
import com.branedex.yuetudriver.main.cjzx.addclient.AddClientActivity;
import com.branedex.yuetudriver.main.cjzx.addclient.batch.BatchAddClientActivity;
import com.branedex.yuetudriver.main.cjzx.order.CJZXOrderActivity;
import com.branedex.yuetudriver.main.cjzx.tostart.ToStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CjzxTripTest {

    @Test
    public void addPassengersWithSeatsAndByNameAreListedAndFreeSeatsDrop() {
        Activity trip = openTrip();
        // A new trip shows 余6座 and has no passenger rows.
        assertTrue(Host.text(trip), Host.text(trip).contains("余6座") && orders(trip) == 0);
        Activity batch = openBatch(trip);
        Host.type(batch, R.id.edt_phone, "13800000001");
        Host.type(batch, R.id.edt_num, "2");
        click(batch, R.id.add_sure);
        // The batch form asks for seats first, and then needs as many seats as the count typed in
        // edt_num, here 2.
        assertEquals("请选择座位", Host.toast());
        seat(batch, 1);
        click(batch, R.id.add_sure);
        assertEquals("与乘坐人数不符", Host.toast());
        seat(batch, 2);
        click(batch, R.id.add_sure);
        assertTrue(Host.until(batch::isFinishing, 15000));
        assertEquals("添加成功", Host.toast());
        back(trip);
        // The two seats taken lower the shown count from 余6座 to 余4座, and one more passenger by
        // name takes it to 余3座.
        assertTrue(Host.until(() -> orders(trip) == 1 && Host.text(trip).contains("余4座"), 15000));
        Activity single = addByName(trip, "王五", "13800000002");
        assertTrue(single.isFinishing());
        assertTrue(Host.until(() -> orders(trip) == 2, 15000));
        assertTrue(Host.text(trip), Host.text(trip).contains("余3座"));
        assertTrue(all(order(trip, 1), android.widget.TextView.class).stream().anyMatch(v -> "王五".equals(v.getText().toString())));
        Map<String, Object> t = Host.backend().table("trips").get(0);
        // The backend's freeNum must read 3, and memberSeat must list the seat positions tapped in
        // the batch screen, 1 and 2.
        assertEquals("3", String.valueOf(t.get("freeNum")));
        assertEquals("1,2", t.get("memberSeat"));
    }

    @Test
    public void addPassengerRefusesBadRowsAndCountsAboveFreeSeats() throws Exception {
        // seatFlag is set to 0 in the stub's private company map before the trip opens; the
        // refusals below are then reached without choosing seats.
        java.lang.reflect.Field f = stubs.server.BackendServer.class.getDeclaredField("company");
        f.setAccessible(true);
        ((Map<String, Object>) f.get(Host.backend())).put("seatFlag", 0);
        Activity trip = openTrip();
        Activity batch = openBatch(trip);
        Host.type(batch, R.id.edt_phone, "13800000001");
        click(batch, R.id.add_sure);
        assertEquals("第1位乘客的手机号和人数需同时填写", Host.toast());
        Host.type(batch, R.id.edt_phone, "1380000");
        Host.type(batch, R.id.edt_num, "1");
        click(batch, R.id.add_sure);
        assertEquals("第1位乘客的手机号不正确", Host.toast());
        Host.type(batch, R.id.edt_phone, "13800000001");
        // 7 passengers are more than the 6 free seats.
        Host.type(batch, R.id.edt_num, "7");
        click(batch, R.id.add_sure);
        assertEquals("添加人数超过剩余座位数", Host.toast());
        // Nothing was added, so the batch screen is closed directly and the passenger is tried by
        // name instead.
        batch.finish();
        row(trip, "南京南站").performClick();
        Activity single = Host.next();
        assertTrue(single instanceof AddClientActivity);
        click(single, R.id.add_sure);
        assertEquals("请输入乘客姓名", Host.toast());
        Host.type(single, R.id.edt_name, "王五");
        click(single, R.id.add_sure);
        assertEquals("请输入乘客手机号", Host.toast());
        Host.type(single, R.id.edt_phone, "12345");
        click(single, R.id.add_sure);
        assertEquals("请输入正确的手机号", Host.toast());
        Host.settle(500);
        assertFalse(single.isFinishing());
        // After every refused form, the orders table still holds one record.
        assertEquals(1, Host.backend().table("orders").size());
    }

    @Test
    public void slideToStartThenNavigateAndSlideToEnd() {
        Activity trip = openTrip();
        addByName(trip, "王五", "13800000002");
        assertTrue(Host.until(() -> orders(trip) == 1, 15000));
        // The navigation button on the first passenger row opens the pickup screen.
        order(trip, 0).findViewById(R.id.navi).performClick();
        Activity pickup = Host.next();
        assertTrue(pickup instanceof CJZXOrderActivity);
        assertTrue(Host.until(() -> "去接乘客".equals(title(pickup)), 3000));
        slide(pickup.findViewById(R.id.single_slide_sure));
        assertTrue(pickup.isFinishing());
        // Sliding on the trip screen starts the trip, and the backend's trip status becomes "1".
        slide(trip.findViewById(R.id.arrive_slide_sure));
        assertTrue(Host.until(() -> "1".equals(Host.backend().table("trips").get(0).get("status")), 15000));
        assertTrue(Host.until(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Activity navi = Host.next();
        assertTrue(String.valueOf(navi), navi instanceof CJZXOrderActivity);
        assertTrue(Host.until(() -> "行程中".equals(title(navi)), 3000));
        // Route planning first shows a failure. A device fix, the locate button and a tap on 重试
        // must follow before the navigation layout replaces the top layout.
        assertTrue(Host.until(() -> Host.text(navi).contains("导航规划失败"), 5000));
        deviceFix(31.8206, 117.2272);
        navi.findViewById(R.id.single_btn_loc).performClick();
        Host.settle(500);
        // Every TextView that reads 重试 gets clicked.
        for (android.widget.TextView tv : all(navi.getWindow().getDecorView(), android.widget.TextView.class))
            if ("重试".contentEquals(tv.getText())) tv.performClick();
        assertTrue(Host.until(() -> navi.findViewById(R.id.layout_navi).isShown() && !navi.findViewById(R.id.layout_top).isShown(), 5000));
        slide(navi.findViewById(R.id.single_slide_sure));
        // The last slide sets the trip's status to "2", and after that the main screen is started.
        assertTrue(Host.until(() -> "2".equals(Host.backend().table("trips").get(0).get("status")), 15000));
        assertTrue(Host.until(() -> startedMain(), 3000));
    }

    @Test
    public void slideOnTripWithoutPassengersCancelsIt() {
        Activity trip = openTrip();
        // With no passengers, the slide cancels the trip, and the backend marks it _closed.
        slide(trip.findViewById(R.id.arrive_slide_sure));
        assertTrue(Host.until(() -> "取消成功！".equals(Host.toast()), 15000));
        assertEquals(true, Host.backend().table("trips").get(0).get("_closed"));
        assertTrue(Host.until(() -> startedMain(), 4000));
    }

    @Test
    public void payForPassengerByBalanceAndByAlipay() {
        Activity trip = openTrip();
        addByName(trip, "王五", "13800000002");
        addByName(trip, "赵六", "13800000003");
        assertTrue(Host.until(() -> orders(trip) == 2, 15000));
        // The toast shown before paying is kept so that a new toast can be told apart from it.
        android.widget.Toast before = org.robolectric.shadows.ShadowToast.getLatestToast();
        // The first option of the payment sheet is used here; the second one is used for the other
        // passenger.
        pay(order(trip, 0), 0);
        assertTrue(Host.until(() -> Host.backend().table("payments").stream().anyMatch(p -> "2".equals(String.valueOf(p.get("status")))), 15000));
        assertTrue(Host.until(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != before, 5000));
        String shown = toastText();
        // The first payment must show some toast, and that toast must not be 支付成功.
        assertTrue(shown, shown != null && !shown.isEmpty() && !shown.equals("支付成功"));
        // After the first payment, the backend's second order record still has payStatus 0.
        assertEquals("0", Host.backend().table("orders").get(1).get("payStatus"));
        pay(order(trip, 1), 1);
        assertTrue(Host.until(() -> "支付成功".equals(Host.toast()), 15000));
        List<Map<String, Object>> paid = new ArrayList<>();
        for (Map<String, Object> o : Host.backend().table("orders")) if ("1".equals(o.get("payStatus"))) paid.add(o);
        assertEquals(1, paid.size());
        assertEquals("赵六", paid.get(0).get("memberName"));
        // The driver's _money must read 440.00 after these payments.
        assertEquals("440.00", String.valueOf(Host.backend().driver(CjzxPublishTest.PHONE).get("_money")));
        // On the paid row, no visible view keeps the pay_order id.
        assertTrue(Host.until(() -> all(order(trip, 1), View.class).stream().noneMatch(v -> v.getId() == R.id.pay_order && v.isShown()), 4000));
    }

    @Test
    public void addPassengerOnATripScreenOpenedWithoutALineDoesNothing() {
        Host.login(CjzxPublishTest.PHONE, "123456");
        Activity trip = Host.launch(ToStartActivity.class, new android.content.Intent());
        trip.findViewById(R.id.right_tv).performClick();
        Host.settle(500);
        assertFalse(trip.isFinishing());
        android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(String.valueOf(next), next == null || !BatchAddClientActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    // ---- helpers

    /** Online with the intercity car, a route published for tomorrow, its row on the main screen tapped. */
    private static Activity openTrip() {
        // The current location is cleared before going online.
        com.branedex.common.amap.LocationHelper.getInstance().setCurrentLocation(null);
        Activity publish = CjzxPublishTest.openPublish(CjzxPublishTest.online());
        CjzxPublishTest.publishTomorrow(publish, "07:30");
        Activity main = Host.next();
        assertTrue(CjzxPublishTest.showsTrip(main));
        row(main, "南京南站").performClick();
        Activity trip = Host.next();
        assertTrue(trip instanceof ToStartActivity);
        Host.settle(1000);
        return trip;
    }

    private static Activity openBatch(Activity trip) {
        trip.findViewById(R.id.right_tv).performClick();
        assertTrue(Host.until(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null, 15000));
        Activity batch = Host.next();
        assertTrue(batch instanceof BatchAddClientActivity);
        return batch;
    }

    private static Activity addByName(Activity trip, String name, String phone) {
        row(trip, "南京南站").performClick();
        Activity single = Host.next();
        assertTrue(single instanceof AddClientActivity);
        Host.type(single, R.id.edt_name, name);
        Host.type(single, R.id.edt_phone, phone);
        click(single, R.id.add_sure);
        assertTrue(Host.until(single::isFinishing, 15000));
        back(trip);
        return single;
    }

    /** The trip screen comes to the front again after the screen above it finished. */
    private static void back(Activity trip) {
        new Instrumentation().callActivityOnResume(trip);
        Host.settle(1000);
    }

    private static void seat(Activity batch, int position) {
        RecyclerView seats = batch.findViewById(R.id.xrv_seat);
        seats.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Passenger rows below the line row; only their count is read here, a row is scrolled to before use. */
    private static int orders(Activity trip) {
        // The first adapter item is the line row, so a count of 3 means 2 passengers.
        return ((ToStartActivity) trip).getAdapter().getItemCount() - 1;
    }

    private static View order(Activity trip, int index) {
        RecyclerView rv = all(trip.getWindow().getDecorView(), RecyclerView.class).get(0);
        // first is always 1, the position after the line row, so index 0 gives adapter position 1.
        int first = rv.getAdapter().getItemCount() - orders(trip);
        rv.scrollToPosition(first + index);
        Host.settle(300);
        // Scrolling and then settling lays out the row, so its view holder exists.
        return rv.findViewHolderForAdapterPosition(first + index).itemView;
    }

    private static void pay(View orderRow, int item) {
        orderRow.findViewById(R.id.pay_order).performClick();
        ListView sheet = CjzxPublishTest.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The item's position and its id are the same number.
        sheet.performItemClick(null, item, item);
    }

    private static void slide(View v) {
        long t = SystemClock.uptimeMillis();
        // Slides from the left, at half height, to the right edge. For example, width 600 and
        // height 100 give a down event at (50, 50) and the move and up events at (600, 50).
        float h = v.getHeight() / 2f;
        assertTrue(v.getWidth() > v.getHeight());
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, h, h, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, v.getWidth(), h, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, v.getWidth(), h, 0));
    }

    /** What the latest toast shows, also for toasts whose text sits in their own view. */
    private static String toastText() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast with its own view shows the text of its first TextView.
        if (t.getView() != null) for (android.widget.TextView tv : all(t.getView(), android.widget.TextView.class)) return tv.getText().toString();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The device's location service reports a fix at the point. */
    private static void deviceFix(double lat, double lon) {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, l);
    }

    private static String title(Activity a) {
        return ((android.widget.TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    private static boolean startedMain() {
        // Peeking leaves the intent queued, so a later Host.next can still open it.
        android.content.Intent i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return i != null && MainActivity.class.getName().equals(i.getComponent().getClassName());
    }
}
