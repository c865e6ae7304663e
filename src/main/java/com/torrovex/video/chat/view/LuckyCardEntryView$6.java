/*
 * Handles the one-second countdown. Each tick shows the remaining time through formatCountDown and
 * stores the remaining seconds in serverTime. When the timer finishes, the entry is hidden through
 * updateVisibility(false).
 */
package com.torrovex.video.chat.view;

import com.app.util.MyCountDownTimer;

class LuckyCardEntryView$6 implements MyCountDownTimer.CountDownLitener {
    final LuckyCardEntryView this$0;

    public LuckyCardEntryView$6(LuckyCardEntryView this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long second = millisUntilFinished / 1000;
        String time = LuckyCardEntryView.formatCountDown(second);
        if (this.this$0.countDownText != null) {
            this.this$0.countDownText.setText(time);
        }
        this.this$0.firstRechargeInfo.setServerTime(second);
    }

    @Override
    public void onFinish() {
        this.this$0.updateVisibility(false);
    }
}
