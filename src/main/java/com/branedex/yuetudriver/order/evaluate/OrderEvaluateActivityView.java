/*
 * The view model uses this contract to read the order and where to go after rating.
 */
package com.branedex.yuetudriver.order.evaluate;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.order.bean.OrderBean;

public interface OrderEvaluateActivityView extends BaseActivityView {

    OrderBean getOrderBean();

    boolean isToMain();

}
