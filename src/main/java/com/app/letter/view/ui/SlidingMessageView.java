/*
 * Horizontal scroll row that keeps up to three action buttons (txt_delete, txt_top, txt_pack) past
 * its edge and reveals them when swiped. onMeasure finds the buttons once, and onLayout sums the
 * widths of the visible ones into menuWidth and scrolls to the closed end. On touch release the
 * row snaps open or closed at the halfway point. In RTL locales, unless rtlAware is off, closed
 * sits at menuWidth and open at 0. The listener must be set before any touch or openMenu call,
 * since it is called without a null check.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.app.livesdk.R;
import com.app.util.LanguageUtil;

public class SlidingMessageView extends HorizontalScrollView {

    public View deleteView = null;
    public View topView = null;
    public View packView = null;
    /**
     * Sum of the visible buttons' measured widths, recomputed on each layout. It is 0 if no button
     * is visible, and then every release snaps to 0.
     */
    public int menuWidth;
    /**
     * Tracks the snapped state. closeMenu and openMenu return early when it already matches, so
     * they do not scroll or notify twice.
     */
    public boolean menuOpen = false;
    /**
     * Guards the one-time button lookup in onMeasure.
     */
    public boolean menuMeasured = false;
    public boolean rtlAware = true;
    public boolean slidingDisabled=false;
    public OnSlidingMessageListener listener = null;

    public SlidingMessageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Over-scroll effects are turned off so the row stops flat at both ends.
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public final void closeMenu() {
        if (!menuOpen)
            return;
        // In RTL layouts the menu lies at scroll position 0, so closing scrolls to the far end.
        if (LanguageUtil.isRtlLocale() && rtlAware)
            smoothScrollTo(menuWidth, 0);
        else
            smoothScrollTo(0, 0);
        menuOpen = false;
    }

    public final void openMenu() {
        if (menuOpen)
            return;
        smoothScrollTo(menuWidth, 0);
        menuOpen = true;
        // Called after the scroll starts, and a null listener throws here.
        listener.onMenuIsOpen(this);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int deleteWidth = (deleteView != null && deleteView.getVisibility() == VISIBLE) ? deleteView.getMeasuredWidth() : 0;
        int topWidth = (topView != null && topView.getVisibility() == VISIBLE) ? topView.getMeasuredWidth() : 0;
        int packWidth = (packView != null && packView.getVisibility() == VISIBLE) ? packView.getMeasuredWidth() : 0;
        // A hidden or missing button adds 0. For example, delete at 200 and pack at 150 visible
        // with top gone gives a menuWidth of 350.
        menuWidth = deleteWidth + topWidth + packWidth;
        // Each layout pass puts the row back at its closed end, without animation.
        if (LanguageUtil.isRtlLocale() && rtlAware)
            scrollTo(menuWidth, 0);
        else
            scrollTo(0, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!menuMeasured) {
            // The lookups happen in the first measure pass only. A button that is missing then
            // stays null and counts as 0 width.
            deleteView = findViewById(R.id.txt_delete);
            topView = findViewById(R.id.txt_top);
            packView = findViewById(R.id.txt_pack);
            menuMeasured = true;
        }

    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch unconsumed, so the row does not scroll and the event
        // can go to the parent.
        if(slidingDisabled){
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The listener hears every down and move event before the base class scrolls.
                listener.onDownOrMove(this);
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                listener.onDownOrMove(this);
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snap to open or closed depending on which half the scroll position is in.
                if (LanguageUtil.isRtlLocale() && rtlAware) {
                    // Worked example with menuWidth 300. In RTL, scrollX 100 is at most 150, so
                    // the row opens at 0, while 200 closes at 300. In LTR, 160 is at least 150 and
                    // opens at 300, while 100 closes at 0.
                    if (getScrollX() <= menuWidth / 2) {
                        smoothScrollTo(0, 0);
                        menuOpen = true;
                        listener.onMenuIsOpen(this);
                    } else {
                        smoothScrollTo(menuWidth, 0);
                        menuOpen = false;
                    }
                }else{
                    if (getScrollX() >= menuWidth / 2) {
                        smoothScrollTo(menuWidth, 0);
                        menuOpen = true;
                        listener.onMenuIsOpen(this);
                    } else {
                        smoothScrollTo(0, 0);
                        menuOpen = false;
                    }
                }
                // Up and cancel are consumed here without calling super, so the base class's own
                // release handling does not run after the snap.
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setNeedAdapterRTC(boolean isNeedAdapterRTC){
        // With false, RTL locales use the LTR positions, with closed at 0.
        rtlAware = isNeedAdapterRTC;
    }

    public void setSlidingButtonListener(OnSlidingMessageListener listener) {
        this.listener = listener;
    }

    public void setSlidingDisabled(boolean disabled){
        this.slidingDisabled=disabled;
        // An open menu must be closed here, because once sliding is disabled touches are ignored
        // and could no longer close it.
        if(disabled && menuOpen){
            closeMenu();
        }
    }

    /**
     * onMenuIsOpen fires on each open, whether from openMenu or from a release that snaps open.
     * onDownOrMove fires on each down and move touch.
     */
    public interface OnSlidingMessageListener {
        void onMenuIsOpen(View view);
        void onDownOrMove(SlidingMessageView slidingButtonView);
    }
}
