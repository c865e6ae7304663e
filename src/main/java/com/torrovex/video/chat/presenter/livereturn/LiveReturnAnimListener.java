/*
 * Applies each frame of a float ValueAnimator to one view. Mode 0 writes the value as the view's
 * width, and only when the view sits in a ConstraintLayout; any other mode writes it as horizontal
 * translation. LiveReturnPreviousPresenter uses mode 0 to shrink its message view and mode 1 to
 * move the whole layout sideways.
 */
package com.torrovex.video.chat.presenter.livereturn;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LiveReturnAnimListener implements ValueAnimator
        .AnimatorUpdateListener {
    public final int mode;
    public final View target;

    public LiveReturnAnimListener(View view, int i) {
        this.mode = i;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue;
        switch (mode) {
            case 0:
                animatedValue = (Float) animation.getAnimatedValue();
                if (target != null) {
                    ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                    // Width is written only for ConstraintLayout params; any other parent leaves
                    // the view unchanged for that frame.
                    if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        ViewGroup.MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
                        // The float is truncated toward zero, so a frame value of 120.7 gives a
                        // width of 120 px.
                        layoutParams2.width = (int) animatedValue;
                        target.setLayoutParams(layoutParams2);
                        return;
                    }
                    return;
                }
                return;
            default:
                animatedValue = (Float) animation.getAnimatedValue();
                if (target != null) {
                    // Null views are skipped silently in both modes, so an animator can outlive
                    // its target without throwing.
                    target.setTranslationX(animatedValue);
                    return;
                }
                return;
        }
    }
}
