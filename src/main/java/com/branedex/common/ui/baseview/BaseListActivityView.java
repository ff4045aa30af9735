/*
 * Activity screen contract that also receives the whole list its recycler shows.
 */
package com.branedex.common.ui.baseview;

import java.util.List;

public interface BaseListActivityView extends BaseActivityView {
    void setRecyclerData(List datas);
}
