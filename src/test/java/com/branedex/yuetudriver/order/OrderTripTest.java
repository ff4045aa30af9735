/*
 * Runs the order flow from offer to rating against the backend and holds the helpers that the
 * other order tests import. In the backend the order status goes from 1 while offered to 2 when
 * taken, then 7, 3 and 4 through the three slides and the fee confirmation; a dispatcher order
 * instead ends at 5 with payStatus 1 when the driver pays. The helpers log in, call the gateway,
 * build orders from the backend's copy, simulate pushes, wait for the next started screen, drag
 * sliders and click rows by their text.
 */
package com.branedex.yuetudriver.order;

import static com.branedex.yuetudriver.Host.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.order.bean.OrderBean;
import com.branedex.yuetudriver.order.arrive.OrderArriveActivity;
import com.branedex.yuetudriver.order.evaluate.OrderEvaluateActivity;
import com.branedex.yuetudriver.order.take.OrderTakeActivity;
import com.branedex.yuetudriver.push.jpush.JPushReceiver;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class OrderTripTest {

    @Test
    public void takenOfferSlidesThroughTheTripToTheFeeThenConfirmAndRateThePassenger() {
        Activity main = online();
        // Fixes the position and starts the location service before the offer, so the offer's
        // distance line can be filled; the test expects 2 km and a whole number of minutes.
        com.branedex.yuetudriver.main.MainScreenTest.fix(31.8200, 117.2897, 10);
        com.branedex.yuetudriver.main.MainScreenTest.startLocationService();
        Activity take = offer(main, 1);
        assertTrue(Host.text(take).contains("合肥南站"));
        assertTrue(Host.text(take).contains("合肥天鹅湖万达广场"));
        android.widget.TextView distance = take.findViewById(R.id.distance_time);
        assertTrue(distance.getText().toString(), Host.until(() -> distance.getText().toString().matches("距您 2 公里，约 \\d+ 分钟"), 5000));
        take.findViewById(R.id.take_order).performClick();
        assertTrue(Host.until(() -> "2".equals(Host.backend().order(1).get("orderStatus")), 5000));
        // Taking the offer assigns it to driver 1.
        assertEquals(1, ((Number) Host.backend().order(1).get("driverId")).intValue());
        Activity trip = nextOf(OrderActivity.class);
        assertTrue(Host.text(trip).contains("去接乘客"));

        // The first slide moves the order to 7, the second to 3, and the third opens the arrival
        // screen with the 8.0 fee.
        slide(trip.findViewById(R.id.single_slide_sure));
        assertTrue(Host.until(() -> "7".equals(Host.backend().order(1).get("orderStatus")), 5000));
        // These waits are not asserted; they only give the screen time to change its label.
        Host.until(() -> Host.text(trip).contains("等待乘客"), 2000);
        slide(trip.findViewById(R.id.single_slide_sure));
        assertTrue(Host.until(() -> "3".equals(Host.backend().order(1).get("orderStatus")), 5000));
        Host.until(() -> Host.text(trip).contains("行程中"), 2000);
        assertTrue(Host.text(trip).contains("行程中"));
        slide(trip.findViewById(R.id.single_slide_sure));
        Activity arrive = nextOf(OrderArriveActivity.class);
        assertTrue(Host.text(arrive).contains("8.0"));
        // The fee keeps its breakdown when parcelled, as the system does with the screen's extras.
        com.branedex.yuetudriver.order.bean.FeeBean fee = ((OrderArriveActivity) arrive).getFeeBean();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeParcelable(fee, 0);
        parcel.setDataPosition(0);
        com.branedex.yuetudriver.order.bean.FeeBean back = parcel.readParcelable(fee.getClass().getClassLoader());
        // String.valueOf turns a lost fee list into the text null, so the comparison fails instead
        // of throwing.
        assertEquals(fee.getFeeList().toString(), String.valueOf(back.getFeeList()));

        // Confirming the fee completes the order as status 4 with paymentType 6 and realAmount
        // 8.0.
        slide(arrive.findViewById(R.id.arrive_slide_sure));
        assertTrue(Host.until(() -> "4".equals(Host.backend().order(1).get("orderStatus")), 5000));
        assertEquals("6", Host.backend().order(1).get("paymentType"));
        assertEquals(8.0, ((Number) Host.backend().order(1).get("realAmount")).doubleValue(), 0.001);
        Activity rate = nextOf(OrderEvaluateActivity.class);
        assertTrue(Host.text(rate).contains("王女士"));
        // Commit stays hidden until a rating is given.
        assertEquals(View.GONE, rate.findViewById(R.id.btn_commit).getVisibility());
        Host.settle(500);
        ((RatingBar) rate.findViewById(R.id.evaluate_ratingBar)).setRating(5);
        Host.until(() -> Host.text(rate).contains("准时守约"), 2000);
        assertTrue(Host.text(rate).contains("礼貌友善"));
        assertTrue(!Host.text(rate).contains("沟通顺畅"));
        // Tags are chosen by clicking their text inside the xrv_appraise list.
        clickText(rate.findViewById(R.id.xrv_appraise), "礼貌友善");
        Host.type(rate, R.id.evaluate_content, "乘客很准时");
        rate.findViewById(R.id.btn_commit).performClick();
        assertTrue(Host.until(() -> !Host.backend().table("evaluations").isEmpty(), 5000));
        Map<String, Object> e = Host.backend().table("evaluations").get(0);
        assertEquals(5, ((Number) e.get("serviceScore")).intValue());
        assertEquals("2", String.valueOf(e.get("evaluateId")));
        assertEquals("乘客很准时", e.get("content"));
        // Committing the rating returns to the main screen.
        nextOf(com.branedex.yuetudriver.main.MainActivity.class);
    }

    @Test
    public void dispatcherOrderIsPaidByTheDriverAtArrival() {
        Activity main = online();
        String token = Host.backend().token("13900000000");
        // Takes order 1 and starts the trip through the gateway, so the trip screen opened with
        // dispatchType 3 is already in the trip stage.
        rpc(token, "orderApi", "updateOrder", map("id", 1, "orderStatus", "2"));
        rpc(token, "orderApi", "updateOrder", map("id", 1, "orderStatus", "3"));
        OrderActivity.start(main, bean(1, "dispatchType", "3"), false, false, false);
        Activity trip = nextOf(OrderActivity.class);
        slide(trip.findViewById(R.id.single_slide_sure));
        Activity arrive = nextOf(OrderArriveActivity.class);
        slide(arrive.findViewById(R.id.arrive_slide_sure));
        // Arrival of a dispatcher order opens a popup; confirming it marks the order as status 5,
        // paid, with paymentType 4.
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
        Host.settle(300);
        pop.getContentView().findViewById(R.id.tv_sure).performClick();
        assertTrue(Host.until(() -> "5".equals(Host.backend().order(1).get("orderStatus")), 5000));
        assertEquals("1", Host.backend().order(1).get("payStatus"));
        assertEquals("4", Host.backend().order(1).get("paymentType"));
        nextOf(OrderEvaluateActivity.class);
    }

    @Test
    public void orderPushedToTheMainScreenIsOfferedOnTheTripScreenAndTaken() {
        online();
        com.branedex.yuetudriver.push.PushBean push = new com.branedex.yuetudriver.push.PushBean();
        push.setMessageType("6");
        push.setContent(json(1));
        // Sends the push straight through the Messenger under token 100, skipping JPush;
        // messageType 6 opens the trip screen with the take panel shown.
        com.kelin.mvvmlight.messenger.Messenger.getDefault().send(push, "100");
        Activity trip = nextOf(OrderActivity.class);
        assertEquals(View.VISIBLE, trip.findViewById(R.id.layout_order_take).getVisibility());
        assertTrue(Host.text(trip).contains("合肥天鹅湖万达广场"));
        trip.findViewById(R.id.take_order).performClick();
        assertTrue(Host.until(() -> "2".equals(Host.backend().order(1).get("orderStatus")), 5000));
        Host.until(() -> Host.text(trip).contains("去接乘客"), 2000);
        // Once the order is taken, the take panel hides and the pick-up stage is shown.
        assertEquals(View.GONE, trip.findViewById(R.id.layout_order_take).getVisibility());
        assertTrue(Host.text(trip).contains("请尽快前往上车点"));
    }

    @Test
    public void passengerCancellingDuringTheTripClosesTheTripScreen() {
        Activity main = online();
        rpc(Host.backend().token("13900000000"), "orderApi", "updateOrder", map("id", 1, "orderStatus", "2"));
        OrderActivity.start(main, bean(1), false, false, false);
        Activity trip = nextOf(OrderActivity.class);
        assertTrue(Host.text(trip).contains("去接乘客"));
        com.branedex.yuetudriver.push.PushBean push = new com.branedex.yuetudriver.push.PushBean();
        push.setMessageType("8");
        // A messageType 8 push with status 6 for order 1 closes the trip screen.
        push.setContent(new Gson().toJson(map("id", 1, "orderStatus", "6", "appointmentFlag", "0")));
        com.kelin.mvvmlight.messenger.Messenger.getDefault().send(push, "100");
        assertTrue(Host.until(trip::isFinishing, 8000));
    }

    @Test
    public void slideRefusedByTheBackendKeepsTheStatusAndTellsWhy() {
        Activity main = online();
        // The app's bean claims status 2 while the backend still has 1, so the backend refuses the
        // slide, and both the status and the screen stay as they were.
        OrderActivity.start(main, bean(1, "orderStatus", "2"), false, false, false);
        Activity trip = nextOf(OrderActivity.class);
        slide(trip.findViewById(R.id.single_slide_sure));
        assertTrue(Host.until(() -> "无权操作该订单".equals(Host.toast()), 5000));
        assertEquals("1", Host.backend().order(1).get("orderStatus"));
        assertTrue(Host.text(trip).contains("去接乘客"));
    }

    @Test
    public void taxiArrivalNeedsTheMeterFeeAndAddsTheTolls() {
        Activity main = online();
        // A taxi order with serviceType 3 and takeTaxi 1 needs the meter fee before arrival can be
        // confirmed.
        OrderActivity.start(main, bean(1, "orderStatus", "3", "serviceType", 3, "takeTaxi", "1", "serviceName", "出租车"), false, false, false);
        Activity trip = nextOf(OrderActivity.class);
        slide(trip.findViewById(R.id.single_slide_sure));
        Activity arrive = nextOf(OrderArriveActivity.class);
        slide(arrive.findViewById(R.id.arrive_slide_sure));
        assertEquals("表显费用不能为空", Host.toast());
        // A lone decimal point is completed to 0.
        Host.type(arrive, R.id.arrive_fee_taxi, ".");
        assertEquals("0.", ((android.widget.TextView) arrive.findViewById(R.id.arrive_fee_taxi)).getText().toString());
        Host.type(arrive, R.id.arrive_fee_taxi, "35");
        Host.type(arrive, R.id.arrive_fee_road, "5.5");
        Host.settle(200);
        // The total shown is the meter fee plus the tolls: 35 + 5.5 = 40.5.
        assertTrue(Host.text(arrive).contains("40.5"));
    }

    /** The driver online with car 1 (快车) before he logs in, so the main screen opens online. */
    static Activity online() {
        return online(1);
    }

    /**
     * Logs in through the gateway first to get a token, puts that session online with carId, and
     * only then logs in the app, so the main screen opens online; the location upload flag
     * confirms this.
     */
    static Activity online(int carId) {
        String token = String.valueOf(((Map<?, ?>) rpc(null, "accessSystem", "loginByPwd",
                map("loginUsername", "13900000000", "password", "123456"))).get("token"));
        rpc(token, "personalCenter", "driverOnline", carId, null);
        Activity main = Host.login("13900000000", "123456");
        assertTrue(com.branedex.common.amap.LocationHelper.getInstance().isNeedUpload());
        return main;
    }

    /** What another device (or the dispatcher) does to the backend meanwhile, as this driver's session. */
    static Object rpc(String token, String service, String method, Object... args) {
        try {
            Gson gson = new com.google.gson.GsonBuilder().serializeNulls().create();
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("api.root") + "getway/api/").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // loginByPwd is called with no token, so the header is sent only when one is given.
            if (token != null) c.setRequestProperty("token", token);
            c.getOutputStream().write(gson.toJson(map("service", service, "version", "", "method", method,
                    "args", java.util.Arrays.asList(args))).getBytes("UTF-8"));
            Map<?, ?> res = gson.fromJson(new java.io.InputStreamReader(c.getInputStream(), "UTF-8"), Map.class);
            // Fails the test with the backend's message unless success is true; data comes back in
            // Gson's generic form, with numbers as Doubles.
            assertEquals(String.valueOf(res.get("message")), Boolean.TRUE, res.get("success"));
            return res.get("data");
        } catch (java.io.IOException e) {
            // IOException is rethrown unchecked so the test fails with it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds an ordered map from alternating keys and values, for example map("id", 1,
     * "orderStatus", "2") gives {id=1, orderStatus=2}. Keys must be Strings, an odd count throws
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** An order as the app parses a pushed one, from the backend's record with some fields changed. */
    static OrderBean bean(int orderId, Object... changes) {
        Map<String, Object> order = new LinkedHashMap<>(Host.backend().order(orderId));
        // Keys starting with an underscore are the backend's own bookkeeping, such as _refused,
        // and are dropped so the JSON matches a pushed order.
        order.keySet().removeIf(k -> k.startsWith("_"));
        order.putAll(map(changes));
        // Goes through JSON and the app's own Retrofit Gson, so the bean is parsed with the app's
        // settings.
        return com.branedex.yuetudriver.http.RetrofitClient.Builder.getGson().fromJson(new Gson().toJson(order), OrderBean.class);
    }

    /**
     * The backend's order as a JSON string without underscore keys, in the form a push carries.
     */
    static String json(int orderId) {
        Map<String, Object> order = new LinkedHashMap<>(Host.backend().order(orderId));
        order.keySet().removeIf(k -> k.startsWith("_"));
        return new Gson().toJson(order);
    }

    /** The rows of a list screen, laid out. */
    static List<View> rows(Activity a) {
        android.support.v7.widget.RecyclerView rv = find(a.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class);
        // Measures and lays out the list at 480 by 20000 pixels so a child is created for every
        // row that fits, since only laid-out rows exist as children; only children with click
        // listeners count as rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).hasOnClickListeners()) rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    /** A new-order push as JPush delivers it; returns the offer screen it opens. */
    static Activity offer(Activity main, int orderId) {
        Map<String, Object> push = new LinkedHashMap<>();
        // The uptime suffix gives each push its own id, so repeated offers of one order differ.
        push.put("id", "p" + orderId + SystemClock.uptimeMillis());
        push.put("messageType", "1");
        push.put("content", json(orderId));
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, new Gson().toJson(push));
        // Calls the app's receiver directly rather than broadcasting.
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        return nextOf(OrderTakeActivity.class);
    }

    static Activity nextOf(Class<?> type) {
        // The one-element array lets the lambda keep the intent it peeked. The wait ends when the
        // next started activity is of the wanted class; its result is not checked here, because
        // the asserts that follow catch a wrong or missing screen.
        Intent[] i = new Intent[1];
        Host.until(() -> (i[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && i[0].getComponent().getClassName().equals(type.getName()), 5000);
        Activity a = Host.next();
        assertNotNull(a);
        assertEquals(type, a.getClass());
        // Gives the new screen 300 ms to settle before it is used.
        Host.settle(300);
        return a;
    }

    static void slide(View v) {
        // A slider that was never laid out is given 600 by 100 pixels, so the drag has a width to
        // cover.
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 600, 100);
        }
        // Presses at x equal to half the height, then moves to the full width and releases there,
        // 10 ms apart; for 600 by 100 that is down at (50, 50), then move and up at (600, 50).
        float y = v.getHeight() / 2f, w = v.getWidth();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, y, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, w, y, 0));
    }

    /**
     * Depth-first search for the first TextView whose text equals text. The click goes to its
     * nearest ancestor with a click listener, such as a list row, or to the text view itself when
     * there is none. Returns performClick's result, or false when no text matches.
     */
    static boolean clickText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            View v = root;
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            return (v != null ? v : root).performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

}
