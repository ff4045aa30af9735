/*
 * Renders LineDispatchBean dispatches in the shared item_order layout. Each row shows a departure
 * status, pickup type, start time, route ends and passenger count. The base adapter creates a
 * Holder for each row and calls its onBindViewHolder with the position and bean. Each bind sets
 * the visibility and text of every view it uses, so a reused holder shows nothing left over from
 * an earlier row.
 */
package com.branedex.yuetudriver.main.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemOrderBinding;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;
import com.branedex.yuetudriver.main.enums.PickupTypeEnum;

public class ItemCJZXOrderAdapter extends BaseRecyclerViewAdapter<LineDispatchBean> {
    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_order);
    }

    private class Holder extends BaseRecylerViewHolder<LineDispatchBean, ItemOrderBinding> {
        public Holder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        /**
         * Each card gets a 10dp inset on the left, top and right and none at the bottom. The inset
         * is written into the LinearLayout params the layout already has.
         */
        @Override
        protected void onBindViewHolder(int position, LineDispatchBean bean) {
            ((LinearLayout.LayoutParams) mBinding.layoutOrder.getLayoutParams()).setMargins(ConvertUtils
                    .dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), 0);
            // The divider shows only under the last row. With 3 items, positions 0 and 1 hide it
            // and position 2 shows it.
            if (position < getItemCount() - 1)
                mBinding.divide.setVisibility(View.GONE);
            else
                mBinding.divide.setVisibility(View.VISIBLE);
            mBinding.orderStatus.setVisibility(View.VISIBLE);
            // Only the status "0" gets the first label and the main-page color. Any other value,
            // including null, gets the second label in the secondary text color.
            if (TextUtils.equals(bean.getStatus(), "0")) {
                mBinding.orderStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                mBinding.orderStatus.setText("待出发 >");
            } else {
                mBinding.orderStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
                mBinding.orderStatus.setText("已出发 >");
            }
            mBinding.orderTitle.setText("城际专线");
            mBinding.pickupType.setVisibility(View.VISIBLE);
            // The shuttle type is looked up in the PickupTypeEnum map. A type not in the map gives
            // a null text.
            mBinding.pickupType.setText(PickupTypeEnum.Type.getMap().get(bean.getShuttleType()));
            mBinding.orderTime.setVisibility(View.VISIBLE);
            mBinding.orderTime.setText(StringUtils.millis2StringFormat(bean.getStartDate(), "MM月dd日 HH:mm"));
            mBinding.orderStart.setText(bean.getStartAddress());
            mBinding.orderEnd.setText(bean.getEndAddress());
            // Passengers are seats minus free seats, clamped at zero for display. With 4 seats and
            // 1 free the count is 3, and with 2 seats and 5 free it shows 0.
            int passengerCount = bean.getSeatNum() - bean.getFreeNum();
            mBinding.personCount.setVisibility(View.VISIBLE);
            mBinding.personCount.setText(String.format(ResUtils.getString(R.string.cjzx_person_count),
                    passengerCount > 0 ? passengerCount : 0));
        }
    }
}
