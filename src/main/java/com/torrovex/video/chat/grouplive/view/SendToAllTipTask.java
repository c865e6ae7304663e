/*
 * Shows a one-time tip popup anchored to a SwitchButton and closes it later, depending on mode.
 * Mode 0 reads a counter from CrashPrefs and sets it to 1. Only when the counter read back as 0
 * does it build a SafePopupWindow, store it in button.popupWindow and queue a mode-1 task. Any
 * other mode dismisses the stored window and clears the field. The button's popupWindow field is
 * the state that ties the two modes together.
 */
package com.torrovex.video.chat.grouplive.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.crash.CrashPrefs;
import com.app.livesdk.R$layout;
import com.app.util.MainThreads;
import com.app.view.SafePopupWindow;

import app.AppGlobals;

public final class SendToAllTipTask implements Runnable {
    // 0：首次时弹出提示弹窗；其他值：关闭提示弹窗
    public final int mode;
    public final SwitchButton button;

    public SendToAllTipTask(SwitchButton button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void run() {
        SwitchButton button = this.button;
        switch (mode) {
            case 0:
                int defaultValue = SwitchButton.DEFAULT_VALUE;
                // Skipping when a popup is already showing keeps a live window from being
                // replaced, which would leave the close task unable to reach it.
                if (button.getContext() != null && (button.popupWindow == null || !button.popupWindow.isShowing())) {
                    CrashPrefs prefs = CrashPrefs.getInstance(button.getContext());
                    int shownCount = prefs.getInt(0, CrashPrefs.sendToAllTipKey);
                    // The flag is written before the count is checked, so it is set even on runs
                    // that build no popup.
                    prefs.putInt(CrashPrefs.sendToAllTipKey, 1);
                    if (shownCount == 0) {
                        View view = LayoutInflater.from(AppGlobals.application).inflate(R$layout.layout_send_to_all_user_popwindow, null);
                        button.popupWindow = new SafePopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        button.popupWindow.setTouchable(true);
                        button.popupWindow.setFocusable(false);
                        button.popupWindow.setOutsideTouchable(true);
                        // A background drawable lets outside touches dismiss the window on older
                        // Android versions.
                        button.popupWindow.setBackgroundDrawable(new BitmapDrawable());

                        if (view != null) {
                            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            // 手动测量View的宽高
                            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                            // Hands the button and the measured view to a runnable that runs on
                            // the button's message queue, after the current layout pass.
                            button.post(new com.facebook.appevents.codeless.a_2(10, button, view));

                            // Schedules this task again in mode 1 so the tip closes by itself
                            // after 5000 ms.
                            MainThreads.postDelayed(5000L, new SendToAllTipTask(button, 1));
                        }
                    }
                }
                break;
            default:
                int defaultValue2 = SwitchButton.DEFAULT_VALUE;
                // If the user already dismissed the popup, the delayed close finds it not showing
                // and leaves the field as it is.
                if (button.popupWindow != null && button.popupWindow.isShowing()) {
                    button.popupWindow.dismiss();
                    button.popupWindow = null;
                }
                break;
        }
    }
}
