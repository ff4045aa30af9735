/*
 * Binds each BalanceDetailBean to item_balance_detail: the bean goes to the data-binding layout,
 * while the amount and date text are set in code here.
 */
package com.branedex.yuetudriver.menu.wallet.balance.detail;

import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemBalanceDetailBinding;
import com.branedex.yuetudriver.menu.wallet.balance.detail.bean.BalanceDetailBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class BalanceDetailAdapter extends BaseRecyclerViewAdapter<BalanceDetailBean> {


    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceDetailHolder(parent,R.layout.item_balance_detail);
    }

    class BalanceDetailHolder extends BaseRecylerViewHolder<BalanceDetailBean, ItemBalanceDetailBinding>{

        public BalanceDetailHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, BalanceDetailBean bean) {
            mBinding.setBean(bean);
            BigDecimal useMoney = bean.getUseMoney();
            if (useMoney!=null){
                // Non-negative amounts get a "+" and negatives keep their own "-", so 12.5 shows
                // as "+12.50" and -3 as "-3.00", each followed by the unit. setScale(2) without a
                // rounding mode throws ArithmeticException on more than two decimals. A null
                // amount skips this line.
                mBinding.tvUseMoney.setText((useMoney.compareTo(BigDecimal.ZERO) >= 0 ? "+" : "") + useMoney.setScale(2) + ResUtils.getString(R.string.tip_money_unit));
            }
            // createTime is treated as epoch milliseconds and printed as year-month-day in the
            // device's default time zone.
            mBinding.tvCreateTime.setText(TimeUtils.millis2String(bean.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd")));
        }
    }
}
