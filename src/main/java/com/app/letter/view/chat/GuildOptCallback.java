/*
 * Receives the result of a guild agree or reject request for one message. It reposts that result
 * to the main thread as a GuildOptResultRunnable, because the runnable changes the adapter's data
 * and views.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class GuildOptCallback implements ResultCallback {
    final LetterChatAdapter outer;
    final LetterChatInfo letterChatInfo;
    final boolean agree;

    public GuildOptCallback(LetterChatAdapter letterChatAdapter, LetterChatInfo info, boolean agree) {
        this.outer = letterChatAdapter;
        this.letterChatInfo = info;
        this.agree = agree;
    }

    @Override
    public void onResult(int result, Object obj) {
        MainThreadHandler.post(new GuildOptResultRunnable(this, result, obj));
    }
}
