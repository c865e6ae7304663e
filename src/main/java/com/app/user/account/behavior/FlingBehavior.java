/*
 * An AppBarLayout behavior that snaps the app bar fully open or closed when a nested fling is fast
 * enough. The fling direction comes from the last fling seen by its gesture detector.
 * onInterceptTouchEvent sends each event to an optional listener and to the detector, which stores
 * the vertical velocity that onNestedPreFling reads later. animateOffsetTo slides the offset with
 * one reused linear ValueAnimator, and the private helpers pick the collapsed or expanded target
 * from the RecyclerView's first attached child.
 */
package com.app.user.account.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {
    private static final int DEFAULT_APPBAR_ANIM_DURATION = 100;
    ValueAnimator mAnimator;
    GestureDetector detector = new GestureDetector(new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            FlingBehavior.this.mVelocityY = f2;
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }
    });
    private OnMotionEventListener mListener;
    /**
     * Holds the last vertical velocity from the detector; only its sign is used, to set the
     * direction in onNestedPreFling.
     */
    float mVelocityY;

    public interface OnMotionEventListener {
        void onMotionEvent(MotionEvent motionEvent);
    }

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, MotionEvent motionEvent) {
        if (this.mListener != null) {
            this.mListener.onMotionEvent(motionEvent);
        }
        if (this.detector != null) {
            this.detector.onTouchEvent(motionEvent);
        }
        return super.onInterceptTouchEvent(coordinatorLayout, appBarLayout, motionEvent);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull View view, float f, float f2, boolean z) {
        return super.onNestedFling(coordinatorLayout, appBarLayout, view, f, f2, z);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull View view, float f, float f2) {
        // Direction follows the last fling seen by the gesture detector
        float velocity = f2;
        // Keeps the magnitude of f2 but forces its sign to match mVelocityY. For example,
        // mVelocityY -1200 with f2 800 gives -800 and collapses, while mVelocityY 900 with f2 -700
        // gives 700 and expands.
        if (this.mVelocityY < 0.0f) {
            if (f2 > 0.0f) {
                velocity = f2 * -1.0f;
            }
        } else if (f2 < 0.0f) {
            velocity = f2 * -1.0f;
        }
        // Both limits are exclusive, so speeds from -500 to 500 leave the app bar unchanged.
        if (velocity < -500.0d) {
            appBarLayout.setExpanded(false);
        } else if (velocity > 500.0d) {
            appBarLayout.setExpanded(true);
        }
        // The superclass still handles the pre-fling whether or not the expanded state was set.
        return super.onNestedPreFling(coordinatorLayout, appBarLayout, view, f, f2);
    }

    private void handleCollapse(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view) {
        // Collapses only when the bar is not fully collapsed, the scrolling view is a RecyclerView
        // and its first attached child has an adapter position of 0 or more.
        if (Math.abs(getTopAndBottomOffset()) < appBarLayout.getTotalScrollRange() && (view instanceof RecyclerView)) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) >= 0) {
                animateOffsetTo(coordinatorLayout, appBarLayout, -appBarLayout.getTotalScrollRange());
            }
        }
    }

    private boolean handleExpand(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, float f, float f2) {
        if (Math.abs(getTopAndBottomOffset()) < appBarLayout.getTotalScrollRange() && (view instanceof RecyclerView)) {
            RecyclerView recyclerView = (RecyclerView) view;
            // Expands only when the first attached child is adapter position 0, meaning the list
            // is at its top. It returns true when an animation was started.
            if (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) == 0) {
                animateOffsetTo(coordinatorLayout, appBarLayout, 0);
                return true;
            }
        }
        return false;
    }

    public void animateOffsetTo(CoordinatorLayout coordinatorLayout, final AppBarLayout appBarLayout, int i) {
        int topAndBottomOffset = getTopAndBottomOffset();
        // At the target already, any running animation is cancelled so it cannot move the bar
        // away; nothing else happens.
        if (topAndBottomOffset == i) {
            if (this.mAnimator != null && this.mAnimator.isRunning()) {
                this.mAnimator.cancel();
            }
            return;
        }
        // The animator is created once. Its update listener is attached only then and keeps the
        // AppBarLayout from that first call.
        if (this.mAnimator == null) {
            this.mAnimator = new ValueAnimator();
            this.mAnimator.setInterpolator(new LinearInterpolator());
            this.mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Each frame sets the offset and requests a layout so the app bar is redrawn
                    // at the new position.
                    FlingBehavior.this.setTopAndBottomOffset(((Integer) valueAnimator.getAnimatedValue()).intValue());
                    appBarLayout.requestLayout();
                }
            });
        } else {
            // A running animation is cancelled before it is retargeted, so the new run starts from
            // the offset read above.
            this.mAnimator.cancel();
        }
        this.mAnimator.setDuration(100);
        // Animates from the current offset to the target, for example from -50 to -300 over 100
        // ms.
        this.mAnimator.setIntValues(new int[]{topAndBottomOffset, i});
        this.mAnimator.start();
    }

    public void setOnMotionEventListener(OnMotionEventListener onMotionEventListener) {
        this.mListener = onMotionEventListener;
    }
}
