/*
 * Tests the notice screen and notice pushes. The first test opens the list from the drawer,
 * expects the two seeded notices with their unread mark shown, then opens one and checks that the
 * backend records it as read while the other stays unread. The second sends JPush
 * notification-received broadcasts whose extra carries a voice line and a nested notice, and
 * checks the speech, the posted notification and the list it opens. rows and collect find notice
 * rows by data-binding class; readNotices reads the backend's per-driver record.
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
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemActivityNoticeBinding;
import com.branedex.yuetudriver.message.notice.NoticeActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * One account both logs in and is looked up in the backend for its read notices.
     */
    private static final String PHONE = "13900000000";

    @Test
    public void noticeFromTheDrawerIsListedUnreadAndOpeningItShowsItsPageAndReadsAsRead() {
        Activity main = Host.login(PHONE, "123456");
        ((NavigationView) main.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.nav_message, 0);
        Activity notices = Host.next();
        assertTrue(notices instanceof NoticeActivity);
        assertTrue(Host.until(() -> rows(notices).size() == 2, 5000));
        String screen = Host.text(notices);
        assertTrue(screen, screen.contains("平台服务规范更新") && screen.contains("春节期间运营安排"));
        ItemActivityNoticeBinding row = row(notices, "平台服务规范更新");
        // ivRead is shown while a notice is unread and hidden once it is read, as the assertions
        // after the click expect.
        assertEquals(View.VISIBLE, row.ivRead.getVisibility());

        row.getRoot().performClick();
        // The web screen is checked only through the intent that starts it, by class name and url
        // extra.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.branedex.common.ui.web.WebviewActivity", page.getComponent().getClassName());
        assertEquals("https://notice-host.example/operate/h5/notice/1/1001", page.getStringExtra("url"));
        assertTrue(Host.until(() -> readNotices().contains(1L), 5000));
        assertFalse(readNotices().contains(2L));
        // Rows are looked up again by title after the read has been recorded.
        assertEquals(View.GONE, row(notices, "平台服务规范更新").ivRead.getVisibility());
        assertEquals(View.VISIBLE, row(notices, "春节期间运营安排").ivRead.getVisibility());
    }

    @Test
    public void noticePushSpeaksPostsANotificationAndItOpensTheNoticeList() {
        Host.login(PHONE, "123456");
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A payload with no notice, and one whose notice has empty content, must post no
        // notification.
        notify("{\"voicesContent\":\"有新的公告\"}");
        notify(extra("n1", ""));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

        notify(extra("n2", "{\"noticeId\":2,\"noticeTitle\":\"春节期间运营安排\",\"content\":\"班次有调整\"}"));
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("春节期间运营安排", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("班次有调整", shadowOf(posted.get(0)).getContentText().toString());
        // The voicesContent text is spoken; it is checked on the last TextToSpeech instance
        // created.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().contains("有新的公告"));

        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        Activity notices = Host.launch(NoticeActivity.class, open);
        assertTrue(Host.until(() -> rows(notices).size() == 2, 5000));
        // Opening the list from the notification clears the posted notifications.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    /**
     * Builds the EXTRA_EXTRA JSON: a voice line plus a notice of messageType 1 serialised as a
     * string, whose own content is a further JSON string or empty, so three JSON levels are
     * nested.
     */
    private static String extra(String id, String content) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("id", id);
        notice.put("messageType", "1");
        notice.put("content", content);
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("voicesContent", "有新的公告");
        extra.put("notice", new Gson().toJson(notice));
        return new Gson().toJson(extra);
    }

    private static void notify(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // Unlike chat messages, notices arrive as a notification-received action carrying
        // EXTRA_EXTRA.
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(intent, app.getPackageName() + ".permission.JPUSH_MESSAGE");
        Host.settle(300);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> readNotices() {
        List<Object> read = new ArrayList<>();
        Object l = Host.backend().driver(PHONE).get("_readNotices");
        if (l != null) for (Object o : (List<Object>) l) read.add(((Number) o).longValue());
        return read;
    }

    private static ItemActivityNoticeBinding row(Activity a, String title) {
        // Returns the first row whose title matches exactly; a missing title fails the test.
        for (ItemActivityNoticeBinding b : rows(a)) if (title.equals(b.tvTitle.getText().toString())) return b;
        throw new AssertionError("no row " + title);
    }

    private static List<ItemActivityNoticeBinding> rows(Activity a) {
        List<ItemActivityNoticeBinding> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Unlike the chat helper, the search keeps descending after a match, adding every notice
     * binding in the tree.
     */
    private static void collect(View v, List<ItemActivityNoticeBinding> out) {
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (b instanceof ItemActivityNoticeBinding) out.add((ItemActivityNoticeBinding) b);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
