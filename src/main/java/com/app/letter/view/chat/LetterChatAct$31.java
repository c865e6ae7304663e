/*
 * GIF picker callback that sends a chosen GIF URL into the chat, first offering it to the
 * paid-message path and otherwise sending it as a regular message.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;

import com.app.letter.view.emoji.listener.OnGifClickListener;

class LetterChatAct$31 implements OnGifClickListener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$31(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onGifClick(String gifUrl, Object tag) {
        // Null or empty URLs are ignored and nothing is sent.
        if (!TextUtils.isEmpty(gifUrl)) {
            int type = 61;
            // Only when userInfo exists with typeCode 1 is sendPaidMessage tried; a true return
            // ends here, while false or any other user falls through to the normal send.
            if (!(this.this$0.userInfo == null || this.this$0.userInfo.typeCode != 1 || !this.this$0.sendPaidMessage(61, gifUrl))) {
                return;
            }
            // For a type-4 chat the type code 61 is replaced by 1048637 before sending.
            if (this.this$0.isType4Chat()) {
                type = 1048637;
            }
            this.this$0.sendMessage(type, 0, gifUrl);
        }
    }
}
