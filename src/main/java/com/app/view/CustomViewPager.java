/*
 * Extends ViewPager with a paging switch, a force-scroll flag and tracking of swipe direction.
 * dispatchTouchEvent watches every event before normal dispatch and sets isHorizontalScroll for
 * mostly horizontal moves. A move counts when it goes rightward in left-to-right locales or
 * leftward in right-to-left ones, and the flag is cleared on up or cancel. When pagingEnabled is
 * false, touches are neither intercepted nor handled. On one product type, requestLayout also
 * posts a forced remeasure at the current size.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.util.LanguageUtil;

import com.app.livesdk.StringDecoder;
import flavor.CommonFlavorHolder;

public class CustomViewPager extends ViewPager {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
    public float lastX;
    public float lastY;
    public boolean isHorizontalScroll;
    public boolean pagingEnabled;
    public boolean forceScroll;

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    /**
     * This constructor leaves pagingEnabled at its default false, so a pager created in code
     * ignores swipes until setPagingEnabled(true). The XML constructor enables paging.
     */
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = true;
        forceScroll = false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = Math.abs(lastX - x);
                float offsetY = Math.abs(lastY - y);

                // Only moves with more horizontal than vertical travel update the flag; otherwise
                // it keeps its previous value. For example, a rightward step with dx 12 and dy 3
                // in a left-to-right locale sets it true.
                if (offsetX > offsetY) {
                    if (LanguageUtil.isRtlLocale()) {
                        isHorizontalScroll = lastX > x;
                    } else {
                        isHorizontalScroll = x > lastX;
                    }
                }

                // Updating the last position on each move makes the direction reflect the latest
                // step, not the total distance since the down event.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isHorizontalScroll = false;
                break;
        }
        // The event is always passed on unchanged; this override only observes.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * A true result tells ViewPager that a child can scroll, so the pager leaves the drag to that
     * child. forceScroll gives every child this treatment, and views the flavor holder reports as
     * recycler banners get it too.
     */
    @Override
    public final boolean canScroll(View v, boolean checkV,
                                int dx, int x, int y) {
        return forceScroll || super.canScroll(v, checkV, dx, x, y)
                || CommonFlavorHolder.commonFlavor.isRecyclerBannerView(v);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With paging disabled, children still receive the touches. An IllegalArgumentException
        // from the superclass is printed and treated as not intercepted.
        try {
            return pagingEnabled && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return pagingEnabled && super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setForceScroll(boolean forceScroll) {
        this.forceScroll = forceScroll;
    }

    @Override
    public final void requestLayout() {
        super.requestLayout();
        // The posted task runs after the current layout pass and re-applies the pager's present
        // width and height as EXACTLY measure specs.
        if (AppHelper.isProductType12()) {
            post(new Runnable() {
                @Override
                public void run() {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")) + getWidth() + StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")) + getHeight());
                    // Before the first layout, width or height is 0, so nothing is forced.
                    if (getWidth() <= 0 || getHeight() <= 0) {

                        return;
                    }

                    measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(getHeight(),
                                    View.MeasureSpec.EXACTLY));
                    // The new bounds add the padding to the current left and top, which shifts the
                    // pager by its padding while keeping its width and height.
                    layout(getLeft() + getPaddingLeft(), getTop() + getPaddingTop(),
                            getLeft() + getWidth() + getPaddingLeft(),
                            getTop() + getHeight() + getPaddingTop());
                }
            });
        }
    }
}
