/*
 * An animator listener that, when an emoji animation ends, removes its LinearLayout from the
 * presenter's containerView and then calls playNext. Removing the layout first keeps finished
 * emoji views from piling up in the container.
 */
package com.app.anchor.subscription.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

class EmojiAnimPresenter$2 extends AnimatorListenerAdapter {
    final EmojiAnimPresenter presenter;
    final LinearLayout linearLayout;

    public EmojiAnimPresenter$2(EmojiAnimPresenter emojiAnimPresenter, LinearLayout linearLayout) {
        this.presenter = emojiAnimPresenter;
        this.linearLayout = linearLayout;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.presenter.containerView.removeView(this.linearLayout);
        this.presenter.playNext();
    }
}
