/*
 * Listens to an animator and, when it ends, calls setFollowStatus(true), which hides the follow
 * area and refreshes the message hint.
 */
package com.app.user.view;

import android.animation.Animator;

class AnchorBottomLayout$4 implements Animator.AnimatorListener {

    final AnchorBottomLayout layout;

    public AnchorBottomLayout$4(AnchorBottomLayout anchorBottomLayout) {
        this.layout = anchorBottomLayout;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled run ends in the same
        // followed state.
        this.layout.setFollowStatus(true);
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
