/*
 * Paged list screen for withdrawal records: onActivityStart sets the title and lets the view model
 * load the first page, and refresh, load more and the error retry each ask it again with getPage()
 * and getPageSize(). The view model hands replies back through setRecyclerData or addRecyclerData,
 * and WithdrawRecordAdapter turns each WithdrawRecordBean into one row. Header and footer use the
 * same default layout.
 */
package com.branedex.yuetudriver.menu.wallet.withdraw.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemWithdrawRecordBinding;
import com.branedex.yuetudriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

/**
 * 提现记录: the driver's withdrawals, newest first, page by page.
 */
public class WithdrawRecordActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, WithdrawRecordViewModel> implements BaseListMoreActivityView {
    @Override
    protected WithdrawRecordViewModel setViewModel() {
        // mBaseBinding is passed as the view model's binding, typed there as
        // ActivityBaseListMoreBinding.
        return new WithdrawRecordViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_withdraw_record));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new WithdrawRecordAdapter();
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // getPage() is read after the super call, so the request uses whatever page the base class
        // holds once that call returns.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawRecordActivity.class));
    }

    static class WithdrawRecordAdapter extends BaseRecyclerViewAdapter<WithdrawRecordBean> {
        @Override
        public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecylerViewHolder<WithdrawRecordBean, ItemWithdrawRecordBinding>(parent, R.layout.item_withdraw_record) {
                @Override
                protected void onBindViewHolder(int position, WithdrawRecordBean bean) {
                    // A null card number becomes empty; the tail is the last four characters, or
                    // all of them when shorter, e.g. "6222021234" shows 1234.
                    String no = bean.getCardNo() == null ? "" : bean.getCardNo();
                    mBinding.tvBankName.setText(bean.getBankName() + "(尾号" + no.substring(Math.max(0, no.length() - 4)) + ")");
                    if (bean.getQuota() != null) {
                        // Rounded half up to two places and shown as an outflow, e.g. 12.345
                        // becomes "-12.35" followed by the money unit; a null quota leaves the
                        // text as it was.
                        mBinding.tvQuota.setText("-" + bean.getQuota().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + ResUtils.getString(R.string.tip_money_unit));
                    }
                    // createTime is read as epoch milliseconds and formatted to the minute in the
                    // default time zone.
                    mBinding.tvCreateTime.setText(TimeUtils.millis2String(bean.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                    mBinding.tvStatus.setText(bean.getStatusName());
                }
            };
        }
    }
}
