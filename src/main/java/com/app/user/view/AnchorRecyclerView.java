/*
 * Stretches a header view while the user drags down and springs it back on release. Each move
 * compares raw Y with the previous event, and downward moves grow the header's layout height by a
 * third of the distance, never below headerHeight. Each new size is pushed to the header through
 * ScrollReseSize.resetSize, with an optional sub-height. On up or cancel, a 200 ms animation
 * returns it to headerHeight. headerHeight is captured in setHeaderView, and headers that do not
 * implement ScrollReseSize never stretch.
 */
package com.app.user.view;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R;

public class AnchorRecyclerView extends RecyclerView {
    public View headerView;
    /**
     * Raw Y of the previous touch event; 0 means no reference yet. Set on down and cleared on up
     * or cancel.
     */
    public double lastRawY;
    /**
     * Resting height captured by setHeaderView; the floor while stretching and the spring-back
     * target.
     */
    public int headerHeight;
    public int currentHeight;
    /**
     * When true, getSubHeight returns a dimension resource offset instead of 0.
     */
    public boolean needSub;

    /**
     * Static access to the private getSubHeight for the animation listener class.
     */
    public static int subHeightOf(AnchorRecyclerView view) {
        return view.getSubHeight();
    }

    /**
     * Animates from the current layout height back to `headerHeight` over 200 ms. Skipped
     * when the layout height already equals `headerHeight`.
     */
    public final void animateHeaderHeight() {
        if (headerView != null && headerView instanceof ScrollReseSize) {
            int currentHeight = headerView.getLayoutParams().height;
            int headerHeight = this.headerHeight;
            if (currentHeight != headerHeight) {
                // ofInt yields Integer values, which the update listener casts back.
                final ValueAnimator animator = ValueAnimator.ofInt(currentHeight, headerHeight);
                animator.addUpdateListener(new AnchorRecyclerView$1(this));
                animator.setDuration(200);
                animator.start();
            }
        }
    }


    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        final int action = e.getAction();
        // The base handling runs first and its result is returned unchanged, so the header logic
        // only observes events.
        boolean result = super.onTouchEvent(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastRawY = e.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (headerView != null && headerView instanceof ScrollReseSize) {
                    double currentRawY = e.getRawY();
                    // A move with no reference starts from itself, giving a difference of 0, which
                    // is skipped; a real raw Y of exactly 0 is treated the same way.
                    if (lastRawY == 0) {
                        lastRawY = currentRawY;
                    }
                    double dif = currentRawY - lastRawY;
                    lastRawY = currentRawY;

                    if (dif == 0) {
                        break;
                    }

                    //位置1的item仍在头部下沿之上时，不拉伸头部
                    final RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
                    if (layoutManager != null) {
                        View view = layoutManager.findViewByPosition(1);
                        if (view != null) {
                            int top = view.getTop();
                            // Example: headerHeight 300, item top 250, dif 20 gives 270 <= 300, so
                            // the header stays and the list scrolls.
                            if (top < headerHeight
                                    && top + dif <= headerHeight) {
                                break;
                            }
                        }
                    }

                    if (dif != 0) {
                        int currentHeight = headerView.getLayoutParams().height;
                        if (headerView != null && headerView instanceof ScrollReseSize) {
                            // Only downward moves change the height; upward moves leave the header
                            // as it is.
                            if (dif > 0) {
                                // Example: header at 300 and finger down 45 px gives 300 + 15 =
                                // 315; the compound assignment truncates the double to int.
                                currentHeight += dif / 3;
                                // Also lifts a negative params height, such as wrap_content -2, up
                                // to headerHeight.
                                if (currentHeight < headerHeight) {
                                    currentHeight = headerHeight;
                                }

                                headerView.getLayoutParams().height = currentHeight;
                                ((ScrollReseSize) headerView).resetSize(headerView.getLayoutParams().width
                                        , headerView.getLayoutParams().height,
                                        getSubHeight());
                                // The measured height lags the new layout params until the next
                                // layout pass. This value is kept as the last measured height.
                                this.currentHeight = headerView.getHeight();
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                animateHeaderHeight();
                // Cleared so the next gesture's first move starts without a stale reference.
                lastRawY = 0;
                break;
            }
        }
        return result;
    }

    /**
     * A null header gives 0. Otherwise the params height is used when params exist, else the
     * measured height. A params height of MATCH_PARENT or WRAP_CONTENT is taken as its negative
     * constant.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        headerHeight = headerView == null ? 0 : headerView.getLayoutParams() == null ? headerView.getHeight() : headerView.getLayoutParams().height;
    }

    public void setNeedSub(boolean needSub) {
        this.needSub = needSub;
        // The header gets the new sub-height only on its next resetSize call.
        this.requestLayout();
    }

    private int getSubHeight() {
        return needSub ? ResourceManager.getInstance().getDimensionPixelOffset(R.dimen.anchor_header_decoration_margin) : 0;
    }

    protected AnchorRecyclerView() {
        super(null);
    }

    /**
     * Implemented by the header, which receives width, height and sub-height in pixels on each
     * stretch or spring-back step.
     */
    public interface ScrollReseSize {
        void resetSize(int width, int height, int subHeight);
    }
}
