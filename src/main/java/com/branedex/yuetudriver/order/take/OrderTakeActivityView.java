/*
 * Lets the view model fetch the order the screen was started with.
 */
package com.branedex.yuetudriver.order.take;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.order.bean.OrderBean;

public interface OrderTakeActivityView extends BaseActivityView {
    OrderBean getOrderBean();
}
