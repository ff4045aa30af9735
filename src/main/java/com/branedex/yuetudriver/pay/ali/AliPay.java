/*
 * Runs Alipay SDK payment and account authorization on worker threads and handles their results on
 * the thread that built the object. payV2 and authV2 each start a thread that calls the blocking
 * SDK task, then post the returned map to mHandler tagged SDK_PAY_FLAG or SDK_AUTH_FLAG. The
 * handler wraps the map in PayResult or AuthResult and shows a toast. For payments it also calls
 * the stored AliPayCallback, and it reports failures, with the stored order number, through
 * RetrofitRequest.
 */
package com.branedex.yuetudriver.pay.ali;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.branedex.common.http.Result;
import com.branedex.yuetudriver.http.RetrofitRequest;

import java.util.Map;

public class AliPay {
    /**
     * Message.what tags that tell mHandler whether msg.obj holds a pay result map or an auth
     * result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    Activity mActivity;
    AliPayCallback mPayCallback;

    public AliPay(Activity activity) {
        mActivity = activity;
    }

    /**
     * Order number from the latest payV2 call, read only by the failure report; a second payV2
     * before the first result arrives makes both results report the second order number.
     */
    private String mPayOrderNo = "";

    /**
     * 支付宝支付业务
     *
     * @param payInfo 订单信息
     */
    public void payV2(String payOrderNo, final String payInfo,
                      AliPayCallback callback) {
        // Null or empty payInfo returns at once: no thread starts and the callback is never
        // invoked.
        if (TextUtils.isEmpty(payInfo)) {
            return;
        }

        // Kept in fields because the result is handled later in mHandler, not within this call.
        mPayOrderNo = payOrderNo;
        mPayCallback = callback;

        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // The SDK call blocks this worker thread, so the result map is handed to mHandler to
            // reach the handler's thread for the toast and callback.
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝账户授权业务
     *
     * @param authInfo 授权信息
     */
    public void authV2(String authInfo) {

        // Authorization results are only shown as a toast; no callback is stored or invoked for
        // them.
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(mActivity);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(authInfo, true);

            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mPayCallback != null) {
                            mPayCallback.paySuccess();
                        }
                        ToastUtils.showShort("支付成功");
                    } else {
                        if (mPayCallback != null) {
                            mPayCallback.payFailure(resultStatus, resultInfo);
                        }
                        ToastUtils.showShort(TextUtils.isEmpty(resultInfo) ? "支付失败" : resultInfo);
                        // Only failed payments are reported to the server, with the SDK status and
                        // info; the server's reply is ignored.
                        RetrofitRequest.getInstance().payResult(mPayOrderNo, resultStatus,
                                resultInfo, new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {

                                    }
                                });
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.showShort("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));

                    } else {
                        ToastUtils.showShort("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
