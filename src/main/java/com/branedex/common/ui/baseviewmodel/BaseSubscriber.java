package com.branedex.common.ui.baseviewmodel;

import android.text.TextUtils;
import android.util.Log;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseView;

import java.io.IOException;

import rx.Subscriber;

/**
 * Subscriber for gateway calls. A Result with success reaches onSuccess; a refused Result goes
 * onError(Result) → onError(code, message) → onError(message), whose default shows the message on
 * the view. A transport failure reaches onError(message) with a message made here: only a failure
 * to reach the server says "网络中断", which callers use to tell it from a refusal.
 */
public abstract class BaseSubscriber<T, V extends BaseView> extends Subscriber<T> {
    public static final String ERROR_NETWORK = "网络中断，请检查网络连接";
    public static final String ERROR_SERVER = "服务器异常，请稍后重试";

    private V mView;
    // false: errors are not shown on the view; the caller shows them itself.
    private boolean mShowTip = true;

    public BaseSubscriber() {
    }

    public BaseSubscriber(V view) {
        mView = view;
    }

    public BaseSubscriber(V view, boolean showTip) {
        mView = view;
        mShowTip = showTip;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseSubscriber", "request failed", e);
        closeProgress();
        // Only an IOException reports ERROR_NETWORK. Every other throwable reports ERROR_SERVER.
        onError(e instanceof IOException ? ERROR_NETWORK : ERROR_SERVER);
    }

    @Override
    public void onNext(T value) {
        // A null value counts as refused. A value that is not a Result throws ClassCastException
        // here.
        if (value != null && ((Result) value).getSuccess()) {
            onSuccess(value);
        } else {
            // The progress closes before any onError override runs.
            closeProgress();
            onError(value);
        }
    }

    protected abstract void onSuccess(T value);

    protected void onError(T value) {
        Result result = (Result) value;
        // A null Result becomes code 0 with ERROR_SERVER.
        onError(result == null ? 0 : result.getCode(), result == null ? ERROR_SERVER : result.getMessage());
    }

    protected void onError(int code, String err) {
        onError(err);
    }

    /**
     * Override this to handle every error in one place, and call super to still show it.
     */
    protected void onError(String err) {
        // An empty message shows nothing.
        if (mView != null && mShowTip && !TextUtils.isEmpty(err)) {
            mView.showTip(err);
        }
    }

    // A progress a caller opened before the request is closed when the request fails.
    private void closeProgress() {
        if (mView != null) {
            mView.showProgress(false, 0);
        }
    }
}
