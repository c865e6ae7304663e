/*
 * Listens to an animator and, when it ends, calls setFollowStatus(false), which shows the follow
 * area again with its label, white text, icon and background.
 */
package com.app.user.view;

import android.animation.Animator;

class AnchorBottomLayout$6 implements Animator.AnimatorListener {

    final AnchorBottomLayout layout;

    public AnchorBottomLayout$6(AnchorBottomLayout anchorBottomLayout) {
        this.layout = anchorBottomLayout;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        // Android also reaches this after a cancel, so cancelling still restores the unfollowed
        // look.
        this.layout.setFollowStatus(false);
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
