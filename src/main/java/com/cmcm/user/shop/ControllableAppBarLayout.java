/*
 * Keeps a scroll request in pendingAction and replays it through the CoordinatorLayout behavior
 * only after the bar has been drawn once and has a nonzero size. onAttachedToWindow checks that
 * the parent is a CoordinatorLayout and keeps a weak reference to it. onMeasure reads the behavior
 * from the layout params. onLayout and onDraw both call applyPendingAction, which runs the request
 * against that parent and then clears it. Because a draw always follows a measure, the behavior
 * has already been read by the time hasDrawn turns true.
 */
package com.cmcm.user.shop;

import android.content.Context;
import android.graphics.Canvas;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

public class ControllableAppBarLayout extends AppBarLayout {
    /**
     * Read lazily from the CoordinatorLayout params on the first measure; it stays null until
     * then.
     */
    private Behavior behavior;
    /**
     * Set by the first onDraw. Until then, onLayout leaves any pending request alone.
     */
    private boolean hasDrawn = false;
    /**
     * Weak, so a queued request does not keep a detached parent alive. An action whose parent has
     * been collected is dropped.
     */
    private WeakReference<CoordinatorLayout> parentRef;
    /**
     * Package-visible ScrollAction constant. Whatever sets it has it applied at the next sized
     * layout or at the first draw, and it then goes back to NONE.
     */
    int pendingAction = ScrollAction.NONE;

    public ControllableAppBarLayout(Context context) {
        super(context);
    }

    public ControllableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both checks are needed: the behavior cast in onMeasure needs CoordinatorLayout params,
        // and the behavior calls need the parent itself.
        if (!(getLayoutParams() instanceof CoordinatorLayout.LayoutParams) || !(getParent() instanceof CoordinatorLayout)) {
            throw new IllegalStateException("ControllableAppBarLayout must be a direct child of CoordinatorLayout.");
        }
        this.parentRef = new WeakReference<>((CoordinatorLayout) getParent());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.behavior == null) {
            this.behavior = (Behavior) ((CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A zero width or height (for example l == r) means the bar is not really laid out yet, so
        // the request waits for a later pass.
        if (r - l > 0 && b - t > 0 && this.hasDrawn && this.pendingAction != ScrollAction.NONE) {
            applyPendingAction();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.hasDrawn) {
            this.hasDrawn = true;
            if (this.pendingAction != ScrollAction.NONE) {
                applyPendingAction();
            }
        }
    }

    /**
     * Each branch acts only while the parent is still reachable. pendingAction is reset to NONE in
     * every case, so a request is run at most once, even when it was skipped. Synchronized so that
     * the onLayout and onDraw paths cannot apply the same request twice.
     */
    private synchronized void applyPendingAction() {
        switch (this.pendingAction) {
            case ScrollAction.PRE_SCROLL:
                if (this.parentRef.get() != null) {
                    // Asks the behavior to pre-consume a vertical scroll of the full bar height,
                    // for example dy = 300 for a 300px bar. The target is null and the consumed
                    // array is thrown away.
                    this.behavior.onNestedPreScroll(this.parentRef.get(), this, null, 0, getHeight(), new int[]{0, 0});
                    break;
                }
                break;
            case ScrollAction.FLING_UP:
                if (this.parentRef.get() != null) {
                    // Upward fling with a velocity equal to the height in pixels, reported as
                    // already consumed.
                    this.behavior.onNestedFling(this.parentRef.get(), this, null, 0.0f, getHeight(), true);
                    break;
                }
                break;
            case ScrollAction.RESET_OFFSET:
                if (this.parentRef.get() != null) {
                    // Puts the bar back at offset 0 without running a fling.
                    this.behavior.setTopAndBottomOffset(0);
                    break;
                }
                break;
            case ScrollAction.FLING_DOWN:
                if (this.parentRef.get() != null) {
                    // Downward fling at five times the height, for example -1000 for a 200px bar,
                    // reported as not consumed.
                    this.behavior.onNestedFling(this.parentRef.get(), this, null, 0.0f, -(getHeight() * 5), false);
                    break;
                }
                break;
        }
        this.pendingAction = ScrollAction.NONE;
    }

    // Scroll requests that are applied once the view has been laid out and drawn
    static final class ScrollAction {
        public static final int FLING_DOWN = 4;
        public static final int FLING_UP = 2;
        public static final int NONE = 5;
        public static final int PRE_SCROLL = 1;
        public static final int RESET_OFFSET = 3;
        private static final int[] VALUES = {PRE_SCROLL, FLING_UP, RESET_OFFSET, FLING_DOWN, NONE};

        /**
         * Returns a copy, so callers cannot change the shared VALUES array.
         */
        public static int[] values() {
            return (int[]) VALUES.clone();
        }

        protected ScrollAction() {
        }
    }
}
