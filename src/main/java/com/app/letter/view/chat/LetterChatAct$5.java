/*
 * When the closing animation ends, hides the content container and then the background view, each
 * only if present, and finishes the activity. Start and repeat events are ignored.
 */
package com.app.letter.view.chat;

import android.view.View;
import android.view.animation.Animation;

class LetterChatAct$5 implements Animation.AnimationListener {
    final LetterChatAct chat;

    public LetterChatAct$5(LetterChatAct chat) {
        this.chat = chat;
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        View contentContainer = this.chat.contentContainer;
        if (contentContainer != null) {
            contentContainer.setVisibility(View.GONE);
        }

        View bgView = this.chat.bgView;
        if (bgView != null) {
            bgView.setVisibility(View.GONE);
        }

        this.chat.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
