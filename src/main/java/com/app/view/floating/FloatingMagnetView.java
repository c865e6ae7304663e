/*
 * Draggable floating view that follows the finger, glides to the nearer side edge on release and
 * reports short taps as clicks. onTouchEvent records the view and finger positions on touch down,
 * moves the view by the finger's offset while dragging, and on release calls moveToEdge, which
 * gives MoveAnimator a target. maxX and maxY are read from the parent on each touch down and after
 * a configuration change, and savedY carries the vertical position across a switch to landscape.
 * The message, mute, scroll and lifecycle callbacks from FloatingView do nothing here.
 */
package com.app.view.floating;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.common.util.DisplayUtils;
import com.app.util.immersive.StatusBarHeightHelper;

public abstract class FloatingMagnetView extends FrameLayout implements FloatingView {
    public static final int ZERO = 0;
    public final MoveAnimator animator = new MoveAnimator();
    /**
     * Horizontal travel limit: parent width minus this view's width. maxY is the parent height.
     * Both are refreshed on touch down and after configuration changes.
     */
    public int maxX;
    public int maxY;
    /**
     * Y saved when switching to landscape; zero means nothing is saved, so moveToEdge restores the
     * value at most once and then clears it.
     */
    public float savedY = 0.0f;
    public boolean isOnLeftSide = true;
    public float downViewX;
    public float downViewY;
    public float downRawX;
    public float downRawY;
    public long touchDownTime;
    public boolean canMove = true;
    public MagnetViewListener magnetViewListener;

    public int getFloatingViewHeight() {
        return getHeight();
    }

    public int getFloatingViewWidth() {
        return getWidth();
    }

    @Override
    public final void updateMessage(String message, boolean enable) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void removeFrom(FrameLayout parent) {
        parent.removeView(this);
    }

    @Override
    public final void onScroll(int dy, int totalHeight) {

    }

    public FloatingMagnetView(Context context) {
        super(context, null, 0);
        Float scaleWidth = DisplayUtils.sCachedHeightScale;
        StatusBarHeightHelper.getStatusBarHeightOrDefault();
        setClickable(true);
    }

    // Snaps to the left or right edge with a margin of 13 px.
    public final void moveToEdge(boolean left, boolean updateY) {
        // With maxX 700 the right-edge target is 687. y is then clamped to 0 through maxY minus
        // the view height, so with maxY 1200 and height 200 a y of 1100 becomes 1000.
        float x = left ? 13.0F : maxX - 13;
        float y = getY();
        if (!updateY && savedY != 0) {
            y = savedY;
            savedY = 0;
        }
        y = Math.min(Math.max(0, y), maxY - getHeight());
        animator.start(x, y);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getParent() == null) {
            return;
        }
        final boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            // The position is captured now, before the new layout moves the view, and reapplied in
            // the posted run.
            savedY = getY();
        }
        ViewGroup parent = (ViewGroup) getParent();
        // Posting defers the bound recalculation until the parent has been laid out again, when
        // its width and height reflect the new orientation.
        parent.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    maxX = parent.getWidth() - getWidth();
                    maxY = parent.getHeight();
                }
                moveToEdge(isOnLeftSide, isLandscape);
            }
        });
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (!canMove) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downViewX = getX();
                downViewY = getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                touchDownTime = System.currentTimeMillis();

                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    maxX = parent.getWidth() - getWidth();
                    maxY = parent.getHeight();
                }

                // Stopping any glide still in progress keeps the animator from fighting the drag.
                MoveAnimator.cancelMove(animator);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                savedY = 0;
                // The view goes to the left edge when its x is under half of maxX: x 300 with maxX
                // 700 compares against 350 and snaps left.
                boolean left = getX() < maxX / 2;
                isOnLeftSide = left;
                moveToEdge(left, false);
                // A short tap counts as a click
                if (event.getAction() == MotionEvent.ACTION_UP &&
                        System.currentTimeMillis() - touchDownTime < 100) {
                    // Reached only for an up event within 100 ms of the down; cancel and outside
                    // events just snap to the edge.
                    if (magnetViewListener != null) {
                        magnetViewListener.onClick();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The position is the down-time view position plus the finger's total raw travel,
                // so errors don't build up from per-event deltas.
                float offsetX = downViewX + event.getRawX() - downRawX;
                setX(offsetX);
                float toY = downViewY + event.getRawY() - downRawY;
                // Y is kept at least 40 dp from the top and at least 55 dp plus the view height
                // above the parent's bottom.
                if (toY < DisplayUtils.dipToPxRounded(40.0F)) {
                    toY = DisplayUtils.dipToPxRounded(40.0F);
                }
                setY(toY > maxY - getHeight() - DisplayUtils.dipToPxRounded(55.0F) ?
                        maxY - getHeight() - DisplayUtils.dipToPxRounded(55.0F) : toY);
                break;
        }
        return true;
    }

    @Override
    public final void attach(Activity activity, FrameLayout.LayoutParams params, boolean isAudio) {
        FrameLayout parent = FloatingViewManager.findContentLayout(activity);
        if (parent == null) {
            return;
        }
        setLayoutParams(params);
        parent.addView(this);
    }

    @Override
    public final void reattachTo(FrameLayout parent) {
        ViewGroup owner = (ViewGroup) getParent();
        if (owner != null) {
            owner.removeView(this);
        }
        parent.addView(this);
    }

    @Override
    public final void release() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    public class MoveAnimator implements Runnable {
        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        public void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // The loop stops here without reposting once the view's root has no parent, as when
            // the view is no longer in a window.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            // Progress is the elapsed time divided by 400 ms, capped at 1.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);

            // Each frame covers that fraction of the remaining gap, so at 100 ms a progress of
            // 0.25 moves a quarter of what is left. At progress 1 the view lands on the target and
            // reposting stops.
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;

            move(deltaX, deltaY);

            if (progress < 1) {
                handler.post(this);
            }
        }

        private void move(float deltaX, float deltaY) {
            setX(getX() + deltaX);
            setY(getY() + deltaY);
        }

        private void stop() {
            handler.removeCallbacks(this);
        }

        public static void cancelMove(MoveAnimator animator) {
            animator.stop();
        }
    }

    @Override
    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }


}
