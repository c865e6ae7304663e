/*
 * Takes an order result code and payload from whatever thread calls onResult and reposts them to
 * the main thread as a GiftOrderResultRunnable, paired with the fragment and source type given at
 * construction.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class GiftOrderResultCallback implements ResultCallback {
    final LetterChatChooseGiftFragment fragment;
    final int srcType;

    public GiftOrderResultCallback(LetterChatChooseGiftFragment letterChatChooseGiftFragment, int i) {
        this.fragment = letterChatChooseGiftFragment;
        this.srcType = i;
    }

    @Override
    public void onResult(int i, Object obj) {
        MainThreadHandler.post(new GiftOrderResultRunnable(this, i, obj));
    }
}
