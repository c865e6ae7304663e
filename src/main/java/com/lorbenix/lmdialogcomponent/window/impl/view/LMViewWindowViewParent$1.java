/*
 * An Animation.AnimationListener that makes the given view swallow all input while its animation
 * runs. It sets animationBlock at the start and clears it at the end, but only if the view is an
 * LMViewWindowView.
 */
package com.lorbenix.lmdialogcomponent.window.impl.view;

import android.view.View;
import android.view.animation.Animation;

class LMViewWindowViewParent$1 implements Animation.AnimationListener {
    final LMViewWindowViewParent parent;
    final View windowView;

    public LMViewWindowViewParent$1(LMViewWindowViewParent lMViewWindowViewParent, View view) {
        this.parent = lMViewWindowViewParent;
        this.windowView = view;
    }

    public void onAnimationStart(Animation animation) {
        View view = this.windowView;
        if (view instanceof LMViewWindowView) {
            ((LMViewWindowView) view).setAnimationBlock(true);
        }
    }

    public void onAnimationEnd(Animation animation) {
        View view = this.windowView;
        if (view instanceof LMViewWindowView) {
            ((LMViewWindowView) view).setAnimationBlock(false);
        }
    }

    /**
     * A repeat leaves the block in place; only the end of the animation lifts it.
     */
    public void onAnimationRepeat(Animation animation) {
    }
}
