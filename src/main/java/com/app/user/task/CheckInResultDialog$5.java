/*
 * Listener that hides the flown guide icon and dismisses the check-in dialog when its animation
 * ends or is cancelled. Both callbacks do the same work, so the dialog closes even when the
 * animation is stopped early.
 */
package com.app.user.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

//内部类
class CheckInResultDialog$5 extends AnimatorListenerAdapter {
    final CheckInResultDialog this$0;
    final View val$view;

    public CheckInResultDialog$5(CheckInResultDialog checkInResultDialog, View view) {
        super();
        this.this$0 = checkInResultDialog;
        this.val$view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        // With a null view neither step runs, so the dialog stays open.
        if(this.val$view != null) {
            this.val$view.setVisibility(View.GONE);
            if(this.this$0.dialog != null) {
                this.this$0.dialog.dismiss();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if(this.val$view != null) {
            this.val$view.setVisibility(View.GONE);
            if(this.this$0.dialog != null) {
                this.this$0.dialog.dismiss();
            }
        }
    }
}
