/*
 * The contract the address view model uses to reach its screen: the header binding, the list
 * adapter, and the area code, category and request code the screen was started with.
 */
package com.branedex.yuetudriver.main.addrselector.address;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.yuetudriver.databinding.HeaderChooseAddressBinding;

public interface ChooseAddressView extends BaseListMoreActivityView {

    HeaderChooseAddressBinding getHeaderBinding();

    ChooseAddressAdapter getAdapter();

    String initAdCode();

    String getCategory();

    int getRequestCode();
}
