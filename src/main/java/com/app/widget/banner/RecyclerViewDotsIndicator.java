/*
 * Horizontal strip of dot views, one for each dot that a RecyclerViewBanner reports. The current
 * page's dot is drawn in the selected colour at dotSize times selectedScale wide. setBannerView
 * links the banner and hooks its adapter so data changes rebuild the dots; updateDots also runs on
 * attach, and detaching empties the strip. The dots list and selectedPosition mirror the child
 * views, so setPosition clears the old highlight before marking the new one.
 */
package com.app.widget.banner;

import com.app.live.Fragment.banner.RecyclerViewBanner;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.util.LanguageUtil;
import com.app.view.BaseImageView;

import java.util.ArrayList;

public class RecyclerViewDotsIndicator extends LinearLayout {
    public final ArrayList<BaseImageView> dots;
    public final float dotSize;
    public final Context context;
    public RecyclerViewBanner bannerView;
    /**
     * Index into dots of the highlighted dot; it can lag until updateDots or setPosition refreshes
     * it.
     */
    public int selectedPosition;
    public float dotSpacing;
    public float dotCornerRadius;
    public int normalColor;

    public int selectedColor;

    public final float selectedScale;

    public RecyclerViewDotsIndicator(Context context) {
        super(context);
        this.context = context;
        dots = new ArrayList<>();
        setOrientation(HORIZONTAL);
        dotSize = DisplayUtils.dipToPxRounded(4);
        dotSpacing = DisplayUtils.dipToPxRounded(3);
        dotCornerRadius = dotSize / 2;
        normalColor = 0x66FFFFFF;
        selectedColor = 0xFFFFFF;
        selectedScale = 1.0f;
        setUpCircleColors(normalColor);
    }

    private void setUpCircleColors(int color) {
        if (dots != null) {
            for (BaseImageView dot : dots) {
                ((GradientDrawable) dot.getBackground()).setColor(color);
            }
        }
    }

