/*
 * Shows gift and sender banners in a popup over parentView that takes no touches, and slides them
 * in and out. showSenderInfo picks one of two layouts. For bannerType 1 it plays a locally stored
 * SVGA file, queuing a download when the file is absent. Otherwise it fills a text-and-avatar
 * layout and animates accountLayout in from the right. slideOut moves that layout back out to the
 * left and dismisses the popup afterwards, or dismisses it at once. The popupWindow and
 * accountLayout fields carry state between calls, so parentView must be set first, and slideOut
 * acts on whatever the last calls stored.
 */
package com.torrovex.video.chat.animation.header;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.AppGlobals;

import com.app.anchor.subscription.presenter.DismissFieldClearer;
import com.app.animation.common.AnimationInfo;
import com.app.common.download.DownloadUtil;
import com.app.common.util.DisplayUtils;
import com.app.common.util.StringUtils2;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.SafePopupWindow;
import com.tellevio.animation.video.common.GiftInfo;
import com.tellevio.animation.video.common.LMAnimationBannerInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class LMAnimationBannerManager {
    /**
     * Banner width in pixels for 342dp, computed once when the class loads; both slide offsets
     * treat a banner of this width as centered on screen.
     */
    public static final int bannerWidth = DisplayUtils.dipToPxRounded(342.0f);
    public ViewGroup parentView;
    /**
     * Holds the popup most recently created by showPopup; slideOut and LMAnimationBannerManager$3
     * dismiss this one.
     */
    public SafePopupWindow popupWindow;
    /**
     * Set only by the text-layout path of showSenderInfo; when it is null, slideOut just dismisses
     * the popup.
     */
    public ViewGroup accountLayout;

    /**
     * When z is false, or when there is no account layout, the popup is dismissed immediately.
     * Otherwise the layout is animated out over 500ms, and LMAnimationBannerManager$3 dismisses
     * the popup when the animation ends or is cancelled.
     */
    public final void slideOut(boolean z) {
        if (!z) {
            SafePopupWindow safePopupWindow = this.popupWindow;
            if (safePopupWindow != null) {
                safePopupWindow.dismiss();
                return;
            }
            return;
        }
        ViewGroup viewGroup = this.accountLayout;
        if (viewGroup == null) {
            SafePopupWindow safePopupWindow2 = this.popupWindow;
            if (safePopupWindow2 != null) {
                safePopupWindow2.dismiss();
                return;
            }
            return;
        }
        // Side margin of a centered banner: on a 1080px-wide screen with a 1026px banner (342dp at
        // 3x), this gives (1080 - 1026) / 2 = 27px.
        int computeScreenWidth = (DisplayUtils.computeScreenWidth() - bannerWidth) / 2;
        // The leftward distance is banner width plus margin, which moves the banner's right edge
        // to the screen's left edge, capped at screen width minus 20dp; with the numbers above,
        // min(1053, 1080 - 60) = 1020px.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, -(Math.min(bannerWidth + computeScreenWidth, DisplayUtils.computeScreenWidth() - (DisplayUtils.dipToPxRounded(1.0f) * 20))));
        ofFloat.setStartDelay(0);
        ofFloat.setDuration(500L);
        ofFloat.setInterpolator(new AccelerateInterpolator());
        ofFloat.addUpdateListener(new LMAnimationBannerManager$5(this, viewGroup));
        ofFloat.addListener(new LMAnimationBannerManager$3(this));
        ofFloat.start();
    }

    /**
     * Creates a full-width, wrap-content popup that takes no touch or focus, so input reaches the
     * screen beneath. It is shown at gravity 49, TOP | CENTER_HORIZONTAL, i pixels down from the
     * top of parentView's window.
     */
    public final void showPopup(int i, View view) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        SafePopupWindow safePopupWindow = new SafePopupWindow(view, -1, -2, false);
        this.popupWindow = safePopupWindow;
        safePopupWindow.setTouchable(false);
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setFocusable(false);
        this.popupWindow.update();
        this.popupWindow.setOnDismissListener(new DismissFieldClearer(this, 2));
        this.popupWindow.showAtLocation(this.parentView, 49, 0, i);
    }

    /**
     * Returns early until parentView is set. z is the nine-beam flag handed to the SVGA caption
     * builder.
     */
    public final void showSenderInfo(LMAnimationBannerInfo lMAnimationBannerInfo, boolean z) {
        if (this.parentView == null) {
            return;
        }
        int i = lMAnimationBannerInfo.bannerType;
        String str = lMAnimationBannerInfo.logoUrl;
        // bannerType 1 needs both an SVGA URL and a logo URL; if either is empty, nothing is
        // shown.
        if (i == 1) {
            String str2 = lMAnimationBannerInfo.svgaUrl;
            if (TextUtils.isEmpty(str2) || TextUtils.isEmpty(str)) {
                return;
            }
            Pair pathResult = DownloadUtil.getInstance().resolvePath(str2, DownloadUtil.TYPE_FILE, true);
            // When no local copy exists, the download is queued and this call returns without
            // showing anything.
            if (!((Boolean) pathResult.first).booleanValue()) {
                ThreadHandlers.postToFirst(new LMAnimationBannerManager$1(this, lMAnimationBannerInfo));
                return;
            }
            String str3 = (String) pathResult.second;
            StringBuilder sb = new StringBuilder();
            sb.append(str3);
            File file = new File(androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), sb));
            View inflate = LayoutInflater.from(AppGlobals.application).inflate(R.layout.layout_senderinfo_svga, null);
            SVGAImageView sVGAImageView = (SVGAImageView) inflate.findViewById(R.id.sender_info_view);
            SVGAParser shareParser = SVGAParser.Companion.shareParser();
            try {
                // LMAnimationBannerManager$2 receives the parse result and sets and starts the
                // drawable.
                shareParser.decodeFromInputStream(new FileInputStream(file), "", new LMAnimationBannerManager$2(this, lMAnimationBannerInfo, z, sVGAImageView), true, null, lMAnimationBannerInfo.svgaUrl);
            } catch (NumberFormatException | FileNotFoundException e2) {
                // A missing file is only logged, and the popup below is still shown.
                e2.printStackTrace();
            }
            // SVGA banners sit at offset 0, while text banners sit 73dp lower.
            showPopup(0, inflate);
        } else if (!TextUtils.isEmpty(lMAnimationBannerInfo.showContent) || !TextUtils.isEmpty(str)) {
            ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(AppGlobals.application).inflate(R.layout.layout_senderinfo_item2, null);
            // Stored so that slideOut can later animate this layout away.
            this.accountLayout = (ViewGroup) viewGroup.findViewById(R.id.accountLayout);
            View findViewById = viewGroup.findViewById(R.id.head_layout);
            LMCommonImageView lMCommonImageView = (LMCommonImageView) viewGroup.findViewById(R.id.headView);
            FrescoImageWarpper frescoImageWarpper = (FrescoImageWarpper) viewGroup.findViewById(R.id.headBg);
            View findViewById2 = viewGroup.findViewById(R.id.content_layout);
            TextView textView = (TextView) viewGroup.findViewById(R.id.nameText);
            ViewGroup viewGroup2 = (ViewGroup) viewGroup.findViewById(R.id.naming_layout);
            FrescoImageWarpper frescoImageWarpper2 = (FrescoImageWarpper) viewGroup.findViewById(R.id.content_bg);
            String str4 = lMAnimationBannerInfo.showContent;
            if (!TextUtils.isEmpty(str4)) {
                // Lock type 42 sets the text margins to 20dp at the start and 40dp at the end.
                if (lMAnimationBannerInfo.getLockType() == 42) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.setMarginEnd(DisplayUtils.dipToPxRounded(40.0f));
                    layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(20.0f));
                    textView.setLayoutParams(layoutParams);
                }
                GiftInfo giftInfo = lMAnimationBannerInfo.giftInfo;
                String str5 = giftInfo != null ? giftInfo.giftName : "";
                // The gift name is appended after a space only when it is non-empty and the lock
                // type is not 41, 42, 48 or 49.
                if (StringUtils2.isEmpty(str5) || lMAnimationBannerInfo.getLockType() == 42 || lMAnimationBannerInfo.getLockType() == 41 || lMAnimationBannerInfo.getLockType() == 48 || lMAnimationBannerInfo.getLockType() == 49) {
                    textView.setText(str4);
                } else {
                    textView.setText(android.support.v4.media.a_2.v(str4, " ").append(lMAnimationBannerInfo.giftInfo != null ? lMAnimationBannerInfo.giftInfo.giftName : "").toString());
                }
                // Text colour falls back to the fixed value -8704 when txtColor cannot be parsed.
                textView.setTextColor(AppHelper.parseColorOrDefault(-8704, lMAnimationBannerInfo.txtColor));
                frescoImageWarpper2.loadImageWithPlaceholder(lMAnimationBannerInfo.contentBgUrl, -1, null);
                findViewById2.setVisibility(View.VISIBLE);
            } else {
                findViewById2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(str)) {
                lMCommonImageView.loadImage(R.drawable.default_icon, str);
                frescoImageWarpper.loadImageWithPlaceholder(lMAnimationBannerInfo.headBgUrl, -1, null);
                findViewById.setVisibility(View.VISIBLE);
            } else {
                findViewById.setVisibility(View.GONE);
            }
            if (viewGroup2 != null) {
                // The naming badge is shown only when the sender holds the gift's naming title
                int i2 = View.GONE;
                GiftInfo giftInfo2 = lMAnimationBannerInfo.giftInfo;
                if (giftInfo2 != null) {
                    AnimationInfo animationInfo = lMAnimationBannerInfo.senderInfo;
                    if (!TextUtils.isEmpty(animationInfo != null ? animationInfo.uid : "")) {
                        String str6 = giftInfo2.namingUid;
                        if (!TextUtils.isEmpty(str6)) {
                            AnimationInfo animationInfo2 = lMAnimationBannerInfo.senderInfo;
                            String str7 = animationInfo2 != null ? animationInfo2.uid : "";
                            // The uid match ignores case, and isNaming must also be true.
                            if (str7.equalsIgnoreCase(str6) && giftInfo2.isNaming) {
                                i2 = View.VISIBLE;
                            }
                        }
                    }
                }
                viewGroup2.setVisibility(i2);
            }
            // Text banners are placed 73dp down, and the slide-in starts right after the popup is
            // shown.
            showPopup(DisplayUtils.dipToPxRounded(73.0f), viewGroup);
            ViewGroup viewGroup3 = this.accountLayout;
            int computeScreenWidth = (DisplayUtils.computeScreenWidth() - bannerWidth) / 2;
            // A 5dp overshoot past the resting position, -15px at 3x density.
            int dipToPxRounded = DisplayUtils.dipToPxRounded(1.0f) * (-5);
            int computeScreenWidth2 = DisplayUtils.computeScreenWidth() - computeScreenWidth;
            // The slide-in starts at screen width minus the margin, which puts the banner's left
            // edge at the right screen edge. It then overshoots left and settles at 0; with the
            // numbers above, it runs 1053px, then -15px, then 0.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(computeScreenWidth2, dipToPxRounded, 0.0f);
            ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            ofFloat.setDuration(500L);
            ofFloat.addUpdateListener(new LMAnimationBannerManager$4(this, viewGroup3));
            ofFloat.start();
        }
    }
}
