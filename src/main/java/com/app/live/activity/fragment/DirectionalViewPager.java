package com.app.live.activity.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The live player's pager: pages go side by side or, with orientation 1, one above the other, so that a swipe
 * up or down moves to the next or previous room. Swiping can be locked, is refused while a layer is shown at
 * the bottom, and starts only above the height that is left free for swiping.
 */
public class DirectionalViewPager extends ViewPager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** Tells whether a layer is shown at the bottom of the page; no swipe starts while it is. */
    public interface OnBottomFragmentShowListener {
        boolean getFragmentShow();
    }

    public boolean isScrolling;
    public boolean isAnimating;
    public boolean scrollLocked;
    private int orientation = HORIZONTAL;
    private int availableScrollHeight;
    private OnBottomFragmentShowListener mOnBottomFragmentShowListener;
    private OnPageChangeListener pageChangeListener;

    public DirectionalViewPager(Context context) {
        this(context, null);
    }

    public DirectionalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                isScrolling = state != SCROLL_STATE_IDLE;
                isAnimating = state == SCROLL_STATE_SETTLING;
            }
        });
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (orientation == VERTICAL) {
            setOverScrollMode(OVER_SCROLL_NEVER);
            setPageTransformer(true, new PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    page.setTranslationX(page.getWidth() * -position);
                    page.setTranslationY(page.getHeight() * position);
                }
            });
        } else {
            setPageTransformer(false, null);
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public void setIsCanScroll(boolean canScroll) {
        this.scrollLocked = !canScroll;
    }

    public void setAvailableScrollHeight(int availableScrollHeight) {
        this.availableScrollHeight = availableScrollHeight;
    }

    public void setmOnBottomFragmentShowListener(OnBottomFragmentShowListener listener) {
        this.mOnBottomFragmentShowListener = listener;
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        super.setOnPageChangeListener(listener);
    }

    /** Moves to the item; with always, the listener hears the item selected even when it is already current. */
    public void setCurrentItemInternal(int item, boolean smoothScroll, boolean always) {
        boolean same = item == getCurrentItem();
        setCurrentItem(item, smoothScroll);
        if (always && same && pageChangeListener != null) {
            pageChangeListener.onPageSelected(item);
        }
    }

    private boolean swipeAllowed(MotionEvent ev) {
        if (scrollLocked) {
            return false;
        }
        if (mOnBottomFragmentShowListener != null && mOnBottomFragmentShowListener.getFragmentShow()) {
            return false;
        }
        return ev.getActionMasked() != MotionEvent.ACTION_DOWN || availableScrollHeight <= 0
                || ev.getY() <= availableScrollHeight;
    }

    /** In vertical paging the pager reads a vertical move as the horizontal one it knows. */
    private MotionEvent swapXY(MotionEvent ev) {
        if (orientation == VERTICAL && getWidth() > 0 && getHeight() > 0) {
            float width = getWidth();
            float height = getHeight();
            ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeAllowed(ev)) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        ev.setLocation(x, y);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollLocked) {
            return false;
        }
        return super.onTouchEvent(swapXY(ev));
    }
}
