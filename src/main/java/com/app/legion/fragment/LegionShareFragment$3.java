/*
 * Listens to a show or hide animation and, when it ends, sets the outer fragment's rootView to
 * VISIBLE or GONE according to isShow.
 */
package com.app.legion.fragment;

import android.view.View;
import android.view.animation.Animation;

class LegionShareFragment$3 implements Animation.AnimationListener {
    final LegionShareFragment outer;
    final boolean isShow;

    public LegionShareFragment$3(LegionShareFragment fragment, boolean z) {
        this.outer = fragment;
        this.isShow = z;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The visibility is changed only at the end, so the view stays visible while a hide
        // animation is still playing.
        outer.rootView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
