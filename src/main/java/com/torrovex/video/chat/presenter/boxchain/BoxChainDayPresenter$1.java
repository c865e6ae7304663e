/*
 * Runnable bound to one presenter that, when run, records today's date along with the shown flag.
 */
package com.torrovex.video.chat.presenter.boxchain;

class BoxChainDayPresenter$1 implements Runnable {
    final BoxChainDayPresenter this$0;

    public BoxChainDayPresenter$1(BoxChainDayPresenter presenter) {
        this$0 = presenter;
    }

    @Override
    public void run() {
        this.this$0.recordShowDate(true);
    }
}
