/*
 * Listens to an animator and acts only when it ends, calling setMessageStatus(true) on the owning
 * layout; start, cancel and repeat do nothing.
 */
package com.app.user.view;

import android.animation.Animator;

class AnchorBottomLayout$10 implements Animator.AnimatorListener {

    final AnchorBottomLayout layout;

    public AnchorBottomLayout$10(AnchorBottomLayout anchorBottomLayout) {
        this.layout = anchorBottomLayout;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled run still sets followed
        // to true.
        this.layout.setMessageStatus(true);
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
