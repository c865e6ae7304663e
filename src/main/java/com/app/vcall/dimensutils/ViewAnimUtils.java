package com.app.vcall.dimensutils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import app.AppGlobals;

public final class ViewAnimUtils {
    public static int animationCount = 0;

    /**
     * The resource must load as an AnimationSet, or the cast throws. VISIBLE is set
     * before the animation starts.
     */
    public static void showWithAnimation(View view, int animationId, Animation.AnimationListener listener) {
        view.setVisibility(View.VISIBLE);
        AnimationSet animationSet = (AnimationSet)
                AnimationUtils.loadAnimation(AppGlobals.application.getApplicationContext(), animationId);
        if (listener != null) {
            animationSet.setAnimationListener(listener);
        }
        view.startAnimation(animationSet);
    }

    /** Told when an animation that showWithAnimation started has ended. */
    public interface OnAnimationCallBack {
        void onAnimationEnd();
    }

    /** Shows the view with the animation and tells the callback (may be null) when it has ended. */
    public static void showWithAnimation(View view, int animationId, final OnAnimationCallBack callBack) {
        showWithAnimation(view, animationId, callBack == null ? null : new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                callBack.onAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
