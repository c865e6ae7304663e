/*
 * Plain holder for a mall purchase result: prices (gold, old_gold), purchase limits, reserve,
 * expiration, type and status as public integers.
 */
package com.app.market.model;

public class BuyMallProductMessage$Result {
    public int curValue;
    public int expiration;
    public int gold;
    public int id;
    public int limits;
    public int myLimit;
    public int old_gold;
    public int productType;
    public int reserve;
    public int status;

    public BuyMallProductMessage$Result() {
    }
}
