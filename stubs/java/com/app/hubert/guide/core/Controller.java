// Stand-in for NewbieGuide's com.app.hubert.guide.core.Controller: lays the guide over the activity's window (a
// dim layer with the highlights cut out and the page layout on top), once per label, remembered in the
// SharedPreferences "NewbieGuide". A click on a highlight with a click listener calls it; a click on a
// dismiss view or anywhere else shows the next page, or removes the guide after the last one.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private final Builder mBuilder;
    private GuideLayout mLayout;
    private int mPage;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        SharedPreferences sp = mBuilder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (mLayout != null || mBuilder.pages.isEmpty()) return;
        if (!mBuilder.alwaysShow && sp.getInt(mBuilder.label, 0) > 0) return;
        sp.edit().putInt(mBuilder.label, sp.getInt(mBuilder.label, 0) + 1).apply();
        mLayout = new GuideLayout(mBuilder.activity);
        ((ViewGroup) mBuilder.activity.getWindow().getDecorView()).addView(mLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    public void remove() {
        if (mLayout != null && mLayout.getParent() != null) ((ViewGroup) mLayout.getParent()).removeView(mLayout);
        mLayout = null;
    }

    private void showPage(int index) {
        mPage = index;
        GuidePage page = mBuilder.pages.get(index);
        mLayout.removeAllViews();
        if (page.layoutRes != 0) {
            View content = LayoutInflater.from(mLayout.getContext()).inflate(page.layoutRes, mLayout, false);
            mLayout.addView(content);
            for (int id : page.clickToDismissIds) {
                View v = content.findViewById(id);
                if (v != null) v.setOnClickListener(x -> next());
            }
        }
        mLayout.invalidate();
    }

    private void next() {
        if (mLayout == null) return;
        if (mPage + 1 < mBuilder.pages.size()) showPage(mPage + 1);
        else remove();
    }

    private class GuideLayout extends FrameLayout {
        private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float mDownX, mDownY;

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
            mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        private RectF rectOf(HighLight h) {
            int[] loc = new int[2];
            getLocationInWindow(loc);
            return h.getRectF(loc[0], loc[1]);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xB2000000);
            for (HighLight h : mBuilder.pages.get(mPage).highLights) {
                RectF r = rectOf(h);
                if (h.shape == HighLight.Shape.OVAL) canvas.drawOval(r, mClear);
                else canvas.drawRect(r, mClear);
                if (h.options != null && h.options.onHighlightDrewListener != null)
                    h.options.onHighlightDrewListener.onHighlightDrew(canvas, r);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mDownX = event.getX();
                mDownY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                for (HighLight h : mBuilder.pages.get(mPage).highLights) {
                    if (h.options != null && h.options.onClickListener != null && rectOf(h).contains(mDownX, mDownY)) {
                        h.options.onClickListener.onClick(h.view != null ? h.view : this);
                        return true;
                    }
                }
                next();
            }
            return true;
        }
    }
}
