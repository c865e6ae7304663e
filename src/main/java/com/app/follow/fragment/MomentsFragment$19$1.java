/*
 * Posted to the main handler once the player is prepared. It hides the loading progress bar and
 * the resume image held by the enclosing player listener, and stops the container taking focus.
 */
package com.app.follow.fragment;

import android.view.View;

class MomentsFragment$19$1 implements Runnable {
    final MomentsFragment$19 parent;

    public MomentsFragment$19$1(MomentsFragment$19 this$1) {
        this.parent = this$1;
    }

    @Override
    public void run() {
        if (this.parent.progressBar != null) {
            this.parent.progressBar.setVisibility(View.GONE);
        }
        if (this.parent.videoResume != null) {
            this.parent.videoResume.setVisibility(View.GONE);
            this.parent.parentView.setFocusable(false);
        }
    }
}
