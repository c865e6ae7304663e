/*
 * Single shared controller for a small gift-preview popup shown over a view. showPreview returns
 * early when a preview with the same key is already showing. Otherwise it closes the current popup
 * and builds a 150×153 dp window. It then starts an async image load whose callback receives the
 * window, anchor and key, stores the window, and posts message 1 to a main-looper handler after
 * 3000 ms. dismissPopup cancels that pending message before closing the window.
 */
package com.torrovex.video.chat.gift_v2;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.AppGlobals;
import com.app.common.util.DisplayUtils;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.view.FrescoImageWarpper;
import com.torrovex.video.chat.gift_v2.view.SafePopupWindow;

public final class GiftPopupWindowManager {
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    public static volatile GiftPopupWindowManager instance = null;

    public String previewKey;
    public SafePopupWindow popupWindow;

    public final Handler handler = new GiftPopupWindowManager$1(this, Looper.getMainLooper());

    public boolean pending;

    /** Whether the gift panel is up; the panel clears it when it hides. */
    public boolean panelShowing;

    public static GiftPopupWindowManager getInstance() {
        if (instance == null) {
            synchronized (GiftPopupWindowManager.class) {
                if (instance == null) {
                    instance = new GiftPopupWindowManager();
                }
            }
        }
        return instance;
    }

    public final void dismissPopup() {
        handler.removeMessages(1);
        if (this.popupWindow != null) {
            if (this.popupWindow.isShowing()) {
                this.popupWindow.dismissSafely();
            }
        }
    }

    public final void showPreview(final String imageUrl, final String previewKey,
                                  final View parent) {
        SafePopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            // The early return also leaves the current 3 s timer running rather than restarting
            // it.
            if (popupWindow.isShowing() && TextUtils.equals(previewKey, this.previewKey)) {
                return;
            }
        }

        dismissPopup();

        int tagKey = GiftUtils.TAG_KEY_ID;
        SafePopupWindow previewWindow = null;
        // With a null parent no window is built; popupWindow is then set to null and the 3 s
        // message still goes out.
        if(parent != null) {
            LayoutInflater from = LayoutInflater.from(AppGlobals.application);
            View inflate = from.inflate(R.layout.gift_preview_popup, null);
            FrescoImageWarpper imageView = (FrescoImageWarpper) inflate.findViewById(R.id.gift_preview_img);
            previewWindow = new SafePopupWindow(inflate,
                    DisplayUtils.dipToPxRounded(150f),
                    DisplayUtils.dipToPxRounded(153f));
            previewWindow.dismissRequested = false;
            previewWindow.setOutsideTouchable(true);
            previewWindow.setTouchable(true);
            previewWindow.setFocusable(false);
            previewWindow.update();
            previewWindow.setBackgroundDrawable(new BitmapDrawable());
            AppHelper.loadImageSafe(imageUrl, new GiftUtils$1(previewWindow, parent, this, previewKey, imageView, imageUrl));
        }

        // Stored before the image arrives so dismissPopup can close it while the load is pending.
        this.popupWindow = previewWindow;
        handler.sendEmptyMessageDelayed(1, 3000L);
    }
}
