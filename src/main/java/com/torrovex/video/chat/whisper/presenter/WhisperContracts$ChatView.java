/*
 * Callbacks a chat screen exposes so its presenter can refresh messages or user info, report
 * follow and profile results, and reach the hosting Activity.
 */
package com.torrovex.video.chat.whisper.presenter;

import android.app.Activity;

import com.app.letter.view.chat.LetterChatInfo;

public interface WhisperContracts$ChatView {
    void followPeerComplete(boolean z);

    Activity getMyActivity();

    void peerInfoLoadComplete();

    void refreshGiftMsg(Object obj, boolean z, int i);

    void refreshLatestMsg();

    void refreshMsgList();

    void refreshSingleMsg(int i);

    void refreshTranslateText(LetterChatInfo letterChatInfo);

    void refreshUserInfo();

    void setPresenter(Object obj);
}
