/*
 * Robolectric tests that drive the car-manager screens against the backend reached through Host,
 * checking both the shown text and the rows of its "cars" table. Each test logs in through Host,
 * reaches the car list from the drawer's settings entry, and then taps views by their visible text
 * or by id. Host.next hands over the activity started by the previous click, so the steps must run
 * in the order written. Loading and saving finish later than the click, so assertions poll with
 * Host.until and a timeout in milliseconds.
 */
package com.branedex.yuetudriver.menu.setting.carmanager;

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
import android.widget.AdapterView;
import android.widget.TextView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.AddCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CarManagerTest {

    /**
     * Logs in with the given phone and the fixed password, opens settings through the drawer menu
     * item and then taps the car-manager entry. Each Host.next takes the activity the previous
     * step started, so the calls only work in this order.
     */
    private static Activity carManager(String phone) {
        Activity main = Host.login(phone, "123456");
        ((NavigationView) main.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        Activity s = Host.next();
        s.findViewById(R.id.tv_car_manager).performClick();
        Activity m = Host.next();
        assertTrue(m instanceof CarManagerActivity);
        return m;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Content view of the latest popup window shown in the application, used for the colour and
     * plate-prefix pickers; the tests wait for a popup to exist before calling it.
     */
    private static View popRoot() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Linear scan of the backend's cars by carPlateNo; returns null when no row matches, which the
     * delete tests poll for. Plates are stored without the province character the list shows in
     * front of them.
     */
    private static Map<String, Object> car(String plate) {
        for (Map<String, Object> c : Host.backend().table("cars")) if (plate.equals(c.get("carPlateNo"))) return c;
        return null;
    }

    @Test
    public void carManagerListsTheDriversCarsWithTheirAuditStatus() {
        Activity m = carManager("13900000000");
        // The list loads asynchronously, so the test waits for one of the driver's cars to appear
        // before reading the text once.
        assertTrue(Host.until(() -> Host.text(m).contains("皖A67890"), 5000));
        String text = Host.text(m);
        // The whole screen text is the failure message, so a failing run shows what was actually
        // listed.
        assertTrue(text, text.contains("皖A12345") && text.contains("快车•经济型") && text.contains("城际专线•城际拼车"));
        assertTrue(text.contains("已审核"));
    }

    @Test
    public void addACarChoosingBrandModelColourPlateAndServiceListsItWaitingForAudit() {
        Activity m = carManager("13900000001");
        click(root(m), "添加");
        Activity add = Host.next();
        assertTrue(add instanceof AddCarActivity);
        assertTrue(Host.text(add).contains("添加车辆"));
        add.findViewById(R.id.tv_brand).performClick();
        Activity brands = Host.next();
        click(root(brands), "别克");
        Activity models = Host.next();
        click(root(models), "GL8");
        // Picking a model closes both the brand and the model pickers and returns to the add
        // screen.
        assertTrue(brands.isFinishing() && models.isFinishing());
        add.findViewById(R.id.tv_color).performClick();
        assertTrue(Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000));
        // Confirms the colour popup without changing its selection.
        popRoot().findViewById(R.id.tv_sure).performClick();
        add.findViewById(R.id.tv_plate_type).performClick();
        assertTrue(Host.until(() -> find(popRoot(), "苏") != null, 5000));
        click(popRoot(), "苏");
        // Typed in lower case; the lookup below expects "A88888", so the plate is upper-cased
        // before it is stored.
        Host.type(add, R.id.edt_plate_no, "a88888");
        add.findViewById(R.id.tv_service_type).performClick();
        click(dialogRoot(), "专车");
        add.findViewById(R.id.tv_small_service_type).performClick();
        click(dialogRoot(), "商务型");
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(Host.until(add::isFinishing, 5000));
        Map<String, Object> car = car("A88888");
        assertNotNull(car);
        // A new car is stored with audit status "1" and is listed as waiting for audit; the model,
        // seating and service values are those the backend holds for the picked model and service.
        assertEquals("1", car.get("carAuditStatus"));
        assertEquals(3, ((Number) car.get("carModelId")).intValue());
        assertEquals(7, ((Number) car.get("seatingCapacity")).intValue());
        assertEquals(3, ((Number) car.get("serviceItemId")).intValue());
        assertEquals("车辆已提交，司机认证通过后审核", Host.toast());
        // A fresh CarManagerActivity is launched, so the new car must come from a new load of the
        // list.
        Activity again = Host.launch(CarManagerActivity.class, new Intent());
        assertTrue(Host.until(() -> Host.text(again).contains("苏A88888"), 5000));
        assertTrue(Host.text(again).contains("待审核"));
    }

    @Test
    public void editACarSavesItAndDeleteAfterConfirmRemovesIt() {
        Activity m = carManager("13900000000");
        // Tapping a row opens an action dialog; the editor is started asynchronously, so the test
        // waits for a started activity before Host.next.
        click(root(m), "皖A67890");
        click(dialogRoot(), "编辑");
        assertTrue(Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Activity edit = Host.next();
        assertTrue(Host.text(edit).contains("编辑车辆"));
        assertTrue(Host.text(edit).contains("别克GL8"));
        Host.type(edit, R.id.edt_plate_no, "A67891");
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(Host.until(edit::isFinishing, 5000));
        // The renamed car keeps id 2, so saving an edit updates the existing row instead of adding
        // one.
        assertEquals(2, ((Number) car("A67891").get("id")).intValue());

        click(root(m), "皖A12345");
        click(dialogRoot(), "删除");
        // Deletion only happens after the confirm dialog; the row then has to vanish from both the
        // backend and the list.
        click(dialogRoot(), "确定");
        assertTrue(Host.until(() -> car("A12345") == null, 5000));
        assertTrue(Host.until(() -> !Host.text(m).contains("皖A12345"), 5000));
        assertEquals("删除成功", Host.toast());
        assertTrue(Host.text(m).contains("皖A67891"));
    }

    @Test
    public void addCarRefusesMissingChoicesAndADuplicatePlate() {
        Activity m = carManager("13900000000");
        click(root(m), "添加");
        Activity add = Host.next();
        // Saving with nothing chosen reports the missing brand and model first.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择品牌车型", Host.toast());
        // Asking for the sub-type before any service type is refused with a toast.
        add.findViewById(R.id.tv_small_service_type).performClick();
        assertEquals("请选择服务类型", Host.toast());

        click(root(m), "皖A67890");
        click(dialogRoot(), "编辑");
        assertTrue(Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Activity edit = Host.next();
        edit.findViewById(R.id.tv_service_type).performClick();
        click(dialogRoot(), "专车");
        // Changing the service type clears the sub-type chosen before, so saving then asks for it.
        assertEquals("", ((TextView) edit.findViewById(R.id.tv_small_service_type)).getText().toString());
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择服务车型", Host.toast());
        edit.findViewById(R.id.tv_small_service_type).performClick();
        click(dialogRoot(), "舒适型");
        Host.type(edit, R.id.edt_plate_no, "A12345");
        edit.findViewById(R.id.btn_save).performClick();
        // The new plate belongs to the other car, so saving is refused, the editor stays open and
        // the stored car keeps its register type.
        assertTrue(Host.until(() -> "该车牌号已被绑定".equals(Host.toast()), 5000));
        assertFalse(edit.isFinishing());
        assertEquals(6, ((Number) car("A67890").get("carRegisterType")).intValue());
    }

    @Test
    public void deletingTheCarThatIsOnlineIsRefusedAndItStaysListed() {
        Activity main = Host.login("13900000000", "123456");
        // Going online shows a dialog listing the driver's cars; the wait needs both a showing
        // dialog and an AdapterView inside it.
        main.findViewById(R.id.btn_online).performClick();
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class) != null, 8000));
        AdapterView<?> cars = find(dialogRoot(), AdapterView.class);
        cars.performItemClick(null, 0, cars.getItemIdAtPosition(0));
        // Picking position 0 makes the driver online; that first car is expected to be the plate
        // used below.
        assertTrue(Host.until(() -> Boolean.TRUE.equals(Host.backend().driver("13900000000").get("_online")), 8000));
        ((NavigationView) main.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        // This Host.next is the settings screen opened by the menu action above.
        Host.next().findViewById(R.id.tv_car_manager).performClick();
        Activity m = Host.next();
        String online = "皖A12345";
        click(root(m), online);
        click(dialogRoot(), "删除");
        click(dialogRoot(), "确定");
        // The online car cannot be deleted: it stays in the backend and in the list.
        assertTrue(Host.until(() -> "车辆在线中，无法删除".equals(Host.toast()), 5000));
        assertNotNull(car("A12345"));
        assertTrue(Host.text(m).contains(online));
    }

}
