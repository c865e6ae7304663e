/*
 * Listener for the result-image animation. At start it makes both result images visible. At end,
 * if the captured win count is above 1 and SIsWin is true, it shows the win-count text and scales
 * it from 3 down to 1 over 500 ms.
 */
package com.app.game.pk.rendabex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.component.view.textview.LMTextView;

class RendaBexUIControl$9 extends AnimatorListenerAdapter {

    final RendaBexView gameView;
    final int val$wincount;
    final boolean val$SIsWin;

    public RendaBexUIControl$9(RendaBexView gameView, int wincount, boolean SIsWin) {
        this.gameView = gameView;
        this.val$wincount = wincount;
        this.val$SIsWin = SIsWin;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.gameView.yResultImage.setVisibility(View.VISIBLE);
        this.gameView.selfResultImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A win count of 1, or SIsWin being false, shows no text, while a win count of 3 with
        // SIsWin true does.
        if(this.val$wincount > 1 && this.val$SIsWin) {
            LMTextView winText = this.gameView.winCountText;
            StringBuilder builder = new StringBuilder();
            // A helper appends the count and a looked-up value into a new builder, and its result
            // becomes the text.
            winText.setAppText(AnchorSubJsonUtils.appendIntWithKey(this.val$wincount, "", "", StringDecryptor.decrypt("", ""), builder));
            this.gameView.winCountText.setVisibility(View.VISIBLE);
            // The text starts at three times its size and shrinks to normal, while the update
            // listener raises its alpha from 0.5.
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(3.0F, 1.0F);
            scaleAnimator.addUpdateListener(new RendaBexUIControl$12(this.gameView));
            scaleAnimator.setDuration(500L);
            scaleAnimator.start();
        }

    }
}
