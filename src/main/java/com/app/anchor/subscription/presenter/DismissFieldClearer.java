/*
 * Nulls the popup-window field of its target when that popup is dismissed, so the owner stops
 * holding a closed window. The type picks the target's class: 0 is a SubscriptionSvgaLoader, 1 is
 * an LMSvgaAnimationPlayAdapter, and any other value is an LMAnimationBannerManager.
 */
package com.app.anchor.subscription.presenter;

import android.widget.PopupWindow;

import com.tellevio.animation.svga.LMSvgaAnimationPlayAdapter;
import com.torrovex.video.chat.animation.header.LMAnimationBannerManager;

public final class DismissFieldClearer implements PopupWindow.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissFieldClearer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // A target whose class does not match its type throws ClassCastException here, at dismiss
        // time rather than at construction.
        switch (this.type) {
            case 0:
                ((SubscriptionSvgaLoader) this.target).popWindow = null;
                return;
            case 1:
                ((LMSvgaAnimationPlayAdapter) this.target).popupWindow = null;
                return;
            default:
                ((LMAnimationBannerManager) this.target).popupWindow = null;
                return;
        }
    }
}
