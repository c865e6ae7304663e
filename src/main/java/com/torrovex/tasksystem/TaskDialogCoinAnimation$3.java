/*
 * Scales the reward coin text from half size to full about its own centre over 300 ms.
 */
package com.torrovex.tasksystem;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** Posted once the reward dialog is up: the coin count grows into place. */
final class TaskDialogCoinAnimation$3 implements Runnable {
    final TaskDialogCoinAnimation animation;

    TaskDialogCoinAnimation$3(TaskDialogCoinAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        // The posted run may come after the dialog closed or before the text view was set; either
        // case skips the animation.
        if (animation.rewardCoinText == null || animation.dialog == null || !animation.dialog.isShowing()) {
            return;
        }
        ScaleAnimation grow = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setDuration(300L);
        animation.rewardCoinText.startAnimation(grow);
    }
}
