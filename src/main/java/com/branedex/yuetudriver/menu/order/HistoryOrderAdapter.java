/*
 * Binds each history order to a single row layout. The row shows a time and a status label with a
 * color. The time is the reservation time when the appointment flag is 1, and the order time
 * otherwise. The status text and color are chosen by comparing the order status with
 * Constant.OrderStatus values; an arrived order also checks whether the driver paid.
 */
package com.branedex.yuetudriver.menu.order;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ItemHistoryOrderBinding;
import com.branedex.yuetudriver.order.bean.OrderBean;

public class HistoryOrderAdapter extends BaseRecyclerViewAdapter<OrderBean> {
    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is not used.
        return new Holder(parent, R.layout.item_history_order);
    }

    private class Holder extends BaseRecylerViewHolder<OrderBean, ItemHistoryOrderBinding> {


        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, OrderBean bean) {
            mBinding.setBean(bean);
            // Defaults to the order time; reservation orders replace it just below.
            long time = bean.getOrderTime();
            // 预约单显示预约时间
            if (!TextUtils.isEmpty(bean.getAppointmentFlag()) && Integer.valueOf(bean.getAppointmentFlag()) == 1) {
                time = bean.getReservationTime();
            }
            // Formats the millisecond value as year, month, day, hour and minute in the pattern
            // given.
            mBinding.time.setText(StringUtils.millis2StringFormat(time, "yyyy年MM月dd日 HH:mm"));
            // Taken and waiting orders share the same label and the main-page color.
            if (TextUtils.equals(bean.getOrderStatus(), Constant.OrderStatus.TAKE) || TextUtils.equals(bean.getOrderStatus(), Constant.OrderStatus.WAIT)) {
                mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_take));
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
            } else if (TextUtils.equals(bean.getOrderStatus(), Constant.OrderStatus.START) || TextUtils.equals(bean.getOrderStatus(), Constant.OrderStatus.MODIFY)) {
                mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_start));
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
            } else if (TextUtils.equals(bean.getOrderStatus(), Constant.OrderStatus.ARRIVE)) {
                // An arrived order the driver has paid for shows the same label as a started
                // order. Any other payment type shows the arrived label.
                if (TextUtils.equals(bean.getPaymentType(), Constant.PayType.DRIVER_PAID)) {
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_start));
                } else {
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_arrive));
                }
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
            } else if (TextUtils.equals(bean.getOrderStatus(), Constant.OrderStatus.PAY)) {
                mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_pay));
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
            } else if (TextUtils.equals(bean.getOrderStatus(), Constant.OrderStatus.DESTROY)) {
                mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_close));
                mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
            }
        }
    }
}
