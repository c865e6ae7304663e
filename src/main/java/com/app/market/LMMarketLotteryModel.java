/*
 * Lottery kinds GOLD and DIAMOND, each carrying the fixed integer 1 or 2 that getIntValue returns.
 */
package com.app.market;

/**
 * 抽奖数据模型
 */
public enum LMMarketLotteryModel {
    GOLD(1),
    DIAMOND(2);

    private int mIntValue;
    private LMMarketLotteryModel(int intValue){
        mIntValue = intValue;
    }

    public int getIntValue(){
        return mIntValue;
    }
}
