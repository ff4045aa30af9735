package com.branedex.yuetudriver.main.cjzx.tostart;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.yuetudriver.databinding.ActivityToStartFootBinding;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;

/**
 * What the pre-departure view model needs from its screen besides the base list view.
 */
public interface ToStartView extends BaseListMoreActivityView {

    /**
     * Footer of the list, inflated from activity_to_start_foot.
     */
    ActivityToStartFootBinding getFootBinding();

    /**
     * Null when the screen was started without a line.
     */
    LineDispatchBean getLineDispatchBean();

    /**
     * Holds the line row and the passenger rows.
     */
    ToStartAdapter getAdapter();
}
