/*
 * Countdown listener for VerifyTimeDialog. Each tick shows the remaining whole seconds in the
 * dialog's tip text, and closes the dialog when no whole second remains or the text view is not
 * bound.
 */
package com.torrovex.video.chat.livedetails;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.util.MyCountDownTimer;

class VerifyTimeDialog$2 implements MyCountDownTimer.CountDownLitener {
    final VerifyTimeDialog dialog;

    public VerifyTimeDialog$2(VerifyTimeDialog verifyTimeDialog) {
        this.dialog = verifyTimeDialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 1999 ms shows 1 and anything under 1000 ms dismisses.
        long seconds = millisUntilFinished / 1000L;
        if (dialog.contentTv == null || seconds <= 0L) {
            dialog.dismiss();
        } else {
            dialog.contentTv.setText(ResourceManager.getInstance().formatString(R.string.verify_time_tip, Long.valueOf(seconds)));
        }
    }

    @Override
    public void onFinish() {
    }
}
