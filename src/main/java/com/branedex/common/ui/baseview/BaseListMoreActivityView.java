package com.branedex.common.ui.baseview;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * A paged list screen. showContent states: 0 loading, 1 content, 2 error, 3 empty.
 */
public interface BaseListMoreActivityView extends BaseActivityView {
    /**
     * Page number and page size used for this screen's paged requests.
     */
    int getPage();

    int getPageSize();

    void setPage(int page);

    void setRecyclerData(List datas);

    void addRecyclerData(List datas);

    void showContent(int state);

    XRecyclerView getXRecyclerView();
}
