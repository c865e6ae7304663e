/*
 * Lets a full-screen view be dragged downward to dismiss it while its children keep receiving
 * touches. Events are watched in the intercept hook: a mostly vertical downward drag past twice
 * the touch slop starts a swipe, which moves the view with the finger and shrinks it. On release,
 * the view either snaps back to full size on a black background or, if dragged far enough, plays a
 * shrink-and-fade animation. The two listener interfaces let the host veto swiping and be told of
 * each stage.
 */
package com.app.letter.view.gallery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.utils.AppHelper;

public class LetterGestureView extends RelativeLayout {

    /**
     * Raw screen coordinates of the last ACTION_DOWN; every move delta is measured from them.
     */
    public float downX;
    public float downY;
    public float startTranslationY;
    public float startTranslationX;
    /**
     * Stays true from the first qualifying move until release, so later moves keep dragging even
     * when the start test no longer holds.
     */
    public boolean swiping;
    /**
     * Set once a second pointer lifts and cleared on UP or CANCEL; while set, moves are ignored
     * and release never dismisses.
     */
    public boolean multiTouch;
    public OnSwipeListener swipeListener;
    public OnCanSwipeListener canSwipeListener;
    /**
     * The fallback of 8 is replaced by the system's scaled slop when a view configuration is
     * available.
     */
    public int touchSlop = 8;

    /**
     * Computed once when the class loads and used as the divisor for the drag-to-scale ratio.
     */
    public static final int screenHeight = DisplayUtils.computeScreenHeight();

    public LetterGestureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (AppHelper.getViewConfiguration() != null) {
            touchSlop = AppHelper.getViewConfiguration().getScaledTouchSlop();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Consumes any event that reaches this view itself, so it is not passed on to views behind
        // it.
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Every branch returns false, so children keep getting events while this hook drives the
        // drag.
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Remembers where the view already sits, so the drag is applied on top of any
                // existing offset.
                startTranslationY = getTranslationY();
                startTranslationX = getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - downY;
                float deltaX = event.getRawX() - downX;
                // The host can veto the gesture on each move; a veto leaves the view where it is.
                if (null != canSwipeListener && !canSwipeListener.canSwipe()) {
                    return false;
                }
                if (event.getPointerCount() == 1 && !multiTouch) {
                    // Because && binds tighter than ||, this reads (down, past slop, mostly
                    // vertical) or swiping. With a touch slop of 8, deltaY must exceed 16, and at
                    // deltaY 40 the value of |deltaX| must be under 20.
                    if (deltaY > 0 && (Math.abs(deltaY) > (2 * touchSlop)) && Math.abs(deltaX) < Math.abs(deltaY) / 2 || swiping) {
                        if (null != canSwipeListener) {
                            swipeListener.onSwiping(deltaY);
                        }
                        setBackgroundColor(Color.TRANSPARENT);
                        swiping = true;
                        setTranslationY(startTranslationY + deltaY);
                        setTranslationX(startTranslationX + deltaX);
                        // Shrinks the view in proportion to the drag. With screenHeight 2000,
                        // deltaY 400 gives 0.8, while deltaY 1200 gives 0.4, which is clamped to
                        // 0.5.
                        float value = 1f - deltaY / screenHeight;
                        if (value < 0.5f) {
                            value = 0.5f;
                        }
                        setScaleX(value);
                        setScaleY(value);
                    }

                    // Any upward offset from the down point restores the full-size, opaque,
                    // black-backed state.
                    if (deltaY < 0) {
                        setAlpha(1.0f);
                        setTranslationX(0);
                        setTranslationY(0);
                        setScaleX(1);
                        setScaleY(1);
                        setBackgroundColor(Color.BLACK);
                    }

                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                multiTouch = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping && !multiTouch) {
                    swiping = false;
                    // Translation is read after the moves, so it includes startTranslationY.
                    float deltaTranslationY = getTranslationY();
                    // Dragged far enough down: dismiss instead of snapping back
                    if (deltaTranslationY > 166.0f) {
                        // Repeats the move-time scale formula, so the dismiss animation starts
                        // from the size currently shown.
                        float value = 1f - (event.getRawY() - downY) / screenHeight;
                        if (value < 0.5f) {
                            value = 0.5f;
                        }
                        if (null != canSwipeListener) {
                            swipeListener.beforeOverSwipe();
                        }
                        animateDismiss(value, value);
                        break;
                    }
                }
                // Shared reset for a cancelled or short swipe, an ordinary tap, or a multi-touch
                // gesture; the dismiss branch breaks before reaching it.
                multiTouch = false;
                setAlpha(1.0f);
                setTranslationX(0);
                setTranslationY(0);
                setScaleX(1);
                setScaleY(1);
                setBackgroundColor(Color.BLACK);
                if (null != canSwipeListener) {
                    swipeListener.overSwipe();
                }
                break;
            default:
                return false;
        }
        return false;
    }

    /**
     * Asked on every move before any drag is applied.
     */
    public interface OnCanSwipeListener {
        boolean canSwipe();
    }

    /**
     * Receives the drag offset while moving, beforeOverSwipe and then downSwipe for a dismiss, and
     * overSwipe after a reset.
     */
    public interface OnSwipeListener {
        void onSwiping(float translationY);

        void downSwipe();

        void beforeOverSwipe();

        void overSwipe();
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.swipeListener = listener;
    }

    public void setOnGestureListener(OnCanSwipeListener listener) {
        this.canSwipeListener = listener;
    }

    /**
     * Starts from the given scale and the current translation, so there is no jump when the finger
     * lifts.
     */
    public final void animateDismiss(float scaleX, float scaleY) {
        // Shrink, fade out and slide back to the origin
        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(this, View.SCALE_X, scaleX, 0.3f);
        ObjectAnimator scaleYXObjectAnimator = ObjectAnimator.ofFloat(this, View.SCALE_Y, scaleY, 0.3f);
        ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.f);

        ObjectAnimator translationXObjectAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, getTranslationX(), 0);
        ObjectAnimator translationYObjectAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, getTranslationY(), 0);

        AnimatorSet animatorSet = BeamDataUtils.createDurationAnimatorSet(250L);
        // All five animators run together in one set created with 250L.
        animatorSet.play(scaleXObjectAnimator).with(scaleYXObjectAnimator).with(alphaObjectAnimator)
                .with(translationXObjectAnimator).with(translationYObjectAnimator);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);

                // Fires only after the animation ends, so the host sees the view fully faded
                // before acting on the dismissal.
                if (null != canSwipeListener) {
                    swipeListener.downSwipe();
                }
            }
        });

        animatorSet.start();
    }
}
