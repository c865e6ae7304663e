package com.app.market;

/** The lottery page a result dialog hands "play again" to (LMMarketLotteryFragment). */
public interface LotteryResultCallback {
    void playLottery(int count);
}
