package com.branedex.common.ui.params;

import com.branedex.common.ui.bean.BaseBean;

/**
 * Paging arguments of a list request: page is 1-based, limit is the page size.
 */
public class PageParams extends BaseBean {
    private int page;
    private int limit;

    public PageParams(int page, int limit) {
        this.page = page;
        this.limit = limit;
    }
}
