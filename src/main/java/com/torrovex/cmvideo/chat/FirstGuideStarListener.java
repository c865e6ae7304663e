/*
 * Runs when the star overlay animation ends. If a callback is set, it tells the host the star
 * guide finished. It then detaches manager.starAniLayout from rootView, clears it, and shows the
 * real star counter again (0 is View.VISIBLE).
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

class FirstGuideStarListener extends AnimatorListenerAdapter {
    final FirstGuideManager manager;
    final TextView starCountView;

    FirstGuideStarListener(FirstGuideManager manager, TextView textView) {
        this.manager = manager;
        this.starCountView = textView;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.manager.callBack != null) {
            this.manager.callBack.onStarGuideFinished(this.manager.starContent);
        }
        ((ViewGroup) this.manager.rootView).removeView(this.manager.starAniLayout);
        this.manager.starAniLayout = null;
        this.starCountView.setVisibility(0);
    }
}
