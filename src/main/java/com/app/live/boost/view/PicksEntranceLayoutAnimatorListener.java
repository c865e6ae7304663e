/*
 * Animator listener that holds a PicksEntranceLayout. AnimatorListenerAdapter supplies empty
 * defaults for every callback, and this onAnimationEnd body is empty too.
 */
package com.app.live.boost.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PicksEntranceLayoutAnimatorListener extends AnimatorListenerAdapter {

    final PicksEntranceLayout outerLayout;

    public PicksEntranceLayoutAnimatorListener(PicksEntranceLayout outerClassInstance) {
        super();
        outerLayout = outerClassInstance;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
