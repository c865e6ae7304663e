/*
 * Draws a row of small rounded dots, one per item of a RecyclerViewBanner, and marks the current
 * item by widening its dot. setBannerView stores the banner, registers a BannerDataObserver on its
 * adapter and builds the dots. refreshDots rebuilds them from the item count each time the view is
 * attached, and setPosition moves the widened dot as the page changes. dotViews and
 * currentPosition are the shared state: the dots in item order, and the index of the one now
 * widened.
 */
package com.app.widget.banner;

import com.app.live.Fragment.banner.RecyclerViewBanner;
import strings.StringUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.view.BaseImageView;
import com.cmcm.live.R;

import java.util.ArrayList;
import java.util.List;

import com.cmcm.live.utils.DimenUtils;
import observer.BannerDataObserver;

public class DotsIndicator extends LinearLayout {

    /**
     * Dots in item order, so index i belongs to banner item i; refilled by refreshDots and emptied
     * on detach.
     */
    public List<BaseImageView> dotViews;
    public float dotSize;
    public float dotSpacing;
    /**
     * Index into dotViews of the widened dot; refreshDots clamps it to the last dot, while
     * setPosition can leave it negative when given a negative position.
     */
    public int currentPosition;
    /**
     * Factor applied to dotSize for the selected dot's width; with the default 2.5 a 4dp dot
     * becomes 10dp wide while keeping its 4dp height.
     */
    public float selectedScale;
    public Context context;
    public float dotRadius;
    public int normalColor;
    public int selectedColor;
    public RecyclerViewBanner bannerView;

    public DotsIndicator(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public DotsIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void setUpCircleColors(int color) {
        if (dotViews != null) {
            for (BaseImageView dotView : dotViews) {
                ((GradientDrawable) dotView.getBackground()).setColor(color);
            }
        }
    }

    public void init() {
        dotViews = new ArrayList<>();
        setOrientation(HORIZONTAL);
        dotSize = DimenUtils.dpToPx(4f);
        dotSpacing = DimenUtils.dpToPx(3f);
        // Half the size, so the corner radius turns each square dot into a circle; setRadius can
        // replace it before the next rebuild.
        dotRadius = dotSize / 2;
        normalColor = Color.WHITE;
        selectedColor = Color.WHITE;
        selectedScale = 2.5f;
        setUpCircleColors(Color.WHITE);
    }

    public void refreshDots() {
        if(bannerView == null)
            return;
        int count = bannerView.getItemCount();
        // An empty banner leaves any existing dots untouched, and a single item removes them, so
        // one page shows no indicator.
        if (bannerView != null && count > 0) {
            if (count == 1) {
                if (dotViews != null && dotViews.size() > 0) {
                    dotViews.clear();
                    removeAllViews();
                }
                return;
            } else {
                dotViews.clear();
                removeAllViews();
                for (int i = 0; i < count; i++) {
                    // Passing this with attachToRoot false gives the inflated view LinearLayout
                    // parameters and lets addView attach it below; the dot's own params are cast
                    // to FrameLayout.LayoutParams, so the dot in dot_layout must sit inside a
                    // FrameLayout.
                    View inflater = LayoutInflater.from(getContext()).inflate(R.layout.dot_layout, this, false);
                    BaseImageView dotView = (BaseImageView) inflater.findViewById(R.id.dot);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dotView.getLayoutParams();
                    layoutParams.width = layoutParams.height = (int) dotSize;
                    // Margins on both sides put 2 × dotSpacing between neighbours, for example 6dp
                    // with the default 3dp spacing.
                    layoutParams.setMargins((int) dotSpacing, 0, (int) dotSpacing, 0);
                    ((GradientDrawable) dotView.getBackground()).setCornerRadius(dotRadius);
                    dotViews.add(dotView);
                    addView(inflater);
                }

                if (dotViews != null && !dotViews.isEmpty() && bannerView != null && bannerView.getItemCount() > 0) {
                    // dislight old dot
                    if (currentPosition < dotViews.size() && currentPosition >= 0) {
                        BaseImageView imageView = dotViews.get(currentPosition);
                        if (imageView != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                            params.width = (int) dotSize;
                            imageView.setLayoutParams(params);
                        }
                    }
                    // The highlight follows the banner, clamped so a position ahead of the rebuilt
                    // list, say 5 with 4 dots, widens the last dot at index 3; colors are not set
                    // here, only updateDot applies them.
                    currentPosition = bannerView.getCurrentPosition();
                    if (currentPosition >= dotViews.size()) currentPosition = dotViews.size() - 1;

                    // light current dot
                    if (currentPosition >= 0 && currentPosition < dotViews.size()) {
                        BaseImageView imageView = dotViews.get(currentPosition);
                        if (imageView != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                            params.width = (int) (dotSize * selectedScale);
                            imageView.setLayoutParams(params);
                        }
                    }

                }
            }
        }
    }

    /**
     * Sets the width and picks the color by comparing it with dotSize: passing (int) dotSize gives
     * normalColor and any other width gives selectedColor, so callers reset a dot by passing the
     * plain size.
     */
    public final void updateDot(BaseImageView imageView, int w) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = w;
        imageView.setLayoutParams(params);
        if(w == dotSize){
            ((GradientDrawable) imageView.getBackground()).setColor(normalColor);
        }else{
            ((GradientDrawable) imageView.getBackground()).setColor(selectedColor);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Dots are rebuilt on each attach because onDetachedFromWindow discards them.
        refreshDots();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dotViews != null) {
            dotViews.clear();
            removeAllViews();
        }
    }

