/*
 * Listener on hideTipAnimator that reports the follow click to the manager's callback once the tip
 * has grown back, skipping it when no callback is set.
 */
package com.app.user.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NewUserGuideManager$6 extends AnimatorListenerAdapter {
    final NewUserGuideManager manager;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (manager.callBack != null) {
            manager.callBack.onFollowClick();
        }
    }

    public NewUserGuideManager$6(NewUserGuideManager manager) {
        this.manager = manager;
    }
}
