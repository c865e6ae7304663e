/*
 * Failure task for the audio call request: tears down the call, hides the call icon if it exists,
 * and shows the family_audio_failed toast.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.chatview.R$string;
import com.app.common.util.ToastUtils;

import app.AppGlobals;

class LetterChatAct$42$2 implements Runnable {
    final /* synthetic */ LetterChatAct$42 this$1;

    public LetterChatAct$42$2(LetterChatAct$42 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        AppGlobals.commonInfo.destroyVcall();
        if (this.this$1.this$0.callIcon != null) {
            this.this$1.this$0.callIcon.setVisibility(View.GONE);
        }
        // The toast uses the application context rather than the activity.
        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.family_audio_failed, 1);
    }
}
