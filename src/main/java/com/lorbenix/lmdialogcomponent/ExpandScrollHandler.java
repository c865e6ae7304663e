/*
 * Lets the user drag an expandable dialog's container along one configured direction and dismiss
 * it by dragging or flinging. onInterceptTouchEvent decides, once a move passes the touch slop in
 * the allowed direction, to take the gesture over; onTouch then scrolls the container step by step
 * and on release either dismisses or calls settle. Nested scrolls from child views move the same
 * container through onNestedPreScroll and dispatchScroll and pass leftovers to outer parents
 * through childHelper. settle starts a 300 ms Scroller animation back to zero that computeScroll
 * applies frame by frame.
 */
package com.lorbenix.lmdialogcomponent;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import com.lorbenix.lmdialogcomponent.window.LMWindow;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;

import expand.ExpandDirection;

/**
 * 弹窗可扩展滑动策略封装
 */
public final class ExpandScrollHandler implements View.OnTouchListener,
        LMWindow.ExpandCallback, LMWindow.NestedParentScrollCallback {

    /**
     * window, dialog, context, touchConfig, both helpers and scroller are used without null
     * checks, so they must be set before touch or nested events arrive.
     */
    public LMWindowBase window;
    public DialogCore dialog;
    public Context context;

    public ViewConfiguration touchConfig;

    // 1、2 为纵向（上、下），4、8 为横向（左、右）
    public int direction;
    /**
     * When false, both touch methods return false at once and onStartNestedScroll refuses every
     * nested scroll.
     */
    public boolean enabled;
    /**
     * Fraction of the view's height or width that settle compares the scroll against: 0.3 on a
     * 1000 px tall view dismisses from 300 px on.
     */
    public float threshold;

    public NestedScrollingParentHelper parentHelper;
    public NestedScrollingChildHelper childHelper;
    public Scroller scroller;

    /**
     * touching means onTouch is tracking a gesture; dragging means interception has taken the
     * current move over.
     */
    public boolean touching;
    public boolean dragging;
    public boolean canStart;
    public VelocityTracker velocityTracker;

    /**
     * Last touch point; -1 after a release, which blocks moves in onTouch until a new down or an
     * intercepted move records a point.
     */
    public float downX, downY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 未启用时直接返回
        if (!enabled) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Only a down inside the window starts tracking; a down outside leaves touching as
                // it is.
                if (!window.isTouchOutside(context, event)) {
                    downX = event.getX();
                    downY = event.getY();
                    touching = true;
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                    velocityTracker.addMovement(event);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (touching) {
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                    velocityTracker.addMovement(event);
                    if (ExpandDirection.hasLowBits(direction) && downY != -1) {
                        // 上下
                        int distance = (int) (event.getY() - downY);
                        // downY is then reset to the current Y, so distance is the step since the
                        // previous move, not since the down.
                        int scroll = window.getContainer().getScrollY();

                        // 更新
                        downY = event.getY();

                        // 向上 还能向上滑，扩展
                        if (direction == 1) {
                            // Upward mode: a finger moving up passes unchanged and raises scrollY;
                            // a downward move may only bring scrollY back to 0, e.g. scroll 30 and
                            // distance 50 clamp to 30, so scrollBy(0, -30) lands at 0.
                            if (distance >= 0) {
                                if (distance <= 0 || scroll <= 0) {
                                    distance = 0;
                                } else if (distance > scroll) {
                                    distance = scroll;
                                }
                            }
                        }
                        // 向下 还能向下滑，扩展
                        else {
                            // Any other vertical direction mirrors this with negative scrollY,
                            // e.g. scroll -30 and distance -50 clamp to -30; the horizontal branch
                            // below repeats both cases on X.
                            if (distance <= 0) {
                                if (distance >= 0 || scroll >= 0) {
                                    distance = 0;
                                } else if (distance < scroll) {
                                    distance = scroll;
                                }
                            }
                        }

                        // The sign is flipped because a positive scroll moves content up while a
                        // positive distance is a finger moving down.
                        window.getContainer().scrollBy(0, -distance);
                    } else if ((direction & 0xc) != 0 && downX != -1) {
                        // 左右
                        int distance = (int) (event.getX() - downX);
                        int scroll = window.getContainer().getScrollX();

                        // 更新
                        downX = event.getX();

                        // 向左 还能向左滑，扩展
                        if (direction == 4) {
                            if (distance >= 0) {
                                if (distance <= 0 || scroll <= 0) {
                                    distance = 0;
                                } else if (distance > scroll) {
                                    distance = scroll;
                                }
                            }
                        }
                        // 向右 还能向右滑，扩展
                        else {
                            if (distance <= 0) {
                                if (distance >= 0 || scroll >= 0) {
                                    distance = 0;
                                } else if (distance < scroll) {
                                    distance = scroll;
                                }
                            }
                        }

                        window.getContainer().scrollBy(-distance, 0);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (touching) {
                    // 计算
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                        // Velocity is in pixels per second; only a positive value at or above the
                        // minimum fling velocity on the branch's axis dismisses, and every other
                        // release goes to settle.
                        velocityTracker.computeCurrentVelocity(1000);
                    }
                    // 消失
                    if (ExpandDirection.hasLowBits(direction) && velocityTracker != null && velocityTracker.getYVelocity() >= touchConfig.getScaledMinimumFlingVelocity()) {
                        dialog.dismiss();
                    } else if ((direction & 0xc) != 0 && velocityTracker != null && velocityTracker.getXVelocity() >= touchConfig.getScaledMinimumFlingVelocity()) {
                        dialog.dismiss();
                    }
                    // 拖动回弹
                    else {
                        settle();
                    }
                    // 清空
                    boolean consumed = touching;
                    dragging = false;
                    touching = false;
                    // All state is reset so the next gesture starts with -1 points and a new
                    // tracker; the result is true because touching was true on entry.
                    downX = downY = -1.0F;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    return consumed;
                }
                break;
            }
        }

        return touching;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 未启用时直接返回
        if (!enabled) {
            return false;
        }

        // Once a drag is taken over, every further move is intercepted without checking again.
        if (event.getAction() == MotionEvent.ACTION_MOVE && dragging) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (!window.isTouchOutside(context, event)) {
                    downX = event.getX();
                    downY = event.getY();
                } else {
                    // A down outside the window cancels any pending drag and recycles the tracker.
                    dragging = false;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                downX = downY = -1.0F;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Distances here are measured from the down point, not step by step as in onTouch.
                final int distanceX = (int) (event.getX() - downX);
                final int distanceY = (int) (event.getY() - downY);
                final int minScroll = touchConfig.getScaledTouchSlop();

                // Takeover needs no nested scroll on that axis, a move beyond the slop and the
                // direction's sign: with slop 8, a move from y 100 to 90 gives -10 and is taken in
                // upward mode only.
                if (ExpandDirection.hasLowBits(direction) && (parentHelper.getNestedScrollAxes() & ViewCompat.SCROLL_AXIS_VERTICAL) == ViewCompat.SCROLL_AXIS_NONE && Math.abs(distanceY) > minScroll) {
                    if (direction == 1 && distanceY < 0 || direction == 2 && distanceY > 0) {
                        dragging = true;
                    }
                } else if ((direction & 0xc) != 0 && (parentHelper.getNestedScrollAxes() & ViewCompat.SCROLL_AXIS_HORIZONTAL) == ViewCompat.SCROLL_AXIS_NONE && Math.abs(distanceX) > minScroll) {
                    if (direction == 4 && distanceX < 0 || direction == 8 && distanceX > 0) {
                        dragging = true;
                    }
                }
                if (dragging) {
                    // Resetting the point makes onTouch's first move measure from where the drag
                    // was taken over, so the slop distance does not jump the container.
                    downX = event.getX();
                    downY = event.getY();
                    touching = true;
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                    velocityTracker.addMovement(event);
                }
                break;
            }
        }

        return dragging;
    }

    @Override
    public void computeScroll() {
        // Each frame scrolls to the scroller's current value and invalidates to request the next
        // frame, until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            if (ExpandDirection.hasLowBits(direction)) {
                window.getContainer().scrollTo(0, scroller.getCurrY());
            } else {
                window.getContainer().scrollTo(scroller.getCurrX(), 0);
            }
            window.getContainer().invalidate();
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // A nested scroll is accepted only on the configured direction's axis and only while
        // enabled and canStart are both true.
        return (ExpandDirection.hasLowBits(direction) && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != ViewCompat.SCROLL_AXIS_NONE ||
                ((direction & 0xc) != 0 && (axes & ViewCompat.SCROLL_AXIS_HORIZONTAL) != ViewCompat.SCROLL_AXIS_NONE)) &&
                enabled &&
                canStart;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
        // Starts its own nested scroll as a child so leftovers can reach outer nested-scrolling
        // parents.
        childHelper.startNestedScroll(ExpandDirection.hasLowBits(direction) ? ViewCompat.SCROLL_AXIS_VERTICAL : ViewCompat.SCROLL_AXIS_HORIZONTAL, type);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (ExpandDirection.hasLowBits(direction)) {
            final int scroll = window.getContainer().getScrollY();
            if (direction == 1) {
                // An expanded container collapses before the child scrolls: scroll 40 and dy -100
                // give delta -40, scrollY returns to 0 and -60 is left for the child; the other
                // branches mirror this.
                if (scroll > 0 && dy < 0) {
                    int delta = Math.max(-scroll, dy);
                    window.getContainer().scrollBy(0, delta);
                    if (consumed != null) {
                        consumed[1] += delta;
                    }
                }
            } else {
                if (scroll < 0 && dy > 0) {
                    int delta = Math.min(-scroll, dy);
                    window.getContainer().scrollBy(0, delta);
                    if (consumed != null) {
                        consumed[1] += delta;
                    }
                }
            }
        } else {
            final int scroll = window.getContainer().getScrollX();
            if (direction == 4) {
                if (scroll > 0 && dx < 0) {
                    int delta = Math.max(-scroll, dx);
                    window.getContainer().scrollBy(delta, 0);
                    if (consumed != null) {
                        consumed[0] += delta;
                    }
                }
            } else {
                if (scroll < 0 && dx > 0) {
                    int delta = Math.min(-scroll, dx);
                    window.getContainer().scrollBy(delta, 0);
                    if (consumed != null) {
                        consumed[0] += delta;
                    }
                }
            }
        }

        // Outer parents get the same consumed array, already holding what this handler took.
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, null, type);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Both overloads use dispatchScroll; the one without a consumed array passes null.
        dispatchScroll(dxUnconsumed, dyUnconsumed, type, consumed);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        dispatchScroll(dxUnconsumed, dyUnconsumed, type, null);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
        childHelper.stopNestedScroll(type);
    }

    public final void dispatchScroll(int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // A fling (non-touch scroll) may not expand the container, only bring it back toward 0.
        boolean fling = type == ViewCompat.TYPE_NON_TOUCH;

        int dx = 0, dy = 0, rx = 0, ry = 0;
        if (ExpandDirection.hasLowBits(direction)) {
            final int scroll = -window.getContainer().getScrollY();
            if (direction == 1) {
                // Upward mode takes all positive leftover and limits negative leftover to the way
                // back: scrollY 20 with leftover -30 gives dy -20 and ends at 0; a fling with
                // leftover 50 at scrollY 0 gives min(0, 50) = 0.
                dy = Math.max(scroll, dyUnconsumed);
                if (fling && dyUnconsumed > 0) {
                    dy = Math.min(scroll, dyUnconsumed);
                }
            } else {
                dy = Math.min(scroll, dyUnconsumed);
                if (fling && dyUnconsumed < 0) {
                    dy = Math.max(scroll, dyUnconsumed);
                }
            }
            window.getContainer().scrollBy(0, dy);
            if (consumed != null) {
                consumed[1] += dy;
            }
            // What this handler did not take is handed on as unconsumed; dx and dy go to the outer
            // parents as the consumed amounts.
            ry = dyUnconsumed - dy;
        } else {
            final int scroll = -window.getContainer().getScrollX();
            if (direction == 4) {
                dx = Math.max(scroll, dxUnconsumed);
                if (fling && dxUnconsumed > 0) {
                    dx = Math.min(scroll, dxUnconsumed);
                }
            } else {
                dx = Math.min(scroll, dxUnconsumed);
                if (fling && dxUnconsumed < 0) {
                    dx = Math.max(scroll, dxUnconsumed);
                }
            }
            window.getContainer().scrollBy(dx, 0);
            if (consumed != null) {
                consumed[0] += dx;
            }
            rx = dxUnconsumed - dx;
        }

        childHelper.dispatchNestedScroll(dx, dy, rx, ry, null, type, consumed);
    }

    public final boolean settle() {
        boolean consumed = false;
        // The window view sets the size for the threshold; the container stands in when there is
        // none.
        View v = window.getView();
        if (v == null) {
            v = window.getContainer();
        }
        if (ExpandDirection.hasLowBits(direction)) {
            int scroll = window.getContainer().getScrollY();
            // Past the threshold the dialog is dismissed; otherwise a non-zero scroll animates
            // back, e.g. scroll 250 below a 300 px threshold starts startScroll(0, 250, 0, -250,
            // 300); with scroll 0 the result is false.
            if (Math.abs(scroll) >= v.getHeight() * threshold) {
                dialog.dismiss();
                consumed = true;
            } else {
                if (Math.abs(scroll) > 0) {
                    scroller.startScroll(0, scroll, 0, -scroll, 300);
                    window.getContainer().invalidate();
                    consumed = true;
                }
            }
        } else {
            int scroll = window.getContainer().getScrollX();
            if (Math.abs(scroll) >= v.getWidth() * threshold) {
                dialog.dismiss();
                consumed = true;
            } else {
                if (Math.abs(scroll) > 0) {
                    scroller.startScroll(scroll, 0, -scroll, 0, 300);
                    window.getContainer().invalidate();
                    consumed = true;
                }
            }
        }
        return consumed;
    }
}
