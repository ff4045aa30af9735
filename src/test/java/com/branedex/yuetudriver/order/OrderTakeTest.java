/*
 * Tests the offer screen opened by a new-order push, using OrderTripTest's helpers. Refusing
 * closes it and the backend records driver 1 in the order's _refused list with the status left at
 * 1, also when the local driver record has been deleted. An untouched offer closes on its own, an
 * intercity order's button cancels it to status 6, and an order already taken elsewhere fails with
 * a toast and opens nothing.
 */
package com.branedex.yuetudriver.order;

import static com.branedex.yuetudriver.order.OrderTripTest.bean;
import static com.branedex.yuetudriver.order.OrderTripTest.map;
import static com.branedex.yuetudriver.order.OrderTripTest.nextOf;
import static com.branedex.yuetudriver.order.OrderTripTest.offer;
import static com.branedex.yuetudriver.order.OrderTripTest.online;
import static com.branedex.yuetudriver.order.OrderTripTest.rpc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.order.take.OrderTakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrderTakeTest {

    @Test
    public void refusedOfferIsRecordedByTheBackendAndCloses() {
        Activity take = offer(online(), 1);
        take.findViewById(R.id.layout_close).performClick();
        assertTrue(take.isFinishing());
        assertTrue(Host.until(() -> Host.backend().order(1).get("_refused") != null, 5000));
        // The first refused entry is driver 1.
        assertEquals(1, ((Number) ((List<?>) Host.backend().order(1).get("_refused")).get(0)).intValue());
        assertEquals("1", Host.backend().order(1).get("orderStatus"));
    }

    @Test
    public void offerRefusedWithoutAStoredDriverRecordIsStillRefused() {
        Activity main = online();
        // Deletes every locally stored driver record before the offer arrives.
        com.branedex.yuetudriver.database.DBHelper.getInstance().getDaoSession().getPersonalEntityDao().deleteAll();
        Activity take = offer(main, 1);
        take.findViewById(R.id.layout_close).performClick();
        assertTrue(take.isFinishing());
        assertTrue(Host.until(() -> Host.backend().order(1).get("_refused") != null, 5000));
    }

    @Test
    public void offerLeftAloneClosesAfterTwentySeconds() {
        Activity take = offer(online(), 1);
        // Still open after 2 seconds, then closed within the 25-second wait, with the order left
        // untouched.
        Host.settle(2000);
        assertFalse(take.isFinishing());
        assertTrue(Host.until(take::isFinishing, 25000));
        assertEquals("1", Host.backend().order(1).get("orderStatus"));
    }

    @Test
    public void intercityOfferReadsCancelAndCancelsTheOrder() {
        // Online with car 2 for the intercity line.
        Activity main = online(2);
        String token = Host.backend().token("13900000000");
        long tomorrow = System.currentTimeMillis() + 24 * 3600 * 1000L;
        rpc(token, "specialLineApi", "saveDriverDispatch", map("lineId", 1, "startDispatch", "17:00", "startTime", tomorrow, "endTime", tomorrow));
        Object tripId = ((Map<?, ?>) ((List<?>) rpc(token, "specialLineApi", "getLineDriverDispatchList")).get(0)).get("id");
        Map<?, ?> o = (Map<?, ?>) rpc(token, "intercitySpecialLineApi", "createOrderByDrivier",
                map("tripId", tripId, "memberName", "赵先生", "memberPhone", "13800007890"));
        int id = ((Number) o.get("id")).intValue();
        OrderTakeActivity.start(main, bean(id));
        Activity take = nextOf(OrderTakeActivity.class);
        // For this order the button reads as a cancel, and clicking it sets the order to status 6.
        assertTrue(Host.text(take).contains("取消订单"));
        take.findViewById(R.id.take_order).performClick();
        assertTrue(Host.until(() -> "6".equals(Host.backend().order(id).get("orderStatus")), 5000));
        assertTrue(Host.until(take::isFinishing, 2000));
    }

    @Test
    public void offerTakenMeanwhileElsewhereFailsAndCloses() {
        Activity take = offer(online(), 1);
        // Another session takes order 1 first, so the click must fail.
        rpc(Host.backend().token("13900000000"), "orderApi", "updateOrder", map("id", 1, "orderStatus", "2"));
        take.findViewById(R.id.take_order).performClick();
        assertTrue(Host.until(() -> "订单已被其他司机接单".equals(Host.toast()), 5000));
        assertTrue(Host.until(take::isFinishing, 4000));
        Host.settle(500);
        // Nothing is started after the failure.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
