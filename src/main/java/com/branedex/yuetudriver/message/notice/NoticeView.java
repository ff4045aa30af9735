/*
 * Extends the list view contract so NoticeViewModel can reach the NoticeAdapter.
 */
package com.branedex.yuetudriver.message.notice;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

public interface NoticeView extends BaseListMoreActivityView {
    NoticeAdapter getNoticeAdapter();
}
