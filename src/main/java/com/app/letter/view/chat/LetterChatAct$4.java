/*
 * Animation listener that acts only when an animation ends, asking the content container to lay
 * out again; start and repeat do nothing.
 */
package com.app.letter.view.chat;

import android.view.animation.Animation;

class LetterChatAct$4 implements Animation.AnimationListener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$4(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The container may be null, so the layout pass is skipped then.
        if (this.this$0.contentContainer != null) {
            this.this$0.contentContainer.requestLayout();
        }
    }
}
