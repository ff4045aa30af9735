/*
 * Renders OrderBean orders in the same item_order layout as the intercity list, but shows only the
 * route and a title. The title text and card margins depend on whether the order is a taken
 * reservation or an order with a phone number.
 */
package com.branedex.yuetudriver.main.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ItemOrderBinding;
import com.branedex.yuetudriver.order.bean.OrderBean;

public class ItemOrderAdapter extends BaseRecyclerViewAdapter<OrderBean> {
    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_order);
    }

    private class Holder extends BaseRecylerViewHolder<OrderBean, ItemOrderBinding> {
        public Holder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, OrderBean bean) {
            // These four views are hidden on every bind because the shared layout is also used by
            // the intercity adapter, which shows them.
            mBinding.pickupType.setVisibility(View.GONE);
            mBinding.orderTime.setVisibility(View.GONE);
            mBinding.orderStatus.setVisibility(View.GONE);
            mBinding.divide.setVisibility(View.GONE);
            mBinding.orderStart.setText(bean.getReservationAddress());
            mBinding.orderEnd.setText(bean.getDestinationAddress());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.layoutOrder.getLayoutParams();
            // The appointment flag is parsed from its string. When it equals the YES constant and
            // the order status is TAKE, the title is built from the service item name and the
            // formatted reservation time, and the card has no margins.
            if (Integer.valueOf(bean.getAppointmentFlag()) == Constant.ReservationFlag.YES && TextUtils.equals(bean.getOrderStatus(), Constant.OrderStatus.TAKE)) {
                mBinding.orderTitle.setText(String.format(ResUtils.getString(R.string.main_order_reservation),
                        bean.getServiceItemName(),
                        TimeUtils.millis2String(bean.getReservationTime())));
                params.setMargins(0, 0, 0, 0);
            } else if (bean.getOrderPhone().length() > 0) {
                int length = bean.getOrderPhone().length();
                String num = bean.getOrderPhone().substring(length - 4, length);
                mBinding.orderTitle.setText(String.format(ResUtils.getString(R.string.main_order_executing),
                        bean.getServiceName(), num));
                params.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), 0);
            }
        }
    }
}
