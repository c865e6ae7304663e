package com.app.util;

import android.os.CountDownTimer;

/**
 * The app's count-down base: subclasses get onTick every interval and onFinish at the end, on the thread
 * that started it; start() and cancel() as Android's timer has them.
 */
public abstract class CountDownTimerBase extends CountDownTimer {

    public CountDownTimerBase(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
