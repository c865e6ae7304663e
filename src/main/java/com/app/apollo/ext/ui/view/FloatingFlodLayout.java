/*
 * Wraps a single FloatingContentLayout and animates how much of it is shown: folded, only a square
 * as wide as the child is tall; unfolded, the child's full width. onFinishInflate hooks the
 * child's TextListener so that show() expands the layout and then starts the text scroll, while
 * close() collapses it again. The animators only change translationOffset, and each frame requests
 * layout so onLayout gives the child its new width. onMeasure must run first to set
 * hiddenDistance, the width the animation can reveal.
 */
package com.app.apollo.ext.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.app.apollo.ext.StringDecoder;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;

public class FloatingFlodLayout extends ViewGroup {

    /**
     * True while collapsed; flipped only when an animation ends or is cancelled, so during a
     * collapse it still reads false.
     */
    public boolean folded = true;
    public ValueAnimator expandAnimator, collapseAnimator;
    public final static int DEFAULT_FLAG = 0;

    /**
     * translationOffset is how much of hiddenDistance is currently revealed, from 0 up to
     * hiddenDistance.
     */
    public int translationOffset;
    public int hiddenDistance;
    public final int maxWidth;

    public FloatingFlodLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // Caps the measured width at 200 dp converted to pixels.
        maxWidth = (int)(DisplayUtils.dipToPxRounded(200.0F) + 0.5f);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Attaches the fold logic to the first child through its TextListener; otherwise throws.
        if (getChildCount() == 1 || getChildAt(0) instanceof FloatingContentLayout) {
            FloatingContentLayout childAt = (FloatingContentLayout) getChildAt(0);
            childAt.setTextListener(new FloatingContentLayout.TextListener() {
                @Override
                public void show() {
                    // Already open: just restart the scroll for the new text. Folded: expand only
                    // if neither animator is running, so show() calls during an animation are
                    // ignored.
                    if (!folded) {
                        restartTextScroll();
                    } else if ((expandAnimator == null || !expandAnimator.isRunning()) && (collapseAnimator == null || !collapseAnimator.isRunning())) {
                        // One-second expand from 0 to 1; when it ends or is cancelled the scroll
                        // starts and the layout counts as open.
                        expandAnimator = ValueAnimator.ofFloat(0f, 1f);
                        expandAnimator.setDuration(1000);
                        expandAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        expandAnimator.addUpdateListener(new FoldAnimationListener(FoldAnimationListener.EXPAND));
                        expandAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                restartTextScroll();
                                folded = false;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                super.onAnimationCancel(animation);
                                restartTextScroll();
                                folded = false;
                            }
                        });
                        expandAnimator.start();
                    }
                }

                @Override
                public void close() {
                    // Builds a fresh one-second collapse from 1 to 0 on every call, without
                    // checking for a running expand.
                    collapseAnimator = ValueAnimator.ofFloat(1f, 0f);
                    collapseAnimator.setDuration(1000);
                    collapseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    collapseAnimator.addUpdateListener(new FoldAnimationListener(FoldAnimationListener.COLLAPSE));
                    collapseAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            folded = true;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            folded = true;
                        }
                    });
                    collapseAnimator.start();
                }
            });
        } else {
            throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }


    // Updates the visible extra width of the content from the animated fraction.
    private class FoldAnimationListener implements ValueAnimator.AnimatorUpdateListener {
        private int flag = DEFAULT_FLAG;
        private static final int EXPAND = 0;
        private static final int COLLAPSE = 1;

        private FoldAnimationListener(int flag) {
            this.flag = flag;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float offset = (float) animation.getAnimatedValue();
            // Both branches give about hiddenDistance times the animated value. Example with
            // hiddenDistance 150 at value 0.4: expand gives 60; collapse gives 150 - (int)90 = 60.
            // Collapse ends at 0, fully folded.
            translationOffset = flag == EXPAND ? (int) (hiddenDistance * offset) : hiddenDistance - (int) (hiddenDistance * (1 - offset));
            // requestLayout makes onLayout apply the new width; invalidate redraws it.
            FloatingFlodLayout.this.requestLayout();
            FloatingFlodLayout.this.invalidate();
        }
    }

    /**
     * Delegates to the child's startTextScroll, which in turn schedules close() three seconds
     * after scrolling stops.
     */
    public final void restartTextScroll() {
        View view = getChildAt(0);
        if (view instanceof FloatingContentLayout) {
            ((FloatingContentLayout) view).startTextScroll();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        //假设children只有一个
        View target = getChildAt(0);
        int left = 0;
        int top = 0;
        // The child was measured at full width but is laid out only as wide as its height plus the
        // revealed offset, anchored at 0,0.
        target.layout(left, top, left + target.getMeasuredHeight() + this.translationOffset, top + target.getMeasuredHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Own width is the offered size capped at maxWidth, whatever the spec mode.
        widthSize = widthSize > maxWidth ? maxWidth : widthSize;
        View target = getChildAt(0);
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        target.measure(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, layoutParams.height)
        );
        // Width beyond the square icon area that the animation can reveal. Example: 500 px wide
        // and a child 100 px tall give 400; this view takes the child's height.
        this.hiddenDistance = widthSize - target.getMeasuredHeight();
        setMeasuredDimension(widthSize, target.getMeasuredHeight());
    }
}
