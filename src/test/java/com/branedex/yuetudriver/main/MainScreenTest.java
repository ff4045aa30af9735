/*
 * Exercises the driver's main screen against the test backend and Robolectric shadows. Most tests
 * seed backend state over the JSON gateway with rpc, as another device of the driver would, then
 * log in on the device through Host, drive views, and check both the screen and the backend's
 * records. Location reaches the app in two ways: fix feeds Robolectric's LocationManager so that
 * the app's own location service picks it up, while broadcast bypasses the service and delivers a
 * fix straight to the location receiver. Tests that need the service must call
 * startLocationService after login, because Robolectric records service starts without creating
 * the services. CreateOrderTest reuses the package-visible helpers.
 */
package com.branedex.yuetudriver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.location.LocationReceiver;
import com.branedex.yuetudriver.location.LocationServe;
import com.branedex.yuetudriver.menu.order.HistoryOrderActivity;
import com.branedex.yuetudriver.menu.person.ownerregister.OwnerRegisterActivity;
import com.branedex.yuetudriver.menu.setting.SettingActivity;
import com.branedex.yuetudriver.menu.tuijian.TuijianActivity;
import com.branedex.yuetudriver.menu.wallet.balance.BalanceActivity;
import com.branedex.yuetudriver.message.notice.NoticeActivity;
import com.branedex.yuetudriver.order.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The main screen: profile and figures, going online/offline with location upload, current orders, drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Driver account used by most tests and, through a static import, by CreateOrderTest; every
     * login here uses the same fixed password.
     */
    static final String PHONE = "13900000000";

    @Test
    public void homeShowsDriverProfileFiguresAndDeviceLocation() {
        String token = rpcLogin(PHONE);
        // Seeds one finished order: the driver goes online, creates an order, moves it to status 3
        // and then 4 with its amounts, and goes offline so the device starts in the offline state.
        rpc(token, "personalCenter", "driverOnline", 1, null);
        Map<?, ?> done = (Map<?, ?>) rpc(token, "orderApi", "createOrder", rec("reservationAddress", "合肥站", "destinationAddress",
                "合肥南站", "orderPhone", "13800005678", "startLatitude", 31.8843, "startLongitude", 117.3095, "endLatitude", 31.7987, "endLongitude", 117.2906));
        rpc(token, "orderApi", "updateOrder", rec("id", done.get("id"), "orderStatus", "3"));
        // The expected income of 36.46 below matches startingAmount 30 plus distanceAmount 6.456,
        // which is 36.456 rounded to two places.
        rpc(token, "orderApi", "updateOrder", rec("id", done.get("id"), "orderStatus", "4", "startingAmount", 30, "distanceAmount", 6.456));
        rpc(token, "personalCenter", "driverOffline");
        // The fix is at the seeded order's end coordinates, and the location bar is expected to
        // name that place.
        fix(31.7987, 117.2906, 10);
        Activity main = Host.login(PHONE, "123456");
        startLocationService();
        // The place name appears only after the started service reports the fix, hence the wait.
        assertTrue(Host.until(() -> text(main, R.id.loc_name).equals("合肥南站"), 8000));
        assertEquals("张师傅", text(main, R.id.nav_name));
        assertEquals(PHONE, text(main, R.id.nav_phone));
        String screen = Host.text(main);
        assertEquals("1", text(main, R.id.today_order_count));
        assertEquals("36.46", text(main, R.id.today_income));
        assertEquals("5.0", text(main, R.id.service_score));
        assertEquals("1单", text(main, R.id.order_count));
        assertEquals("1单", text(main, R.id.nav_order_count));
        assertTrue(screen.contains("暂无进行中的订单"));
        assertEquals("上线", text(main, R.id.btn_online));
        NavigationView nav = main.findViewById(R.id.navigation);
        assertEquals("消息中心（有未读消息）", nav.getMenu().findItem(R.id.nav_message).getTitle().toString());
        // The login dialog is matched by its text among every dialog shown so far, so it is found
        // even if another dialog opened after it.
        Dialog welcome = ShadowDialog.getShownDialogs().stream().filter(d -> viewText(d.getWindow().getDecorView()).contains("登录成功"))
                .findFirst().orElse(null);
        assertNotNull(welcome);
        // The dialog must close by itself within 6 s, with no tap.
        assertTrue(Host.until(() -> !welcome.isShowing(), 6000));
        // Tapping the location bar toggles the map: the first tap shows it and the second hides it
        // again.
        main.findViewById(R.id.layout_loc).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_map).getVisibility());
        main.findViewById(R.id.layout_loc).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.main_map).getVisibility());
    }

    @Test
    public void loggedOutMainLoadsNothingAndSendsGoingOnlineToLogin() {
        // Main is launched directly, without logging in, and is given 1 s to do whatever work it
        // starts.
        Activity main = Host.launch(MainActivity.class, new Intent());
        Host.settle(1000);
        assertEquals("未登录", text(main, R.id.nav_name));
        assertEquals("上线", text(main, R.id.btn_online));
        // The backend's journals table must still be empty afterwards, so main recorded nothing on
        // the backend without a login.
        assertTrue(Host.backend().table("journals").isEmpty());
        main.findViewById(R.id.btn_online).performClick();
        Activity next = Host.next();
        assertTrue(String.valueOf(next), next instanceof com.branedex.yuetudriver.login.LoginMainActivity);
    }

    @Test
    public void goOnlineWithApprovedCarMarksOnlineAndUploadsFixes() {
        fix(31.7987, 117.2906, 10);
        Activity main = Host.login(PHONE, "123456");
        startLocationService();
        // openCarList taps the online button and waits for the car dialog; both seeded plates must
        // be listed.
        Dialog cars = openCarList(main);
        String list = viewText(cars.getWindow().getDecorView());
        assertTrue(list, list.contains("A12345") && list.contains("A67890"));
        pickCar(cars, 0);
        assertTrue(Host.until(() -> "下线".equals(text(main, R.id.btn_online)), 8000));
        Map<String, Object> driver = Host.backend().driver(PHONE);
        assertEquals(Boolean.TRUE, driver.get("_online"));
        // Gson reads JSON numbers in an untyped map as doubles, so a car id of 1 prints as "1.0";
        // stripping ".0" compares it as a whole number.
        assertEquals("1", String.valueOf(driver.get("_onlineCarId")).replace(".0", ""));
        assertTrue(Host.text(main).contains("您当前已上线"));
        // spoken reads the phrases recorded on the most recent TextToSpeech instance only.
        assertTrue(spoken().contains("开始接单啦，快去赚钱吧"));
        // The count is taken before a new precise fix, and uploads are asynchronous, so the test
        // then waits for the count to grow.
        int before = Host.backend().locations(PHONE).size();
        fix(31.8000, 117.2900, 10);
        assertTrue(Host.until(() -> Host.backend().locations(PHONE).size() > before, 8000));
        int after = Host.backend().locations(PHONE).size();
        fix(31.8100, 117.2800, 500);
        // Settling 1.5 s gives an upload time to arrive; the count must still equal the one taken
        // after the previous upload.
        Host.settle(1500);
        assertEquals("an inaccurate fix is not uploaded", after, Host.backend().locations(PHONE).size());
        // A second fix comes while the first one's upload is still under way: each is stored once.
        broadcast(31.8200, 117.2700);
        broadcast(31.8300, 117.2600);
        // The test waits for at least two new records and then settles, so the exact check that
        // follows would also catch a duplicate upload arriving late.
        assertTrue(Host.until(() -> Host.backend().locations(PHONE).size() >= after + 2, 8000));
        Host.settle(1000);
        List<Map<String, Object>> locs = Host.backend().locations(PHONE);
        assertEquals(after + 2, locs.size());
        // The two uploads may reach the backend in either order.
        double lastTwo = ((Number) locs.get(locs.size() - 1).get("latitude")).doubleValue()
                + ((Number) locs.get(locs.size() - 2).get("latitude")).doubleValue();
        // Worked: 31.82 + 31.83 = 63.65; a sum matched within 1e-6 holds whichever order the two
        // records arrived in.
        assertEquals(31.82 + 31.83, lastTwo, 1e-6);
        // The location helper's cache must be empty once both uploads are stored.
        assertTrue(com.branedex.common.amap.LocationHelper.getInstance().getLocationsCache().isEmpty());
        // Ended requests do not stay in the client's subscriptions.
        rx.subscriptions.CompositeSubscription cs = field(com.branedex.yuetudriver.http.RetrofitRequest.getInstance(), "mCs");
        // The client's private mCs field is read by reflection, and the test waits up to 5 s for
        // it to hold no subscriptions.
        assertTrue(Host.until(() -> !cs.hasSubscriptions(), 5000));
    }

    @Test
    public void gpsErrorRowsOfEachCurrentOrderAreSentOnceWithTheNextFix() {
        fix(31.7987, 117.2906, 10);
        // Puts the driver online on the backend before the device logs in, so the device starts in
        // the online state.
        rpc(rpcLogin(PHONE), "personalCenter", "driverOnline", 1, null);
        Host.login(PHONE, "123456");
        com.branedex.yuetudriver.order.OrderHelper orders = com.branedex.yuetudriver.order.OrderHelper.getInstance();
        // Registers two current orders, ids 1 and 2, each with one stored fee row whose latitude
        // is 31.0 + id (32.0 and 33.0) and whose time is 1000 ms × id.
        for (int id = 1; id <= 2; id++) {
            orders.setOrder(id, null);
            orders.insertCalFeeEntity(new com.branedex.yuetudriver.database.entity.CalFeeEntity((long) id, 0f, 0f, 0f,
                    31.0 + id, 117.0, 1000L * id, 10f, 0f, 0f, 1, 1));
        }
        // Sets the GPS error flag so that the next fix also sends the stored rows.
        com.branedex.common.Preference.PreferenceImpl.getDriverPreference().setGpsError(true);
        int before = Host.backend().locations(PHONE).size();
        broadcast(31.8200, 117.2700);
        // The test waits for the flag to be cleared and then settles, so the uploads have time to
        // be stored.
        assertTrue(Host.until(() -> !com.branedex.common.Preference.PreferenceImpl.getDriverPreference().getGpsError(), 8000));
        Host.settle(1000);
        List<Map<String, Object>> locs = Host.backend().locations(PHONE);
        // Worked: two stored rows plus the broadcast fix itself give three new location records.
        assertEquals(before + 3, locs.size());
        // The rows of both orders must be gone afterwards, so a later fix cannot send them a
        // second time.
        assertTrue(orders.getCalFeeGpsErrorEntity(1).isEmpty() && orders.getCalFeeGpsErrorEntity(2).isEmpty());
    }

    @Test
    public void goOfflineAsksThenMarksOfflineOnScreenAndBackend() {
        fix(31.7987, 117.2906, 10);
        Activity main = Host.login(PHONE, "123456");
        startLocationService();
        pickCar(openCarList(main), 0);
        assertTrue(Host.until(() -> "下线".equals(text(main, R.id.btn_online)), 8000));
        // Lets pending work from going online finish before the button is tapped again.
        Host.settle(1000);
        main.findViewById(R.id.btn_online).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(viewText(confirm.getWindow().getDecorView()).contains("确定要下线吗？"));
        // Going offline takes effect only after the confirm dialog's OK is tapped.
        confirm.findViewById(R.id.common_dialog_ok).performClick();
        assertTrue(Host.until(() -> "上线".equals(text(main, R.id.btn_online)), 8000));
        assertFalse(Boolean.TRUE.equals(Host.backend().driver(PHONE).get("_online")));
        assertTrue(spoken().contains("停止接单啦，享受生活吧"));
        List<Map<String, Object>> locs = Host.backend().locations(PHONE);
        // The latest location record must carry status 1; ".0" is stripped because Gson yields
        // doubles.
        assertEquals("1", String.valueOf(locs.get(locs.size() - 1).get("status")).replace(".0", ""));
        // A fresh precise fix once offline must add no location record.
        fix(31.8000, 117.2900, 10);
        Host.settle(1500);
        assertEquals("no upload once offline", locs.size(), Host.backend().locations(PHONE).size());
    }

    @Test
    public void intercityCarOnlineListsLineTripsAndShowsThePublishGuideOnce() {
        Activity main = Host.login(PHONE, "123456");
        // Position 1 is the intercity car; with it, main shows the intercity section and the
        // publish guide.
        pickCar(openCarList(main), 1);
        assertTrue(Host.until(() -> Host.text(main).contains("点击这里发布城际专线路线"), 8000));
        assertTrue(Host.text(main).contains("城际专线"));
        assertTrue(Host.text(main).contains("暂无进行中的订单"));
        main.findViewById(R.id.cjzx_publish).performClick();
        assertTrue(Host.next() instanceof com.branedex.yuetudriver.main.cjzx.publish.PublishRouteActivity);
        // After the publish screen is opened and 2.5 s pass, the guide must be gone.
        Host.settle(2500);
        assertFalse(Host.text(main).contains("点击这里发布城际专线路线"));
        main.findViewById(R.id.btn_online).performClick();
        // Goes offline through the confirm dialog and then online again with the same car; the
        // guide must not come back, so it is shown only once.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_ok).performClick();
        assertTrue(Host.until(() -> "上线".equals(text(main, R.id.btn_online)), 8000));
        Host.settle(1000);
        pickCar(openCarList(main), 1);
        assertTrue(Host.until(() -> "下线".equals(text(main, R.id.btn_online)), 8000));
        Host.settle(500);
        assertFalse(Host.text(main).contains("点击这里发布城际专线路线"));
    }

    @Test
    public void pullToRefreshAfterLoginElsewhereDropsTheLoginAndSendsOnlineToLogin() {
        Activity main = Host.login(PHONE, "123456");
        // A second login over the gateway for the same account is expected to make the device's
        // session stale.
        rpcLogin(PHONE);
        View xrv = main.findViewById(R.id.xrv);
        // One synthetic gesture, with all events sharing down time t: a press at y 10, a move to y
        // 600 after 50 ms and a release after 100 ms, a 590 px pull on the list that starts a
        // refresh.
        long t = android.os.SystemClock.uptimeMillis();
        xrv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        xrv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 600, 0));
        xrv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 100, 600, 0));
        // The refresh header is found by its refreshing text; a height above zero shows the
        // refresh has started.
        View header = find(xrv, "正在刷新…");
        assertTrue(header.getLayoutParams().height > 0);
        // The refresh must clear the device's login flag and then collapse the header back to zero
        // height.
        assertTrue(Host.until(() -> !com.branedex.common.Preference.PreferenceImpl.getDriverPreference().getIsLogin(), 8000));
        assertTrue(Host.until(() -> header.getLayoutParams().height == 0, 8000));
        Host.settle(1000);
        // With the login dropped, going online sends the driver to the login screen.
        main.findViewById(R.id.btn_online).performClick();
        Activity next = Host.next();
        assertTrue(String.valueOf(next), next instanceof com.branedex.yuetudriver.login.LoginMainActivity);
    }

    @Test
    public void uncertifiedDriverGoingOnlineIsSentToCertificationAndCannotRecommend() {
        // A second account that has not passed certification: going online must toast, close the
        // progress dialog, open the owner registration screen and leave the backend offline.
        Activity main = Host.login("13900000001", "123456");
        main.findViewById(R.id.btn_online).performClick();
        assertTrue(Host.until(() -> Host.toast() != null, 8000));
        assertEquals("您还未通过司机认证，请先进行司机认证", Host.toast());
        assertFalse("the progress closes", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Host.next() instanceof OwnerRegisterActivity);
        assertFalse(Boolean.TRUE.equals(Host.backend().driver("13900000001").get("_online")));
        // Recommending is refused with a toast, and Host.next returning null shows that no screen
        // was started.
        main.findViewById(R.id.tuijian).performClick();
        assertEquals("未通过司机认证，无法推荐，请先通过司机认证！", Host.toast());
        assertEquals(null, Host.next());
    }

    @Test
    public void certifiedDriverWithoutApprovedCarIsToldSo() {
        String token = rpcLogin(PHONE);
        // Deletes the cars with ids 1 and 2, so the driver is left with no approved car and going
        // online only toasts.
        rpc(token, "personalCenter", "deleteDriverCarById", 1);
        rpc(token, "personalCenter", "deleteDriverCarById", 2);
        Activity main = Host.login(PHONE, "123456");
        main.findViewById(R.id.btn_online).performClick();
        assertTrue(Host.until(() -> "没有通过审核的车辆".equals(Host.toast()), 8000));
        assertEquals("上线", text(main, R.id.btn_online));
        assertEquals(null, Host.next());
    }

    @Test
    public void pushedCancelIsSpokenAndShownAndAnotherPushedOrderOpensTheOrderScreen() {
        Activity main = Host.login(PHONE, "123456");
        // The first push, messageType 6, must be spoken and shown in a dialog that OK dismisses.
        push("p1", "6", "{\"id\":1,\"orderStatus\":\"6\",\"appointmentFlag\":\"0\"}");
        assertTrue(Host.until(() -> spoken().contains("乘客已取消订单"), 8000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && viewText(dialog.getWindow().getDecorView()).contains("乘客已取消订单"));
        dialog.findViewById(R.id.common_dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        // The second push, messageType 8, must start the order screen; the start is read from the
        // application's shadow and polled until it appears.
        push("p2", "8", "{\"id\":1,\"orderStatus\":\"2\",\"appointmentFlag\":\"0\"}");
        Intent[] started = new Intent[1];
        assertTrue(Host.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 8000));
        assertEquals(OrderActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(main.findViewById(R.id.btn_online) != null);
    }

    @Test
    public void orderHeldByBackendIsListedBlocksGoingOfflineAndOpensTheOrderScreen() {
        String token = rpcLogin(PHONE);
        // Seeds an online driver holding an unfinished order, so at login main lists the order and
        // shows the online state.
        rpc(token, "personalCenter", "driverOnline", 1, null);
        Map<?, ?> order = (Map<?, ?>) rpc(token, "orderApi", "createOrder", rec("reservationAddress", "合肥站",
                "destinationAddress", "大蜀山国家森林公园", "orderPhone", "13800005678", "startLatitude", 31.8843,
                "startLongitude", 117.3095, "endLatitude", 31.8486, "endLongitude", 117.1664));
        assertNotNull(order);
        Activity main = Host.login(PHONE, "123456");
        assertTrue(Host.until(() -> Host.text(main).contains("大蜀山国家森林公园"), 8000));
        assertFalse(Host.text(main).contains("暂无进行中的订单"));
        assertEquals("下线", text(main, R.id.btn_online));
        main.findViewById(R.id.btn_online).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_ok).performClick();
        // Going offline is refused while an order is unfinished: both the button and the backend
        // stay online.
        assertTrue(Host.until(() -> "您有未完成的订单，暂不能收车".equals(Host.toast()), 8000));
        assertEquals("下线", text(main, R.id.btn_online));
        assertEquals(Boolean.TRUE, Host.backend().driver(PHONE).get("_online"));
        // Walks up from the order's text to the row that handles the tap, which must open the
        // order screen.
        View row = find(main.findViewById(R.id.xrv), "大蜀山国家森林公园");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Activity next = Host.next();
        assertTrue(String.valueOf(next), next instanceof OrderActivity);
    }

    @Test
    public void mainButtonsRefuseWhatTheDriverCannotDoInHisState() {
        Activity main = Host.login(PHONE, "123456");
        // Offline, both create and publish are refused at once with a toast naming the online mode
        // each needs.
        main.findViewById(R.id.create_order).performClick();
        assertEquals("请上线代驾", Host.toast());
        main.findViewById(R.id.cjzx_publish).performClick();
        assertEquals("请上线城际专线", Host.toast());
        main.findViewById(R.id.reservation_order).performClick();
        // The reservation check involves a backend request, so its toast is awaited rather than
        // read at once.
        assertTrue(Host.until(() -> "您没有预约订单！".equals(Host.toast()), 8000));
        // Going online with car 0 enables only the chauffeur order, so publishing is now refused.
        pickCar(openCarList(main), 0);
        assertTrue(Host.until(() -> "下线".equals(text(main, R.id.btn_online)), 8000));
        main.findViewById(R.id.create_order).performClick();
        assertEquals("当前只能创建代驾订单", Host.toast());
        main.findViewById(R.id.cjzx_publish).performClick();
        assertEquals("当前只能发布城际专线路线", Host.toast());
        main.findViewById(R.id.tuijian).performClick();
        // Recommending now opens the recommend screen, and the url extra must carry the account id
        // and login type.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TuijianActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://driver-portal.example/operate/h5/introduce?accountId=1&loginType=0", started.getStringExtra("url"));
    }

    @Test
    public void drawerOpensHistoryWalletNoticesSettingsAndDialsService() {
        Activity main = Host.login(PHONE, "123456");
        main.findViewById(R.id.iv_left).performClick();
        NavigationView nav = main.findViewById(R.id.navigation);
        // Pairs each drawer item id with the screen it must start; performIdentifierAction runs
        // the item as if it were selected.
        Object[][] items = {{R.id.nav_history, HistoryOrderActivity.class}, {R.id.nav_wallet, BalanceActivity.class},
                {R.id.nav_message, NoticeActivity.class}, {R.id.nav_setting, SettingActivity.class}};
        for (Object[] item : items) {
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the start made by its own item.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), started.getComponent().getClassName());
        }
        nav.getMenu().performIdentifierAction(R.id.nav_service, 0);
        Intent[] dial = new Intent[1];
        // The service item's dial intent is polled for rather than read at once, and must be
        // ACTION_DIAL with the service number.
        assertTrue(Host.until(() -> (dial[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 8000));
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        assertEquals("tel:400-000-0000", dial[0].getData().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void faceCheckBeforeOnlineGoesOnlineOnceThePictureMatches() throws Exception {
        // Reaches into the backend's private company map to set faceCheckFlag, so going online
        // first requires a face check.
        java.lang.reflect.Field f = Host.backend().getClass().getDeclaredField("company");
        f.setAccessible(true);
        ((Map<String, Object>) f.get(Host.backend())).put("faceCheckFlag", 1);
        Activity main = Host.login(PHONE, "123456");
        pickCar(openCarList(main), 0);
        Intent faceRequest = null;
        // Polls up to 80 × 100 ms = 8 s for the face screen's start intent, peeking so Host.next
        // still finds it and keeping it to answer later.
        for (int i = 0; i < 80 && faceRequest == null; i++) {
            Host.settle(100);
            faceRequest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        Activity face = Host.next();
        assertTrue(String.valueOf(face), face instanceof com.branedex.yuetudriver.main.face.FaceActivity);
        assertFalse(Boolean.TRUE.equals(Host.backend().driver(PHONE).get("_online")));
        // Registers a camera activity for the capture intent so that resolving it finds a handler
        // when the face button is tapped.
        Intent capture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, camera);
        face.findViewById(R.id.face_btn).performClick();
        Intent shot = new Intent();
        // A 40 × 40 bitmap in the "data" extra, the thumbnail form a capture result carries, is
        // returned as RESULT_OK to the face screen's own pending request.
        shot.putExtra("data", android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888));
        shadowOf(face).receiveResult(shadowOf(face).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shot);
        assertTrue(Host.until(face::isFinishing, 8000));
        // Once the face screen finishes, its result goes to main against the original request, and
        // only then must main go online on the backend and on screen.
        shadowOf(main).receiveResult(faceRequest, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        assertTrue(Host.until(() -> Boolean.TRUE.equals(Host.backend().driver(PHONE).get("_online")), 8000));
        assertTrue(Host.until(() -> "下线".equals(text(main, R.id.btn_online)), 8000));
    }

    // ---- helpers

    private static void push(String id, String type, String content) {
        // Builds the broadcast JPush uses for a custom message, sent explicitly to the app's
        // receiver; the message JSON holds id, messageType and content, and content is itself a
        // JSON string.
        Intent i = new Intent(cn.jpush.android.api.JPushInterface.ACTION_MESSAGE_RECEIVED);
        i.setClass(RuntimeEnvironment.getApplication(), com.branedex.yuetudriver.push.jpush.JPushReceiver.class);
        i.putExtra(cn.jpush.android.api.JPushInterface.EXTRA_MESSAGE,
                new com.google.gson.Gson().toJson(rec("id", id, "messageType", type, "content", content)));
        RuntimeEnvironment.getApplication().sendBroadcast(i);
    }

    static String text(Activity a, int id) {
        // Fails with a cast error if the id is not a TextView and with a null pointer if the view
        // is missing.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Dialog openCarList(Activity main) {
        // Taps the online button and waits up to 8 s for a dialog that is showing and contains a
        // ListView, then returns that dialog.
        main.findViewById(R.id.btn_online).performClick();
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class) != null, 8000));
        return ShadowDialog.getLatestDialog();
    }

    static void pickCar(Dialog cars, int position) {
        ListView list = first(cars.getWindow().getDecorView(), ListView.class);
        // Clicks with a null view and the position used as the id, so this works only where the
        // listener reads the position or id rather than the view.
        list.performItemClick(null, position, position);
    }

    static List<String> spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return shadowOf(tts).getSpokenTextList();
    }

    /** A fix from the device's GPS (Robolectric's LocationManager); accuracy in metres. */
    public static void fix(double lat, double lon, float accuracy) {
        // Builds a device GPS fix with the given accuracy and the current wall-clock time, then
        // delivers it through the shadow LocationManager.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(accuracy);
        l.setTime(System.currentTimeMillis());
        // Robolectric hands a listener only fixes that come, by the device clock, at least its interval (the
        // app's 2 s) after the last one: the clock moves on by that much first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Elapsed realtime is read after the clock has moved on, so the fix's age matches the
        // advanced clock.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Enables the provider, stores the fix as the last known one for code that asks for it,
        // then delivers it to the registered listeners.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        shadowOf(lm).simulateLocation(l);
    }

    /** A fix as the location service hands it on: a broadcast to the location receiver. */
    static void broadcast(double lat, double lon) {
        // Builds a location with 10 m accuracy, as precise as the fixes that get uploaded; the
        // location goes in a bundle under KEY_AMAPLOCATION, and the bundle goes under KEY_BUNDLE.
        com.amap.api.location.AMapLocation l = new com.amap.api.location.AMapLocation(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable(LocationReceiver.KEY_AMAPLOCATION, l);
        Intent intent = new Intent(LocationReceiver.RECEIVER_ACTION_LOCATION).setClass(RuntimeEnvironment.getApplication(), LocationReceiver.class);
        RuntimeEnvironment.getApplication().sendBroadcast(intent.putExtra(LocationReceiver.KEY_BUNDLE, bundle));
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The location service the application asked for, created as the system would. */
    public static void startLocationService() {
        Intent i;
        // Drains the recorded service starts in order, discarding any that come before the
        // location service.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(LocationServe.class.getName())) {
                // Builds the service with the app's own intent, runs create and then startCommand
                // with flags 0 and start id 1, and settles 500 ms.
                Robolectric.buildService(LocationServe.class, i).create().startCommand(0, 1);
                Host.settle(500);
                return;
            }
        }
        // Reached only when the queue empties without a location service start.
        throw new AssertionError("location service not started by the app");
    }

    static String viewText(View v) {
        // Depth-first concatenation of every TextView's text, each followed by a newline,
        // including hidden views and edit texts.
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(viewText(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Returns the first text view, depth-first, that contains the text; unlike the row search in
     * CreateOrderTest, it also matches hidden and editable views. Returns null when nothing
     * matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T f = first(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    static Map<String, Object> rec(Object... kv) {
        // Takes alternating keys and values into an insertion-ordered map, so the JSON keeps the
        // given order; a repeated key keeps its last value, and an odd count throws on the missing
        // value.
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Backend state made beforehand, as another device of the driver would: logs in over the gateway. */
    static String rpcLogin(String phone) {
        // Logs in by password over the gateway and returns the token as a string, which is "null"
        // if the response has no token.
        Map<?, ?> r = (Map<?, ?>) rpc(null, "accessSystem", "loginByPwd", rec("loginUsername", phone, "password", "123456"));
        return String.valueOf(r.get("token"));
    }

    static Object rpc(String token, String service, String method, Object... args) {
        // Host.backend() is called before connecting; its result is not used.
        Host.backend();
        try {
            // serializeNulls keeps null values in the request JSON, such as the null argument
            // passed to driverOnline.
            com.google.gson.Gson gson = new com.google.gson.GsonBuilder().serializeNulls().create();
            // The gateway address is built from the api.root system property.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("api.root") + "getway/api/").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("token", token);
            // The body is a JSON envelope naming the service, version 1.0 and the method, with the
            // arguments as a list in call order.
            c.getOutputStream().write(gson.toJson(rec("service", service, "version", "1.0", "method", method,
                    "args", java.util.Arrays.asList(args))).getBytes("UTF-8"));
            // The reply is read as a map whose success must be true, with its message as the
            // failure text; data is returned with JSON numbers as doubles.
            Map<?, ?> res = gson.fromJson(new java.io.InputStreamReader(c.getInputStream(), "UTF-8"), Map.class);
            assertEquals(String.valueOf(res.get("message")), Boolean.TRUE, res.get("success"));
            return res.get("data");
        } catch (java.io.IOException e) {
            // I/O failures are rethrown unchecked, so helper callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
