/*
 * Pairs two integer amounts, coin and reward, with no logic.
 */
package com.app.user.account;

public class FirstRechargeInfo$FirstRechargeItem {
    public int coin;
    public int reward;
}
