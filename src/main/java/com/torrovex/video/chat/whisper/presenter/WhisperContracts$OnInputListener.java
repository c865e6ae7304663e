/*
 * Input events from a chat box: a finished message ready to send, or a request to resend an
 * existing one.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.view.chat.LetterChatInfo;

public interface WhisperContracts$OnInputListener {
    void onEditDone(BaseMsg baseMsg);

    void onResendMsg(LetterChatInfo letterChatInfo, UserInfo userInfo);
}
