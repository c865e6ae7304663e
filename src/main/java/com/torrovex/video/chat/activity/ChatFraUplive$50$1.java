/*
 * Runnable that shows a preview tip popup above the fragment's parent container, at most three
 * times, counted in a stored preference. It first dismisses any gift popup that is showing. It
 * then builds a focusable, outside-touchable popup from the tip layout and positions it using the
 * measured tip height. Finally it schedules message 53 after 4000 ms and saves the incremented
 * count.
 */
package com.torrovex.video.chat.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.view.SafePopupWindow;

import app.AppGlobals;

class ChatFraUplive$50$1 implements Runnable {
    final /* synthetic */ ChatFraUplive$50 this$1;

    public ChatFraUplive$50$1(ChatFraUplive$50 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        int defaultCode = ChatFraUplive.defaultCode;
        // Returns without touching the count when the activity is gone or finishing, or when there
        // is no parent container.
        if (this.this$1.outer.activity != null && !this.this$1.outer.activity.isFinishing() && !this.this$1.outer.activity.isDestroyed() && this.this$1.outer.parentContainer != null) {
            String countKey = CrashPrefs.previewTipCountKey;
            int shownCount = CrashPrefs.getInstance(this.this$1.outer.getContext()).getInt(0, countKey);
            // Stored counts 0, 1 and 2 pass this check. For example, a stored 2 shows the tip once
            // more and writes 3, which then fails here.
            if (shownCount <= 2) {
                int count = shownCount + 1;
                if (this.this$1.outer.giftPopup != null && this.this$1.outer.giftPopup.isShowing()) {
                    this.this$1.outer.giftPopup.dismiss();
                    this.this$1.outer.giftPopup = null;
                }
                View guideView = LayoutInflater.from(AppGlobals.application).inflate(R$layout.live_preview_tip_layout, null);
                this.this$1.outer.giftPopup = new SafePopupWindow(guideView, -2, -2);
                this.this$1.outer.giftPopup.setTouchable(true);
                this.this$1.outer.giftPopup.setFocusable(true);
                this.this$1.outer.giftPopup.setOutsideTouchable(true);
                this.this$1.outer.giftPopup.setBackgroundDrawable(new BitmapDrawable());
                this.this$1.outer.giftPopup.setAnimationStyle(R$style.game_popupwindow_anim_style);
                // The new popup is stored in the same giftPopup field that was cleared above, so
                // only one tip popup is referenced at a time.
                this.this$1.outer.giftPopup.setOnDismissListener(new ChatFraUplive$51(this.this$1.outer));
                if (guideView != null) {
                    int[] location = new int[2];
                    this.this$1.outer.parentContainer.getLocationOnScreen(location);
                    guideView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // measure(0, 0) uses unspecified specs, so the wrap-content height is known
                    // before positioning.
                    guideView.measure(0, 0);
                    this.this$1.outer.parentContainer.getLocationOnScreen(location);
                    // The y offset is the container's top, minus the measured tip height, minus 10
                    // dp, which places the tip just above the container.
                    this.this$1.outer.giftPopup.showAtLocation(this.this$1.outer.parentContainer, 0, location[0], (location[1] - guideView.getMeasuredHeight()) - DisplayUtils.dipToPxRounded(10.0f));
                    this.this$1.outer.uiHandler.sendEmptyMessageDelayed(53, 4000);
                    // The count is saved only on the path that shows the popup.
                    CrashPrefs.getInstance(AppGlobals.application).putInt(countKey, count);
                }
            }
        }
    }
}
