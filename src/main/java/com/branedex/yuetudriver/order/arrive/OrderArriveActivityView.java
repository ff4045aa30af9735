/*
 * The contract OrderArriveActivity fulfils for its view model: it supplies the bundled order, fee
 * summary and fee list, toggles the pay popup and reports whether the driver pays.
 */
package com.branedex.yuetudriver.order.arrive;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.order.bean.FeeBean;
import com.branedex.yuetudriver.order.bean.FeeList;
import com.branedex.yuetudriver.order.bean.OrderBean;

interface OrderArriveActivityView extends BaseActivityView {

    public OrderBean getOrderBean();

    public FeeBean getFeeBean();

    public FeeList getFeeList();

    public void showArrivePayPopWindow(boolean isShow);

    public boolean getIsDriverPay();
}
