/*
 * Drives the countdown on the main looper. Each message with what 1 runs one step while holding
 * the timer's lock. A step does nothing once cancelled is set, clears pending messages when
 * paused, and calls onFinish once stopTimeMillis has passed. Otherwise it calls onTick and
 * schedules the next step.
 */
package com.torrovex.video.chat.bonus.gold.time;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

class FixedCountDownTimer$1 extends Handler {
        final FixedCountDownTimer timer;

        FixedCountDownTimer$1(FixedCountDownTimer timer, Looper looper) {
            super(looper);
            this.timer = timer;
        }

        @Override
        public void handleMessage(Message msg) {
            synchronized (timer) {
                if (timer.cancelled) {
                    return;
                }
                if (timer.paused) {
                    removeMessages(1);
                    return;
                }

                final long millisLeft = timer.stopTimeMillis - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    timer.finished = false;
                    if (timer.listener != null) {
                        timer.listener.onFinish();
                    }
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    if (timer.listener != null) {
                        timer.listener.onTick(millisLeft);
                    }

                    // take into account user's onTick taking time to execute
                    long tickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay = 0;
                    // With less than one interval left, the next step lands at the end time, for
                    // example 400 ms left minus a 50 ms tick gives 350. If the tick took longer
                    // than the time left, the delay stays 0.
                    if (millisLeft < timer.cIn) {
                        long remaining = millisLeft - tickDuration;
                        if (remaining >= 0) {
                            delay = remaining;
                        }
                    } else {
                        // special case: user's onTick took more than cIn to
                        // complete, skip to next cIn tick
                        for (delay = timer.cIn - tickDuration; delay < 0; delay += timer.cIn) {
                        }
                    }
                    // With cIn at 1000, a 30 ms tick gives a delay of 970. A 2300 ms tick goes
                    // from -1300 to -300 to 700.
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    }
