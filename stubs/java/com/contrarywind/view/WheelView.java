// Stand-in for Android-PickerView's wheel library com.contrarywind.view.WheelView: shows five items of its adapter
// around the current one (centre item between two divider lines). Dragging moves the current item by the rows
// dragged, a tap moves it to the row tapped; either then tells OnItemSelectedListener. setCurrentItem does not.
package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem;
    private boolean mCyclic = true;
    private float mTextSize;
    private float mLineSpacingMultiplier = 1.6f;
    private int mDividerColor = Color.LTGRAY, mTextColorCenter = Color.BLACK, mTextColorOut = Color.GRAY;
    private float mDownY, mDragY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 20 * getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        mTextSize = size * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = Math.max(1.2f, multiplier);
        requestLayout();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** New items start at the first one. */
    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        mCurrentItem = Math.max(0, Math.min(index, count() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mTextSize * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        mPaint.setTextSize(mTextSize);
        for (int i = 0; i < count(); i++) width = Math.max(width, mPaint.measureText(String.valueOf(mAdapter.getItem(i))));
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), cy = getHeight() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, mPaint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, mPaint);
        int n = count();
        if (n == 0) return;
        mPaint.setTextSize(mTextSize);
        int shift = Math.round(-mDragY / h);
        for (int row = -VISIBLE_ITEMS / 2; row <= VISIBLE_ITEMS / 2; row++) {
            int index = mCurrentItem + shift + row;
            if (mCyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            mPaint.setColor(row == 0 ? mTextColorCenter : mTextColorOut);
            float baseline = cy + row * h - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2f, baseline, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragY = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragY = event.getY() - mDownY;
                invalidate();
                return true;
            // Release jumps straight to the new item and calls the listener at once. The library's
            // wheel scrolls or flings there with an animation and reports the item only after it
            // settles.
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - mDownY;
                mDragY = 0;
                int rows = Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        ? Math.round((event.getY() - getHeight() / 2f) / itemHeight()) // tap on a row
                        : Math.round(-dy / itemHeight()); // drag up shows later items
                select(mCurrentItem + rows);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragY = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int index) {
        int n = count();
        if (n == 0) return;
        mCurrentItem = mCyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
        invalidate();
        if (mListener != null) mListener.onItemSelected(mCurrentItem);
    }
}
