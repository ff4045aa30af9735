/*
 * Broadcast receiver that, for every broadcast delivered to it, registers this app with the WeChat
 * SDK using the app ID from string resources.
 */
package com.branedex.yuetudriver.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
       // No app ID is given at creation; it is passed to registerApp below instead.
       IWXAPI wxapi = WXAPIFactory.createWXAPI(context,null);

       // 将该app注册到微信
       wxapi.registerApp(ResUtils.getString(context,R.string.app_id_wx));


    }
}
