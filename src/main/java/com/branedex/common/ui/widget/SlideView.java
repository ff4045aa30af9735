/*
 * Draws a rounded track with a round knob that the user drags to the right. Letting go at the far
 * end marks the slider complete, calls every SlideListener once and switches to the completion
 * colours and text. Letting go earlier snaps the knob back. mOffset, the knob's left edge, is
 * shared: onTouchEvent moves it and onDraw paints from it. Once the slider is complete, touches
 * are ignored until reset() clears the state.
 */
package com.branedex.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.branedex.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Slide to confirm: a knob dragged from the left end of the track. Released at the right end, the
 * track shows the complete text and the listeners are called once; released earlier, the knob
 * goes back. reset() makes it slidable again. The text comes from android:text or setBgText.
 */
public class SlideView extends View {

    public interface SlideListener {
        void onSlideComplete();
    }

    private final List<SlideListener> mListeners = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private String mBgText;
    private String mBgTextComplete;
    /**
     * Left edge of the knob in pixels, kept between 0 and maxOffset().
     */
    private float mOffset;
    /**
     * Distance from the knob's left edge to the finger at ACTION_DOWN, so the knob keeps the same
     * grip point while it is dragged.
     */
    private float mTouchX;
    private boolean mDragging;
    private boolean mComplete;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        mBgText = text != null ? text.toString() : context.getString(R.string.common_slide_text);
        // The completion text starts out equal to the normal text until setBgTextComplete changes
        // it.
        mBgTextComplete = mBgText;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void addSlideListener(SlideListener listener) {
        mListeners.add(listener);
    }

    public void setBgText(String text) {
        mBgText = text;
        invalidate();
    }

    public void setBgTextComplete(String text) {
        mBgTextComplete = text;
        invalidate();
    }

    /**
     * Puts the knob back to the start so the view can be slid again.
     */
    public void reset() {
        mComplete = false;
        mDragging = false;
        mOffset = 0;
        invalidate();
    }

    /**
     * The knob is as wide as the track is high, so it can travel width minus height. For example,
     * 300 by 50 px gives 250. A view narrower than it is high gives 0.
     */
    private float maxOffset() {
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height the track is 50dp high.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, at density 3 the height becomes 150 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (50 * getResources().getDisplayMetrics().density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets parents handle touches on a disabled or finished slider.
        if (!isEnabled() || mComplete) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the knob starts a slide.
                mDragging = event.getX() >= mOffset && event.getX() <= mOffset + getHeight();
                mTouchX = event.getX() - mOffset;
                if (mDragging && getParent() != null) {
                    // Stops a scrolling parent from taking over a drag that started on the knob.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    // The position is clamped to the track. For example, with width 300, height
                    // 50, mTouchX 10 and the finger at 280, the raw 270 becomes 250.
                    mOffset = Math.max(0, Math.min(maxOffset(), event.getX() - mTouchX));
                    invalidate();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                // Only a lift at the far end completes the slide, and a cancel always snaps back.
                // The maxOffset() > 0 check stops a slider with no travel from completing on a
                // tap.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && maxOffset() > 0 && mOffset >= maxOffset()) {
                    mComplete = true;
                    invalidate();
                    // Iterates over a copy, so a listener may add listeners while it is being
                    // called.
                    for (SlideListener listener : new ArrayList<>(mListeners)) {
                        listener.onSlideComplete();
                    }
                } else {
                    mOffset = 0;
                    invalidate();
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = h / 2;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(getResources().getColor(mComplete ? R.color.common_slide_complete_bg : R.color.common_slide_bg));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(mComplete ? Color.WHITE : getResources().getColor(R.color.common_text_main));
        mPaint.setTextSize(h * 0.32f);
        String text = mComplete ? mBgTextComplete : mBgText;
        if (text != null) {
            // Setting the baseline at the centre minus half of descent plus ascent centres the
            // text vertically.
            canvas.drawText(text, getWidth() / 2f, radius - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
        if (!mComplete) {
            mPaint.setColor(getResources().getColor(R.color.common_accent));
            // The knob's radius is 85% of half the height, so it sits inside the track with a
            // margin.
            canvas.drawCircle(mOffset + radius, radius, radius * 0.85f, mPaint);
        }
    }
}
