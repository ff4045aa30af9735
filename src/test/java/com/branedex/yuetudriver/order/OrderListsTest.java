/*
 * Tests the reservation list and the history list, reusing OrderTripTest's helpers for login,
 * offers, screen waits and gateway calls. The first test adds two waiting reservations, takes both
 * offers and opens the list, where only the one matching the online car starts the trip screen.
 * The second fills the history with eleven finished orders plus the seeded order 1 left open, then
 * checks paging and that only the open order opens. waitingOrder adds orders straight into the
 * backend's stored rows.
 */
package com.branedex.yuetudriver.order;

import static com.branedex.yuetudriver.order.OrderTripTest.clickText;
import static com.branedex.yuetudriver.order.OrderTripTest.map;
import static com.branedex.yuetudriver.order.OrderTripTest.nextOf;
import static com.branedex.yuetudriver.order.OrderTripTest.offer;
import static com.branedex.yuetudriver.order.OrderTripTest.online;
import static com.branedex.yuetudriver.order.OrderTripTest.rows;
import static com.branedex.yuetudriver.order.OrderTripTest.rpc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.reservation.ReservationListActivity;
import com.branedex.yuetudriver.menu.order.HistoryOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {

    @Test
    public void takenReservationsAreListedAndOnlyTheOneMatchingTheCarOpens() {
        Activity main = online();
        // Two reservations copied from order 1; order 3 is for service type 2, while online() puts
        // the driver on car 1.
        waitingOrder(2, "orderNo", "KC000002", "memberName", "陈先生", "appointmentFlag", "1", "reservationTime", 1893456000000L,
                "reservationAddress", "合肥火车站", "destinationAddress", "合肥新桥机场");
        waitingOrder(3, "orderNo", "ZC000003", "memberName", "刘女士", "appointmentFlag", "1", "reservationTime", 1893459600000L,
                "serviceType", 2, "serviceItem", 2, "serviceName", "专车", "serviceItemName", "舒适型",
                "reservationAddress", "合肥大剧院", "destinationAddress", "合肥南站");
        // Taking a reservation moves it to status 2 and closes the offer screen without starting a
        // trip screen.
        for (int id : new int[]{2, 3}) {
            Activity take = offer(main, id);
            assertTrue(Host.text(take).contains("预约"));
            take.findViewById(R.id.take_order).performClick();
            assertTrue(Host.until(take::isFinishing, 5000));
            assertEquals("2", Host.backend().order(id).get("orderStatus"));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        }
        main.findViewById(R.id.reservation_order).performClick();
        Activity list = nextOf(ReservationListActivity.class);
        assertTrue(Host.until(() -> rows(list).size() == 2, 5000));
        // Order 3's row is refused with the type-mismatch toast.
        assertTrue(clickText(list.getWindow().getDecorView(), "合肥大剧院"));
        assertTrue(Host.until(() -> "当前出车类型与订单类型不一致".equals(Host.toast()), 3000));
        // Order 2 matches the car and opens the trip screen at the pick-up stage, with the
        // reservation notice shown.
        assertTrue(clickText(list.getWindow().getDecorView(), "合肥火车站"));
        Activity trip = nextOf(OrderActivity.class);
        assertTrue(Host.text(trip).contains("去接乘客"));
        assertEquals(View.VISIBLE, trip.findViewById(R.id.layout_reservation_notice).getVisibility());
    }

    @Test
    public void historyListsTheDriversOrdersPageByPageAndOpensOnlyTheOpenOneWhileOneIsOpen() {
        Activity main = online();
        String token = Host.backend().token("13900000000");
        // Each created order is moved to status 3 and then 4, so together with the seeded order 1
        // the history holds 12 orders.
        for (int i = 0; i < 11; i++) {
            Map<?, ?> o = (Map<?, ?>) rpc(token, "orderApi", "createOrder", map("reservationAddress", "合肥站" + i,
                    "destinationAddress", "合肥南站", "orderPhone", "13800005678", "startLatitude", 31.88, "startLongitude", 117.31,
                    "endLatitude", 31.80, "endLongitude", 117.29));
            int id = ((Number) o.get("id")).intValue();
            rpc(token, "orderApi", "updateOrder", map("id", id, "orderStatus", "3"));
            rpc(token, "orderApi", "updateOrder", map("id", id, "orderStatus", "4"));
        }
        // Leaves order 1 open in status 2, which blocks opening the other orders.
        rpc(token, "orderApi", "updateOrder", map("id", 1, "orderStatus", "2"));
        main.findViewById(R.id.iv_left).performClick();
        ((NavigationView) main.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.nav_history, 0);
        Activity history = nextOf(HistoryOrderActivity.class);
        // The first page holds 10 rows; loading more brings the total to 12.
        assertTrue(Host.until(() -> rows(history).size() == 10, 5000));
        ((HistoryOrderActivity) history).onRecyclerLoadMore();
        assertTrue(Host.until(() -> rows(history).size() == 12, 5000));
        Host.settle(500);
        // The first row is refused with the unfinished-order toast and starts nothing.
        rows(history).get(0).performClick();
        assertTrue(Host.until(() -> "您有未完成订单！".equals(Host.toast()), 3000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The last row starts the trip screen at the pick-up stage.
        rows(history).get(11).performClick();
        Activity trip = nextOf(OrderActivity.class);
        assertTrue(Host.text(trip).contains("去接乘客"));
        assertTrue(Host.text(trip).contains("合肥南站"));
    }

    /** A passenger's new order waiting in the backend, like the seeded order 1 with some fields changed. */
    @SuppressWarnings("unchecked")
    private static void waitingOrder(int id, Object... changes) {
        // A copy, so the seeded order 1 is left unchanged.
        Map<String, Object> o = new java.util.LinkedHashMap<>(Host.backend().order(1));
        o.putAll(map(changes));
        // The id is set after the changes, so it always wins over any id among them.
        o.put("id", id);
        try {
            // Looks up rows(String) declared on the backend's own class by reflection and appends
            // to the list it returns for orders, adding the order without a gateway call; any
            // reflection failure is rethrown unchecked.
            java.lang.reflect.Method t = Host.backend().getClass().getDeclaredMethod("rows", String.class);
            t.setAccessible(true);
            ((List<Map<String, Object>>) t.invoke(Host.backend(), "orders")).add(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
