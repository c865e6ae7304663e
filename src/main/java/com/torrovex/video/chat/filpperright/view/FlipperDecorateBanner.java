/*
 * Banner that flips adapter views on its own timer and also lets the user swipe between them. Four
 * animators are loaded once: a default in/out pair used for automatic flips and leftward swipes,
 * and a right pair used only for rightward swipes. After a swipe, resumeFlipRunnable puts the
 * default pair back 100 ms later and restarts flipping, so later automatic flips use the default
 * pair again. When either in-animation ends, the registered OnUpdateAnimListener is told.
 */
package com.torrovex.video.chat.filpperright.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AdapterViewFlipper;

import com.app.livesdk.R;
import android.animation.AnimatorListenerAdapter;

public class FlipperDecorateBanner extends AdapterViewFlipper {

    public final ObjectAnimator swapInAnim;
    public final ObjectAnimator swapOutAnim;
    public final ObjectAnimator swapRightInAnim;
    public final ObjectAnimator swapRightOutAnim;
    public final GestureDetector gestureDetector;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final int swipeThreshold;

    public FlipperDecorateBanner(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Minimum horizontal drag in pixels for a fling to count: the system touch slop plus 30,
        // e.g. a slop of 24 gives 54.
        swipeThreshold = ViewConfiguration.get(context).getScaledTouchSlop() + 30;

        swapInAnim = (ObjectAnimator) AnimatorInflater.loadAnimator(context,
                R.animator.uplive_view_swap_in);
        swapOutAnim = (ObjectAnimator) AnimatorInflater.loadAnimator(context,
                R.animator.uplive_view_swap_out);
        swapRightInAnim = (ObjectAnimator) AnimatorInflater.loadAnimator(context,
                R.animator.uplive_view_swap_right_in);
        swapRightOutAnim = (ObjectAnimator) AnimatorInflater.loadAnimator(context,
                R.animator.uplive_view_swap_right_out);

        setOutAnimation(swapOutAnim);
        setInAnimation(swapInAnim);
        // Fires after each default in-animation, so automatic flips and leftward swipes both
        // notify animListener; the right pair's listener below covers rightward swipes.
        swapInAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animListener != null) {
                    animListener.onAnimChange();
                }
            }
        });
        swapRightInAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animListener != null) {
                    animListener.onAnimChange();
                }
            }
        });

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A finger moving right to left past the threshold shows the next view with the
                // default pair; left to right shows the previous view with the right pair. A
                // shorter drag changes nothing, yet the fling is still reported as handled.
                if (e1.getX() - e2.getX() > swipeThreshold) {
                    setOutAnimation(swapOutAnim);
                    setInAnimation(swapInAnim);
                    showNext();
                    // The delayed runnable resets the animations, so the next automatic flip does
                    // not reuse the right pair.
                    mainHandler.postDelayed(resumeFlipRunnable, 100);
                } else if (e2.getX() - e1.getX() > swipeThreshold) {
                    setOutAnimation(swapRightOutAnim);
                    setInAnimation(swapRightInAnim);
                    showPrevious();
                    mainHandler.postDelayed(resumeFlipRunnable, 100);
                }
                return true;
            }

        });
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            // Drops a pending resumeFlipRunnable so it cannot restart flipping on a detached view;
            // if detaching throws, flipping is stopped instead.
            mainHandler.removeCallbacksAndMessages(null);
            super.onDetachedFromWindow();
        } catch (Exception e) {
            stopFlipping();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On down and move the parent is asked not to intercept, so an enclosing scrolling
        // container cannot take over a horizontal swipe. The event is intercepted only when the
        // detector reports it handled, as when it detects a fling.
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public OnUpdateAnimListener animListener;

    public interface OnUpdateAnimListener {
        void onAnimChange();
    }

    public void setOnUpdateAnimListener(OnUpdateAnimListener listener) {
        animListener = listener;
    }

    public final Runnable resumeFlipRunnable = new Runnable() {
        @Override
        public void run() {
            setOutAnimation(swapOutAnim);
            setInAnimation(swapInAnim);
            // With one view or none, flipping stays off after a swipe.
            if (getCount() > 1) {
                startFlipping();
            }
        }
    };
}
