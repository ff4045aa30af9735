package com.branedex.common.ui.baseviewmodel;

import android.databinding.ViewDataBinding;
import android.os.SystemClock;

import com.branedex.common.ui.baseview.BaseView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A screen's view model: holds its binding and view, and the subscriptions of its requests, which
 * are dropped by unBind when the screen goes away.
 */
public abstract class BaseViewModel<B extends ViewDataBinding, V extends BaseView> {

    private static final long CLICK_INTERVAL = 1000;

    private final B mBinding;
    private final V mView;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Starting one interval back lets the first isClicked pass even when elapsedRealtime is still
     * small. For example, at now = 500, 500 - (-1000) = 1500, which is at least 1000.
     */
    private long mLastClickTime = -CLICK_INTERVAL;

    public BaseViewModel(B binding, V view) {
        mBinding = binding;
        mView = view;
    }

    protected abstract void init();

    public B getmBinding() {
        return mBinding;
    }

    public V getmView() {
        return mView;
    }

    /**
     * Runs the request on the io scheduler and delivers it on the main thread; the subscription is
     * kept until unBind.
     */
    public <T> void add(Observable<T> observable, BaseSubscriber<T, ?> subscriber) {
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * showProgress: a user action, so the blocking progress shows until the request ends.
     */
    public <T> void add(Observable<T> observable, BaseSubscriber<T, ?> subscriber, boolean showProgress) {
        if (showProgress && mView != null) {
            mView.showProgress(true, 0);
            // observeOn puts doOnTerminate on the main thread. It runs on both completion and
            // error, before the subscriber gets the event.
            observable = observable.observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> mView.showProgress(false, 0));
        }
        add(observable, subscriber);
    }

    public void addSubscription(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        // An unsubscribed composite would unsubscribe anything added to it at once. A fresh one
        // lets requests made after unBind still run.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * True when the previous call was less than a second ago, to ignore repeated taps.
     */
    protected boolean isClicked() {
        long now = SystemClock.elapsedRealtime();
        // Taps at 0, 600 and 1200 ms: the tap at 600 is ignored, and the one at 1200 passes.
        // Ignored taps don't move mLastClickTime.
        if (now - mLastClickTime < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }

    /**
     * Called by the base screen when it is destroyed: cancels every request of this view model.
     */
    public void unBind() {
        if (mCompositeSubscription != null) {
            // This leaves the composite unsubscribed, so the next addSubscription makes a new one.
            mCompositeSubscription.unsubscribe();
        }
    }
}
