/*
 * Gives ApplyRouteViewModel the screen's adapter, apply footer binding and action bar height, on
 * top of the base list view.
 */
package com.branedex.yuetudriver.main.cjzx.apply;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.yuetudriver.databinding.LayoutCjzxApplyFootBinding;

public interface ApplyRouteView extends BaseListMoreActivityView {

    ApplyRouteAdapter getAdapter();

    LayoutCjzxApplyFootBinding getApplyFootBinding();

    int getActionBarHeight();

}
