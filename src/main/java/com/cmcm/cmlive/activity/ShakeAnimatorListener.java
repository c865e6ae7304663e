/*
 * When the animator it is set on ends, plays the shake asset on the activity's icon.
 */
package com.cmcm.cmlive.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ShakeAnimatorListener extends AnimatorListenerAdapter {
    final VideoListActivity activity;

    ShakeAnimatorListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        activity.activeIcon.playAsset("anim_activity_center_shake.webp", 3);
    }
}
