/*
 * Splits the remaining milliseconds into days, hours, minutes and seconds on each tick and passes
 * them to the owning WeeklyCountDownView's setDisplayedTime; on finish it shows all zeros.
 */
package com.torrovex.video.chat.presenter.norvilor.view;

import com.app.util.CountDownTimerBase;

class WeeklyCountDownView$1 extends CountDownTimerBase {
    final WeeklyCountDownView countDownView;

    public WeeklyCountDownView$1(WeeklyCountDownView countDownView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.countDownView = countDownView;
    }

    @Override
    public void onTick(long millisUntilFinished) {


        // Each unit is divided out and its share subtracted before the next smaller unit, e.g.
        // 90,061,000 ms gives 1 day, then 3,661,000 ms left gives 1 hour, then 61,000 ms gives 1
        // minute and 1 second.
        long day = millisUntilFinished / (3600 * 1000 * 24);
        millisUntilFinished = millisUntilFinished - (day * 3600 * 1000 * 24);
        long hour = millisUntilFinished / (3600 * 1000);
        millisUntilFinished = millisUntilFinished - (hour * 3600 * 1000);
        long min = millisUntilFinished / (60 * 1000);
        long second = (millisUntilFinished - (min * 60 * 1000)) / 1000;

        this.countDownView.setDisplayedTime(day, hour, min, second);

    }

    @Override
    public void onFinish() {
        this.countDownView.setDisplayedTime(0L, 0L, 0L, 0L);
    }
}
