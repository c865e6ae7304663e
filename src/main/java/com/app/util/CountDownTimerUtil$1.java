/*
 * Drives a CountDownTimerUtil: each message compares the time left with the stop time and either
 * finishes, waits out the remainder, or ticks and reschedules itself. It locks on the timer and
 * returns early once the timer is cancelled.
 */
package com.app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

class CountDownTimerUtil$1 extends Handler {

    final CountDownTimerUtil countDownTimerUtil;

    public CountDownTimerUtil$1(CountDownTimerUtil countDownTimerUtil, Looper loop) {
        super(loop);
        this.countDownTimerUtil = countDownTimerUtil;
    }

    @Override
    public void handleMessage(Message msg) {
        synchronized (countDownTimerUtil) {
            if (CountDownTimerUtil.isCancelled(countDownTimerUtil)) {
                return;
            }
            // elapsedRealtime keeps the countdown unaffected by wall-clock changes.
            final long millisLeft = CountDownTimerUtil.getStopTimeInFuture(countDownTimerUtil) - SystemClock.elapsedRealtime();

            // With interval 1000: 3500 left ticks with 3500, 400 left skips the tick and waits 400
            // ms, and 0 or less calls onFinish, which sends no further message and ends the chain.
            if (millisLeft <= 0) {
                countDownTimerUtil.onFinish();
            } else if (millisLeft < CountDownTimerUtil.getCountdownInterval(countDownTimerUtil)) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                countDownTimerUtil.onTick(millisLeft);

                // take into account user's onTick taking time to execute
                long delay = lastTickStart + CountDownTimerUtil.getCountdownInterval(countDownTimerUtil) - SystemClock.elapsedRealtime();

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) delay += CountDownTimerUtil.getCountdownInterval(countDownTimerUtil);

                // Example: interval 1000 and an onTick lasting 2300 ms give delay -1300, raised to
                // -300 and then to 700, so the missed ticks are skipped.
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}
