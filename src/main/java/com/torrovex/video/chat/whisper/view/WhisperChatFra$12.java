/*
 * Any touch on the refresh layout returns the input bar to its last state; returning false leaves
 * the touch to the layout's own swipe handling.
 */
package com.torrovex.video.chat.whisper.view;

import android.view.MotionEvent;
import android.view.View;

class WhisperChatFra$12 implements View.OnTouchListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$12(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.this$0.inputMethod.restoreLastState();
        return false;
    }
}
