/*
 * Horizontal row of dots that follows a RecyclerViewBanner. setBannerView stores the banner,
 * registers an observer that calls updateDots on data changes, and builds the dots at once.
 * updateDots inflates one dot per banner item and widens the dot at the banner's current page.
 * setPosition and DotsIndicator$1 later move the wide dot by resizing views in the shared dots
 * list and currentPosition. Dots are dropped on detach and rebuilt on attach, and a single-item
 * banner shows none.
 */
package com.app.live.Fragment.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.media.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.view.BaseImageView;

import java.util.ArrayList;
import java.util.Iterator;

public class DotsIndicator extends LinearLayout {
    public final float activeScale;
    public final Context context;
    /**
     * One view per banner item, in banner order, so a dot's index is a page index. It is emptied
     * on detach.
     */
    public final ArrayList<BaseImageView> dots;
    public final float dotSize;
    public float dotRadius;
    public float dotSpace;
    public int color;
    public RecyclerViewBanner bannerView;
    /**
     * Index in dots of the wide dot. updateDots clamps it to the last index.
     */
    public int currentPosition;

    public DotsIndicator(Context context) {
        super(context);
        this.context = context;
        this.dots = new ArrayList();
        setOrientation(LinearLayout.HORIZONTAL);
        this.dotSize = DisplayUtils.dipToPxRounded(4.0f);
        this.dotSpace = DisplayUtils.dipToPxRounded(3.0f);
        // The radius is half of dotSize, so dots are round. For example, an 8 px dotSize gives a 4
        // px radius and, in updateDots, an active width of 20 px.
        this.dotRadius = this.dotSize / 2.0f;
        this.color = -1;
        this.activeScale = 2.5f;
        setUpCircleColors(this.color);
    }

    /**
     * Called from the constructor while the list is still empty. New dots get their colour in
     * updateDots instead.
     */
    private void setUpCircleColors(int color) {
        if (this.dots != null) {
            Iterator it = this.dots.iterator();
            while (it.hasNext()) {
                ((GradientDrawable) ((BaseImageView) it.next()).getBackground()).setColor(color);
            }
        }
    }

    /**
     * Only stores the value. Existing dots keep their colour until the next updateDots; setRadius
     * and setSpace behave the same way.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setRadius(int value) {
        this.dotRadius = value;
    }

    public void setSpace(int value) {
        this.dotSpace = value;
    }

    /**
     * Does nothing without a banner or with zero items. One item removes every dot.
     */
    public final void updateDots() {
        if (this.bannerView != null) {
            int count = this.bannerView.getItemCount();
            if (this.bannerView != null && count > 0) {
                if (count == 1) {
                    if (this.dots != null && this.dots.size() > 0) {
                        this.dots.clear();
                        removeAllViews();
                        return;
                    }
                    return;
                }
                // Each rebuild discards the old views. For example, 5 items give 5 square dotSize
                // dots with dotSpace on each side.
                this.dots.clear();
                removeAllViews();
                int i = 0;
                while (i < count) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.dot_layout, this, false);
                    BaseImageView baseImageView = (BaseImageView) view.findViewById(R.id.dot);
                    // The dot's params are cast to FrameLayout.LayoutParams, so dot_layout must
                    // place the dot inside a FrameLayout.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) baseImageView.getLayoutParams();
                    layoutParams.width = (int) this.dotSize;
                    layoutParams.height = (int) this.dotSize;
                    layoutParams.setMargins((int) this.dotSpace, 0, (int) this.dotSpace, 0);
                    ((GradientDrawable) baseImageView.getBackground()).setCornerRadius(this.dotRadius);
                    ((GradientDrawable) baseImageView.getBackground()).setColor(this.color);
                    this.dots.add(baseImageView);
                    addView(view);
                    i++;
                }
                if (this.bannerView != null && this.bannerView.getItemCount() > 0) {
                    if (this.dots != null && this.dots.size() > 0) {
                        if (this.currentPosition < this.dots.size()) {
                            View view2 = this.dots.get(this.currentPosition);
                            if (view2 != null) {
                                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) view2.getLayoutParams();
                                layoutParams2.width = (int) this.dotSize;
                                view2.setLayoutParams(layoutParams2);
                            }
                        }
                        // Takes the banner's page and clamps it; for example, page 7 with 5 dots
                        // becomes 4, which keeps the get below in range.
                        this.currentPosition = this.bannerView.getCurrentPosition();
                        if (this.currentPosition >= this.dots.size()) {
                            this.currentPosition = this.dots.size() - 1;
                        }
                        View view3 = this.dots.get(this.currentPosition);
                        if (view3 != null) {
                            FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) view3.getLayoutParams();
                            layoutParams3.width = (int) (this.dotSize * this.activeScale);
                            view3.setLayoutParams(layoutParams3);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateDots();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Together with onAttachedToWindow, this rebuilds the dots from the banner's current item
        // count after reattachment.
        super.onDetachedFromWindow();
        if (this.dots != null) {
            this.dots.clear();
            removeAllViews();
        }
    }

    public void setBannerView(RecyclerViewBanner recyclerViewBanner) {
        this.bannerView = recyclerViewBanner;
        if (recyclerViewBanner != null) {
            // getAdapter() must return non-null here, so the banner needs its adapter before this
            // call.
            recyclerViewBanner.getRecyclerView().getAdapter().registerAdapterDataObserver(new DotsIndicator$2(this));
        }
        updateDots();
    }

    public void setPosition(int position) {
        if (this.dots != null && this.dots.size() > 0) {
            int count = this.dots.size();
            int curPos = position;
            // For a position at or beyond the dot count, the call is ignored if the banner has no
            // more items than dots. Otherwise the dots are rebuilt and the banner's own page
            // replaces the argument.
            if (position >= count) {
                if (bannerView.getItemCount() <= count) {
                    return;
                }
                updateDots();
                position = bannerView.getCurrentPosition();
                this.currentPosition = position;
                curPos = position;
            }
            // A negative position or a negative currentPosition changes nothing.
            if (curPos < this.dots.size() && curPos >= 0 && this.currentPosition >= 0) {
                int size;
                View view;
                // Moving from 1 to 3 shrinks dot 1 here. Moving from 3 to 1 fails this test, but
                // the next check shrinks dot 3 instead.
                if (curPos != this.currentPosition && this.currentPosition < curPos) {
                    view = this.dots.get(this.currentPosition);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) this.dotSize;
                    view.setLayoutParams(layoutParams);
                    this.currentPosition = curPos;
                }
                if (Math.abs(this.currentPosition - curPos) >= 1) {
                    view = this.dots.get(this.currentPosition);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) this.dotSize;
                    view.setLayoutParams(layoutParams);
                    this.currentPosition = curPos;
                }
                // When the position equals currentPosition, only this step runs, setting that dot
                // to the a_2.c width.
                view = this.dots.get(this.currentPosition);
                size = (int) a_2.c(this.activeScale, 1.0f, this.dotSize, this.dotSize);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = size;
                view.setLayoutParams(layoutParams);
            }
        }
    }
}
