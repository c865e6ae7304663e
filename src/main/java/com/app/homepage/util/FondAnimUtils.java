/*
 * Plays a 600 ms one-shot effect on a view. The view is made visible, then grows from half size to
 * 1.2 times its size around its centre while it fades from opaque to transparent. It is set GONE
 * when the animation ends.
 */
package com.app.homepage.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/** The mark shown when a broadcast is picked on the follow-guide pages (FondBaseActivity): it grows in, fades and goes. */
public final class FondAnimUtils {

    private FondAnimUtils() {
    }

    public static void play(final View view) {
        // A null view returns quietly, so callers need no check of their own.
        if (view == null) {
            return;
        }
        // Stopping any running animation first makes a repeated call start the effect over.
        view.clearAnimation();
        // Passing true makes the scale and fade share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(0.5f, 1.2f, 0.5f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(1.0f, 0.0f));
        set.setDuration(600L);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The view is GONE after each earlier play, so it must be made visible again before the
        // animation starts.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(set);
    }
}
