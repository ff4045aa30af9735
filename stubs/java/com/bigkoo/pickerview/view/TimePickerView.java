// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: a bottom dialog with a wheel for each
// shown date field (year, month, day, hour, minute, second) kept inside the range; returnData (or the standard
// bar's "确定") hands the chosen date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder mB;
    private final Dialog mDialog;
    private final WheelView[] mWheels = new WheelView[6];
    /** Chosen value of each field, and the value at each wheel's first item. */
    private final int[] mVals = new int[6], mMins = new int[6];
    private final Calendar mStart = Calendar.getInstance(), mEnd = Calendar.getInstance();
    private View mSubmit;

    public TimePickerView(TimePickerBuilder b) {
        mB = b;
        Context ctx = b.context;
        if (b.startDate != null) mStart.setTimeInMillis(b.startDate.getTimeInMillis());
        else mStart.set(1900, 0, 1, 0, 0, 0);
        if (b.endDate != null) mEnd.setTimeInMillis(b.endDate.getTimeInMillis());
        else mEnd.set(2100, 11, 31, 23, 59, 59);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        ViewGroup holder = root;
        if (b.layoutRes != 0) {
            View custom = LayoutInflater.from(ctx).inflate(b.layoutRes, root, false);
            root.addView(custom);
            int id = ctx.getResources().getIdentifier("timepicker", "id", ctx.getPackageName());
            View v = id != 0 ? custom.findViewById(id) : null;
            if (v instanceof ViewGroup) holder = (ViewGroup) v;
            if (b.customListener != null) b.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(ctx);
            bar.setBackgroundColor(b.titleBgColor);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = text(ctx, "取消", b.subCalSize, b.cancelColor);
            cancel.setOnClickListener(v -> dismiss());
            TextView title = text(ctx, b.titleText, b.titleSize, b.titleColor);
            title.setGravity(Gravity.CENTER);
            TextView submit = text(ctx, "确定", b.subCalSize, b.submitColor);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            mSubmit = submit;
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            root.addView(bar);
        }
        LinearLayout wheels = new LinearLayout(ctx);
        for (int i = 0; i < 6; i++) {
            if (b.type == null || i >= b.type.length || !b.type[i]) continue;
            WheelView w = new WheelView(ctx);
            w.setCyclic(false);
            w.setTextSize(b.contentTextSize);
            w.setLineSpacingMultiplier(b.lineSpacingMultiplier);
            w.setDividerColor(b.dividerColor);
            w.setTextColorCenter(b.textColorCenter);
            w.setTextColorOut(b.textColorOut);
            final int field = i;
            w.setOnItemSelectedListener(index -> {
                mVals[field] = mMins[field] + index;
                refresh();
            });
            mWheels[i] = w;
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        holder.addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The picker is shown in a Dialog here. The library by default adds its view to the
        // activity's decor view with a slide-in animation, and uses a dialog only when asked to.
        mDialog = new Dialog(ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(b.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setDate(b.date);
    }

    private static TextView text(Context ctx, String s, int sizeSp, int color) {
        TextView tv = new TextView(ctx);
        tv.setText(s);
        tv.setTextSize(sizeSp);
        tv.setTextColor(color);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** Starts the wheels on the date (now when null), kept inside the range. */
    public void setDate(Calendar date) {
        Calendar c = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) mVals[i] = c.get(FIELDS[i]);
        refresh();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void returnData() {
        if (mB.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mVals[0], mVals[1], mVals[2], mVals[3], mVals[4], mVals[5]);
        // The view handed over is the standard bar's submit button, or null with a custom layout.
        // The library hands over the view given to show(View).
        mB.timeSelectListener.onTimeSelect(c.getTime(), mSubmit);
    }

    /** Clamps each field, from the year down, into what the range allows given the fields above it; fills the wheels. */
    private void refresh() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = 0, max;
            switch (i) {
                case 0:
                    min = mStart.get(Calendar.YEAR);
                    max = mEnd.get(Calendar.YEAR);
                    break;
                case 1:
                    max = 11;
                    break;
                case 2:
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(mVals[0], mVals[1], 1);
                    min = 1;
                    max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    max = 23;
                    break;
                default:
                    max = 59;
            }
            if (atStart) min = Math.max(min, mStart.get(FIELDS[i]));
            if (atEnd) max = Math.min(max, mEnd.get(FIELDS[i]));
            mVals[i] = Math.max(min, Math.min(max, mVals[i]));
            atStart &= mVals[i] == mStart.get(FIELDS[i]);
            atEnd &= mVals[i] == mEnd.get(FIELDS[i]);
            mMins[i] = min;
            if (mWheels[i] != null) {
                List<String> items = new ArrayList<>();
                String label = mB.labels != null && mB.labels[i] != null ? mB.labels[i] : "";
                for (int v = min; v <= max; v++) items.add((i == 1 ? v + 1 : v) + label);
                mWheels[i].setAdapter(new ArrayWheelAdapter<>(items));
                mWheels[i].setCurrentItem(mVals[i] - min);
            }
        }
    }
}
