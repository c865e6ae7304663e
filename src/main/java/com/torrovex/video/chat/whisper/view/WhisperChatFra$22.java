/*
 * Posted by refreshUserInfo: hands the work to WhisperInputMethod$10 by posting it again on the
 * handler HandlerProvider returns for the input's context; skipped when inputMethod is null.
 */
package com.torrovex.video.chat.whisper.view;

import android.content.Context;

import com.app.util.HandlerProvider;

class WhisperChatFra$22 implements Runnable {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$22(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        WhisperInputMethod inputMethod = this.this$0.inputMethod;
        if (inputMethod != null) {
            Context context = inputMethod.context;
            HandlerProvider.getHandler(context).post(new WhisperInputMethod$10(inputMethod));
        }
    }
}
