/*
 * Listens to the activity's transition animation and keeps view state in step with it. While the
 * animation runs, retweetCallFragment is not interactive. A normal end makes it interactive again
 * and hides fragmentRootView. A cancel instead makes fragmentChangeRootView non-clickable and
 * shows fragmentRootView again.
 */
package com.misatec.activity;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

class LiveCoreActivity$5 implements Animator.AnimatorListener {

    final LiveCoreActivity activity;

    public LiveCoreActivity$5(LiveCoreActivity liveCoreActivity) {
        activity = liveCoreActivity;
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {
        // fragmentChangeRootView is used without a null check, so it must exist whenever the
        // animation can be cancelled.
        activity.fragmentChangeRootView.setClickable(false);
        if (activity.fragmentRootView != null) {
            activity.fragmentRootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        if (activity.retweetCallFragment != null) {
            // On a cancel this is not reset, so the fragment stays non-interactive.
            activity.retweetCallFragment.interactive = true;
        }
        if (activity.fragmentRootView != null) {
            activity.fragmentRootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {
    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {
        if (activity.retweetCallFragment != null) {
            activity.retweetCallFragment.interactive = false;
        }
    }
}
