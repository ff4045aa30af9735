/*
 * Posts and clears app notifications through a lazily created single instance. Both build methods
 * fetch the system NotificationManager on first use and, on Android O and later, create one
 * channel whose id and name are the package name. Both then reuse one shared Notification.Builder
 * and post under the fixed id 125, so a new notice or chat message replaces whichever notification
 * is showing. cancelNotification removes it, but does nothing until a build method has run,
 * because only those fetch the manager.
 */
package com.branedex.yuetudriver.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.message.chat.bean.ChatJpushBean;

public class NotifyManager {
    private NotificationManager notificationManager = null;
    /**
     * Created once and reused, so each post overwrites the builder's previous title, text, time
     * and tap target.
     */
    private Notification.Builder builder;
    private static NotifyManager manager;
    private boolean isCreateChannel = false;

    /**
     * The single id behind every post and cancel here.
     */
    private static final int NOTICE_ID = 125;

    public static NotifyManager getInstance() {
        if (manager == null) {
            manager = new NotifyManager();
        }
        return manager;
    }

    /**
     *  创建通知
     *  */
    @SuppressLint("NewApi")
    public void buildNotification(String title, String content, Class cls) {
            // Fetched lazily; cancelNotification depends on this having happened.
            if (notificationManager == null) {
                notificationManager = (NotificationManager)Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (builder == null) {
                // Android O and later require a channel before posting; older versions build
                // without one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String id = Utils.getApp().getPackageName();
                    if (!isCreateChannel) {
                        NotificationChannel mChannel = new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT);
                        mChannel.enableLights(true);
                        mChannel.setLightColor(Color.BLUE);
                        mChannel.setShowBadge(true);
                        notificationManager.createNotificationChannel(mChannel);
                        isCreateChannel = true;
                    }
                    builder = new Notification.Builder(Utils.getApp(), id);
                } else {
                    builder = new Notification.Builder(Utils.getApp());
                }
            }
            Intent intent = new Intent(Utils.getApp(), cls);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // With flags 0, a matching PendingIntent that already exists (same target, category
            // and request code 0) is reused with its old extras, which matters little here since
            // this intent has none.
            PendingIntent pendingIntent = PendingIntent.getActivity(Utils.getApp(), 0, intent, 0);
            // Grouped under one group key as non-summary entries, and removed when tapped.
            builder.setGroupSummary(false)
                    .setGroup("group")
                    .setContentTitle(title)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
            // Reusing the fixed id replaces any notification already shown.
            notificationManager.notify(NOTICE_ID, builder.build());
    }

    /**
     *  创建聊天通知
     *  */
    @SuppressLint("NewApi")
    public void buildChatNotification(ChatJpushBean bean, boolean isBackToMain, Class cls) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager)Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (builder == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String id = Utils.getApp().getPackageName();
                    if (!isCreateChannel) {
                        NotificationChannel mChannel = new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT);
                        mChannel.enableLights(true);
                        mChannel.setLightColor(Color.BLUE);
                        mChannel.setShowBadge(true);
                        notificationManager.createNotificationChannel(mChannel);
                        isCreateChannel = true;
                    }
                    builder = new Notification.Builder(Utils.getApp(), id);
                } else {
                    builder = new Notification.Builder(Utils.getApp());
                }
            }
            Intent intent = new Intent(Utils.getApp(), cls);
            Bundle bundle = new Bundle();
            // Extras carry the sender's name and id, the order number and the back-to-main choice
            // to the opened screen.
            bundle.putString("chatpersonname",bean.getSendName());
            bundle.putString("clientid",bean.getSendId());
            bundle.putString("orderid",bean.getOrderNo());
            bundle.putBoolean("isbacktomain",isBackToMain);
            intent.putExtras(bundle);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG_UPDATE_CURRENT puts this message's extras into a reused PendingIntent, so
            // tapping opens the latest sender rather than an earlier one.
            PendingIntent pendingIntent = PendingIntent.getActivity(Utils.getApp(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setGroupSummary(false)
                    .setGroup("group")
                    .setContentTitle(bean.getSendName())
                    .setContentText(bean.getMsg())
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
            // Shares the id with buildNotification, so a chat message replaces a showing notice
            // and the other way round.
            notificationManager.notify(NOTICE_ID, builder.build());
    }

    public void cancelNotification() {
        if (notificationManager == null)
            return;

        // Clears whichever notice or chat notification is currently posted under the shared id.
        notificationManager.cancel(NOTICE_ID);
    }
}
