/*
 * Plain holder for end-of-call figures: duration, free type and payer, plus call and gift income
 * or consumption for each side.
 */
package com.misatec.net;

public class ChatCallEndMessage$Result {
    public int code;
    public String vid;
    public String roomid;
    public int callDuration;
    public String freeType;
    public int billingPartyCallIncome;
    public int callingPartyTotalConsume;
    public int payer;

    // 礼物
    public int billingPartyGiftIncome;
    public int callingPartyGiftConsume;

    public int billingPartyTotalIncome;
    public int callingPartyCallConsume;
}
