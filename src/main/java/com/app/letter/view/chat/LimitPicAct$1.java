/*
 * Listener that LimitPicAct attaches to its LimitPicPresenter. On a limited picture click it
 * writes extras into the activity's result intent, which finish hands back to the caller.
 */
package com.app.letter.view.chat;

import com.app.letter.view.presenter.LimitPicPresenter;
import com.app.livesdk.StringDecoder;

import com.app.live.StringDecryptor;

class LimitPicAct$1 implements LimitPicPresenter.Listener {
    final /* synthetic */ LimitPicAct act;
    final /* synthetic */ LetterChatInfo chatInfo;

    public LimitPicAct$1(LimitPicAct limitPicAct, LetterChatInfo letterChatInfo) {
        this.act = limitPicAct;
        this.chatInfo = letterChatInfo;
    }

    @Override
    public void onLimitPicClick() {
        this.act.resultIntent.putExtra(StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", "")), StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        // The chat info extra is added only when the activity was started with one.
        if (this.chatInfo != null) {
            this.act.resultIntent.putExtra(StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", "")), this.chatInfo);
        }
    }
}
