/*
 * Animator update listener that turns each frame's float value into a pixel offset on a
 * FloatingFlodLayout and asks the layout to lay out again, so the fold moves in step with the
 * animation. Whatever the kind value, the same steps run.
 */
package com.app.apollo.ext.ui.view;

import android.animation.ValueAnimator;

public final class FoldAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final FloatingFlodLayout layout;

    public FoldAnimationListener(FloatingFlodLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    //按动画进度设置当前尺寸并重新布局
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        FloatingFlodLayout floatingFlodLayout;
        switch (kind) {
            case 0: {
                floatingFlodLayout = this.layout;
                int defaultFlag = FloatingFlodLayout.DEFAULT_FLAG;
                // The animated value must be a Float, as a float-valued ValueAnimator gives; any
                // other type throws ClassCastException. The int cast truncates: hiddenDistance 200
                // at fraction 0.25 gives 50, and at 0.999 gives 199.
                float fraction = (Float) animation.getAnimatedValue();
                floatingFlodLayout.translationOffset = (int) (floatingFlodLayout.hiddenDistance * fraction);
                floatingFlodLayout.requestLayout();
                return;
            }
            default: {
                floatingFlodLayout = this.layout;
                int defaultFlag = FloatingFlodLayout.DEFAULT_FLAG;
                float fraction = (Float) animation.getAnimatedValue();
                floatingFlodLayout.translationOffset = (int) (floatingFlodLayout.hiddenDistance * fraction);
                floatingFlodLayout.requestLayout();
                return;
            }
        }
    }
}
