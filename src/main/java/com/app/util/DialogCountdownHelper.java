/*
 * Writes a seconds countdown onto the OK button of a confirm dialog and stops once the dialog is
 * gone. The handler is bound to the main looper, so anything posted to it runs on the UI thread,
 * and updateCountdown drops every pending task on it when the dialog is null or not showing.
 */
package com.app.util;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.livesdk.R$id;
import com.app.user.view.CommonConfirmAndCancelBtnHorizontalDialog;
import com.component.view.textview.LMTextView;

public final class DialogCountdownHelper {
    public final Dialog dialog;
    public final Handler handler;
    public final String textFormat;
    public final DialogCountdownHelper$CountdownCallback callback;
    public boolean running = false;
    /**
     * Set to 5 by the constructor and shown through textFormat.
     */
    public int secondsLeft;



    public DialogCountdownHelper(CommonConfirmAndCancelBtnHorizontalDialog shortInfo, String format, VipJumpCallback callback) {
        this.dialog = shortInfo;
        this.secondsLeft = 5;
        this.textFormat = format;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
    }


    // Shows the remaining seconds on the OK button while the dialog is visible; otherwise stops the countdown
    public final void updateCountdown() {
        boolean isVisible = false;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                isVisible = true;
            }
            if (isVisible) {
                View v = dialog.findViewById(R$id.btn_ok);
                // A missing button, or one that is not an LMTextView, returns without stopping the
                // countdown.
                if (!(v instanceof LMTextView)) {
                    return;
                }
                String formatKey = this.textFormat;
                Object[] argsUnwrapped = new Object[]{secondsLeft};
                // Example: a format of "OK (%d)" with 5 seconds left gives "OK (5)".
                String updatedText = String.format(formatKey, argsUnwrapped);
                ((LMTextView) v).setText(updatedText);
                return;
            }
        }
        this.running= false;
        Handler uiHandler3 = this.handler;
        // Passing null removes every pending callback and message on this handler.
        uiHandler3.removeCallbacksAndMessages(null);
    }
}
