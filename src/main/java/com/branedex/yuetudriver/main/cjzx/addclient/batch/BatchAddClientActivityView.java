/*
 * Contract through which the batch view model reads the trip bean and whether seats must be
 * chosen.
 */
package com.branedex.yuetudriver.main.cjzx.addclient.batch;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;

public interface BatchAddClientActivityView extends BaseActivityView {

    LineDispatchBean getLineDispatchBean();

    boolean isSeat();

}
