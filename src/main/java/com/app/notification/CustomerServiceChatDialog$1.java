/*
 * Chat listener that CustomerServiceChatDialog installs on its WhisperChatFra. Closing one chat
 * page and closing all pages both just dismiss the owning dialog, ignoring the source, user and
 * chat info passed in.
 */
package com.app.notification;

import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatInfo;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnChatListener;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$SOURCE;

class CustomerServiceChatDialog$1 implements WhisperContracts$OnChatListener {
    final CustomerServiceChatDialog dialog;

    public CustomerServiceChatDialog$1(CustomerServiceChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void closeChatPage(WhisperContracts$SOURCE type, UserInfo mTalkingUser, LetterChatInfo chatInfo) {
        dialog.dismiss();
    }

    @Override
    public void closeAllPages() {
        dialog.dismiss();
    }
}
