/*
 * Defines what the order view model may call on its activity: the GPS prompt, the two launch beans
 * and the action bar title.
 */
package com.branedex.yuetudriver.main.cjzx.order;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.main.bean.CJZXOrderBean;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;

public interface CJZXOrderView extends BaseActivityView {

    void openGps();

    LineDispatchBean getLineDispatchBean();

    CJZXOrderBean getCJZXOrderBean();

    void setActionBarTitle(String string);

}
