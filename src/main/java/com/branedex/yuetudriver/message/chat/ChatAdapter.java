/*
 * Renders a chat as two row kinds picked per message by fromType, each binding the ChatBean into
 * its own layout. Time labels are built on every bind from createTime as "MM-dd HH:mm" in the
 * default locale, and the bar's visibility comes from comparing that label with the previous
 * row's.
 */
package com.branedex.yuetudriver.message.chat;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemChatClientBinding;
import com.branedex.yuetudriver.databinding.ItemChatDriverBinding;
import com.branedex.yuetudriver.message.chat.bean.ChatBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The driver's messages on the right, the passenger's on the left; a time bar shows above a message
 * whose minute differs from the one before.
 */
public class ChatAdapter extends BaseRecyclerViewAdapter<ChatBean> {

    public static final String TYPE_DRIVER = "0";
    public static final String TYPE_CLIENT = "1";

    @Override
    public int getItemViewType(int position) {
        // Only "0" gives view type 0 and the driver layout; any other value, null included, gives
        // 1 and the passenger layout.
        return TYPE_DRIVER.equals(mData.get(position).getFromType()) ? 0 : 1;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewType == 0 ? new DriverHolder(viewGroup, R.layout.item_chat_driver) : new ClientHolder(viewGroup, R.layout.item_chat_client);
    }

    private String getTime(int position) {
        return TimeUtils.millis2String(mData.get(position).getCreateTime(), new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()));
    }

    private boolean showTime(int position) {
        // Compares formatted labels, so messages at 10:15:05 and 10:15:50 share one bar while
        // 10:15:50 and 10:16:01 each get one.
        return position == 0 || !getTime(position).equals(getTime(position - 1));
    }

    private class DriverHolder extends BaseRecylerViewHolder<ChatBean, ItemChatDriverBinding> {
        DriverHolder(ViewGroup viewGroup, @LayoutRes int layout) {
            super(viewGroup, layout);
        }

        @Override
        protected void onBindViewHolder(int position, ChatBean item) {
            mBinding.setBean(item);
            mBinding.llTime.setVisibility(showTime(position) ? View.VISIBLE : View.GONE);
            // Set on every bind, whether or not the bar is shown.
            mBinding.tvTime.setText(getTime(position));
        }
    }

    private class ClientHolder extends BaseRecylerViewHolder<ChatBean, ItemChatClientBinding> {
        ClientHolder(ViewGroup viewGroup, @LayoutRes int layout) {
            super(viewGroup, layout);
        }

        @Override
        protected void onBindViewHolder(int position, ChatBean item) {
            mBinding.setBean(item);
            mBinding.llTime.setVisibility(showTime(position) ? View.VISIBLE : View.GONE);
            mBinding.tvTime.setText(getTime(position));
        }
    }
}