    public void setBannerView(RecyclerViewBanner bannerView) {
        this.bannerView = bannerView;
        if (bannerView != null) {
            // The banner's RecyclerView must already have an adapter here, or getAdapter() returns
            // null before the observer can be registered.
            bannerView.getRecyclerView().getAdapter().registerAdapterDataObserver(new BannerDataObserver(this));
        }
        refreshDots();
    }

    /**
     * Stored only; it takes effect the next time updateDot runs through setPosition.
     */
    public void setColor(int color) {
        normalColor = color;
    }

    public void setSelectColor(int color) {
        selectedColor = color;
    }

    /**
     * Read only when refreshDots builds the dots, so existing dots keep their old spacing until
     * the next rebuild.
     */
    public void setSpace(int space) {
        dotSpacing = space;
    }

    /**
     * Like spacing, applied only to dots built by the next refreshDots.
     */
    public void setRadius(int radius) {
        dotRadius = radius;
    }

    public void setPosition(int position) {
        if (dotViews != null && dotViews.size() > 0) {
            // A position beyond the built dots while the banner has more items means the item
            // count grew, so the dots are rebuilt and synced to the banner first.
            if (position >= dotViews.size() && bannerView.getItemCount() > dotViews.size()) {
                refreshDots();
                currentPosition = bannerView.getCurrentPosition();
            }

            if (position >= dotViews.size()) return;

            // Moving forward: shrink the old dot back to dotSize and adopt the new index.
            if (position != currentPosition && currentPosition < position && currentPosition >= 0) {
                // dislight old dot
                updateDot(dotViews.get(currentPosition), (int) dotSize);
                currentPosition = position;
            }

            // Catches the remaining change, a move backward such as 2 to 0: dot 2 is shrunk and
            // currentPosition becomes 0. A negative position also lands here and leaves no dot
            // widened, since the check below then fails.
            if (Math.abs(currentPosition - position) >= 1) {
                updateDot(dotViews.get(currentPosition), (int) dotSize);
                currentPosition = position;
            }

            // the selected dot is stretched by selectedScale
            if (currentPosition >= 0 && currentPosition < dotViews.size()) {
                BaseImageView imageView = dotViews.get(currentPosition);
                // The width comes from StringUtils.subtractMultiplyAdd with selectedScale, 1 and
                // dotSize twice; unless that equals dotSize, updateDot colors this dot with
                // selectedColor.
                updateDot(imageView, (int) StringUtils.subtractMultiplyAdd(selectedScale, 1f, dotSize, dotSize));
            }
        }
    }

}
