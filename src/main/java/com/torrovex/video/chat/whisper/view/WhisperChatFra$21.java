/*
 * Posted by refreshGiftMsg with the gift response, success flag and error code captured as fields.
 * A null response with success only refreshes the coin count in the gift panel, when the panel
 * exists; every other combination is handed to WhisperInputMethod$9, posted on the handler
 * HandlerProvider returns for the input's context. Nothing happens once inputMethod is null.
 */
package com.torrovex.video.chat.whisper.view;

import android.content.Context;

import com.app.letter.view.chat.ChatGiftTabFragment;
import com.app.util.HandlerProvider;

class WhisperChatFra$21 implements Runnable {
    final /* synthetic */ Object val$obj;
    final /* synthetic */ boolean val$success;
    final /* synthetic */ WhisperChatFra this$0;
    final /* synthetic */ int val$outerErrorCode;

    WhisperChatFra$21(WhisperChatFra this$0, Object obj, boolean z, int i) {
        this.this$0 = this$0;
        this.val$obj = obj;
        this.val$success = z;
        this.val$outerErrorCode = i;
    }

    @Override
    public void run() {
        WhisperInputMethod inputMethod = this.this$0.inputMethod;
        if (inputMethod != null) {
            Object obj = this.val$obj;
            boolean success = this.val$success;
            int outerErrorCode = this.val$outerErrorCode;
            if (obj == null && success) {
                ChatGiftTabFragment giftTabFragment = inputMethod.giftPanelFra;
                if (giftTabFragment != null) {
                    giftTabFragment.refreshCoins();
                }
            } else {
                Context context = inputMethod.context;
                HandlerProvider.getHandler(context).post(new WhisperInputMethod$9(inputMethod, this.val$success, this.val$obj, outerErrorCode));
            }
        }
    }
}
