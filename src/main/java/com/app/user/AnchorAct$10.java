/*
 * Animator listener that, once an animation on the owning screen ends, hides its large dress view
 * and then loads the bean's avatar URL into the small preview view; a null bean or an empty URL
 * leaves the preview untouched.
 */
package com.app.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;

import app.account.AccountInfo2;

class AnchorAct$10 extends AnimatorListenerAdapter {
    final AnchorAct anchorAct;
    final AccountInfo2 bean;

    public AnchorAct$10(AnchorAct anchorAct, AccountInfo2 accountInfo2) {
        this.anchorAct = anchorAct;
        this.bean = accountInfo2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.anchorAct.dressBigView.setVisibility(View.GONE);
        // Once the big view is hidden, show the small preview image
        if (this.bean != null && !TextUtils.isEmpty(this.bean.avatarUrl)) {
            this.anchorAct.smallPreviewView.displayImage(this.bean.avatarUrl, -1, null);
        }
    }
}