    public final void updateDots() {
        if(bannerView == null){
            return;
        }
        int itemCount = bannerView.getDotsCount();
        // A count of zero or less leaves the existing dots untouched and only updates the
        // background below.
        if (bannerView != null && itemCount > 0) {

            // A single item shows no dots
            if (itemCount == 1) {
                if (dots != null && dots.size() > 0) {
                    dots.clear();
                    removeAllViews();
                }
                return;
            }

            // Every rebuild starts from an empty strip, so dots and child views stay one-to-one.
            dots.clear();
            removeAllViews();
            for (int i = 0; i < itemCount; i++) {
                View layout = LayoutInflater.from(getContext()).inflate(R.layout.dot_layout, this, false);
                BaseImageView dot = layout.findViewById(R.id.dot);
                // The dot's parent in dot_layout must be a FrameLayout and its background a
                // GradientDrawable, or these casts throw.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dot.getLayoutParams();
                layoutParams.width = layoutParams.height = (int) dotSize;
                // End dots get full spacing on their outer side and half on the inner side, so
                // neighbours share two halves. RTL mirrors the first and last dots because the
                // first child sits on the right. The cast binds before the division: with
                // dotSpacing at 3 px, (int) dotSpacing / 2 is 1, so inner gaps are 2 px.
                if (i == 0) {
                    if (LanguageUtil.isRtlLocale()) {
                        layoutParams.setMargins((int) dotSpacing / 2, (int) dotSpacing, (int) dotSpacing, (int) dotSpacing);
                    } else {
                        layoutParams.setMargins((int) dotSpacing, (int) dotSpacing, (int) dotSpacing / 2, (int) dotSpacing);
                    }
                } else if (i == itemCount - 1) {
                    if (LanguageUtil.isRtlLocale()) {
                        layoutParams.setMargins((int) dotSpacing, (int) dotSpacing, (int) dotSpacing / 2, (int) dotSpacing);
                    } else {
                        layoutParams.setMargins((int) dotSpacing / 2, (int) dotSpacing, (int) dotSpacing, (int) dotSpacing);
                    }
                } else {
                    layoutParams.setMargins((int) dotSpacing / 2, (int) dotSpacing, (int) dotSpacing / 2, (int) dotSpacing);
                }
                ((GradientDrawable) dot.getBackground()).setCornerRadius(dotCornerRadius);
                ((GradientDrawable) dot.getBackground()).setColor(normalColor);
                dots.add(dot);
                addView(layout);
            }

            if (dots != null && !dots.isEmpty() && bannerView != null && bannerView.getDotsCount() > 0) {
                if (selectedPosition < dots.size() && selectedPosition >= 0) {
                    // Resets the width at the old index to plain dotSize before the highlight
                    // moves.
                    View dotLast = dots.get(selectedPosition);
                    if (dotLast != null) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dotLast.getLayoutParams();
                        layoutParams.width = (int) (dotSize);
                        dotLast.setLayoutParams(layoutParams);
                    }
                }
                // Resyncs with the banner and clamps to the last dot, so a current position of 5
                // with 3 dots selects index 2. A negative position leaves no dot highlighted.
                selectedPosition = bannerView.getCurrentPosition();
                if (selectedPosition >= dots.size()) {
                    selectedPosition = dots.size() - 1;
                }
                if (selectedPosition >= 0 && selectedPosition < dots.size()) {
                    View selectedDot = dots.get(selectedPosition);
                    if (selectedDot != null) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) selectedDot.getLayoutParams();
                        layoutParams.width = (int) (dotSize * selectedScale);
                        selectedDot.setLayoutParams(layoutParams);
                        setDotSelected((BaseImageView) selectedDot, true);
                    }
                }
            }
        }

        if (bannerView != null) {
            // The strip background shows only when there is more than one dot.
            if (bannerView.getDotsCount() > 1) {
                setBackgroundResource(R.drawable.dots_indicator_bg);
            } else {
                setBackground(null);
            }
        }
    }

    public final void setDotSelected(BaseImageView dot, boolean selected) {
        if (!selected) {
            ((GradientDrawable) dot.getBackground()).setColor(normalColor);
        } else {
            ((GradientDrawable) dot.getBackground()).setColor(selectedColor);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds on attach because detaching empties the strip.
        updateDots();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dots != null) {
            dots.clear();
            removeAllViews();
        }
    }

    public void setBannerView(RecyclerViewBanner banner) {
        bannerView = banner;
        if (banner != null) {
            // The banner's RecyclerView must already have an adapter. Only onChanged is observed,
            // so item range notifications do not rebuild the dots.
            banner.getRecyclerView().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    updateDots();
                }
            });
        }
        updateDots();
    }

    /**
     * setColor, setRadius, setSelectColor and setSpace only store the value. Dots pick it up on
     * the next updateDots, and pick up the colours also when setDotSelected repaints a dot.
     */
    public void setColor(int color) {
        this.normalColor = color;
    }

    public void setPosition(int position) {
        if (dots != null && dots.size() > 0) {
            // If position is past the current dots and the banner now reports more, the dots are
            // rebuilt first and selectedPosition is resynced.
            if (position >= dots.size() && (bannerView.getDotsCount() > dots.size())) {
                updateDots();
                selectedPosition = bannerView.getCurrentPosition();
            }
            // If position is still out of range after that, nothing changes.
            if (position >= dots.size()) {
                return;
            }
            // Unmarks the old dot when moving forward; selectedPosition then equals position, so
            // the next block is skipped.
            if (position != selectedPosition && selectedPosition < position && selectedPosition >= 0) {
                BaseImageView dotLast = dots.get(selectedPosition);
                ViewGroup.LayoutParams layoutParams = dotLast.getLayoutParams();
                layoutParams.width = (int) (dotSize);
                dotLast.setLayoutParams(layoutParams);
                setDotSelected(dots.get(selectedPosition), false);
                selectedPosition = position;
            }

            // Covers moving backward: any other valid old index is reset to dotSize and the normal
            // colour.
            if (selectedPosition >= 0 && selectedPosition < dots.size() && Math.abs(selectedPosition - position) >= 1) {
                BaseImageView dotLast = dots.get(selectedPosition);
                ViewGroup.LayoutParams layoutParams = dotLast.getLayoutParams();
                layoutParams.width = (int) (dotSize);
                dotLast.setLayoutParams(layoutParams);
                setDotSelected(dots.get(selectedPosition), false);
                selectedPosition = position;
            }

            // When selectedPosition is valid, that dot gets the selected colour and a width
            // derived from selectedScale and dotSize.
            if (selectedPosition >= 0 && selectedPosition < dots.size()) {
                BaseImageView dotfirst = dots.get(selectedPosition);
                ViewGroup.LayoutParams layoutParams = dotfirst.getLayoutParams();
                layoutParams.width = (int) (android.support.v4.media.a_2.c(selectedScale, 1.0f, dotSize, dotSize));
                dotfirst.setLayoutParams(layoutParams);
                setDotSelected(dotfirst, true);
            }
        }
    }

    public void setRadius(int px) {
        this.dotCornerRadius = px;
    }

    public void setSelectColor(int color) {
        this.selectedColor = color;
    }

    public void setSpace(int px) {
        this.dotSpacing = px;
    }
}
