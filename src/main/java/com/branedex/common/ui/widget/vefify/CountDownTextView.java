/*
 * Runs a once-a-second countdown on the main thread and reports the seconds left to a listener,
 * which updates the text. start() resets the count from mMillis and runs the first tick at once.
 * Each tick then reschedules itself with a one-second delay until the count reaches 0. Optional
 * counting and finished colours are applied at the start and on the final tick.
 */
package com.branedex.common.ui.widget.vefify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Counts down from setCountDownMillis, calling the listener with the seconds left once a second:
 * first with the full count, last with 0. It stops when detached.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownListener {
        void onCountDown(long secondsLeft);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Defaults to 60 s. Any part below a whole second is dropped, e.g. 59500 starts the count at
     * 59.
     */
    private long mMillis = 60 * 1000;
    private long mSecondsLeft;
    private int mCountingColor;
    private int mFinishedColor;
    private OnCountDownListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // A colour of 0 counts as unset, so a colour that resolves to fully transparent black
            // is never applied.
            if (mSecondsLeft <= 0 && mFinishedColor != 0) {
                setTextColor(mFinishedColor);
            }
            if (mListener != null) {
                mListener.onCountDown(mSecondsLeft);
            }
            // The count is decremented after the callback, so the listener sees the full count
            // first and 0 last. For example, 3 s gives 3, 2, 1, 0 over three seconds.
            if (mSecondsLeft > 0) {
                mSecondsLeft--;
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Text colours (resource ids) while counting and after the count reached 0.
     */
    public void setCountDownColor(int countingColorRes, int finishedColorRes) {
        mCountingColor = ContextCompat.getColor(getContext(), countingColorRes);
        mFinishedColor = ContextCompat.getColor(getContext(), finishedColorRes);
    }

    public void setCountDownMillis(long millis) {
        mMillis = millis;
    }

    public void start(OnCountDownListener listener) {
        mListener = listener;
        // Drops any pending tick, so a restart doesn't run two chains of ticks at once.
        mHandler.removeCallbacks(mTick);
        mSecondsLeft = mMillis / 1000;
        if (mCountingColor != 0) {
            setTextColor(mCountingColor);
        }
        mTick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so no tick runs on a detached view. The count does not resume when the
        // view is reattached.
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
