/*
 * Tests publishing an intercity route and applying for lines against the backend stub returned by
 * Host.backend. Every test starts with online(): it logs in, goes online with the second car in
 * the list, and waits until the backend records the driver as online with a location; openPublish
 * and openApply then move forward one screen at a time. The line and time pickers are popup
 * windows, and the date field opens two dialogs one after the other, start then end; all of them
 * hold WheelView wheels, and choose taps the row where the wanted item sits. The helpers are
 * package-visible so CjzxTripTest can reuse them.
 */
package com.branedex.yuetudriver.main.cjzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.MainActivity;
import com.branedex.yuetudriver.main.cjzx.apply.ApplyRouteActivity;
import com.branedex.yuetudriver.main.cjzx.publish.PublishRouteActivity;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CjzxPublishTest {
    /**
     * The login phone, also the key for this driver's record in the backend.
     */
    static final String PHONE = "13900000000";

    @Test
    public void publishRouteOnlineWithIntercityCarIsListedOnMain() {
        Activity main = online();
        Activity publish = openPublish(main);
        publishTomorrow(publish, "07:30");
        // The toast is the failure message, so a failed test shows what actually appeared.
        assertTrue(Host.toast(), Host.toast().startsWith("发布成功"));
        List<Map<String, Object>> trips = Host.backend().table("trips");
        assertEquals(1, trips.size());
        // pickLine confirms the line the wheel first shows, 合肥-南京, which the backend stores as
        // lineId 1.
        assertEquals("1", String.valueOf(trips.get(0).get("lineId")));
        Activity back = Host.next();
        assertTrue(back instanceof MainActivity);
        assertTrue(showsTrip(back));
    }

    @Test
    public void publishChecksLineThenDatesThenTime() {
        Activity publish = openPublish(online());
        click(publish, R.id.btn_publish);
        assertEquals("请选择路线", Host.toast());
        click(publish, R.id.tv_start_time);
        assertEquals("请先选择路线", Host.toast());
        pickLine(publish);
        click(publish, R.id.btn_publish);
        assertEquals("请选择出发日期", Host.toast());
        pickTomorrow();
        click(publish, R.id.btn_publish);
        assertEquals("请选择出发时间", Host.toast());
        assertTrue(Host.backend().table("trips").isEmpty());
    }

    @Test
    public void applyForLinesRecordsTheTickedOnesAndSelectAllTicksEveryFreeLine() {
        Activity publish = openPublish(online());
        publish.findViewById(R.id.right_tv).performClick();
        Activity apply = Host.next();
        assertTrue(apply instanceof ApplyRouteActivity);
        assertTrue(Host.text(apply), Host.until(() -> Host.text(apply).contains("可申请路线3条") && Host.text(apply).contains("芜湖"), 15000));
        click(apply, R.id.btn_apply);
        assertEquals("请选择要申请的路线", Host.toast());
        // 芜湖 ends up ticked and 六安 is ticked and then unticked; select all must still tick all
        // three lines, whatever their state.
        row(apply, "芜湖").findViewById(R.id.layout_item).performClick();
        row(apply, "六安").findViewById(R.id.layout_item).performClick();
        row(apply, "六安").findViewById(R.id.layout_item).performClick();
        click(apply, R.id.tv_select_all);
        for (String end : new String[]{"南京", "芜湖", "六安"})
            assertTrue(end, ((android.widget.CheckBox) row(apply, end).findViewById(R.id.checkbox)).isChecked());
        click(apply, R.id.btn_apply);
        assertTrue(Host.until(apply::isFinishing, 15000));
        // The backend's _lines field holds the applied line ids, compared as the list's string
        // form.
        assertEquals("[1, 2, 3]", String.valueOf(Host.backend().driver(PHONE).get("_lines")));
    }

    @Test
    public void publishSendsOnlyTheConfirmedLineDatesAndTime() {
        Activity publish = openPublish(online());
        Activity apply = openApply(publish);
        click(apply, R.id.tv_select_all);
        click(apply, R.id.btn_apply);
        assertTrue(Host.until(apply::isFinishing, 15000));
        // A line turned to on the wheel and then cancelled is not chosen.
        click(publish, R.id.tv_driver_line);
        assertTrue(Host.until(CjzxPublishTest::popupShowing, 15000));
        // The wheel is turned to 合肥-芜湖 and then cancelled, so publishing still finds no line.
        choose(first(popup(), WheelView.class), "合肥-芜湖");
        popup().findViewById(R.id.tv_cancel).performClick();
        click(publish, R.id.btn_publish);
        assertEquals("请选择路线", Host.toast());
        pickLine(publish);
        pickTomorrow();
        // The confirmed range is kept so it can be compared after an end date is cancelled.
        String range = text(publish, R.id.tv_start_date);
        // Nor is a cancelled time.
        time(publish, "09:00", R.id.tv_cancel);
        click(publish, R.id.btn_publish);
        assertEquals("请选择出发时间", Host.toast());
        time(publish, "07:30", R.id.tv_sure);
        // Another line drops the time of the first.
        click(publish, R.id.tv_driver_line);
        assertTrue(Host.until(CjzxPublishTest::popupShowing, 15000));
        choose(first(popup(), WheelView.class), "合肥-芜湖");
        popup().findViewById(R.id.tv_sure).performClick();
        // Confirming a different line empties the time field, so a new time is required.
        assertTrue(Host.until(() -> text(publish, R.id.tv_start_time).isEmpty(), 3000));
        click(publish, R.id.btn_publish);
        assertEquals("请选择出发时间", Host.toast());
        // A later start date whose end date is cancelled leaves the range as it was.
        Calendar d = Calendar.getInstance();
        d.add(Calendar.DAY_OF_YEAR, 2);
        // A start date two days ahead is confirmed, but the end-date dialog it opens is cancelled.
        startDate(publish.findViewById(R.id.tv_start_date), d).findViewById(R.id.tv_cancel).performClick();
        assertEquals(range, text(publish, R.id.tv_start_date));
        time(publish, "08:00", R.id.tv_sure);
        click(publish, R.id.btn_publish);
        assertTrue(Host.toast(), Host.until(() -> Host.toast() != null && Host.toast().startsWith("发布成功"), 15000));
        List<Map<String, Object>> trips = Host.backend().table("trips");
        assertEquals(1, trips.size());
        // lineId 2 comes from the 合肥-芜湖 line confirmed above.
        assertEquals("2", String.valueOf(trips.get(0).get("lineId")));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(((Number) trips.get(0).get("startDate")).longValue());
        // The expected day is now plus 86400000 ms, which is one day, printed with %tF and a fixed
        // 08:00. It is compared with the stored startDate printed as %tF %tR, so both the date and
        // the hour:minute must match.
        assertEquals(String.format("%tF 08:00", Calendar.getInstance().getTimeInMillis() + 86400000L), String.format("%tF %<tR", at));
    }

    @Test
    @Config(qualifiers = "h320dp")
    public void selectAllOnAShortScreenAppliesForTheLinesBelowIt() {
        Activity apply = openApply(openPublish(online()));
        assertTrue(Host.text(apply), !Host.text(apply).contains("六安"));
        click(apply, R.id.tv_select_all);
        click(apply, R.id.btn_apply);
        assertTrue(Host.until(apply::isFinishing, 15000));
        assertEquals("[1, 2, 3]", String.valueOf(Host.backend().driver(PHONE).get("_lines")));
    }

    @Test
    public void refreshingToNoLinesShowsNoneAndEndsTheRefresh() throws Exception {
        Activity apply = openApply(openPublish(online()));
        // The stub's private tables map is reached by reflection so its lines list can be emptied
        // in place.
        java.lang.reflect.Field f = stubs.server.BackendServer.class.getDeclaredField("tables");
        f.setAccessible(true);
        // The company withdraws its lines, then the driver pulls the list to refresh.
        ((Map<String, List<?>>) f.get(Host.backend())).get("lines").clear();
        android.support.v7.widget.RecyclerView list = apply.findViewById(R.id.xrv);
        long t = SystemClock.uptimeMillis();
        // A drag from y=10 to y=400, 390 px down over 100 ms, pulls the list to refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
        String refreshing = apply.getString(R.string.common_refreshing);
        assertTrue(Host.text(apply), Host.text(apply).contains(refreshing));
        // The refresh must finish: the count reads 0, and no TextView showing the refreshing label
        // is left with a positive layout height.
        assertTrue(Host.text(apply), Host.until(() -> Host.text(apply).contains("可申请路线0条") && all(list, android.widget.TextView.class).stream()
                .noneMatch(v -> refreshing.contentEquals(v.getText()) && v.getLayoutParams().height > 0), 15000));
    }

    // ---- helpers shared with the other tests of this package

    /** Logs in and goes online with the intercity car (the second car of the car list); returns the main screen. */
    static Activity online() {
        Activity main = Host.login(PHONE, "123456");
        main.findViewById(R.id.btn_online).performClick();
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() instanceof com.flyco.dialog.widget.NormalListDialog
                && ShadowDialog.getLatestDialog().isShowing(), 15000));
        ListView cars = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Position 1 picks the second car in the list dialog.
        cars.performItemClick(null, 1, 1);
        assertTrue(Host.until(() -> Boolean.TRUE.equals(Host.backend().driver(PHONE).get("_online"))
                && !Host.backend().locations(PHONE).isEmpty(), 15000));
        // When the driver is online, the button shows the main_offline label.
        String offline = main.getString(R.string.main_offline);
        assertTrue(Host.until(() -> offline.contentEquals(((android.widget.TextView) main.findViewById(R.id.btn_online)).getText()), 15000));
        Host.settle(500);
        return main;
    }

    /**
     * Whether the main screen lists the published trip; pulls the list to refresh once when it does not yet
     * (the main screen may load its order list before it knows the online car).
     */
    static boolean showsTrip(Activity main) {
        // A short 5000 ms wait comes first; the forced refresh is only used when the trip has not
        // appeared by then.
        if (Host.until(() -> listed(main), 5000)) return true;
        try {
            // The list's private loading listener is called directly, which does the same as a
            // pull to refresh.
            java.lang.reflect.Field f = com.branedex.common.ui.widget.xrecyclerview.XRecyclerView.class.getDeclaredField("mLoadingListener");
            f.setAccessible(true);
            ((com.branedex.common.ui.widget.xrecyclerview.XRecyclerView.LoadingListener) f.get(main.findViewById(R.id.xrv))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Host.until(() -> listed(main), 15000);
    }

    /** Scrolls the main list to its end and tells whether the published trip is shown there. */
    static boolean listed(Activity main) {
        android.support.v7.widget.RecyclerView rv = main.findViewById(R.id.xrv);
        // Scrolling to the last item lays out the newest trip row so its text can be read.
        if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        return Host.text(main).contains("南京南站");
    }

    static Activity openPublish(Activity main) {
        main.findViewById(R.id.cjzx_publish).performClick();
        Activity publish = Host.next();
        assertTrue(publish instanceof PublishRouteActivity);
        return publish;
    }

    /** The apply-for-lines screen from the publish screen's action, once its lines are listed. */
    static Activity openApply(Activity publish) {
        publish.findViewById(R.id.right_tv).performClick();
        Activity apply = Host.next();
        assertTrue(apply instanceof ApplyRouteActivity);
        assertTrue(Host.text(apply), Host.until(() -> Host.text(apply).contains("可申请路线3条"), 15000));
        return apply;
    }

    /** Opens the time popup, turns its wheel to the time and leaves it with the button (confirm or cancel). */
    static void time(Activity publish, String time, int button) {
        click(publish, R.id.tv_start_time);
        assertTrue(Host.until(CjzxPublishTest::popupShowing, 15000));
        choose(first(popup(), WheelView.class), time);
        popup().findViewById(button).performClick();
        Host.settle(200);
    }

    static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** Line 合肥-南京, the day after today, the given departure time, then publish. */
    static void publishTomorrow(Activity publish, String time) {
        pickLine(publish);
        pickTomorrow();
        click(publish, R.id.tv_start_time);
        assertTrue(Host.until(() -> popupShowing(), 15000));
        WheelView wheel = first(popup(), WheelView.class);
        choose(wheel, time);
        popup().findViewById(R.id.tv_sure).performClick();
        // The time field has to show exactly the chosen time before publishing.
        assertTrue(Host.until(() -> time.equals(((android.widget.TextView) publish.findViewById(R.id.tv_start_time)).getText().toString()), 3000));
        click(publish, R.id.btn_publish);
        // Any toast that starts with 发布 ends the wait; callers check the exact outcome themselves.
        assertTrue(Host.until(() -> Host.toast() != null && Host.toast().startsWith("发布"), 15000));
    }

    static void pickLine(Activity publish) {
        click(publish, R.id.tv_driver_line);
        assertTrue(Host.until(CjzxPublishTest::popupShowing, 15000));
        // Confirms without turning the wheel, so the first line shown is taken; the wait expects
        // it to be 合肥-南京.
        popup().findViewById(R.id.tv_sure).performClick();
        assertTrue(Host.until(() -> "合肥-南京".equals(((android.widget.TextView) publish.findViewById(R.id.tv_driver_line)).getText().toString()), 3000));
    }

    /** The two-step date picker: first date tomorrow, second date the same day. */
    static void pickTomorrow() {
        Calendar t = Calendar.getInstance();
        t.add(Calendar.DAY_OF_YEAR, 1);
        // There is no activity parameter, so the date field is found on whichever activity is on
        // top.
        View date = com.blankj.utilcode.util.ActivityUtils.getTopActivity().findViewById(R.id.tv_start_date);
        startDate(date, t).findViewById(R.id.tv_sure).performClick();
        // The field shows yyyy.MM.dd twice, with an em dash between, because the start and end
        // dates are the same day.
        String d = String.format("%tY.%<tm.%<td", t);
        assertTrue(Host.until(() -> (d + "—" + d).equals(((android.widget.TextView) date).getText().toString()), 3000));
    }

    /** Taps the date field, turns the first picker to the day and confirms it; returns the end-date picker it opens. */
    static Dialog startDate(View date, Calendar day) {
        date.performClick();
        Host.settle(200);
        Dialog first = ShadowDialog.getLatestDialog();
        // Wheels 0, 1 and 2 are year, month and day with 年, 月 and 日 after the number.
        // Calendar.MONTH counts from zero, so 1 is added.
        List<WheelView> wheels = all(first.getWindow().getDecorView(), WheelView.class);
        choose(wheels.get(0), day.get(Calendar.YEAR) + "年");
        choose(wheels.get(1), (day.get(Calendar.MONTH) + 1) + "月");
        choose(wheels.get(2), day.get(Calendar.DAY_OF_MONTH) + "日");
        first.findViewById(R.id.tv_sure).performClick();
        Host.settle(200);
        Dialog second = ShadowDialog.getLatestDialog();
        // Confirming the start date must open a new, different dialog for the end date.
        assertTrue(second != first && second.isShowing());
        return second;
    }

    /** Taps the wheel row holding the item, as a finger would (rows are the wheel's own row height). */
    static void choose(WheelView wheel, String item) {
        com.contrarywind.adapter.WheelAdapter a = adapter(wheel);
        int index = -1;
        // When an item appears more than once, the last matching index is used.
        for (int i = 0; i < a.getItemsCount(); i++) if (item.equals(String.valueOf(a.getItem(i)))) index = i;
        // The wheel must have a height, because the tap position is worked out from it.
        assertTrue(item, index >= 0 && wheel.getHeight() > 0);
        // No tap is sent when the item is already current, since a tap at the centre would not
        // move the wheel.
        if (index == wheel.getCurrentItem()) return;
        float row;
        try {
            // The row height comes from the wheel's private itemHeight method.
            java.lang.reflect.Method m = WheelView.class.getDeclaredMethod("itemHeight");
            m.setAccessible(true);
            row = (Float) m.invoke(wheel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The current item sits at the vertical centre, and each row away from it shifts the tap
        // by one row height. For example, height 300, current 2, wanted 4 and row 40 give y = 150
        // + 2 × 40 = 230.
        float y = wheel.getHeight() / 2f + (index - wheel.getCurrentItem()) * row;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        // Checks that the tap really moved the wheel to the wanted index.
        assertEquals(index, wheel.getCurrentItem());
    }

    private static com.contrarywind.adapter.WheelAdapter adapter(WheelView wheel) {
        try {
            java.lang.reflect.Field f = WheelView.class.getDeclaredField("mAdapter");
            f.setAccessible(true);
            return (com.contrarywind.adapter.WheelAdapter) f.get(wheel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Each click is followed by a 300 ms settle so toasts and popups can appear.
        Host.settle(300);
    }

    static boolean popupShowing() {
        return popup() != null;
    }

    static View popup() {
        // Takes the latest popup window, and gives null unless it is showing.
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView() : null;
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    static View row(Activity a, String text) {
        for (android.support.v7.widget.RecyclerView rv : all(a.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class)) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                for (android.widget.TextView tv : all(child, android.widget.TextView.class)) {
                    if (tv.getText().toString().contains(text)) return child;
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    static <T> T first(View root, Class<T> type) {
        List<T> l = all(root, type);
        // When nothing matches, assertNotNull fails with the type's name as its message.
        assertNotNull(type.getName(), l.isEmpty() ? null : l.get(0));
        return l.get(0);
    }

    static <T> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    /**
     * Collects matches in pre-order, so first() returns the outermost or earliest match.
     */
    private static <T> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }
}
