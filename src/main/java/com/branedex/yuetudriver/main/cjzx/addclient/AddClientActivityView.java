/*
 * Contract through which the add-client view model pulls the trip bean passed to its activity.
 */
package com.branedex.yuetudriver.main.cjzx.addclient;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;

public interface AddClientActivityView extends BaseActivityView {

    LineDispatchBean getLineDispatchBean();

}
