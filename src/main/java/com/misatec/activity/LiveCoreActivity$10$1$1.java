/*
 * Runs on the main thread to show the recommended-anchor panel once LiveCoreActivity$10$1 has
 * filled savedUserInfo. It builds a RetweetCallFragment from that info, swaps it into the change
 * container and fades the container in with a fresh 400 ms animator. LiveCoreActivity$3 becomes
 * the fragment's callback, so the panel's answer and cancel actions flow back there.
 */
package com.misatec.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.misatec.R$id;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.fragment.RetweetCallFragment;

class LiveCoreActivity$10$1$1 implements Runnable {
    final LiveCoreActivity$10$1 this$2;

    public LiveCoreActivity$10$1$1(LiveCoreActivity$10$1 outer) {
        this.this$2 = outer;
    }

    @Override
    public void run() {
        LiveCoreActivity activity = this.this$2.this$1.this$0;
        // All three must exist; if the views are gone or no anchor was saved, the task does
        // nothing.
        if (activity.fragmentChangeRootView != null && activity.fragmentRootView != null
                && activity.savedUserInfo != null) {
            activity.findViewById(R$id.fragment_rootview).setVisibility(View.VISIBLE);
            ChatCallUserInfo userInfo = activity.savedUserInfo;
            RetweetCallFragment fragment = new RetweetCallFragment();
            Bundle args = new Bundle();
            args.putParcelable(RetweetCallFragment.ARG_CALL_USER_INFO, userInfo);
            fragment.setArguments(args);
            activity.retweetCallFragment = fragment;
            fragment.callback = new LiveCoreActivity$3(activity);
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R$id.fragment_change_rootview, activity.retweetCallFragment).commitAllowingStateLoss();
            // Any running animator is cancelled and stripped of its listeners first, so its end
            // listener cannot fire on top of the new one.
            ValueAnimator animator = activity.valueAnimator;
            if (animator != null) {
                animator.cancel();
                activity.valueAnimator.removeAllListeners();
                activity.valueAnimator.removeAllUpdateListeners();
                activity.valueAnimator = null;
            }

            // Animates the retweet panel in.
            activity.fragmentChangeRootView.setVisibility(View.VISIBLE);
            activity.valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            activity.valueAnimator.setInterpolator(new LinearInterpolator());
            activity.valueAnimator.addUpdateListener(new LiveCoreActivity$4(activity));
            activity.valueAnimator.addListener(new LiveCoreActivity$5(activity));
            // The animator runs from 0 to 1 linearly over 400 ms; LiveCoreActivity$4 receives each
            // frame and LiveCoreActivity$5 receives the start and end events.
            activity.valueAnimator.setDuration(400L);
            activity.valueAnimator.start();
        }
    }
}
