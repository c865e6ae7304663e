/*
 * Ends the label pulse: onAnimationEnd posts a DelayedRunnable to the view, and handleAnimationEnd
 * clears highlighted, so labels return to normal size, then notifies any end listener.
 */
package com.app.live.activity.uplivend.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RadarView$2 extends AnimatorListenerAdapter {
    final RadarView view;

    public RadarView$2(RadarView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        view.post(new DelayedRunnable(this, 0));
    }

    void handleAnimationEnd() {
        view.highlighted = false;
        RadarView.OnRadarAnimationEnd listener = view.animationEndListener;
        if (listener != null) {
            listener.OnAnimationEnd();
        }
    }
}
