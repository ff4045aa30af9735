/*
 * Holds the base screens' action bar title, right-hand text, left drawable and background colour
 * as observable properties. Each setter stores its value and then calls notifyPropertyChanged with
 * the matching generated BR id, so a bound layout re-reads only that getter. A setter that skipped
 * the notify would leave the bar showing the old value.
 */
package com.branedex.common.ui.bean;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.branedex.common.BR;

/**
 * The action bar of the base screens, bound as variable "actionbar" in layout_actionbar_base.
 */
public class ActionBarBean extends BaseBean {
    private String title;
    private String rightTv;
    private Drawable left;
    private int bgColor;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getRightTv() {
        return rightTv;
    }

    public void setRightTv(String rightTv) {
        this.rightTv = rightTv;
        notifyPropertyChanged(BR.rightTv);
    }

    @Bindable
    public Drawable getLeft() {
        return left;
    }

    public void setLeft(Drawable left) {
        this.left = left;
        notifyPropertyChanged(BR.left);
    }

    @Bindable
    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        notifyPropertyChanged(BR.bgColor);
    }
}
