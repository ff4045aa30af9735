/*
 * Data-binding parameters for dispatching a line, holding a start time, end time, starting
 * dispatch text and line id. Each getter is @Bindable, and each setter calls notifyPropertyChanged
 * with that property's generated BR id, so bound views update when a value is set.
 */
package com.branedex.yuetudriver.main.params;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

/**
 * 线路发车参数
 */
public class SaveDispatchParams extends BaseBean {

    private long startTime;
    private long endTime;
    private String startDispatch;
    private int lineId;

    public SaveDispatchParams() {
    }

    /**
     * Fields are assigned directly here, so no change notification fires, unlike the setters.
     */
    public SaveDispatchParams(long startTime, long endTime, String startDispatch, int lineId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startDispatch = startDispatch;
        this.lineId = lineId;
    }

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        // The BR id must match the @Bindable getter name, or bound views will not refresh for this
        // field.
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    @Bindable
    public String getStartDispatch() {
        return startDispatch;
    }

    public void setStartDispatch(String startDispatch) {
        this.startDispatch = startDispatch;
        notifyPropertyChanged(BR.startDispatch);
    }

    @Bindable
    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
        notifyPropertyChanged(BR.lineId);
    }

    /**
     * startDispatch is quoted in the output, so a null value prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "SaveDispatchParams{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", startDispatch='" + startDispatch + '\'' +
                ", lineId=" + lineId +
                '}';
    }

}
