/*
 * Attached to a floating action button in a CoordinatorLayout, this behavior hides and shows the
 * button with nested scrolling. A scroll that consumes downward distance fades the button out and
 * slides it below its own height plus bottom margin, but only while hidden is false, and passes
 * itself to FabVisibilityListener for that animation. A scroll that consumes upward distance
 * always fades it back and returns it to its resting place. Vertical-only scrolls are accepted
 * outright, and other axes are left to the base class.
 */
package com.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listener.FabVisibilityListener;

/**
 * Hides the Floating Action Button while scrolling down and shows it again while scrolling up.
 */
public class FloatingActionButtonBehavior extends FloatingActionButton.Behavior {
    /**
     * Read before starting the hide animation and never written in this class; the listener is
     * given this behavior instance.
     */
    public boolean hidden = false;

    public FloatingActionButtonBehavior() {
        super();
    }

    public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams lp) {
        super.onAttachedToLayoutParams(lp);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull final View child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type) {
        FloatingActionButton fab = (FloatingActionButton) child;

        // A positive dyConsumed means the content scrolled down, toward later items.
        if (dyConsumed > 0 && !hidden) {
            int margin = 0;
            ViewGroup.LayoutParams layoutParams = fab.getLayoutParams();
            // Without margin params, the button slides by its height alone: a height of 56 px and
            // a bottom margin of 16 px move it by 72 px.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                margin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
            }
            ViewCompat.animate(fab)
                    .alpha(0.0f)
                    .translationY(fab.getHeight() + margin)
                    .withLayer()
                    .setListener(new FabVisibilityListener(this))
                    .start();
        } else if (dyConsumed < 0) {
            // Clearing the listener keeps the hide listener from receiving this show animation's
            // events.
            ViewCompat.animate(fab).alpha(1.0f).translationY(0).withLayer().setListener(null).start();
        }

        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public boolean onStartNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull View child,
            @NonNull View directTargetChild,
            @NonNull View target,
            int axes,
            int type) {
        FloatingActionButton fab = (FloatingActionButton) child;
        // 2 is ViewCompat.SCROLL_AXIS_VERTICAL, and only a scroll on that axis alone is accepted
        // here without asking the base class.
        if (2 == axes) {
            return true;
        }
        return super.onStartNestedScroll(coordinatorLayout, fab, directTargetChild, target, axes, type);
    }
}
