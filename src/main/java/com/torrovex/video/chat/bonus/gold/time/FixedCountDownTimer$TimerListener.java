/*
 * Gets the handler's callbacks on the main thread while the timer's lock is held.
 */
package com.torrovex.video.chat.bonus.gold.time;

public interface FixedCountDownTimer$TimerListener {
    void onFinish();

    void onTick(long millisUntilFinished);
}
