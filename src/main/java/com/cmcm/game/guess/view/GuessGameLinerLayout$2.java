/*
 * When an earlier animation ends, this listener fades guessText back in on the given layout. On
 * first use it creates a 0-to-1 alpha animation lasting 700 ms and stores it in the layout's
 * fadeInAnimation, so later ends reuse it. Clearing the text first drops whatever animation was
 * still attached.
 */
package com.cmcm.game.guess.view;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class GuessGameLinerLayout$2 implements Animation.AnimationListener
{
    final GuessGameLinerLayout layout;

    public GuessGameLinerLayout$2(GuessGameLinerLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        if(layout.fadeInAnimation == null)
        {
            layout.fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
            layout.fadeInAnimation.setDuration(700L);
        }
        layout.guessText.clearAnimation();
        layout.guessText.setAnimation(layout.fadeInAnimation);
        layout.fadeInAnimation.startNow();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }
}
