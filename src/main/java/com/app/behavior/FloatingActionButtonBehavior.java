/*
 * CoordinatorLayout behavior that hides a FloatingActionButton while content scrolls down and
 * brings it back when content scrolls up. onStartNestedScroll accepts vertical nested scrolls.
 * onNestedScroll picks fade-out or fade-in from the sign of the consumed vertical distance. The
 * animating flag, set and cleared by the hide animation's listener, keeps a new hide from starting
 * while one runs.
 */
package com.app.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingActionButtonBehavior extends FloatingActionButton.Behavior {
   /**
    * True only between the start and the end or cancel of the hide animation; the show path does
    * not check it.
    */
   public boolean animating = false;

   public FloatingActionButtonBehavior() {
   }

   public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton fab, final View directTargetChild, final View target, final int nestedScrollAxes, final int type) {
      // 2 is ViewCompat.SCROLL_AXIS_VERTICAL, so any vertical nested scroll is accepted; other
      // axes defer to the base behavior.
      return 2 == nestedScrollAxes || super.onStartNestedScroll(coordinatorLayout, fab, directTargetChild, target, nestedScrollAxes, type);
   }

   @Override
   public final void onNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton fab, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type) {
      ViewPropertyAnimatorListener listener;
      if (dyConsumed > 0 && !this.animating) {
         listener = new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(final View view) {
               animating = true;
            }

            @Override
            public void onAnimationEnd(final View view) {
               animating = false;
            }

            @Override
            public void onAnimationCancel(final View view) {
               animating = false;
            }
         };
         final ViewPropertyAnimatorCompat alpha = ViewCompat.animate(fab).alpha(0.0f);
         final int height = fab.getHeight();
         final ViewGroup.LayoutParams layoutParams = fab.getLayoutParams();
         int bottomMargin = 0;
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
         }
         // Sliding by height plus bottom margin moves the button fully past its resting place. For
         // example, a 56 px button with a 16 px margin moves 72 px. Layout params without margins
         // count as a zero margin.
         alpha.translationY(height + bottomMargin).withLayer().setListener(listener).start();
      } else if (dyConsumed < 0) {
         // The show animation sets no listener, so it does not change animating.
         ViewCompat.animate(fab).alpha(1.0f).translationY(0.0f).withLayer().setListener((ViewPropertyAnimatorListener) null).start();
      }
      super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
   }
}
