/*
 * Steps the countdown digit image through the repeats of an animator. Each repeat decrements the
 * view's countdownValue and swaps in the matching digit drawable, and the end of the animation
 * hides the image.
 */
package com.app.game.pk.rendabex;

import android.animation.Animator;
import android.view.View;

import com.app.livesdk.R;

class RendaBexUIControl$10 implements Animator.AnimatorListener {

    final RendaBexView gameView;

    public RendaBexUIControl$10(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        RendaBexView view = this.gameView;
        // The decrement comes before the switch, so a countdown starting at 4 shows 3, 2 and 1 on
        // the first three repeats, and values outside 1 to 3 keep the current image.
        --view.countdownValue;
        switch(view.countdownValue) {
            case 3:
                this.gameView.countDownImage.setImageResource(R.drawable.icon_uplive_count_3);
                break;
            case 2:
                this.gameView.countDownImage.setImageResource(R.drawable.icon_uplive_count_2);
                break;
            case 1:
                this.gameView.countDownImage.setImageResource(R.drawable.icon_uplive_count_1);
                break;
            default:
                break;
        }

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.gameView.countDownImage.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
