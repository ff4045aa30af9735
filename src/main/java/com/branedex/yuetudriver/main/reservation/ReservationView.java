package com.branedex.yuetudriver.main.reservation;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.yuetudriver.main.adapter.ItemOrderAdapter;
import com.branedex.yuetudriver.order.bean.OrderBean;

import java.util.ArrayList;

/**
 * Gives the reservation view model the order adapter for click handling and the order list taken
 * from the launch Intent.
 */
public interface ReservationView extends BaseListMoreActivityView {
    ItemOrderAdapter getAdapter();
    ArrayList<OrderBean> getOrderBeans();
}
