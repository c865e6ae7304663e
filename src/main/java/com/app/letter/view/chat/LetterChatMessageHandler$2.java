/*
 * Handles a translation reply for one chat row. Only a success code 1 with a
 * LetterTranslateTxtMessage$Result counts; status 0 or 1004 with non-empty texts writes the text
 * into the row's extraJson. The UI step is then posted to uiHandler as $2$1.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.translate.LetterTranslateTxtMessage$Result;

class LetterChatMessageHandler$2 implements ResultCallback {
    final LetterChatMessageHandler chatSession;
    final LetterChatInfo chatInfo;

    public LetterChatMessageHandler$2(final LetterChatMessageHandler chatSession, final LetterChatInfo chatInfo) {
        this.chatSession = chatSession;
        this.chatInfo = chatInfo;
    }
    
    @Override
    public void onResult(final int n, final Object o) {
        // Any other code or result type is ignored, and the row and the UI stay as they were.
        if (n == 1 && o instanceof LetterTranslateTxtMessage$Result) {
            final LetterTranslateTxtMessage$Result result = (LetterTranslateTxtMessage$Result)o;
            // Status 0 with content "hola" stores "hola"; status 1004 stores the row's own
            // content, but still needs a non-empty result.content; any other status changes
            // nothing.
            if ((result.status == 0 || result.status == 1004) && !TextUtils.isEmpty(result.content) && !TextUtils.isEmpty(this.chatInfo.content)) {
                final LetterChatInfo chatInfo = this.chatInfo;
                // Status 1004 falls back to the original text (content, the text the request sent: LetterChatAct$14.onTrans); kept in the letter's extra, which the bubble reads (updateBubbleText) and 69 stores
                chatInfo.extraJson = MessageJsonCodec.putExtraText(chatInfo.extraJson, result.status == 0 ? result.content : chatInfo.content);
                // extraJson is written on the calling thread before the post, so $2$1 already sees
                // it.
                this.chatSession.uiHandler.post(new LetterChatMessageHandler$2$1(this));
            }
        }
    }
}
