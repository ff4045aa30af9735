/*
 * Sets up the app process at launch: onCreate initializes the utility library, logging and crash
 * capture, both push SDKs, sharing, speech, the database and image loading, then listens for
 * foreground and background switches. The location service is not started in onCreate itself; each
 * switch calls startLocationService, which starts the service only if it is not already running.
 */
package com.branedex.yuetudriver.app;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.igexin.sdk.PushManager;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.ShareUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.iflytek.TTSController;
import com.branedex.yuetudriver.location.LocationServe;
import com.branedex.yuetudriver.push.gtpush.GTPushIntentService;
import com.branedex.yuetudriver.push.gtpush.GTPushService;
import com.branedex.yuetudriver.utils.CrashHandler;

public class DriverApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        //初始化工具类
        Utils.init(this);

        //初始化日志工具
        initLogUtils();

        //初始化推送相关
        JPushInterface.setDebugMode(false);//极光debug调试
        JPushInterface.init(getApplicationContext());
        // The Getui client is initialized with its service class before the intent service that
        // receives its callbacks is registered.
        PushManager.getInstance().initialize(getApplicationContext(), GTPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GTPushIntentService.class);

        //初始化分享
        ShareUtils.init(getApplicationContext(), ResUtils.getString(R.string.app_key_mob), ResUtils.getString(R.string.app_secret_mob));

        //初始化语音播报工具类
        TTSController.getInstance();

        //初始化数据库
        DBHelper.getInstance().init(this);

        //注册前后台切换监听
        registerAppStatusChangedListener();

        //初始化第三方图片加载框架
        Fresco.initialize(this);

    }



    //初始化日志管理工具
    private void initLogUtils() {
        //初始化崩溃日志捕获
        CrashHandler.instance().init(getApplicationContext(), Constant.FilePath.CRASH);
        // Console and file output are both switched off here, so setDir, setFilePrefix and the
        // file filter only take effect if one of those switches is turned on.
        LogUtils.getConfig()
                .setLogSwitch(true)
                .setConsoleSwitch(false)
                .setGlobalTag("wangyuedriver")
                .setLogHeadSwitch(false)
                .setLog2FileSwitch(false)
                .setDir(Constant.FilePath.LOG)
                .setFilePrefix("log-driver")
                .setBorderSwitch(false)
                .setSingleTagSwitch(true)
                .setConsoleFilter(LogUtils.V)
                .setFileFilter(LogUtils.V)
                .setStackDeep(1)
                .setStackOffset(0);

    }

    private void startLocationService(){
        // This running check stops a second start request while the service is alive, since both
        // callbacks below call this method on every switch.
        if (!ServiceUtils.isServiceRunning(LocationServe.class)){
            ServiceUtils.startService(LocationServe.class);
        }
    }

    /**
     * 监听应用前后台切换
     */
    private void registerAppStatusChangedListener() {
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                LogUtils.i("app onForeground......");
              startLocationService();
            }

            @Override
            public void onBackground(Activity activity) {
                LogUtils.i("app onBackground......");
                // A switch to the background also starts the service, so the location service ends
                // up running whichever way the app switches.
                startLocationService();
            }
        });
    }
}
