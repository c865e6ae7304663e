/*
 * Countdown tied to one presenter. Ticks do nothing, and when it finishes it asks the presenter to
 * request box chain data from the server again.
 */
package com.torrovex.video.chat.presenter.boxchain;

import com.app.util.CountDownTimerBase;

class BoxChainDayPresenter$2 extends CountDownTimerBase {
    final BoxChainDayPresenter this$0;

    public BoxChainDayPresenter$2(BoxChainDayPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this$0 = presenter;
    }

    @Override
    	    public void onTick(long millisUntilFinished) {
    }

    @Override
    	    public void onFinish() {
        this.this$0.refresh(true);
    }
}
