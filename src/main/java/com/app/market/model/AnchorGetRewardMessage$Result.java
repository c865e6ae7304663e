/*
 * Plain holder for a reward claim result: a status code, the current coupon count and an id.
 */
package com.app.market.model;

public class AnchorGetRewardMessage$Result {
    public int currentCoupon;
    public int getStatus;
    public String id;

    public AnchorGetRewardMessage$Result() {
    }
}
