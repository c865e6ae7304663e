/*
 * Adapts an Animation.AnimationListener to StickersScrollView.OnAnimationOutListener. When the
 * animation ends, it calls onAnimationOut on the listener given to the constructor, if that
 * listener is non-null; start and repeat events are ignored.
 */
package com.app.sticker.view;

import android.view.animation.Animation;

class StickersScrollView$1 implements Animation.AnimationListener {
    final StickersScrollView.OnAnimationOutListener listener;
    StickersScrollView scrollView;

    public StickersScrollView$1(StickersScrollView view, StickersScrollView.OnAnimationOutListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        if(listener != null)
            listener.onAnimationOut();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }
}
