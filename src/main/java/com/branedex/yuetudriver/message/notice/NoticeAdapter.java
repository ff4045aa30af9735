/*
 * Binds NoticeBean items to notice rows, each with a time header and an unread mark. The time
 * label joins a day-level relative date with the HH:mm clock time. The adapter remembers the last
 * label it bound and that row's header view across bind calls, so a row whose label matches the
 * previous one hides the previous header. refreshLastTime clears that memory, and the view model
 * calls it before replacing the whole list.
 */
package com.branedex.yuetudriver.message.notice;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemActivityNoticeBinding;
import com.branedex.yuetudriver.message.bean.NoticeBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NoticeAdapter extends BaseRecyclerViewAdapter<NoticeBean> {

    Activity mActivity;
    public NoticeAdapter(Activity activity) {
        super();
        this.mActivity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ExerciseHolder(viewGroup, R.layout.item_activity_notice);
    }

    /**
     * Shared across onBindViewHolder calls, so which header gets hidden depends on the order rows
     * are bound, not on their list positions.
     */
    String lasttime = "";
    LinearLayout lastlayout;

    public void refreshLastTime() {
        lasttime = "";
    }

    private String getTime(long millis) {
        // Day resolution makes the relative part name a day or date rather than hours or minutes;
        // the clock time is then appended after a space, in the default locale.
        String date = DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE).toString();
        date += " " + TimeUtils.millis2String(millis, new SimpleDateFormat("HH:mm", Locale.getDefault()));
        return date;
    }

    private class ExerciseHolder extends BaseRecylerViewHolder<NoticeBean, ItemActivityNoticeBinding> {

        ExerciseHolder(ViewGroup viewGroup, @LayoutRes int layout) {
            super(viewGroup, layout);
        }

        @Override
        protected void onBindViewHolder(int position, NoticeBean item) {
            mBinding.setBean(item);
            String time = getTime(item.getUpdateTime());
            // 与上一条时间相同时隐藏上一条的时间栏
            if (StringUtils.equals(lasttime, time) && lastlayout != null) {
                lastlayout.setVisibility(View.GONE);
            }
            // The current row always shows its header; only an earlier row can be hidden by a
            // later match.
            mBinding.llTime.setVisibility(View.VISIBLE);
            lastlayout = mBinding.llTime;
            mBinding.tvTime.setText(time);
            lasttime = time;

            // Any read flag other than TYPE_UNREAD hides the mark.
            mBinding.ivRead.setVisibility(item.getReadFlag().equals(NoticeActivity.TYPE_UNREAD) ? View.VISIBLE : View.GONE);
        }
    }
}
