/*
 * Drives the countdown text of an ActivityCountDownView from timer callbacks. Each tick splits the
 * remaining milliseconds into hours, minutes and seconds, hands them to the view's static
 * formatCountDown, and then forwards the raw value to the view's listener. Finishing writes zeros
 * and fires onCountDownFinish. The listener is read from the view on every callback, so a listener
 * set after the timer starts is still used.
 */
package com.app.game.vidcon;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimerBase;

class ActivityCountDownView$1 extends CountDownTimerBase {
    final ActivityCountDownView this$0;

    public ActivityCountDownView$1(ActivityCountDownView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.this$0 = view;
    }

    @Override
    public void onFinish() {
        int zero = ActivityCountDownView.ZERO;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // With hours at 0 the hour segment is left out, so the final text holds only the minute
        // and second parts.
        ActivityCountDownView.formatCountDown(this.this$0, 0L, 0L, 0L);
        if (this.this$0.countDownListener != null) {
            this.this$0.countDownListener.onCountDownFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 3,725,000 ms gives 1 hour and a remainder of 125,000, then 2 minutes, then
        // (125,000 - 120,000) / 1000 = 5 seconds.
        long hours = millisUntilFinished / 3600000L;
        long remainder = millisUntilFinished - 3600000L * hours;
        long minutes = remainder / 60000L;
        // Integer division truncates, so 1,999 ms left shows as 1 second and the last partial
        // second shows as 0.
        long seconds = (remainder - 60000L * minutes) / 1000L;
        ActivityCountDownView.formatCountDown(this.this$0, hours, minutes, seconds);
        if (this.this$0.countDownListener != null) {
            this.this$0.countDownListener.onTick(millisUntilFinished);
        }

    }
}
