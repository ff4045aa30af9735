/*
 * Chat screen built on the paged list base: the intent extras give the title, plus the member and
 * order ids for the view model, whose init then fills the list. Refresh and load more are off, so
 * the list changes only through the view model, which reaches the adapter and the input footer
 * through getChatAdapter and getFootBinding. Back either leaves as usual or, with KEY_BACK_TO_MAIN
 * set, opens the main screen.
 */
package com.branedex.yuetudriver.message.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityChatFootBinding;
import com.branedex.yuetudriver.main.MainActivity;

/**
 * 聊天页面: opened from an order with the passenger's name, member id and order number, or from a
 * chat notification with the same extras (NotifyManager.buildChatNotification).
 */
public class ChatActivity extends BaseListMoreActivity<LayoutDefalutBinding, ActivityChatFootBinding, ChatViewModel> implements ChatView {

    /**
     * start writes these keys, and setViewModel and onActivityStart read them back, so the values
     * must match on both sides.
     */
    public static final String KEY_NAME = "chatpersonname";
    public static final String KEY_CLIENT_ID = "clientid";
    public static final String KEY_ORDER_ID = "orderid";
    /**
     * Set by a notification posted while no page of the app was open: back then opens the main
     * screen instead of leaving the app.
     */
    public static final String KEY_BACK_TO_MAIN = "isbacktomain";

    public static void start(Activity activity, String name, String memberId, String orderNo) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_CLIENT_ID, memberId);
        intent.putExtra(KEY_ORDER_ID, orderNo);
        activity.startActivity(intent);
    }

    @Override
    protected ChatViewModel setViewModel() {
        // The member id travels under KEY_CLIENT_ID; getStringExtra gives null for any extra the
        // intent lacks.
        return new ChatViewModel(mBaseBinding, this, getIntent().getStringExtra(KEY_CLIENT_ID), getIntent().getStringExtra(KEY_ORDER_ID));
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(getIntent().getStringExtra(KEY_NAME));
        getmViewModel().init();
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(KEY_BACK_TO_MAIN, false)) {
            // super.onBackPressed is skipped on this path, which only starts the main screen.
            MainActivity.start(this, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ChatAdapter();
    }

    @Override
    public ChatAdapter getChatAdapter() {
        // The cast holds only while mAdapter is the ChatAdapter made by setRecyclerViewAdapter.
        return (ChatAdapter) mAdapter;
    }

    @Override
    public ActivityChatFootBinding getFootBinding() {
        return mFooterBinding;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.activity_chat_foot;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }
}
