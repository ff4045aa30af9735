/*
 * Fragment list screen contract: receives the recycler's data and switches its content state.
 */
package com.branedex.common.ui.baseview;

import java.util.List;

public interface BaseListFragView extends BaseView {
    void setRecyclerData(List datas);

    void showContent(int state);
}
