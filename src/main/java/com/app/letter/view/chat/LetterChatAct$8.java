package com.app.letter.view.chat;

import app.AppGlobals;
import com.app.live.StringDecryptor;

import com.app.live.StringPool;

import org.nordaza.android.library.d_2;

class LetterChatAct$8 implements Runnable {

    final LetterChatAct this$0;

    public LetterChatAct$8(LetterChatAct letterchatact) {
        this$0 = letterchatact;
    }

    @Override
    public void run() {
        this$0.cropOptions = new d_2(AppGlobals.application, StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")));
        this$0.cropOptions.d = StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", ""));
        d_2 params = this$0.cropOptions;
        params.h = false;
        params.i = true;
    }
}
