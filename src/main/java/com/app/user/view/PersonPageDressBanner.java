/*
 * Shows a user's dress banner in a popup near the top of a parent view and slides its account row
 * in and out sideways. Callers set parentView and selfUid, then call showBanner, which inflates
 * the layout, fills in the name and avatar, shows the popup and runs the entry slide.
 * animateBanner(true) later slides that same row off to the left, and animateBanner(false)
 * dismisses the popup at once. Both methods share accountLayout and popupWindow, so
 * animateBanner(true) does nothing until showBanner has run.
 */
package com.app.user.view;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.PopupWindow;

import app.AppGlobals;
import app.account.AccountInfo2;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.torrovex.video.chat.leaderboard.SimpleMarqueeView;

public final class PersonPageDressBanner {
    /**
     * Banner width in pixels: 342 dp, rounded once at class load. Both animations use it to find
     * the edges of a centred banner.
     */
    public static final int BANNER_WIDTH = DisplayUtils.dipToPxRounded(342.0f);
    public ViewGroup accountLayout;
    /**
     * Anchor for the popup; while it is null, showBanner does nothing.
     */
    public ViewGroup parentView;
    public PopupWindow popupWindow;
    /**
     * Compared with accountInfo2.region to decide whether the banner is the current user's own.
     * showBanner always calls equals on it, so it must be set first.
     */
    public String selfUid;

    public final void animateBanner(boolean showBanner) {
        if (showBanner) {
            ViewGroup accountLayout = this.accountLayout;
            if (accountLayout != null) {
                int gap = DisplayUtils.dipToPxRounded(1.0f);
                // Distance to move left is the banner's right edge, capped at screen width minus
                // 20 dp. Example at 3 px per dp on a 1080 px screen: BANNER_WIDTH is 1026, the
                // margin is (1080 - 1026) / 2 = 27, the right edge is 1053 and the cap is 1080 -
                // 60 = 1020, so the row moves 1020 px left.
                int translationDistance = Math.min((BANNER_WIDTH + ((DisplayUtils.computeScreenWidth() - BANNER_WIDTH) / 2)) + 0, DisplayUtils.computeScreenWidth() - (20 * gap));
                ValueAnimator animator = new ValueAnimator();
                animator.setStartDelay(0);
                animator.setDuration(500);
                animator.setFloatValues(new float[]{0.0f, translationDistance * -1});
                animator.setInterpolator(new AccelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float translationValue = ((Float) animation.getAnimatedValue()).floatValue();
                        if (accountLayout != null) {
                            accountLayout.setTranslationX(translationValue);
                        }
                    }
                });
                animator.addListener(new LMPersonPageDressBanner$2(this));
                animator.start();
            }
        } else if (this.popupWindow != null) {
            // Hiding without a slide: the popup is dismissed at once.
            this.popupWindow.dismiss();
        }
    }

    public final void showBanner(final AccountInfo2 accountInfo2) {
        ViewGroup parentView = this.parentView;
        if (parentView != null) {
            // Inflated with no root, so the root's XML layout params are not applied and the
            // popup's width and height decide the size.
            ViewGroup view = (ViewGroup) LayoutInflater.from(AppGlobals.application).inflate(R$layout.layout_personpage_dress_banner, null);
            this.accountLayout = (ViewGroup) view.findViewById(R$id.accountLayout);
            View headLayout = view.findViewById(R$id.head_layout);
            LowMemImageView headView = (LMCommonImageView) view.findViewById(R$id.headView);
            View contentLayout = view.findViewById(R$id.content_layout);
            SimpleMarqueeView nameText = (SimpleMarqueeView) view.findViewById(R$id.nameText);
            // The avatar URL is read from the birthday field.
            String headurl = accountInfo2.birthday;
            if (!TextUtils.isEmpty(accountInfo2.displayName)) {
                // The user's own banner formats only displayName; anyone else's formats
                // displayName and signature.
                String wrapNameText = this.selfUid.equals(accountInfo2.region) ? ResourceManager.getInstance().formatString(R$string.personpage_dress_banner, accountInfo2.displayName) : ResourceManager.getInstance().formatString(R$string.personpage_dress_banner_user, accountInfo2.displayName, accountInfo2.signature);
                nameText.setDelayStart(500);
                nameText.setAppText(wrapNameText);
                // Stopping before starting restarts the scroll from the beginning for the new
                // text.
                nameText.stopMarquee();
                nameText.startMarquee();
                contentLayout.setVisibility(View.VISIBLE);
            } else {
                // With no name, the text row is hidden and any scrolling stops.
                nameText.stopMarquee();
                contentLayout.setVisibility(View.GONE);
            }
            if (this.selfUid.equals(accountInfo2.region)) {
                headLayout.setVisibility(View.GONE);
            } else {
                headView.loadImage(R$drawable.default_icon, headurl);
                headLayout.setVisibility(View.VISIBLE);
            }
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
            this.popupWindow = new SafePopupWindow(view, -1, -2, false);
            // With touch, outside touch and focus all off, input goes to the window underneath.
            this.popupWindow.setTouchable(false);
            this.popupWindow.setOutsideTouchable(false);
            this.popupWindow.setFocusable(false);
            this.popupWindow.update();
            this.popupWindow.setOnDismissListener(new LMPersonPageDressBanner$1(this));
            // Horizontally centred, 73 dp below the top of the parent's window.
            this.popupWindow.showAtLocation(this.parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DisplayUtils.dipToPxRounded(73.0f));
            // Slides in from the right, overshoots slightly to the left and settles at 0
            int offsetX = DisplayUtils.computeScreenWidth() - ((DisplayUtils.computeScreenWidth() - BANNER_WIDTH) / 2);
            // With the numbers above, the start offset is 1080 - 27 = 1053 px, so the banner's
            // left edge begins at 27 + 1053 = 1080, just past the screen edge. The overshoot point
            // of -5 dp is -15 px.
            float endOffsetX = DisplayUtils.dipToPxRounded(1.0f) * -5;
            // Copied into a final local so the anonymous listener can read it.
            final ViewGroup viewParent = this.accountLayout;
            ValueAnimator animator = new ValueAnimator();
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(500);
            animator.setFloatValues(new float[]{offsetX, endOffsetX, 0.0f});

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (viewParent != null) {
                        viewParent.setTranslationX((Float) valueAnimator.getAnimatedValue());
                    }
                }
            });
            animator.start();
        }
    }
}
