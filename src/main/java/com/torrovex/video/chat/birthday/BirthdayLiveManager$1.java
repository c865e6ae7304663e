/*
 * Delayed task that builds a birthday animation message from the signed-in account's nickname,
 * face and uid plus the manager's sticker URL. It passes that message to the manager's callback
 * only if a callback is set.
 */
package com.torrovex.video.chat.birthday;

import com.app.immsg.msg.BirthdayAnimMsgContent;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;

class BirthdayLiveManager$1 implements Runnable {
    final BirthdayLiveManager this$0;

    public BirthdayLiveManager$1(BirthdayLiveManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        BirthdayLiveManager manager = this.this$0;
        BasicUserInfo info = AccountManager2.instance.getUserInfo();
        BirthdayAnimMsgContent content = new BirthdayAnimMsgContent(info.nickname, info.face, info.uid, manager.stickerUrl);
        BirthdayLiveManager$BirthdayLiveCallBack callback = manager.callback;
        // The callback is read when the task runs, so setting it to null before the delay ends
        // skips the animation.
        if (callback != null) {
            callback.doVideoAnimation(content);
        }
    }
}
