/*
 * Lets the view model reach the car list adapter to attach row listeners.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.fragment;

import com.branedex.common.ui.baseview.BaseListFragView;

interface CarManagerFragView extends BaseListFragView {
    CarManagerAdapter getAdapter();
}
