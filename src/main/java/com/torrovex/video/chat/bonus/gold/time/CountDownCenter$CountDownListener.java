/*
 * Receives the per-tick and finish events that CountDownCenter forwards from its timer.
 */
package com.torrovex.video.chat.bonus.gold.time;

public interface CountDownCenter$CountDownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
