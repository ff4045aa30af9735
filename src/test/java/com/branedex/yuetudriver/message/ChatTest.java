/*
 * Drives the driver–passenger chat end to end: passenger messages arrive as JPush custom-message
 * broadcasts of messageType 14 whose content is a JSON chat record, and the tests check whether
 * each becomes a system notification or a row in the open chat screen. Every test logs in first;
 * openOrder then reads the stored token, puts the driver online and moves order 1 to status 2
 * through the backend gateway with rpc. rows, collect and texts walk the window's view tree and
 * tell driver rows from passenger rows by their data-binding class.
 */
package com.branedex.yuetudriver.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemChatClientBinding;
import com.branedex.yuetudriver.databinding.ItemChatDriverBinding;
import com.branedex.yuetudriver.main.MainActivity;
import com.branedex.yuetudriver.message.chat.ChatActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Test
    public void chatPushOutsideTheChatPostsANotificationThatOpensTheConversationWithItsRecord() {
        Host.login("13900000000", "123456");
        String token = openOrder();
        // Stores a driver message for passenger 501 before the push, so the conversation opened
        // from the notification has a record to load and show as a driver row.
        rpc(token, "chatLogApi", "saveChat", "501", "马上就到");
        chatPush("c1", "KC000001", "师傅到哪了");
        List<Notification> posted = notifications();
        // With no chat screen open, the push must post exactly one notification, titled with the
        // sender name and showing the message text.
        assertEquals(1, posted.size());
        assertEquals("王女士", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("师傅到哪了", shadowOf(posted.get(0)).getContentText().toString());

        // Opens the chat from the notification's own saved content intent, so what the
        // notification carries must be enough to identify the conversation.
        Activity chat = Host.launch(ChatActivity.class, shadowOf(posted.get(0).contentIntent).getSavedIntent());
        assertTrue(Host.until(() -> rows(chat, ItemChatDriverBinding.class).contains("马上就到"), 5000));
        assertTrue(Host.text(chat).contains("王女士"));
    }

    @Test
    public void sendingInTheChatIsStoredAndShownAsTheDriversMessageAndPassengerPushesShowInIt() {
        Activity main = Host.login("13900000000", "123456");
        openOrder();
        // Uses the same passenger id and order number as chatPush, so matching pushes belong to
        // this conversation.
        ChatActivity.start(main, "王女士", "501", "KC000001");
        Activity chat = Host.next();
        // Lets the screen finish starting up before the empty send is tried.
        Host.settle(500);
        chat.findViewById(R.id.btn_send).performClick();
        assertTrue(Host.until(() -> "消息不能为空".equals(Host.toast()), 5000));
        // A rejected empty send must show the toast and write nothing to the backend's chats
        // table.
        assertTrue(Host.backend().table("chats").isEmpty());

        Host.type(chat, R.id.et_content, "到了");
        chat.findViewById(R.id.btn_send).performClick();
        assertTrue(Host.until(() -> rows(chat, ItemChatDriverBinding.class).contains("到了"), 5000));
        Map<String, Object> saved = Host.backend().table("chats").get(0);
        // The stored record takes toId and orderNo from the start arguments; fromType "0" is what
        // this conversation's own sent messages carry.
        assertEquals(Arrays.asList("到了", "501", "KC000001", "0"),
                Arrays.asList(saved.get("content"), saved.get("toId"), saved.get("orderNo"), saved.get("fromType")));
        // The input is cleared after a successful send.
        assertEquals("", ((TextView) chat.findViewById(R.id.et_content)).getText().toString());

        chatPush("c2", "KC000001", "好的，我在门口");
        // A push for another order number must not show in this conversation, and while the chat
        // is open neither push posts a notification.
        chatPush("c3", "KC000999", "别的订单");
        assertTrue(Host.until(() -> rows(chat, ItemChatClientBinding.class).contains("好的，我在门口"), 3000));
        assertFalse(rows(chat, ItemChatClientBinding.class).contains("别的订单"));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void chatPushWithNoScreenOpenNotifiesAndBackFromThatChatOpensTheMainScreen() {
        Activity main = Host.login("13900000000", "123456");
        // Finishing the main screen leaves no activity open when the push arrives.
        main.finish();
        Host.settle(300);
        chatPush("b1", "KC000001", "师傅到哪了");
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        // With no screen open, the notification's intent is flagged to go back to the main screen.
        assertTrue(open.getBooleanExtra(ChatActivity.KEY_BACK_TO_MAIN, false));
        Activity chat = Host.launch(ChatActivity.class, open);
        Host.settle(300);
        // Drains every activity start queued so far, so the one read after the back press can only
        // come from it.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        chat.onBackPressed();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Puts the logged-in driver online and sets order 1 to status 2 through the gateway, returning
     * the token; it must run after Host.login because the token is read from the driver
     * preferences.
     */
    private static String openOrder() {
        String token = PreferenceImpl.getDriverPreference().getToken();
        // Goes online with car 1; the second argument is sent as null.
        rpc(token, "personalCenter", "driverOnline", 1, null);
        Map<String, Object> take = new LinkedHashMap<>();
        take.put("id", 1);
        take.put("orderStatus", "2");
        rpc(token, "orderApi", "updateOrder", take);
        return token;
    }

    /**
     * Broadcasts a passenger chat message the way JPush delivers a custom message: the chat record
     * is serialised to JSON and then nested as a string in the push's content, so it is JSON
     * inside JSON. The sender is always passenger 501; callers give each push its own id.
     */
    private static void chatPush(String id, String orderNo, String msg) {
        Map<String, Object> chat = new LinkedHashMap<>();
        chat.put("sendId", "501");
        chat.put("sendName", "王女士");
        chat.put("orderNo", orderNo);
        chat.put("msg", msg);
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("id", id);
        push.put("messageType", "14");
        push.put("content", new Gson().toJson(chat));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, new Gson().toJson(push));
        // Sent with the JPUSH_MESSAGE permission, so only receivers holding it get the broadcast.
        app.sendBroadcast(intent, app.getPackageName() + ".permission.JPUSH_MESSAGE");
        Host.settle(300);
    }

    private static List<Notification> notifications() {
        // Every notification posted so far, read from Robolectric's shadow of the notification
        // manager.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The message texts of the rows of one kind (driver's or passenger's) that the chat shows. */
    private static List<String> rows(Activity a, Class<?> kind) {
        List<String> out = new ArrayList<>();
        // Starts at the decor view so every row in the window is searched.
        collect(a.getWindow().getDecorView(), kind, out);
        return out;
    }

    /**
     * Depth-first search for rows: a view whose data binding is an instance of kind counts as one
     * row, and all its TextViews except tv_time are collected before the search stops at that row.
     * For example, a driver row holding a message and its time yields just the message.
     */
    private static void collect(View v, Class<?> kind, List<String> out) {
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (kind.isInstance(b)) {
            for (View t : texts(v, new ArrayList<>())) if (t.getId() != R.id.tv_time) out.add(((TextView) t).getText().toString());
            return;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), kind, out);
    }

    /**
     * Collects v itself if it is a TextView, then its descendants depth-first.
     */
    private static List<View> texts(View v, List<View> out) {
        if (v instanceof TextView) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Calls the backend's JSON gateway as the app does: one POST of service, version, method and
     * args to api.root plus getway/api/, with the token header. serializeNulls writes null values
     * rather than dropping them.
     */
    private static Object rpc(String token, String service, String method, Object... args) {
        try {
            Gson gson = new com.google.gson.GsonBuilder().serializeNulls().create();
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("api.root") + "getway/api/").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", token);
            Map<String, Object> req = new LinkedHashMap<>();
            req.put("service", service);
            req.put("version", "");
            req.put("method", method);
            req.put("args", Arrays.asList(args));
            c.getOutputStream().write(gson.toJson(req).getBytes("UTF-8"));
            Map<?, ?> res = gson.fromJson(new java.io.InputStreamReader(c.getInputStream(), "UTF-8"), Map.class);
            // Fails the test with the backend's message unless success is true.
            assertEquals(String.valueOf(res.get("message")), Boolean.TRUE, res.get("success"));
            // The data comes back in Gson's generic form, so numbers are Doubles and callers read
            // them through Number.
            return res.get("data");
        } catch (java.io.IOException e) {
            // IOException is rethrown unchecked so the test fails with it.
            throw new IllegalStateException(e);
        }
    }
}
