/*
 * Loads the stored messages of one order with one passenger into the list, appends pushed
 * passenger messages that match the conversation, and sends the driver's typed text. init
 * registers both push channels, wires the send button and starts the load. Every message added
 * after the load goes through addChat, which appends one item, sets the content state and scrolls
 * to the end. unBind removes this object's Messenger registrations before the base class unbinds.
 */
package com.branedex.yuetudriver.message.chat;

import android.text.TextUtils;

import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.message.chat.bean.ChatBean;
import com.branedex.yuetudriver.message.chat.bean.ChatJpushBean;
import com.branedex.yuetudriver.message.chat.params.ChatParams;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.Collections;
import java.util.List;

/**
 * The conversation with one passenger about one order: the stored messages, the passenger's
 * messages as their pushes arrive, and sending.
 */
public class ChatViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ChatView> {

    /**
     * The passenger's id: sent as toId when the log is loaded, passed to saveChat, and compared
     * with a push's sender when the push has no order number.
     */
    private final String mMemberId;
    /**
     * Order number that filters the loaded log and, when a push carries one, decides whether that
     * push belongs here.
     */
    private final String mOrderNo;

    public ChatViewModel(ActivityBaseListMoreBinding binding, ChatView view, String memberId, String orderNo) {
        super(binding, view);
        mMemberId = memberId;
        mOrderNo = orderNo;
    }

    @Override
    protected void init() {
        // 400: a chat push while this page is on top; 401: while another page is on top.
        Messenger.getDefault().register(this, Constant.MessengerConstants.DEAL_PUSH_CHAT_MSG, ChatJpushBean.class, this::receive);
        Messenger.getDefault().register(this, Constant.MessengerConstants.DEAL_PUSH_CHAT_STATUS, ChatJpushBean.class, this::receive);
        // Each click sends whatever the input holds after trimming; the input is cleared only once
        // the server accepts the message.
        getmView().getFootBinding().btnSend.setOnClickListener(v -> sendClick());
        loadData();
    }

    /**
     * Fetches the whole log for this order and passenger. On success it replaces the list data and
     * scrolls to the newest item; on error it shows the message and sets content state 2.
     */
    void loadData() {
        RetrofitRequest.getInstance().getChatLogList(this, new ChatParams(mOrderNo, mMemberId), new RetrofitRequest.ResultListener<List<ChatBean>>() {
            @Override
            public void onSuccess(Result<List<ChatBean>> result) {
                getmView().setRecyclerData(result.getData());
                scrollToLast();
            }

            @Override
            public void onError(String err) {
                getmView().showTip(err);
                getmView().showContent(2);
            }
        });
    }

    private void sendClick() {
        // The same trimmed msg is captured by the callback and shown locally, so later edits to
        // the input do not change what appears.
        String msg = getmView().getFootBinding().etContent.getText().toString().trim();
        RetrofitRequest.getInstance().saveChat(mMemberId, msg, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> value) {
                getmView().getFootBinding().etContent.setText("");
                // The sent message is appended locally as a driver item with no sender id and the
                // device's current time; the log is not reloaded.
                addChat(new ChatBean(null, ChatAdapter.TYPE_DRIVER, msg, mOrderNo, System.currentTimeMillis()));
            }

            @Override
            public void onError(String err) {
                getmView().showTip(err);
            }
        });
    }

    /**
     * Shows a passenger's message that belongs to this conversation.
     */
    private void receive(ChatJpushBean bean) {
        // A push without an order number is matched by sender against the passenger id, and a push
        // with one must carry this order's number. Example: empty orderNo and sendId equal to
        // mMemberId is shown; orderNo "A" while this chat is for "B" is dropped even when the
        // sender matches.
        if (bean == null || !(TextUtils.isEmpty(bean.getOrderNo()) ? TextUtils.equals(bean.getSendId(), mMemberId)
                : TextUtils.equals(bean.getOrderNo(), mOrderNo))) {
            return;
        }
        // Shown as a passenger item stamped with the local time of receipt, not a server time.
        addChat(new ChatBean(bean.getSendId(), ChatAdapter.TYPE_CLIENT, bean.getMsg(), bean.getOrderNo(), System.currentTimeMillis()));
    }

    /**
     * Appends one message through the adapter, switches the content state to 1 and scrolls so the
     * new item is visible.
     */
    private void addChat(ChatBean bean) {
        getmView().getChatAdapter().addAll(Collections.singletonList(bean));
        getmView().showContent(1);
        scrollToLast();
    }

    private void scrollToLast() {
        // Targets the last item of the recycler's adapter; with an empty adapter the computed
        // position is -1.
        getmView().getXRecyclerView().scrollToPosition(getmView().getXRecyclerView().getAdapter().getItemCount() - 1);
    }

    @Override
    public void unBind() {
        // Removes both push registrations so receive is not called for this instance after
        // unbinding.
        Messenger.getDefault().unregister(this);
        super.unBind();
    }
}
