/*
 * Handles the server reply to a chat call setting request. Only result 1 counts as success. On
 * success it records the new state on the current account (1 for open, 2 for closed) and posts the
 * confirmation toast to the main handler. Any other result changes nothing and shows nothing.
 */
package com.torrovex.video.chat.activity;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;

class ChatFraAudioUplive$29$1$1 implements ResultCallback {
    final /* synthetic */ ChatFraAudioUplive$29$1 outer;
    final /* synthetic */ boolean val$isOpen;

    public ChatFraAudioUplive$29$1$1(ChatFraAudioUplive$29$1 listener, boolean isOpen) {
        super();
        this.outer = listener;
        this.val$isOpen = isOpen;
    }

    public void onResult(int result, Object data) {
        if(result == 1) {
            AccountManager2.instance.getCurrentAccount().setUseState(this.val$isOpen ? 1 : 2);
            BaseFra fra = this.outer.outer.this$0;
            int code = ChatFraAudioUplive.defaultCode;
            fra.mainHandler.post(new ChatFraAudioUplive$29$1$1$1(this));
        }
    }
}
