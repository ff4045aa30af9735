/*
 * Shows the trip's line rows first, then one row per passenger order. The line rows come from the
 * base adapter's data. The orders are read from the activity's view model on each call, not
 * copied. The item count and each order row's index come from the number of line rows.
 */
package com.branedex.yuetudriver.main.cjzx.tostart;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemCjzxLineBinding;
import com.branedex.yuetudriver.databinding.ItemCjzxLineDriverBinding;
import com.branedex.yuetudriver.main.bean.CJZXOrderBean;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;
import com.branedex.yuetudriver.main.enums.PickupTypeEnum;

import java.util.List;

/**
 * The line (item_cjzx_line) first, then one row per passenger order (item_cjzx_line_driver) from
 * the view model's last load.
 */
public class ToStartAdapter extends BaseRecyclerViewAdapter<LineDispatchBean> {

    private static final int TYPE_LINE = 0, TYPE_ORDER = 1;
    /**
     * Gives access to the view model, which owns the order list.
     */
    private final ToStartActivity mActivity;

    ToStartAdapter(ToStartActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns null before the view model exists, which getItemCount counts as no orders.
     */
    private List<CJZXOrderBean> getOrders() {
        ToStartViewModel vm = mActivity.getmViewModel();
        return vm == null ? null : vm.getmCJZXOrderBeanList();
    }

    @Override
    public int getItemCount() {
        List<CJZXOrderBean> orders = getOrders();
        // The line rows plus the orders. For example, 1 line and 3 orders give 4 rows.
        return super.getItemCount() + (orders == null ? 0 : orders.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the base adapter's count are line rows; all later positions are order
        // rows.
        return position < super.getItemCount() ? TYPE_LINE : TYPE_ORDER;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LINE ? new LineHolder(parent, R.layout.item_cjzx_line)
                : new OrderHolder(parent, R.layout.item_cjzx_line_driver);
    }

    private class LineHolder extends BaseRecylerViewHolder<LineDispatchBean, ItemCjzxLineBinding> {
        LineHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, LineDispatchBean bean) {
            mBinding.fee.setText(String.format(ResUtils.getString(R.string.cjzx_price), bean.getPrice()));
            // Hides the expand icon that the shared line layout has.
            mBinding.imgOpen.setVisibility(View.GONE);
            // Looks up the label by shuttleType; a type not in the map yields null.
            mBinding.pickupType.setText(PickupTypeEnum.Type.getMap().get(bean.getShuttleType()));
            mBinding.start.setText(bean.getStartAddress());
            mBinding.end.setText(bean.getEndAddress());
            // Fills the cjzx_line_info format with the start time as "MM月dd日 HH:mm", then the
            // total seat count and the free seat count.
            mBinding.info.setText(String.format(ResUtils.getString(R.string.cjzx_line_info),
                    StringUtils.millis2StringFormat(bean.getStartDate(), "MM月dd日 HH:mm"), bean.getSeatNum(), bean.getFreeNum()));
        }
    }

    private class OrderHolder extends BaseRecylerViewHolder<LineDispatchBean, ItemCjzxLineDriverBinding> {
        OrderHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, LineDispatchBean line) {
            // Removes the line rows from the position. For example, with 1 line, position 3 is
            // order index 2.
            CJZXOrderBean order = getOrders().get(position - ToStartAdapter.super.getItemCount());
            // The view model is bound so the row layout can send its actions to it.
            mBinding.setViewmodel(mActivity.getmViewModel());
            mBinding.setOrderbean(order);
            // A payStatus of "1" counts as paid; any other value, or null, counts as unpaid.
            boolean paid = TextUtils.equals(order.getPayStatus(), "1");
            mBinding.payStatus.setText(paid ? R.string.cjzx_paid : R.string.cjzx_unpaid);
            // The pay button shows only for unpaid orders, and the cancel block is hidden on every
            // row.
            mBinding.payOrder.setVisibility(paid ? View.GONE : View.VISIBLE);
            mBinding.layoutCancel.setVisibility(View.GONE);
        }
    }
}
