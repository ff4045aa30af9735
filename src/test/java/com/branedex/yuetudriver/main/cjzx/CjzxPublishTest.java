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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CjzxPublishTest {
    static final String PHONE = "13900000000";

    @Test
    public void publishRouteOnlineWithIntercityCarIsListedOnMain() {
        Activity main = online();
        Activity publish = openPublish(main);
        publishTomorrow(publish, "07:30");
        assertTrue(Host.toast(), Host.toast().startsWith("发布成功"));
        List<Map<String, Object>> trips = Host.backend().table("trips");
        assertEquals(1, trips.size());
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
        row(apply, "芜湖").findViewById(R.id.layout_item).performClick();
        row(apply, "六安").findViewById(R.id.layout_item).performClick();
        row(apply, "六安").findViewById(R.id.layout_item).performClick();
        click(apply, R.id.tv_select_all);
        for (String end : new String[]{"南京", "芜湖", "六安"})
            assertTrue(end, ((android.widget.CheckBox) row(apply, end).findViewById(R.id.checkbox)).isChecked());
        click(apply, R.id.btn_apply);
        assertTrue(Host.until(apply::isFinishing, 15000));
        assertEquals("[1, 2, 3]", String.valueOf(Host.backend().driver(PHONE).get("_lines")));
    }

    // ---- helpers shared with the other tests of this package

    /** Logs in and goes online with the intercity car (the second car of the car list); returns the main screen. */
    static Activity online() {
        Activity main = Host.login(PHONE, "123456");
        main.findViewById(R.id.btn_online).performClick();
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() instanceof com.flyco.dialog.widget.NormalListDialog
                && ShadowDialog.getLatestDialog().isShowing(), 15000));
        ListView cars = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        cars.performItemClick(null, 1, 1);
        assertTrue(Host.until(() -> Boolean.TRUE.equals(Host.backend().driver(PHONE).get("_online"))
                && !Host.backend().locations(PHONE).isEmpty(), 15000));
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
        if (Host.until(() -> listed(main), 5000)) return true;
        try {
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
        if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        return Host.text(main).contains("南京南站");
    }

    static Activity openPublish(Activity main) {
        main.findViewById(R.id.cjzx_publish).performClick();
        Activity publish = Host.next();
        assertTrue(publish instanceof PublishRouteActivity);
        return publish;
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
        assertTrue(Host.until(() -> time.equals(((android.widget.TextView) publish.findViewById(R.id.tv_start_time)).getText().toString()), 3000));
        click(publish, R.id.btn_publish);
        assertTrue(Host.until(() -> Host.toast() != null && Host.toast().startsWith("发布"), 15000));
    }

    static void pickLine(Activity publish) {
        click(publish, R.id.tv_driver_line);
        assertTrue(Host.until(CjzxPublishTest::popupShowing, 15000));
        popup().findViewById(R.id.tv_sure).performClick();
        assertTrue(Host.until(() -> "合肥-南京".equals(((android.widget.TextView) publish.findViewById(R.id.tv_driver_line)).getText().toString()), 3000));
    }

    /** The two-step date picker: first date tomorrow, second date the same day. */
    static void pickTomorrow() {
        Calendar t = Calendar.getInstance();
        t.add(Calendar.DAY_OF_YEAR, 1);
        View date = com.blankj.utilcode.util.ActivityUtils.getTopActivity().findViewById(R.id.tv_start_date);
        date.performClick();
        Host.settle(200);
        Dialog first = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = all(first.getWindow().getDecorView(), WheelView.class);
        choose(wheels.get(0), t.get(Calendar.YEAR) + "年");
        choose(wheels.get(1), (t.get(Calendar.MONTH) + 1) + "月");
        choose(wheels.get(2), t.get(Calendar.DAY_OF_MONTH) + "日");
        first.findViewById(R.id.tv_sure).performClick();
        Host.settle(200);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        second.findViewById(R.id.tv_sure).performClick();
        String d = String.format("%tY.%<tm.%<td", t);
        assertTrue(Host.until(() -> (d + "—" + d).equals(((android.widget.TextView) date).getText().toString()), 3000));
    }

    /** Taps the wheel row holding the item, as a finger would. */
    static void choose(WheelView wheel, String item) {
        com.contrarywind.adapter.WheelAdapter a = adapter(wheel);
        int index = -1;
        for (int i = 0; i < a.getItemsCount(); i++) if (item.equals(String.valueOf(a.getItem(i)))) index = i;
        assertTrue(item, index >= 0 && wheel.getHeight() > 0);
        if (index == wheel.getCurrentItem()) return;
        float y = wheel.getHeight() / 2f + (index - wheel.getCurrentItem()) * (wheel.getHeight() / 5f);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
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
        Host.settle(300);
    }

    static boolean popupShowing() {
        return popup() != null;
    }

    static View popup() {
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
        assertNotNull(type.getName(), l.isEmpty() ? null : l.get(0));
        return l.get(0);
    }

    static <T> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }
}
