package com.torrovex.video.chat.presenter.wishlist.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.WishBean;

import java.util.List;

/**
 * The room's wish list panel. It shows one WishListLayout; when the list changes to another mode
 * (no wishes, wishes in progress, all done) the old panel slides out to the left while the new
 * one slides in from the right (TranslationUpdateListener moves both).
 */
public class WishAnimationLayout extends FrameLayout {
    /** How far the panels slide while the layout has no width yet. */
    public static final int PANEL_WIDTH = DisplayUtils.dipToPxRounded(120.0f);

    public final WishListLayout backList;
    public final WishListLayout frontList;
    private ValueAnimator slideAnimator;

    public WishAnimationLayout(Context context) {
        this(context, null);
    }

    public WishAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
        backList = new WishListLayout(context);
        frontList = new WishListLayout(context);
        addView(backList, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(frontList, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        frontList.setVisibility(View.GONE);
    }

    public void setUICallback(WishListLayout.UICallback callback) {
        backList.callback = callback;
        frontList.callback = callback;
    }

    /** Shows the list in the given mode at once, ending any slide. */
    public void updateWishes(int status, int selectedIndex, List<WishBean> list) {
        cancelSlide();
        backList.setTranslationX(0f);
        backList.applyMode(status, selectedIndex, list);
        frontList.setTranslationX(0f);
        frontList.setVisibility(View.GONE);
    }

    /** Slides from the old list and mode to the new ones, then keeps the new one shown. */
    public void startSlide(int oldStatus, List<WishBean> oldList, int oldIndex, final int newStatus,
                           final List<WishBean> newList, final int newIndex) {
        cancelSlide();
        int offset = getWidth() > 0 ? getWidth() : PANEL_WIDTH;
        backList.applyMode(oldStatus, oldIndex, oldList);
        frontList.applyMode(newStatus, newIndex, newList);
        LayoutParams params = (LayoutParams) frontList.getLayoutParams();
        params.leftMargin = offset;
        frontList.setLayoutParams(params);
        frontList.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300L);
        animator.addUpdateListener(new TranslationUpdateListener(this, offset));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    finishSlide(newStatus, newIndex, newList);
                }
            }
        });
        slideAnimator = animator;
        animator.start();
    }

    private void finishSlide(int status, int selectedIndex, List<WishBean> list) {
        slideAnimator = null;
        LayoutParams params = (LayoutParams) frontList.getLayoutParams();
        params.leftMargin = 0;
        frontList.setLayoutParams(params);
        updateWishes(status, selectedIndex, list);
    }

    private void cancelSlide() {
        ValueAnimator animator = slideAnimator;
        slideAnimator = null;
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelSlide();
        super.onDetachedFromWindow();
    }
}
