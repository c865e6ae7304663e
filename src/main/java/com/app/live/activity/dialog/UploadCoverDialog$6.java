/*
 * Drives the countdown for a type 1 cover message. Each tick writes the remaining minutes and
 * seconds into the dialog's two text views. When it finishes, it stops the timer, resets both
 * views and calls the click listener with false.
 */
package com.app.live.activity.dialog;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;

class UploadCoverDialog$6 implements MyCountDownTimer.CountDownLitener {
    final UploadCoverDialog dialog;

    public UploadCoverDialog$6(UploadCoverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != dialog.minuteText && null != dialog.secondText) {
            String minSecStr = CountDownTimeFormatter.formatTimeOneMin3(millisUntilFinished);
            // Only the first two entries of the returned array are read, minutes first and seconds
            // second.
            String[] minSecInfo = com.vk.sdk.api.model.b.A("", "", com.app.live.StringDecryptor.decrypt("", ""), minSecStr);
            dialog.minuteText.setAppText(minSecInfo[0]);
            dialog.secondText.setAppText(minSecInfo[1]);
        }
    }

    @Override
    public void onFinish() {
        // Cancels first, so the timer field is cleared and its listener removed before the click
        // listener acts.
        dialog.cancelCountDown();
        if (null != dialog.minuteText && null != dialog.secondText) {
            AnchorSubJsonUtils.applyText("", "", com.app.live.StringDecryptor.decrypt("", ""), dialog.minuteText);
            AnchorSubJsonUtils.applyText("", "", com.app.live.StringDecryptor.decrypt("", ""), dialog.secondText);
        }
        if(dialog.clickListener != null){
            dialog.clickListener.onClick(false);
        }
    }
}
