/*
 * A FrameLayout whose content can be dragged sideways off screen to clear it and slid back to show
 * it again. onInterceptTouchEvent claims a gesture once a horizontal move passes touch slop while
 * clearing is allowed and no panel flag is set. onTouchEvent then tracks velocity, moves the
 * content with scrollBy/scrollTo, and on release calls slideTo, whose Scroller is stepped by
 * computeScroll before the listener hears the result. Touches in the top, bottom or middle bands,
 * the VcallRectCache rects, touchAreas or views the listener reports are left to the children.
 * Both touch methods share the downX/lastX/currentX coordinates, and isClearing records whether
 * the content is cleared.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.core.view.MotionEventCompat;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.utils.AppHelper;
import com.app.util.immersive.StatusBarHeightHelper;
import com.torrovex.video.chat.vcall.VcallRectCache;

import java.util.ArrayList;

public class ScrollFrameLayout extends FrameLayout {
    /**
     * Bands in this view's coordinates, tested against event.getX/getY; initRects rebuilds them.
     */
    public Rect topRect;
    public Rect bottomRect;
    public Rect middleRect;
    public final Scroller scroller;
    public int downX, downY;
    public int lastX, currentX, currentY;

    public boolean scrolledRight = false;
    public boolean isScrolling = false;

    public int activePointerId;
    public final int touchSlop;
    public final float maxFlingVelocity;
    public final float minFlingVelocity;
    public VelocityTracker velocityTracker;
    public boolean giftFragmentShow = false;

    public float screenWidth;
    public float screenHeight;

    /**
     * Distance the content travels when cleared; a cleared view rests at scrollX == -scrollWidth.
     */
    public float scrollWidth;
    public float usableHeight;

    public void setGiftFragmentShow(boolean giftFragmentShow) {
        this.giftFragmentShow = giftFragmentShow;
    }

    public boolean shareFragmentShow = false;

    public void setShareFragmentShow(boolean shareFragmentShow) {
        this.shareFragmentShow = shareFragmentShow;
    }

    public boolean taskListShow = false;

    public void setTaskListShow(boolean taskListShow) {
        this.taskListShow = taskListShow;
    }

    public boolean inputFragmentShow = false;

    /** The chat's speak guide shows (the watch page tells it): no clearing swipe starts meanwhile, as with the panels above. */
    public boolean speakGuideShowing = false;

    public void setInputFragmentShow(boolean inputFragmentShow) {
        this.inputFragmentShow = inputFragmentShow;
    }

    public boolean canClear = true;

    public void setCanClear(boolean canClear) {
        this.canClear = canClear;
    }

    /**
     * Set by slideTo and kept after the animation, so it stays true for as long as the content is
     * cleared.
     */
    public boolean isClearing = false;

    // 主播是否在双人互动
    public boolean isUnionLive;

    public void setIsUnionLive(boolean isUnionLive) {
        this.isUnionLive = isUnionLive;
    }

    /**
     * Not set here; when true, isTouchInScrollArea also protects middleRect.
     */
    public boolean hasMiddleRect;

    /**
     * onScrollEnd receives true when the content was restored and false when it was cleared;
     * inTouchView is consulted by isTouchInTouchView after touchAreas.
     */
    public interface ViewScrollListener {

        void onScrollEnd(boolean isVisible);

        void onScrollStart();

        default void onLeftSlid(int currentY) {
        }

        boolean inTouchView(int x, int y);

    }

    public ViewScrollListener viewScrollListener;

    public void setViewScrollListener(ViewScrollListener viewScrollListener) {
        this.viewScrollListener = viewScrollListener;
    }

    public ScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = AppHelper.getViewConfiguration();
        DisplayMetrics metrics = ResourceManager.getInstance().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        initRects();
        touchSlop = vc.getScaledTouchSlop();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        scroller = new Scroller(context);
    }

    /**
     * Starts an animated scroll to the cleared or shown position and reports the outcome to the
     * listener 500 ms later.
     */
    public final void slideTo(final boolean isClear) {
        isClearing = isClear;
        if (isClear) {
            // Negative dx ends at -scrollWidth: with scrollWidth 1080 and scrollX -300, dx is
            // -780, ending at -1080.
            scroller.startScroll(getScrollX(), 0, (int) -(scrollWidth + getScrollX()), 0);
        } else {
            // Ends at 0 whenever scrollX is not positive: scrollX -700 gives dx 700.
            scroller.startScroll(getScrollX(), 0, Math.abs(getScrollX()), 0);
        }
        invalidate();
        if (viewScrollListener != null) {
            // The delay is fixed, not tied to the Scroller's duration.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewScrollListener.onScrollEnd(!isClear);
                }
            }, 500);
        }
    }

    /**
     * True for touches that should reach the children instead of starting a clearing drag.
     */
    public final boolean isTouchInScrollArea(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean blue = topRect.contains(x, y) || bottomRect.contains(x, y);
        if (hasMiddleRect) {
            blue |= middleRect.contains(x, y);
        }

        // During a union live the VcallRectCache rects are not consulted, only the bands above.
        if (isUnionLive) {
            return blue;
        }
        if (!blue && VcallRectCache.getInstance().ready) {
            Rect firstRect = VcallRectCache.getInstance().firstRect;
            blue = firstRect != null && firstRect.contains(x, y);
            if (!blue) {
                Rect secondRect = VcallRectCache.getInstance().secondRect;
                blue = secondRect != null && secondRect.contains(x, y);
            }
        }

        return blue;
    }

    /**
     * Bands span the full width; heights come from screen height minus the status bar, e.g. 2400 -
     * 80 gives usableHeight 2320.
     */
    public final void initRects() {
        Float widthScale = DisplayUtils.sCachedHeightScale;
        int statusBarHeight = StatusBarHeightHelper.getStatusBarHeightOrDefault();
        scrollWidth = screenWidth;
        usableHeight = screenHeight - statusBarHeight;
        // Top band runs from 8 dp to 46 dp below the top.
        topRect = new Rect(0, DisplayUtils.dipToPxRounded(8), (int) scrollWidth, DisplayUtils.dipToPxRounded(46));
        bottomRect = new Rect(0, (int) usableHeight - DisplayUtils.dipToPxRounded(48), (int) scrollWidth, (int) usableHeight);
        // Middle band sits directly above the bottom band, from 100 dp to 48 dp above
        // usableHeight.
        middleRect = new Rect(0, (int) usableHeight - DisplayUtils.dipToPxRounded(100), (int) scrollWidth, (int) usableHeight - DisplayUtils.dipToPxRounded(48));
    }

    /**
     * Called on each frame; while the Scroller is still running it applies the current offset and
     * requests another frame.
     */
    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Rects in this view's coordinates; null entries are skipped when testing.
     */
    public final ArrayList<Rect> touchAreas = new ArrayList<>();

    /**
     * 如果某个控件在这个ScrollView里面, ScrollView的onInterceptTouchEvent会拦截主线程的事件分发。需要人为加入事件列表。
     *
     * @return true表示控件区域内的拦截， false不拦截事件分发。
     */
    public final boolean isTouchInTouchView(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean inTouchView = false;
        if (touchAreas.size() > 0) {
            for (int i = 0; i <= touchAreas.size() - 1; i++) {
                Rect rect = touchAreas.get(i);
                inTouchView = rect != null && rect.contains(x, y);
                if (inTouchView) {
                    //找到之后结束循环
                    break;
                }
            }
        }
        // When a listener is set, it is asked only if no rect in touchAreas was hit.
        if (!inTouchView && viewScrollListener != null) {
            inTouchView = viewScrollListener.inTouchView(x, y);
        }
        return inTouchView;
    }

    public boolean isDragIntercepted = false;

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        //外部View已经硬拦截触摸事件
        if (isTouchInScrollArea(ev) || isTouchInTouchView(ev)) {
            return false;
        }

        // Adding 0.5 rounds the non-negative coordinates to the nearest pixel.
        currentX = (int) (ev.getX() + 0.5f);
        currentY = (int) (ev.getY() + 0.5f);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = lastX = currentX;
                downY = currentY;
                isDragIntercepted = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (canClear) {
                    // Any open panel or the speak guide blocks a new clearing drag.
                    if (!giftFragmentShow && !shareFragmentShow && !taskListShow && !inputFragmentShow && !speakGuideShowing) {
                        if (!isDragIntercepted) {
                            float dx = Math.abs(currentX - downX);
                            float dy = Math.abs(currentY - downY);
                            // Example: with touchSlop 24, a move of dx 30 and dy 10 is
                            // intercepted, dx 30 and dy 40 is not.
                            if (dx > touchSlop && dx > dy) {
                                isDragIntercepted = true;
                                // Resets lastX so onTouchEvent's first scroll delta starts from
                                // the intercept point.
                                lastX = currentX;
                            }
                        }
                    }
                }
                break;
            }
        }
        // Once a drag is claimed it stays claimed until the next DOWN clears it.
        boolean isIntercepted = isDragIntercepted;
        if (!isIntercepted) {
            isIntercepted = super.onInterceptTouchEvent(ev);
        }

        return isIntercepted;
    }

    public boolean isLeftSlide = false;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // 记录触点位置
        currentX = (int) (event.getX() + 0.5f);
        currentY = (int) (event.getY() + 0.5f);
        boolean block = false;


        if (action == MotionEvent.ACTION_DOWN) {
            downX = lastX = currentX;
            downY = currentY;
        }

        // Left-swipe detection runs only while the content is fully shown and not cleared.
        if (!isClearing) {
            if (getScrollX() == 0) {
                block = true;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLeftSlide = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = Math.abs(currentX - downX);
                        float dy = Math.abs(currentY - downY);
                        // Needs the finger left of where it went down and left of the previous
                        // move.
                        isLeftSlide = downX - currentX > 0 && lastX - currentX > 0;
                        isLeftSlide = isLeftSlide && dx > touchSlop && dx > dy;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // The swipe is reported on release, with the last Y position.
                        if (isLeftSlide && viewScrollListener != null) {
                            viewScrollListener.onLeftSlid(currentY);
                            isLeftSlide = false;
                        }
                        break;
                }
            }
        }

        // 在可清屏且不是按下/移动于触摸区域内时处理滑动
        if (canClear && !((isTouchInScrollArea(event) || isTouchInTouchView(event))
                && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE))) {
            // DOWN and MOVE inside protected areas skip this block, but UP and CANCEL are always
            // processed when clearing is allowed.
            block = true;

            // Obtained lazily and recycled on every UP or CANCEL that reaches this block.
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    activePointerId = MotionEventCompat.getPointerId(event, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(currentX - downX);
                    float dy = Math.abs(currentY - downY);

                    // Same slop test as interception, so a drag that starts here also notifies
                    // onScrollStart once.
                    if (!isScrolling && dx > touchSlop && dx > dy) {
                        isScrolling = true;
                        if (viewScrollListener != null) {
                            viewScrollListener.onScrollStart();
                        }
                    }

                    if (isScrolling) {
                        // Finger moving right gives a negative scrollBy, so the content follows
                        // the finger toward the cleared side.
                        if (currentX - lastX > 0) {
                            scrollBy(lastX - currentX, 0);
                            scrolledRight = true;
                        } else if (currentX - lastX < 0) {
                            scrolledRight = false;
                            // Clamps at 0 so the content never moves left of its shown position:
                            // scrollX -20 and a 50 px left move would give 30, so it snaps to 0.
                            if (getScrollX() + (lastX - currentX) > 0) {
                                scrollTo(0, 0);
                            }

                            // After a snap to 0 this no longer holds, so no further scroll is
                            // applied.
                            if (getScrollX() < 0) {
                                scrollBy(lastX - currentX, 0);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    final VelocityTracker tracker = velocityTracker;
                    // Velocity in pixels per second, capped at the maximum fling velocity.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    final int xVel = (int) tracker.getXVelocity(activePointerId);

                    if (isScrolling) {
                        if (scrolledRight) {
                            // Only the speed is compared, not its direction; with scrollWidth
                            // 1080, being more than 360 px off also clears.
                            if (Math.abs(xVel) > minFlingVelocity * 3.0f || Math.abs(getScrollX()) > scrollWidth / 3.0f) {
                                slideTo(true);
                            } else {
                                slideTo(false);
                            }
                        } else {
                            // Restores if fast or if less than two thirds of the way off: scrollX
                            // -900 leaves 180, not above 360, so it clears instead.
                            if (Math.abs(xVel) > minFlingVelocity * 3.0f || scrollWidth + getScrollX() > scrollWidth / 3.0f) {
                                slideTo(false);
                            } else {
                                slideTo(true);
                            }
                        }
                    }

                    isScrolling = false;

                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }
        }
        // Updated last so each MOVE's delta is measured from the previous MOVE.
        if (action == MotionEvent.ACTION_MOVE) {
            lastX = currentX;
        }
        // Returning true keeps later events of the gesture coming to this view.
        return block || super.onTouchEvent(event);
    }

    /**
     * Re-reads the screen size from DisplayUtils.metrics and rebuilds the bands and scrollWidth
     * for the new orientation.
     */
    public void setLandScreen(boolean isLand) {
        getContext();
        screenWidth = DisplayUtils.metrics.widthPixels;
        getContext();
        screenHeight = DisplayUtils.metrics.heightPixels;
        initRects();
    }
}
