/*
 * Passes MyCountDownTimer events to a LimitedTimeCountdownView. Each tick converts the remaining
 * time to seconds for the label, and the finish marks the owner as done before hiding it.
 */
package com.torrovex.video.chat.bonus;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.util.MyCountDownTimer;

 class CountdownTickCallback implements  MyCountDownTimer.CountDownLitener{

    private final LimitedTimeCountdownView owner;
    public CountdownTickCallback(LimitedTimeCountdownView owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        int defaultValue = LimitedTimeCountdownView.DEFAULT_VALUE;
        BeamDataUtils.appendStrings("", "", StringDecryptor.decrypt("", ""), "");
        owner.countDownFinished = true;
        owner.setCountDownVisible(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms shows as 4 seconds.
        LimitedTimeCountdownView.updateCountDownText(owner,millisUntilFinished / 1000);
    }
};
