/*
 * Exposes the adapter and list type to the view model.
 */
package com.branedex.yuetudriver.menu.setting.provision;

import com.branedex.common.ui.baseview.BaseListActivityView;

public interface LawProvisionActivityView extends BaseListActivityView {
    LawProvisionAdapter getAdapter();

    int getType();
}
