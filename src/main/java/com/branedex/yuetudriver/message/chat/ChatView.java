/*
 * Gives the chat view model its message adapter and the footer with the input field and send
 * button.
 */
package com.branedex.yuetudriver.message.chat;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.yuetudriver.databinding.ActivityChatFootBinding;

public interface ChatView extends BaseListMoreActivityView {
    ChatAdapter getChatAdapter();

    ActivityChatFootBinding getFootBinding();
}
