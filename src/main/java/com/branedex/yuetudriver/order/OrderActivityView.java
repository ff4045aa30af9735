package com.branedex.yuetudriver.order;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.order.bean.OrderBean;

public interface OrderActivityView extends BaseActivityView {

    /**
     * Null when the screen was started without the order bundle, in which case init shows nothing.
     */
    OrderBean getOrderBean();

    /**
     * The order was pushed to the driver and still has to be taken (the take card is shown).
     */
    boolean isNewOrder();

    void setActionBarTitle(String string);
}
