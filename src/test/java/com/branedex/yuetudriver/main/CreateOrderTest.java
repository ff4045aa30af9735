/*
 * Drives the create-order flow end to end against the test backend: it saves a car over the
 * gateway, logs in on the device, goes online with that car, then walks the create screen through
 * its refusals before one valid submission. pickAddress links the create screen and the address
 * chooser by hand, because Robolectric does not deliver activity results itself. It keeps the
 * chooser's start intent, drives the search, and feeds the chooser's result back to the create
 * screen. row is the recursive view search that pickAddress uses to find a result by its visible
 * text.
 */
package com.branedex.yuetudriver.main;

import static com.branedex.yuetudriver.main.MainScreenTest.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.addrselector.address.ChooseAddressActivity;
import com.branedex.yuetudriver.main.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Creating a chauffeur (代驾) order for a passenger from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest {

    @Test
    public void chauffeurOnlineCreatesOrderForPassengerThenMainRefusesASecond() {
        String token = MainScreenTest.rpcLogin(PHONE);
        // The car is saved before the device logs in, so the car list shown on going online
        // already includes it; pickCar below then takes position 2, the third list entry.
        MainScreenTest.rpc(token, "personalCenter", "saveDriverCar", MainScreenTest.rec("carBrandId", 1, "carModelId", 2,
                "carRegisterType", 4, "serviceItemId", 5, "carPlateNo", "B88888", "carPlateAbbreviation", 1, "carColor", "1"));
        // A precise 10 m fix is placed before login so the location service has a position as soon
        // as it starts.
        MainScreenTest.fix(31.8206, 117.2272, 10);
        Activity main = Host.login(PHONE, "123456");
        MainScreenTest.startLocationService();
        MainScreenTest.pickCar(MainScreenTest.openCarList(main), 2);
        assertTrue(Host.until(() -> "下线".equals(MainScreenTest.text(main, R.id.btn_online)), 8000));
        assertEquals("DJ", Host.backend().driver(PHONE).get("_onlineCode"));

        // Orders already in the backend are counted first, so the later checks work by difference:
        // every refused submission leaves the count unchanged and the valid one adds exactly one.
        int seeded = Host.backend().table("orders").size();
        main.findViewById(R.id.create_order).performClick();
        Activity create = Host.next();
        assertTrue(String.valueOf(create), create instanceof CreateOrderActivity);
        // The first submission has nothing filled in; the toasts then show that start is checked
        // before destination, and destination before the phone number.
        create.findViewById(R.id.create_order).performClick();
        assertEquals("请选择出发地", Host.toast());
        pickAddress(create, R.id.edit_start, "合肥南站");
        create.findViewById(R.id.create_order).performClick();
        assertEquals("请选择目的地", Host.toast());
        pickAddress(create, R.id.edit_end, "大蜀山");
        // The field shows the full name of the chosen place from the search result, not the typed
        // keyword.
        assertEquals("大蜀山国家森林公园", ((TextView) create.findViewById(R.id.edit_end)).getText().toString());
        // Ten digits, one fewer than the number accepted below, so the phone check refuses it and
        // no order row is added.
        Host.type(create, R.id.edit_phone, "1380000567");
        create.findViewById(R.id.create_order).performClick();
        assertEquals("请输入正确的乘客手机号", Host.toast());
        assertEquals(seeded, Host.backend().table("orders").size());

        Host.type(create, R.id.edit_phone, "13800005678");
        create.findViewById(R.id.create_order).performClick();
        // The create screen finishes only once the asynchronous create request succeeds, hence the
        // wait of up to 8 s.
        assertTrue(Host.until(create::isFinishing, 8000));
        assertEquals("订单创建成功", Host.toast());
        List<Map<String, Object>> orders = Host.backend().table("orders");
        assertEquals(seeded + 1, orders.size());
        // The new order is taken as the last row, which relies on the backend table appending.
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("13800005678", order.get("orderPhone"));
        assertEquals("合肥南站", order.get("reservationAddress"));
        assertEquals("大蜀山国家森林公园", order.get("destinationAddress"));
        assertEquals("代驾", order.get("serviceName"));

        // Main must first show the new order in its current list; after that the create button
        // refuses a second order while this one is unfinished.
        assertTrue(Host.until(() -> Host.text(main).contains("大蜀山国家森林公园"), 8000));
        main.findViewById(R.id.create_order).performClick();
        assertEquals("您有未完成的订单", Host.toast());
    }

    /** Taps the field, searches the keyword on the address screen, taps the first place and hands it back. */
    private static void pickAddress(Activity create, int field, String keyword) {
        create.findViewById(field).performClick();
        // The start intent is peeked, not removed, before the chooser is opened, so the same
        // request can be answered later through receiveResult.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity address = Host.next();
        assertTrue(String.valueOf(address), address instanceof ChooseAddressActivity);
        Host.type(address, R.id.edt_bank_name, keyword);
        // A one-slot array lets the lambda store the row it found, since a lambda can capture only
        // effectively final locals.
        View[] row = new View[1];
        // Search results arrive asynchronously, so the whole view tree is rescanned until a row
        // containing the keyword is shown or 8 s pass.
        assertTrue(Host.until(() -> (row[0] = row(address.getWindow().getDecorView(), keyword)) != null, 8000));
        View v = row[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Tapping a place must finish the chooser at once, with its result code and result intent
        // already set.
        assertTrue(address.isFinishing());
        // Hands the chooser's result to the create screen as the system would, matched to the
        // original request.
        shadowOf(create).receiveResult(request, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
    }

    /**
     * Depth-first search that returns the first shown, non-editable text view containing the text.
     * Edit texts are skipped so the search box, which holds the keyword itself, is never matched.
     * It returns null when nothing matches, which keeps the polling above going.
     */
    private static View row(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = row(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
