/*
 * Handles JPush broadcasts. It saves the registration ID and routes pass-through messages,
 * including ones forwarded by GTPushIntentService, as well as arrived notifications. Both message
 * paths parse a PushBean with fastjson and retry with Gson if that throws. They skip IDs already
 * recorded by DBHelper and record new IDs before acting, so each push ID is acted on at most once.
 * Custom messages are dispatched by messageType, only while the driver is logged in, to the
 * order-take screen, speech, Messenger events, chat notifications or the force-offline and
 * account-frozen broadcasts. Notification extras carry a notice that is spoken aloud and shown as
 * a notification.
 */
package com.branedex.yuetudriver.push.jpush;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.http.RetrofitClient;
import com.branedex.yuetudriver.iflytek.TTSController;
import com.branedex.yuetudriver.login.offline.ForceOfflineReceiver;
import com.branedex.yuetudriver.login.offline.OffLineBean;
import com.branedex.yuetudriver.message.bean.NoticeBean;
import com.branedex.yuetudriver.message.chat.ChatActivity;
import com.branedex.yuetudriver.message.chat.bean.ChatJpushBean;
import com.branedex.yuetudriver.message.notice.NoticeActivity;
import com.branedex.yuetudriver.notify.NotifyManager;
import com.branedex.yuetudriver.order.OrderActivity;
import com.branedex.yuetudriver.order.OrderHelper;
import com.branedex.yuetudriver.order.bean.OrderBean;
import com.branedex.yuetudriver.order.take.OrderTakeActivity;
import com.branedex.yuetudriver.push.PushBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class JPushReceiver extends BroadcastReceiver {

    /**
     * Overwritten on every onReceive, so it holds the context of the latest broadcast;
     * OrderTakeActivity.start uses it.
     */
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.d("[" + JPushReceiver.class.getSimpleName() + "] " + "接收 Registration Id : " + regId);
            // Each new registration ID replaces KEY_JPUSH_REGISTRATIONID in the driver
            // preferences.
            PreferenceImpl.getDriverPreference().put("KEY_JPUSH_REGISTRATIONID", regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            //透传消息
            String messge = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            LogUtils.d("收到了自定义消息：" + messge);
            handleCustomMessage(context, messge);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            //通知消息
            LogUtils.d("[" + JPushReceiver.class.getSimpleName() + "] " + "接收到推送下来的通知的ID : " + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
            // Handling is driven by the notification's EXTRA_EXTRA JSON, not by its title or text.
            handleNotificationMessage(context, bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            //通知点击了
            LogUtils.d("用户点击打开了通知");

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            LogUtils.d("[" + JPushReceiver.class.getSimpleName() + "] " + "connected state change to "
                    + connected);
        } else {
            LogUtils.d("Unhandled intent - " + intent.getAction());
        }
    }

    private void handleCustomMessage(Context context, String messge) {
        if (TextUtils.isEmpty(messge)) {
            return;
        }
        //转换 并保存
        PushBean bean = null;
        try {
            // fastjson is tried first, and any exception retries with the app's Gson instance. An
            // exception from Gson is not caught here and leaves onReceive.
            bean = JSON.parseObject(messge, PushBean.class);
        } catch (Exception e) {
            bean = RetrofitClient.Builder.getGson().fromJson(messge, PushBean.class);
        }

        if (bean == null) {
            return;
        }

        // Stops on a push ID seen before. The ID is stored before the login check, so a message
        // that arrives while logged out is consumed and will not act if it is delivered again.
        if (DBHelper.getInstance().hasPushId(bean.getId())) {
            LogUtils.i("[" + JPushReceiver.class.getSimpleName() + "] " + "handleCustomMessage hasPushId: " + bean.getId());
            return;
        }

        DBHelper.getInstance().insertPushId(bean);

        //应用是否登录
        boolean isLogin = PreferenceImpl.getDriverPreference().getIsLogin();
        // Starts false and is changed only in the chat case.
        boolean isAppForeground = false;
        // Logged-out drivers get no action, although the push ID has already been stored above.
        if (!isLogin) {
            return;
        }


        // messageType must be a decimal integer string. The cases mix named Constant.PushMsgType
        // values with the literals 2, 6 and 8, and an unlisted type does nothing.
        switch (Integer.valueOf(bean.getMessageType())) {
            //1.抢单push
            case Constant.PushMsgType.ORDER_NEW:
                OrderBean orderBean = null;
                if (!TextUtils.isEmpty(bean.getContent())) {
                    try {
                        orderBean = JSON.parseObject(bean.getContent(), OrderBean.class);
                    } catch (Exception e) {
                        orderBean = RetrofitClient.Builder.getGson().fromJson(bean.getContent(), OrderBean.class);
                    }
                }

                //非空订单 & 是否支持上传订单定位
                if (orderBean != null && LocationHelper.getInstance().isNeedUpload()) {
                    // New orders act only when content parses to an order and LocationHelper
                    // reports that upload is needed. With exactly one current order, a carpool
                    // order (carpoolFlag 1) either goes to an open OrderActivity through
                    // DEAL_PUSH_MSG or opens OrderTakeActivity. With no orders, any order opens
                    // OrderTakeActivity. A non-carpool order with one current order, or any order
                    // with two or more, is only logged.
                    ArrayList<Integer> orderIds = OrderHelper.getInstance().getmOrderIds();
                    //1. 拼车订单且当前订单只有一个
                    if (orderIds != null && orderIds.size() == 1 && Integer.valueOf(orderBean.getCarpoolFlag()) == 1) {
                        //处于orderActivity页面则刷新首页
                        if (ActivityUtils.getTopActivity() != null &&
                                TextUtils.equals(ActivityUtils.getTopActivity().getClass().getName(), OrderActivity.class.getName())) {
                            Messenger.getDefault().send(bean, Constant.MessengerConstants.DEAL_PUSH_MSG);
                        } else {
                            //进入订单指派页
                            OrderTakeActivity.start(mContext, orderBean);
                        }
                    }
                    //2.当前没有订单,进入抢单页面
                    else if (orderIds == null || orderIds.size() == 0) {
                        //进入订单指派页
                        OrderTakeActivity.start(mContext, orderBean);
                    } else {
                        LogUtils.i("ignore order......");
                    }
                }
                break;

            //2.预约push
            case 2:
                OrderBean reservationOrder = null;
                if (!TextUtils.isEmpty(bean.getContent())) {
                    try {
                        reservationOrder = JSON.parseObject(bean.getContent(), OrderBean.class);
                    } catch (Exception e) {
                        reservationOrder = RetrofitClient.Builder.getGson().fromJson(bean.getContent(), OrderBean.class);
                    }
                }

                if (reservationOrder == null) {
                    return;
                }

                // Only CJZX service orders act; other service types do nothing. A payStatus of "0"
                // speaks order_pay and refreshes the list instead. Otherwise the two times are
                // compared: for example, orderTime 1000 and reservationTime 900 opens the take
                // screen, while equal times lead to the spoken announcement.
                if (reservationOrder.getServiceType() == Constant.ServiceType.CJZX) {
                    if (reservationOrder.getPayStatus().equals("0")) {
                        //1.预付费语音播报
                        TTSController.getInstance().startSpeaking(ResUtils.getString(R.string.order_pay), null);
                        //2.刷新消息页面
                        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_REFRESH);
                        return;
                    }
                    //下单时间晚于预约时间则进入抢单页面，否则语音播报并刷新消息页面
                    if (reservationOrder.getOrderTime() > reservationOrder.getReservationTime()) {
                        //进入订单指派页
                        OrderTakeActivity.start(mContext, reservationOrder);
                    } else {
                        //1.语音播报
                        String serviceName = reservationOrder.getServiceName();
                        String startName = reservationOrder.getReservationAddress();
                        String endName = reservationOrder.getDestinationAddress();
                        // The spoken text joins the service name, the start address and the
                        // destination address into one sentence.
                        StringBuilder sb = new StringBuilder();
                        sb.append("来新的").append(serviceName).append("订单了!")
                                .append("从").append(startName).append("到").append(endName);
                        TTSController.getInstance().startSpeaking(sb.toString(), null);
                        //2.刷新消息页面
                        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_REFRESH);
                    }
                }
                break;

            //3.预付费push
            case Constant.PushMsgType.ORDER_PAY:
                //1.预付费语音播报
                TTSController.getInstance().startSpeaking(ResUtils.getString(R.string.order_pay), null);
                //2.刷新消息页面
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_REFRESH);

                break;

            //4.改派,指派push
            case 6:
            // Reassignment and assignment pushes both pass the whole PushBean to DEAL_PUSH_MSG
            // subscribers.
            case 8:
                //刷新订单页面
                Messenger.getDefault().send(bean, Constant.MessengerConstants.DEAL_PUSH_MSG);
                break;

            //5.强制下线
            case Constant.PushMsgType.FORCE_OFFLINE:
                // Stays null when content is empty, and is still put into the broadcast extras as
                // a null value.
                OffLineBean offLineBean = null;
                if (!TextUtils.isEmpty(bean.getContent())) {
                    try {
                        offLineBean = JSON.parseObject(bean.getContent(), OffLineBean.class);
                    } catch (Exception e) {
                        offLineBean = RetrofitClient.Builder.getGson().fromJson(bean.getContent(), OffLineBean.class);
                    }
                }

                //强制下线广播
                Intent broadCastOffine = new Intent("com.branedex.yuetudriver.FORCE_OFFLINE");
                if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.O) {
                    //需要兼容Android 8.0（即targetSdkVersion 26及以上）的话，
                    // 需要在原有的基础上加一条setComponent()的代码来指定广播接收者的包名和类名
                    ComponentName component = new ComponentName(
                            AppUtils.getAppPackageName(),
                            ForceOfflineReceiver.RECEIVER_ACTION_OFFLINE);
                    // The component's class name is taken from
                    // ForceOfflineReceiver.RECEIVER_ACTION_OFFLINE; the account-frozen broadcast
                    // below targets the same component.
                    broadCastOffine.setComponent(component);
                }
                Bundle data = new Bundle();
                data.putSerializable("offLineBean", offLineBean);
                broadCastOffine.putExtras(data);
                context.sendBroadcast(broadCastOffine);
                break;

            //6.聊天消息push
            case Constant.PushMsgType.CHAT_CONTENT:
                //这里需要区是否处于聊天页面
                ChatJpushBean chatJpushBean = null;
                if (!TextUtils.isEmpty(bean.getContent())) {
                    try {
                        chatJpushBean = JSON.parseObject(bean.getContent(), ChatJpushBean.class);
                    } catch (Exception e) {
                        chatJpushBean = RetrofitClient.Builder.getGson().fromJson(bean.getContent(), ChatJpushBean.class);
                    }
                }

                // There are three outcomes. With no top activity or the app in the background, a
                // system notification is built, and a ChatActivity left on top is finished. In the
                // foreground outside the chat screen, DEAL_PUSH_CHAT_STATUS is posted and a
                // notification is also built. On ChatActivity, only DEAL_PUSH_CHAT_MSG is posted
                // to refresh that screen.
                Activity topActivity = ActivityUtils.getTopActivity();
                //应用是否处于前台
                boolean inForeground = false;
                if (topActivity != null) {
                    //应用是否处于前台
                    inForeground = AppUtils.isAppForeground(AppUtils.getAppPackageName());
                }
                if (topActivity == null || !inForeground) {
                    //通知栏直接弹
                    //chatActivity finish
                    if (topActivity != null && topActivity.getClass().getName().equals(ChatActivity.class.getName())) {
                        topActivity.finish();
                    }

                    // The flag passed on is true only when no activity is on top, and false when
                    // an activity exists but the app is in the background; the foreground branch
                    // below passes the initial false.
                    isAppForeground = topActivity == null;
                    NotifyManager.getInstance().buildChatNotification(chatJpushBean, isAppForeground, ChatActivity.class);
                } else {
                    //前台页面
                    String className = topActivity.getClass().getName();
                    if (!className.equals(ChatActivity.class.getName())) {
                        //发消息的callback
                        Messenger.getDefault().send(chatJpushBean, Constant.MessengerConstants.DEAL_PUSH_CHAT_STATUS);
                        NotifyManager.getInstance().buildChatNotification(chatJpushBean, isAppForeground, ChatActivity.class);
                    } else {
                        //直接刷新聊天页面,不需要在抽屉上更新
                        Messenger.getDefault().send(chatJpushBean, Constant.MessengerConstants.DEAL_PUSH_CHAT_MSG);
                    }
                }
                break;

            //7.账户冻结
            case Constant.PushMsgType.ACCOUNT_FROZEN:
                //账户冻结广播
                Intent broadCastAccount = new Intent("com.branedex.yuetudriver.ACCOUNT_FROZEN");
                if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.O) {
                    //需要兼容Android 8.0（即targetSdkVersion 26及以上）的话，
                    // 需要在原有的基础上加一条setComponent()的代码来指定广播接收者的包名和类名
                    ComponentName component = new ComponentName(
                            AppUtils.getAppPackageName(),
                            ForceOfflineReceiver.RECEIVER_ACTION_OFFLINE);
                    broadCastAccount.setComponent(component);
                }
                // Sent without extras, unlike the force-offline broadcast.
                context.sendBroadcast(broadCastAccount);
                break;
        }

    }

    /**
     * Expects EXTRA_EXTRA to be JSON with string fields voicesContent and notice. A missing key or
     * malformed JSON raises JSONException, which is caught and printed, so the notice is dropped.
     */
    private void handleNotificationMessage(Context context, String extra) {
        try {
            JSONObject extraJson = new JSONObject(extra);
            String voicesContent = extraJson.getString("voicesContent");
            String notice = extraJson.getString("notice");

            if (TextUtils.isEmpty(notice)) {
                return;
            }

            //转换 并保存
            PushBean bean = null;
            try {
                bean = JSON.parseObject(notice, PushBean.class);
            } catch (Exception e) {
                bean = RetrofitClient.Builder.getGson().fromJson(notice, PushBean.class);
            }

            if (bean == null) {
                return;
            }

            // Empty content returns before the ID is recorded, so the same ID can still be
            // processed if it arrives again with content.
            if (TextUtils.isEmpty(bean.getContent())) {
                return;
            }

            if (DBHelper.getInstance().hasPushId(bean.getId())) {
                LogUtils.i("[" + JPushReceiver.class.getSimpleName() + "] " + "handleNotificationMessage hasPushId: " + bean.getId());
                return;
            }

            DBHelper.getInstance().insertPushId(bean);

            //1.公告push
            NoticeBean noticeBean = null;
            try {
                noticeBean = JSON.parseObject(bean.getContent(), NoticeBean.class);
            } catch (Exception e) {
                noticeBean = RetrofitClient.Builder.getGson().fromJson(bean.getContent(), NoticeBean.class);
            }

            //1.公告语音播报
            TTSController.getInstance().startSpeaking(voicesContent, null);
            // The spoken text comes from voicesContent, while the notification's title and body
            // come from the NoticeBean inside notice, so the two can differ.
            NotifyManager.getInstance().buildNotification(noticeBean.getNoticeTitle(), noticeBean.getContent(), NoticeActivity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
