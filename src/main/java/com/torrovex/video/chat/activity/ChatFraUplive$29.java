/*
 * Sends one danmaku. It checks the text against the word filter using the anchor name, then passes
 * the result to the presenter. Along with it go the current account's details, the live id, the
 * anchor name, the current display mode, the bag's custom color and a payment callback that drives
 * the UI follow-up. A chat notice with the programme id and live id is sent afterwards in every
 * case.
 */
package com.torrovex.video.chat.activity;

import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.user.bag.BagManager;
import com.torrovex.video.chat.util.ChatNoticeSender;
import com.torrovex.video.chat.wordcheck.WordCheckManager;

class ChatFraUplive$29 implements Runnable {
    final String val$finalSText;
    final ChatFraUplive uplive;

    public ChatFraUplive$29(ChatFraUplive uplive, String finalSText) {
        this.uplive = uplive;
        this.val$finalSText = finalSText;
    }

    @Override
    public void run() {
        // The blocked flag does not stop the send here. It is handed to sendDanmaku as an
        // argument.
        boolean blocked = WordCheckManager.getInstance().isBlocked(this.val$finalSText, this.uplive.anchorName);
        // With no presenter nothing is sent, but the chat notice below still goes out.
        if (this.uplive.chatPresenter != null) {
            AccountManager2 accountManager = AccountManager2.instance;
            BasicUserInfo userInfo = accountManager.getCurrentAccount();
            ChatFraUplive base = this.uplive;
            BagManager bagManager = BagManager.getInstance();
            base.chatPresenter.sendDanmaku(this.val$finalSText, userInfo.userId, userInfo.nickName, userInfo.avatarUrl, base.liveId, base.anchorName, base.currentDisplayMode, blocked, bagManager.getCustomColor(), new ChatFraUplive$29$1(this));
        }

        ChatFraBase base = this.uplive;
        String liveId = base.liveId;
        ChatNoticeSender.sendWithExtra(base.getProgrammeId(), 0, liveId);
    }
}
