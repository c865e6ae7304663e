/*
 * Main-thread task that reacts to an invite request's integer reply: two limit codes each show a
 * toast, zero builds a letter message of the captured type and sends it, and any other code does
 * nothing.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.data.PureMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterMsgFactory;

class LetterChatAct$44$1 implements Runnable {
    final /* synthetic */ LetterChatAct$44 this$1;
    final /* synthetic */ Object val$objParam;

    public LetterChatAct$44$1(LetterChatAct$44 this$1, Object obj) {
        this.this$1 = this$1;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        // The caller posts this task only for Integer payloads, so the unboxing cast holds.
        int arg = (Integer) this.val$objParam;
        // 40869 leads to the invite_limit_user toast and 40868 to invite_limit_all.
        if (arg == 40869) {
            ToastUtils.showToast(this.this$1.this$0, 0, ResourceManager.getInstance().getString(R$string.invite_limit_user));
        } else if (arg == 40868) {
            ToastUtils.showToast(this.this$1.this$0, 0, ResourceManager.getInstance().getString(R$string.invite_limit_all));
        } else if (arg == 0) {
            // The message is built from the captured type and userInfo even when messageSender
            // turns out null.
            LetterMsg letterMsg = LetterMsgFactory.createLetterMsg(this.this$1.val$type, this.this$1.this$0.userInfo);
            if (this.this$1.this$0.messageSender != null) {
                // The pure-message callback fires before sendAndNotify; without a messageSender
                // neither runs.
                LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(letterMsg, 1, 1, 262));
                this.this$1.this$0.messageSender.sendAndNotify(letterMsg, false, null);
            }
        }
    }
}
