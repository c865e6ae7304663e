/*
 * Callbacks for closing chat pages: all of them at once, or one with its source, peer and message.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatInfo;

public interface WhisperContracts$OnChatListener {
    void closeAllPages();

    void closeChatPage(WhisperContracts$SOURCE whisperContracts$SOURCE, UserInfo userInfo, LetterChatInfo letterChatInfo);
}
