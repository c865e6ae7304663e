/*
 * Runs the pulse stage of the bubble's animation sequence. Once attached to the last avatar's show
 * animation, its end callback scales every avatar in the bubble from 0.8 back to full size over
 * 500 ms. The last avatar's pulse end then calls the bubble's hide animation. It shares the
 * bubble's avatar list and pulse-animator array, which are indexed in step.
 */
package com.app.user.recommend.view.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

class AvatarPulseListener extends AnimatorListenerAdapter {
    final FollowBubbleView bubble;

    public AvatarPulseListener(FollowBubbleView bubble) {
        this.bubble = bubble;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd( animation );

        for( int i = 0; i < bubble.avatarViews.size(); i++ ){
            final View view = (View) bubble.avatarViews.get( i );
            ObjectAnimator scalex = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1f).setDuration(500);
            ObjectAnimator scaley = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1f).setDuration(500);
            if( bubble.avatarPulseAnimators[i]==null)  bubble.avatarPulseAnimators[i] = new AnimatorSet();
            bubble.avatarPulseAnimators[i].playTogether( scalex, scaley);
            bubble.avatarPulseAnimators[i].setDuration( 500 );
            bubble.avatarPulseAnimators[i].start();

        }
        // The hide callback is attached only when the last pulse set has no listeners, because the
        // set is reused and would otherwise queue the hide once more on each show.
        if( bubble.avatarPulseAnimators[bubble.avatarViews.size() - 1].getListeners() == null || bubble.avatarPulseAnimators[bubble.avatarViews.size() - 1].getListeners().size() == 0) {
            bubble.avatarPulseAnimators[bubble.avatarViews.size() - 1].addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    FollowBubbleView.playHideAnimation(bubble);
                }
            });
        }
    }
}
