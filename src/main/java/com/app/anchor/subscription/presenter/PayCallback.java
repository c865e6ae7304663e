package com.app.anchor.subscription.presenter;

public interface PayCallback {

    /**
     * Called when payment starts
     * 支付开始时候调用
     */
    void onPayStart();

    /**
     * Called when pay end
     * 支付结束时候调用
     */
    void onPayEnd();

    /**
     * Called when start recharge
     * 开始充值的时候调用
     */
    void onRecharge(boolean isSmallRecharge);
}
