/*
 * Receives callbacks from the igexin push SDK, and most of them are only logged. The client ID it
 * is given is saved to the driver preferences. Pass-through payloads are turned into a String and
 * rebroadcast as a JPush message-received intent, so JPushReceiver handles them the same way as
 * JPush's own messages. Alias bind and unbind command results are mapped from their numeric code
 * to a string resource and logged.
 */
package com.branedex.yuetudriver.push.gtpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushConsts;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.push.jpush.JPushReceiver;

import cn.jpush.android.api.JPushInterface;

public class GTPushIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtils.i("GTIntentService", "onReceiveServicePid: " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientID) {
        LogUtils.i("GTIntentService", "onReceiveClientId: " + clientID);

        // Saved under KEY_GTPUSH_CLIENT_ID; each new client ID replaces the previous one.
        PreferenceImpl.getDriverPreference().put("KEY_GTPUSH_CLIENT_ID", clientID);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (payload != null) {
            // Decoded with the platform default charset; an empty payload gives an empty string,
            // which is not forwarded.
            String data = new String(payload);
            LogUtils.i("GTIntentService", "data: " + data);

            //透传消息转发jpush
            if (!TextUtils.isEmpty(data)) {
                // Reuses the JPush action and EXTRA_MESSAGE key, so JPushReceiver.onReceive routes
                // this into handleCustomMessage, where push IDs already stored by DBHelper are
                // skipped.
                Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
                // From Android 8.0, implicit broadcasts mostly no longer reach manifest-declared
                // receivers, so the intent names JPushReceiver in this app's package explicitly.
                if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.O) {
                    //需要兼容Android 8.0（即targetSdkVersion 26及以上）的话，
                    // 需要在原有的基础上加一条setComponent()的代码来指定广播接收者的包名和类名
                    ComponentName component = new ComponentName(
                            AppUtils.getAppPackageName(),
                            JPushReceiver.class.getName());
                    intent.setComponent(component);
                }
                intent.putExtra(JPushInterface.EXTRA_MESSAGE, data);
                this.sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.i("GTIntentService", "onReceiveOnlineState: " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.i("GTIntentService", "onReceiveCommandResult -> " + cmdMessage);

        // Only alias bind and unbind results get further handling; tag results and any other
        // action end after the log above. The casts rely on each action arriving with the matching
        // message subclass.
        int action = cmdMessage.getAction();

        if (action == PushConsts.SET_TAG_RESULT) {
            // 设置标签的结果不做处理
        } else if ((action == PushConsts.BIND_ALIAS_RESULT)) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if ((action == PushConsts.UNBIND_ALIAS_RESULT)) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Notification arrival and click are only logged; nothing else is done with these messages
        // here.
        LogUtils.i("GTIntentService", "onNotificationMessageArrived -> "
                + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName()
                + "\ncid = " + msg.getClientId()
                + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        LogUtils.i("GTIntentService", "onNotificationMessageClicked -> "
                + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName()
                + "\ncid = " + msg.getClientId()
                + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
    }

    /**
     * Maps the SDK result code to a string resource and only logs it. code must be a decimal
     * integer string, because Integer.valueOf throws NumberFormatException otherwise. For example,
     * "30005" selects bind_alias_error_cid_lost.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        // Kept when no case matches; for example, 30004 is not listed and logs the
        // unknown-exception text.
        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
            default:
                break;
        }

        // getResources() works because the service is a Context; the resolved text is only written
        // to the log.
        LogUtils.i("GTIntentService", "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Same code-to-resource mapping as bindAliasResult, but with the unbind_alias_* resources. The
     * code list is repeated in both switches, so a code added to one is unknown to the other.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
            default:
                break;
        }

        LogUtils.i("GTIntentService", "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }
}
