/*
 * Handles a danmaku rejected for bad words. After a toast, it builds a plain chat message from the
 * current account's nickname, avatar, user id and name tail light, using the text typed for this
 * send. It passes that message to the fragment's onMessageReceived as the user's own message, then
 * clears the input box.
 */
package com.torrovex.video.chat.activity;

import com.app.common.util.ToastUtils;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.livesdk.R$string;
import com.app.user.account.AccountManager2;

import app.AppGlobals;

class ChatFraUplive$29$1$4 implements Runnable {
    final ChatFraUplive$29$1 outer;

    public ChatFraUplive$29$1$4(ChatFraUplive$29$1 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        ToastUtils.showToastResId(AppGlobals.application, R$string.bad_comment_liveroom, 0);
        BaseContent.NobilityResourceInfo resourceInfo = null;
        AccountManager2 accountManager = AccountManager2.instance;
        BaseContent.NobilityVipInfo vipInfo = accountManager.getCurrentAccount().nobilityVipInfo;
        // An account without nobility VIP info passes a null resource info into the message.
        if (vipInfo != null) {
            resourceInfo = vipInfo.getNobilityResourceInfo();
        }

        ChatMsgContent content = new ChatMsgContent(accountManager.getCurrentAccount().nickName, accountManager.getCurrentAccount().avatarUrl, this.outer.outer.val$finalSText, accountManager.getUserId(), accountManager.getCurrentAccount().nameTailLight, resourceInfo);
        // Flagging the message as mine makes onMessageReceived get a message marked as the local
        // user's own.
        content.setIsMine(true);
        this.outer.outer.uplive.onMessageReceived(content);
        this.outer.outer.uplive.msgInputFragment.setInputText("");
    }
}
