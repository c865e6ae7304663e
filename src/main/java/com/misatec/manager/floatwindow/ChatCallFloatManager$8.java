/*
 * Click callback for the floating view of a letter text message. Opening reads the sender from the
 * message's letterMsg into a new AccountInfo and asks the live SDK listener, cast to
 * ActivityNavigator, to open a letter chat over the top Activity; when there is no top Activity
 * that step is skipped. Open and close both end with hideFloatWindow, and onReminderOpen does
 * nothing.
 */
package com.misatec.manager.floatwindow;

import android.app.Activity;

import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.letter.message.rong.BaseMsg;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountInfo;
import com.app.util.ActivityNavigator;
import com.app.util.SubscriptionPageManager;
import com.misatec.view.ChatWorkMessageFloatingView;

class ChatCallFloatManager$8 implements ChatWorkMessageFloatingView.onClickCallBack {
    final ChatCallFloatManager manager;
    final LetterTxtMsgContent letterTxtMsgContent;

    public ChatCallFloatManager$8(ChatCallFloatManager manager, LetterTxtMsgContent letterTxtMsgContent) {
        this.manager = manager;
        this.letterTxtMsgContent = letterTxtMsgContent;
    }

    @Override
    public void onReminderOpen(boolean open) {
    }

    @Override
    public void onOpen() {
        Activity activity = SubscriptionPageManager.getInstance().getTopActivity();
        if (activity != null) {
            AccountInfo accountInfo = new AccountInfo();
            BaseMsg letterMsg = letterTxtMsgContent.letterMsg;
            // Only the sender id, nickname and avatar are filled; every other AccountInfo field
            // keeps its default.
            accountInfo.userId = letterMsg.senderId;
            accountInfo.nickname = letterMsg.senderNickname;
            accountInfo.avatarUrl = letterMsg.senderAvatar;
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLetterChatWithAccount(activity, accountInfo, 97);
        }
        manager.hideFloatWindow();
    }

    @Override
    public void onClose() {
        manager.hideFloatWindow();
    }
}
