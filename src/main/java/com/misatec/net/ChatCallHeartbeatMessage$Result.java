/*
 * Plain holder for a heartbeat reply: room, duration and accept time, plus stream, balance,
 * income, countdown and status figures. free_type starts empty rather than null.
 */
package com.misatec.net;

public class ChatCallHeartbeatMessage$Result {
    public int code;
    public String roomid;
    public int callDuration;
    public long acceptTime;

    // for chat call
    public String free_type = "";
    public int pullStreamStatus;
    public int balance;
    public int billing_party_call_income;
    public int billing_party_gift_income;
    public int countdown_second;
    public int billing_party_total_income;
    public int countIncome;
    public int callStatus;
}
