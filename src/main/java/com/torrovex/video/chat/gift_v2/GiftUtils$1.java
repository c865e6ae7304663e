/*
 * Image-load callback that shows a preview popup above an anchor view once its image has loaded,
 * unless things changed meanwhile. It skips showing when the popup is already up or asked to
 * dismiss, when the manager now previews another gift or its panel is hidden, and when the anchor
 * has no context or its activity is finishing or destroyed.
 */
package com.torrovex.video.chat.gift_v2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.view.FrescoImageWarpper;

class GiftUtils$1 implements ImageUtils$LoadImageCallback {
    final com.torrovex.video.chat.gift_v2.view.SafePopupWindow popupWindow;
    final View anchor;
    final GiftPopupWindowManager manager;
    final String giftId;
    final FrescoImageWarpper imageWarpper;
    final String preUrl;

    public GiftUtils$1(final com.torrovex.video.chat.gift_v2.view.SafePopupWindow popupWindow, final View anchor, final GiftPopupWindowManager manager, final String giftId, final FrescoImageWarpper imageWarpper, final String preUrl) {
        this.popupWindow = popupWindow;
        this.anchor = anchor;
        this.manager = manager;
        this.giftId = giftId;
        this.imageWarpper = imageWarpper;
        this.preUrl = preUrl;
    }

    @Override
    public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
        if (this.popupWindow != null && this.anchor != null && !this.popupWindow.isShowing() && !this.popupWindow.dismissRequested) {
            // An empty previewKey matches any gift, so only a set key naming a different gift
            // stops the popup.
            if (this.manager != null && !TextUtils.isEmpty(this.manager.previewKey) && !TextUtils.equals(this.manager.previewKey, this.giftId)) {
                return;
            }
            if (this.manager != null && !this.manager.panelShowing) {
                return;
            }
            if (this.anchor.getContext() == null) {
                return;
            }
            if (this.anchor.getContext() instanceof Activity) {
                final Activity activity = (Activity) this.anchor.getContext();
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            this.imageWarpper.loadImageWithPlaceholder(this.preUrl, 0, null);
            final int[] location = new int[2];
            this.anchor.getLocationInWindow(location);
            final int width = this.anchor.getWidth();
            try {
                // Centres the popup over the anchor and puts it directly above, in window
                // coordinates: anchor x 100, width 80, popup 200 by 150, anchor top 600 gives x
                // 40, y 450. Any exception from showing is swallowed.
                this.popupWindow.showAtLocation(this.anchor, 0, location[0] + (width - this.popupWindow.getWidth()) / 2, location[1] - this.popupWindow.getHeight());
            }
            catch (Exception ex) {
            }
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {

    }
}
