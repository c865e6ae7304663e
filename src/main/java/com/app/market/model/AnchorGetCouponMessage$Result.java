/*
 * Plain holder for a coupon claim result: a status code plus coupon, diamond and live-length
 * values.
 */
package com.app.market.model;

public class AnchorGetCouponMessage$Result {
    public int currentCoupon;
    public int diamondSum;
    public int getStatus;
    public int liveLength;

    public AnchorGetCouponMessage$Result() {
    }
}
