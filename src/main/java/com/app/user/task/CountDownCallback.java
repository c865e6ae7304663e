/*
 * Drives the dialog's positive button through a countdown. Each tick shows the whole seconds left,
 * and on finish the button opens the skin's activity page full screen and closes the dialog.
 */
package com.app.user.task;

import com.app.common.resource.ResourceManager;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.notification.ActivityAct;
import com.app.util.MyCountDownTimer;
import com.component.view.textview.LMTextView;

class CountDownCallback implements MyCountDownTimer.CountDownLitener {

    final SignInResultLMDialog dialog;

    public CountDownCallback(SignInResultLMDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.positiveButton.setAppText(R.string.sign_in_go_active);
        // The page address is a prefix plus the skin's activity link, so checkInResult and its
        // skinInfo must be non-null when the timer finishes.
        ActivityAct.startWithFullScreen(dialog.context, ObfuscatedStrings.getActivityUrlPrefix() + dialog.checkInResult.skinInfo.activityLink, true);
        dialog.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LMTextView positiveButton = dialog.positiveButton;
        ResourceManager resourceManager = ResourceManager.getInstance();
        int countDownRes = R.string.sign_in_go_active_count_down;
        // Integer division truncates, so 2,999 ms left shows 2.
        positiveButton.setAppText(
                resourceManager.formatString(
                        countDownRes, (int) (millisUntilFinished / 1000L)
                )
        );
    }
}
