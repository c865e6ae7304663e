/*
 * Handles the minute-interval countdown used while at least an hour remains. Each tick turns the
 * remaining milliseconds into hours and minutes, shows them, and writes the remaining seconds back
 * into the first-recharge info. Once the hour count reaches zero, it replaces the entry's timer
 * with a one-second timer that LuckyCardEntryView$6 drives.
 */
package com.torrovex.video.chat.view;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$string;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;

class LuckyCardEntryView$5 implements MyCountDownTimer.CountDownLitener {
    final LuckyCardEntryView this$0;

    public LuckyCardEntryView$5(LuckyCardEntryView this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 5430000 ms gives 5430 s, so hour 1 and mins 5430 % 3600 / 60 = 30.
        long second = millisUntilFinished / 1000;
        long hour = second / 3600;
        long mins = second % 3600 / 60;
        String time = ResourceManager.getInstance().formatString(R$string.lucky_card_count_down, new String[]{"" + hour, "" + mins});
        if (this.this$0.countDownText != null) {
            this.this$0.countDownText.setText(time);
        }
        // Keeps serverTime at the remaining seconds, so a later bind with the same info starts
        // from the current value.
        this.this$0.firstRechargeInfo.setServerTime(second);
        // Under an hour left: switch to a per-second countdown
        if (hour <= 0) {
            // Cancels the minute timer that is delivering this tick, so only the new per-second
            // timer keeps running.
            if (this.this$0.countDownTimer != null) {
                this.this$0.countDownTimer.cancel();
                this.this$0.countDownTimer = null;
            }
            // The new timer starts from the seconds left at this tick.
            this.this$0.countDownTimer = new CountDownTimeFormatter(second * 1000, 1000);
            this.this$0.countDownTimer.setCountDownListener(new LuckyCardEntryView$6(this.this$0));
            this.this$0.countDownTimer.start();
        }
    }

    @Override
    public void onFinish() {
    }
}
