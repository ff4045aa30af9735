/*
 * Robolectric tests that drive the app's push handling from outside. Each push is a Gson envelope
 * of id, messageType and content, sent as a JPush MESSAGE_RECEIVED broadcast and followed by a 300
 * ms settle. The tests then check posted notifications, text spoken through TextToSpeech, started
 * activities, driver preferences, and the alias held in the static field of the JPushInterface
 * stub. Most tests log in through Host first, because a push that arrives while logged out
 * produces nothing.
 */
package com.branedex.yuetudriver.push;

import static com.branedex.yuetudriver.Host.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.order.take.OrderTakeActivity;
import com.branedex.yuetudriver.push.gtpush.GTPushIntentService;
import com.google.gson.Gson;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    private static final String PHONE = "13900000000";
    /**
     * Chat content for messageType "14". Its msg field becomes the notification's content text, as
     * checked in the Getui test.
     */
    private static final String CHAT = "{\"sendId\":\"501\",\"sendName\":\"王女士\",\"orderNo\":\"KC000001\",\"msg\":\"师傅到哪了\"}";

    @Before
    public void noAliasYet() {
        // boundAlias is a static field, so it keeps its value across tests in one JVM. Resetting
        // it here means the alias assertions see only this test's login.
        JPushInterface.boundAlias = null;
    }

    @Test
    public void samePushIdIsHandledOnceAndAPushWhileLoggedOutIsIgnored() {
        // Not logged in yet, so this push is ignored and posts nothing.
        deliver(push("a1", "14", CHAT));
        assertTrue(notifications().isEmpty());

        Host.login(PHONE, "123456");
        deliver(push("a2", "14", CHAT));
        assertEquals(1, notifications().size());
        cancelAll();
        deliver(push("a2", "14", CHAT));
        // Trace: a2 was already handled, and a1 was handled while logged out. Both are dropped
        // after cancelAll, so an id is recorded even when its push is ignored.
        deliver(push("a1", "14", CHAT));
        assertTrue(notifications().isEmpty());
        // A fresh id with the same content still notifies, so duplicates are detected by id, not
        // by content.
        deliver(push("a3", "14", CHAT));
        assertEquals(1, notifications().size());
    }

    @Test
    public void getuiPassThroughIsHandledLikeAJPushMessageAndPushIdsAreKept() {
        Host.login(PHONE, "123456");
        // The Getui service is created through Robolectric and its callbacks are called directly,
        // standing in for the SDK.
        GTPushIntentService getui = Robolectric.buildService(GTPushIntentService.class).create().get();
        getui.onReceiveClientId(getui, "cid-42");
        // The JPush registration id arrives as its own broadcast. It is stored next to the Getui
        // client id under the keys read below.
        deliver(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-7"));
        assertEquals("cid-42", PreferenceImpl.getDriverPreference().getString("KEY_GTPUSH_CLIENT_ID", null));
        assertEquals("reg-7", PreferenceImpl.getDriverPreference().getString("KEY_JPUSH_REGISTRATIONID", null));

        // The same envelope, as UTF-8 bytes, goes through Getui's pass-through path. This call
        // bypasses deliver, so the test settles itself.
        getui.onReceiveMessageData(getui, new GTTransmitMessage(push("g1", "14", CHAT).getBytes(StandardCharsets.UTF_8)));
        Host.settle(300);
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        assertEquals("师傅到哪了", shadowOf(posted.get(0)).getContentText().toString());
        cancelAll();
        // Id g1 was already seen through Getui, so the same id through JPush is dropped: both
        // channels share one record of seen ids.
        deliver(push("g1", "14", CHAT));
        assertTrue("the same message through JPush is dropped", notifications().isEmpty());
    }

    @Test
    public void aliasIsSetOnLoginAndClearedByAForcedOffline() {
        Host.login(PHONE, "123456");
        assertEquals("1001", JPushInterface.boundAlias);
        String token = PreferenceImpl.getDriverPreference().getToken();
        // A type "13" push whose offlineToken differs from the stored token leaves the session and
        // alias alone. Only the matching token in o2 logs out.
        deliver(push("o1", "13", "{\"offlineToken\":\"stale\",\"msg\":\"x\"}"));
        assertEquals("1001", JPushInterface.boundAlias);
        deliver(push("o2", "13", "{\"offlineToken\":\"" + token + "\",\"msg\":\"您的账号已在其他设备登录\"}"));
        assertNull(JPushInterface.boundAlias);
        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
    }

    @Test
    public void newOrderPushReachesTheOrderOfferOnlyWhileOnline() {
        Activity main = Host.login(PHONE, "123456");
        Map<String, Object> order = new LinkedHashMap<>(Host.backend().order(1));
        // Keys starting with an underscore are stripped, so the pushed order carries only the
        // remaining fields.
        order.keySet().removeIf(k -> k.startsWith("_"));
        String content = new Gson().toJson(order);
        deliver(push("n1", "1", content));
        // Still offline, so the new-order push starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        main.findViewById(R.id.btn_online).performClick();
        // Going online opens a dialog with a list. The test waits up to 8 s for the list to show,
        // then picks its first entry.
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class) != null, 8000));
        Dialog cars = ShadowDialog.getLatestDialog();
        ListView list = find(cars.getWindow().getDecorView(), ListView.class);
        assertTrue(Host.until(() -> list.getAdapter().getCount() > 0, 3000));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(Host.until(() -> "下线".equals(((android.widget.TextView) main.findViewById(R.id.btn_online)).getText().toString()), 8000));
        // Drains every activity start recorded so far, so the next read sees only what the n2 push
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        deliver(push("n2", "1", content));
        Intent offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderTakeActivity.class.getName(), offer.getComponent().getClassName());
    }

    @Test
    public void reservationAndPrepaidPushesAreSpokenOrOffered() {
        Host.login(PHONE, "123456");
        String pay = "您有新的专线订单，乘客尚未支付";
        // The count taken before these pushes keeps earlier spoken text out of the comparison.
        int before = spoken().size();
        deliver(push("r1", "2", line("1", 2000, 1000, 1)));
        deliver(push("r2", "2", line("0", 1000, 2000, 6)));
        // Trace: r1 (paid, type 1) speaks nothing; r2 (unpaid, type 6) speaks the unpaid-order
        // sentence.
        assertEquals(Arrays.asList(pay), spoken().subList(before, spoken().size()));
        deliver(push("r3", "2", line("1", 1000, 2000, 6)));
        deliver(push("r4", "5", "{}"));
        // r3 (paid, type 6, reservation after order time) announces the route. r4 (messageType
        // "5", empty content) speaks the unpaid sentence again.
        assertEquals(Arrays.asList(pay, "来新的城际专线订单了!从合肥市政务中心到南京南站", pay), spoken().subList(before, spoken().size()));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Paid, type 6, with reservationTime earlier than orderTime: expected to open the order
        // offer instead of being spoken.
        deliver(push("r5", "2", line("1", 2000, 1000, 6)));
        Intent offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderTakeActivity.class.getName(), offer.getComponent().getClassName());
    }

    @Test
    public void weChatRefreshBroadcastReachesAppRegisterWhichAsksTheWeChatSdkToRegister() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        Host.settle(300);
        List<String> sdk = new ArrayList<>();
        // Collects log lines from tags beginning with MicroMsg, which the WeChat SDK writes as it
        // runs.
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) if (l.tag.startsWith("MicroMsg")) sdk.add(l.tag + " " + l.msg);
        assertTrue(sdk.toString(), sdk.stream().anyMatch(m -> m.contains("createWXAPI")));
        assertTrue("no WeChat on this device, so the SDK refuses: " + sdk, sdk.stream().anyMatch(m -> m.contains("register app failed")));
    }

    private static String line(String payStatus, long orderTime, long reservationTime, int serviceType) {
        // Fixed order id, number and addresses. Only pay status, the two times and the service
        // type vary, which are the fields the reservation test changes.
        return "{\"id\":9,\"orderNo\":\"CJ000009\",\"serviceType\":" + serviceType + ",\"serviceName\":\"城际专线\",\"payStatus\":\"" + payStatus
                + "\",\"orderTime\":" + orderTime + ",\"reservationTime\":" + reservationTime
                + ",\"reservationAddress\":\"合肥市政务中心\",\"destinationAddress\":\"南京南站\",\"carpoolFlag\":\"1\"}";
    }

    private static List<String> spoken() {
        // Reads only the most recently created TextToSpeech instance, so text spoken by an earlier
        // instance is not counted.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    private static String push(String id, String type, String content) {
        // A LinkedHashMap keeps the key order. content is stored as a string, so Gson embeds it as
        // an escaped JSON string, not a nested object.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("messageType", type);
        m.put("content", content);
        return new Gson().toJson(m);
    }

    private static void deliver(String message) {
        deliver(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, message));
    }

    private static void deliver(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // Only receivers holding the app's JPUSH_MESSAGE permission get this broadcast.
        app.sendBroadcast(intent, app.getPackageName() + ".permission.JPUSH_MESSAGE");
        // Every delivery waits 300 ms through Host so asynchronous handling finishes before the
        // assertions.
        Host.settle(300);
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<Notification> notifications() {
        // Holds only notifications still posted, which is why tests call cancelAll before checking
        // that a later push adds none.
        return shadowOf(manager()).getAllNotifications();
    }

    private static void cancelAll() {
        manager().cancelAll();
    }

}
