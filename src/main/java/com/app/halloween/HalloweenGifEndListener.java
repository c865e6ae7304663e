/*
 * Runs when the animated image reaches its last frame. It reveals the top-right image and
 * time-left text, seeds that text, and starts a countdown that rewrites the remaining seconds on
 * each tick and dismisses the dialog when it ends. The timer is stored in the dialog so a later
 * run or onShow2 can cancel it.
 */
package com.app.halloween;

import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.component.view.textview.LMTextView;

/**
 * Gif动画播放监听
 */
public final class HalloweenGifEndListener implements HalloweenActiveDialog.GifPlayListener {

    private final HalloweenActiveDialog dialog;

    public HalloweenGifEndListener(HalloweenActiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onEnd() {
        String diamondTag = HalloweenActiveDialog.DIAMOND_TAG;
        HalloweenActiveDialog activeDialog = this.dialog;
        activeDialog.topRightImage.setVisibility(View.VISIBLE);
        activeDialog.timeLeftText.setVisibility(View.VISIBLE);
        LMTextView view = activeDialog.timeLeftText;
        AnchorSubJsonUtils.applyText("", "", StringDecryptor.decrypt("", ""), view);
        // Cancelling an earlier timer keeps two countdowns from both writing the text and
        // dismissing.
        if (activeDialog.countDownTimer != null) {
            activeDialog.countDownTimer.cancel();
        }

        // 3100 ms in total with 1000 ms ticks; the extra 100 ms lets a first tick just after
        // start, say 3095 ms left, read 3 rather than 2.
        activeDialog.countDownTimer = new CountDownTimeFormatter(3100L, 1000L);
        activeDialog.countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
            public void onFinish() {
                dialog.dismiss();
            }

            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated by integer division, so 1999 ms shows 1.
                dialog.timeLeftText.setAppText(millisUntilFinished / 1000L
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        });
        activeDialog.countDownTimer.start();
    }
}
