/*
 * Runs after the peer's info loads: adds a one-time follow-time system warning to the chat and
 * decides whether the follow hint bar shows.
 */
package com.torrovex.video.chat.whisper.view;

import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountInfo;

class WhisperChatFra$18 implements Runnable {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$18(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        if (this.this$0.isActivityAlive()) {
            UserInfo info = this.this$0.chatPresenter.getPeerInfo();
            // followTimeWarned lives on the presenter's chat info, so this type 54 warning is sent
            // at most once per chat info object, however many times peer info reloads.
            if (!this.this$0.chatPresenter.getChatInfo().followTimeWarned) {
                LetterChatInfo chatInfo = new LetterChatInfo();
                chatInfo.userId = this.this$0.userInfo.userId;
                chatInfo.msgType = 54;
                chatInfo.content = ResourceManager.getInstance().getString(R$string.letter_chat_fllow_time_warn);
                this.this$0.chatPresenter.sendSysWarningMsg(chatInfo);
                this.this$0.chatPresenter.getChatInfo().followTimeWarned = true;
            }
            // The hint shows unless AccountInfo.isSpecialCode50001 accepts the peer's statusCode,
            // in which case it is hidden.
            if (!AccountInfo.isSpecialCode50001(info.statusCode)) {
                this.this$0.followHintLayout.setVisibility(View.VISIBLE);
            } else {
                this.this$0.followHintLayout.setVisibility(View.GONE);
            }
        }
    }
}
