/*
 * An AppBarLayout behavior that stops the app bar's own fling when a new touch starts and ignores
 * nested scrolls while a non-touch scroll is running. onNestedPreScroll sets isFlinging for scroll
 * type 1. onInterceptTouchEvent turns that into shouldBlockNestedScroll on the next touch, and
 * onStopNestedScroll clears both flags. On each ACTION_DOWN it reads the superclass's fling
 * runnable and scroller through reflection, removes the runnable and aborts the scroller. Each
 * intercepted event also goes to an optional listener and to a gesture detector that records the
 * last fling's vertical velocity.
 */
package com.app.user.account.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.google.android.material.appbar.AppBarLayout;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.lang.reflect.Field;

public class AnchorFlingBehavior extends AppBarLayout.Behavior {
    /**
     * Only onFling does work, storing the vertical velocity; every other callback returns false,
     * so the detector consumes nothing.
     */
    GestureDetector detector = new GestureDetector(new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            AnchorFlingBehavior.this.mVelocityY = f2;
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
    /**
     * Set by a non-touch nested pre-scroll and cleared when that nested scroll stops.
     */
    private boolean isFlinging;
    private OnMotionEventListener mListener;
    private float mVelocityY;
    /**
     * While true, nested scroll and pre-scroll events skip the superclass, so the app bar stays
     * where it is.
     */
    private boolean shouldBlockNestedScroll;

    public interface OnMotionEventListener {
        void onMotionEvent(MotionEvent motionEvent);
    }

    public AnchorFlingBehavior() {
    }

    public AnchorFlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, MotionEvent motionEvent) {
        // A touch that arrives during a non-touch scroll blocks the rest of that scroll from
        // moving the app bar.
        if (this.isFlinging) {
            this.shouldBlockNestedScroll = true;
        }
        // Only a down event stops the running fling; move and up events leave it alone.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(appBarLayout);
        }
        if (this.mListener != null) {
            this.mListener.onMotionEvent(motionEvent);
        }
        if (this.detector != null) {
            this.detector.onTouchEvent(motionEvent);
        }
        // The base handling still runs after the listener and detector have seen the event.
        return super.onInterceptTouchEvent(coordinatorLayout, appBarLayout, motionEvent);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull View view, float f, float f2, boolean z) {
        return super.onNestedFling(coordinatorLayout, appBarLayout, view, f, f2, z);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i, int i2, int[] iArr, int i3) {
        // Type 1 is ViewCompat.TYPE_NON_TOUCH. The flag is set before the block check, so the
        // first fling step before a touch still reaches the superclass.
        if (i3 == 1) {
            this.isFlinging = true;
        }
        if (!this.shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, appBarLayout, view, i, i2, iArr, i3);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i, int i2, int i3, int i4, int i5) {
        if (!this.shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, appBarLayout, view, i, i2, i3, i4, i5);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int i) {
        super.onStopNestedScroll(coordinatorLayout, appBarLayout, view, i);
        // Both flags reset after the superclass has finished, so the next gesture starts
        // unblocked.
        this.isFlinging = false;
        this.shouldBlockNestedScroll = false;
    }

    /**
     * Looks up the field two classes above the runtime class. For a direct AnchorFlingBehavior,
     * that is the parent of AppBarLayout.Behavior. If the field is missing there, it tries one
     * level higher and returns null when both lookups fail.
     */
    private Field getFlingRunnableField() {
        Class cls = getClass();
        Class superclass = cls.getSuperclass();
        try {
            Class superclass2;
            if (superclass != null) {
                superclass2 = superclass.getSuperclass();
            } else {
                superclass2 = null;
            }
            if (superclass2 != null) {
                return superclass2.getDeclaredField(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            // The fallback reaches three levels up, for a hierarchy where the field sits one class
            // deeper.
            Class superclass3 = superclass.getSuperclass().getSuperclass();
            if (superclass3 != null) {
                try {
                    return superclass3.getDeclaredField(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } catch (NoSuchFieldException e2) {
                    e2.printStackTrace();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same two-step lookup with its own field name, but logs failures through ModuleLog
     * instead of printing stack traces.
     */
    private Field getScrollerField() {
        Class cls = getClass();
        Class superclass = cls.getSuperclass();
        try {
            Class superclass2;
            if (superclass != null) {
                superclass2 = superclass.getSuperclass();
            } else {
                superclass2 = null;
            }
            if (superclass2 != null) {
                return superclass2.getDeclaredField(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } catch (NoSuchFieldException e) {
            ModuleLog.error(e);
            Class superclass3 = superclass.getSuperclass().getSuperclass();
            if (superclass3 != null) {
                try {
                    return superclass3.getDeclaredField(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } catch (NoSuchFieldException e2) {
                    ModuleLog.error(e2);
                } catch (Exception e3) {
                    ModuleLog.error(e3);
                }
            }
        } catch (Exception e4) {
            ModuleLog.error(e4);
        }
        return null;
    }

    /**
     * Either field may be missing; each step runs only for what was found. The runnable is
     * unscheduled from the app bar view before its field is cleared.
     */
    private void stopAppbarLayoutFling(AppBarLayout appBarLayout) {
        try {
            Field flingRunnableField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            if (flingRunnableField != null) {
                flingRunnableField.setAccessible(true);
            }
            if (scrollerField != null) {
                scrollerField.setAccessible(true);
            }
            Runnable runnable;
            OverScroller overScroller;
            if (flingRunnableField != null) {
                runnable = (Runnable) flingRunnableField.get(this);
            } else {
                runnable = null;
            }
            if (scrollerField != null) {
                overScroller = (OverScroller) scrollerField.get(this);
            } else {
                overScroller = null;
            }
            if (runnable != null) {
                appBarLayout.removeCallbacks(runnable);
                flingRunnableField.set(this, null);
            }
            // Only a scroller that is still moving is aborted.
            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener receives every intercepted touch event; passing null turns it off.
     */
    public void setOnMotionEventListener(OnMotionEventListener onMotionEventListener) {
        this.mListener = onMotionEventListener;
    }
}
