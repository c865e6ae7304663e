package com.app.user;

import android.app.Activity;
import android.content.Context;

import com.app.view.SafePopupWindow;

/** Closes the popup toast, unless its activity is already gone (the window went with it). */
final class ToastManager$DismissRunnable implements Runnable {
    final Context context;
    final SafePopupWindow popupWindow;

    ToastManager$DismissRunnable(Context context, SafePopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void run() {
        if (this.popupWindow == null || !this.popupWindow.isShowing()) {
            return;
        }
        if (this.context instanceof Activity && ((Activity) this.context).isFinishing()) {
            return;
        }
        this.popupWindow.dismiss();
    }
}
