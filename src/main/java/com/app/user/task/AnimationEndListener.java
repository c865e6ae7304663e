/*
 * Hides a view and dismisses the sign-in result dialog once an animation stops, whether it ends
 * normally or is cancelled.
 */
package com.app.user.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class AnimationEndListener extends AnimatorListenerAdapter {

    final SignInResultLMDialog dialog;
    final View view;

    public AnimationEndListener(SignInResultLMDialog dialog, View view) {
        super();
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        // Both callbacks share this step, and a null view leaves the dialog open.
        if (view != null) {
            view.setVisibility(View.GONE);
            dialog.dismiss();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (view != null) {
            view.setVisibility(View.GONE);
            dialog.dismiss();
        }
    }
}
