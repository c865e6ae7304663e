/*
 * Animation listener for the share panel's show animation: when the animation ends it sets the
 * fragment's shareLayout to VISIBLE, and it ignores repeat and start events.
 */
package com.app.notification;

import android.view.View;
import android.view.animation.Animation;

class JSShareFragment$1 implements Animation.AnimationListener {
    final JSShareFragment fragment;

    public JSShareFragment$1(JSShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.shareLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
