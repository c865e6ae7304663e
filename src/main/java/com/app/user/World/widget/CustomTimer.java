/*
 * Wraps a MyCountDownTimer so that one OnCountDownListener receives its ticks and its finish.
 * start cancels any existing timer and builds a new one that counts down delay ms in 1000 ms
 * steps. Its inner listener forwards each event to whatever listener is set at that moment.
 */
package com.app.user.World.widget;

import com.app.util.MyCountDownTimer;

public final class CustomTimer {

    public interface OnCountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public static CustomTimer instance;
    public MyCountDownTimer timer;
    public OnCountDownListener listener;

    public final void start(long delay) {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new MyCountDownTimer(delay, 1000L);
        timer.setCountDownListener(new MyCountDownTimeListener());
    }

    private class MyCountDownTimeListener implements MyCountDownTimer.CountDownLitener {

        @Override
        public void onFinish() {
            // The timer is cancelled before the finish is forwarded. The listener is read at
            // callback time, so it can be set or swapped after start.
            timer.cancel();
            if (listener != null) {
                listener.onFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (listener != null) {
                listener.onTick(millisUntilFinished);
            }
        }
    }
}
