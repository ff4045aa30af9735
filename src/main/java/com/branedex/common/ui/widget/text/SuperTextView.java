/*
 * Builds a horizontal settings row in code. It holds a left label that takes all spare width, a
 * right-hand value text, and a switch that always exists but is visible only when the stv_switch
 * attribute is true. The texts come from the stv_leftText and stv_rightText attributes, while
 * sizes and colours are fixed here. After inflation, only the right text and the switch can be
 * changed, through the setters below.
 */
package com.branedex.common.ui.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.R;

/**
 * A settings row: left text, right text and, with app:stv_switch, a switch at the right end.
 */
public class SuperTextView extends LinearLayout {

    private final TextView mRight;
    private final SwitchCompat mSwitch;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Uses 15dp of side padding; three times that, 45dp, is the row's minimum height.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(padding * 3);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        TextView left = new TextView(context);
        left.setId(R.id.common_stv_left);
        left.setText(a.getString(R.styleable.SuperTextView_stv_leftText));
        left.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        left.setTextColor(getResources().getColor(R.color.common_text_main));
        // Zero width with weight 1 pushes the right text and the switch to the right end.
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mRight = new TextView(context);
        mRight.setId(R.id.common_stv_right);
        mRight.setText(a.getString(R.styleable.SuperTextView_stv_rightText));
        mRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRight.setTextColor(getResources().getColor(R.color.common_text_second));
        addView(mRight);
        mSwitch = new SwitchCompat(context);
        mSwitch.setId(R.id.common_stv_switch);
        mSwitch.setVisibility(a.getBoolean(R.styleable.SuperTextView_stv_switch, false) ? VISIBLE : GONE);
        addView(mSwitch);
        // Recycled only after all three attributes are read, because the TypedArray can't be used
        // after recycling.
        a.recycle();
    }

    public void setRightString(String text) {
        mRight.setText(text);
    }

    public boolean isSwitchChecked() {
        return mSwitch.isChecked();
    }

    /**
     * If a change listener is set and the state actually changes, this call fires it.
     */
    public void setSwitchChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    /**
     * The listener is set on the switch even while the switch is hidden, so setSwitchChecked still
     * triggers it.
     */
    public void setOnSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
