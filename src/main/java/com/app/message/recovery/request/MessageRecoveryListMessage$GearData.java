package com.app.message.recovery.request;

/** One message recovery offer: its id, price in coins and how many days of messages it brings back. */
public class MessageRecoveryListMessage$GearData {
    private String gearId;
    private int coin;
    private int days;

    public String getGearId() {
        return gearId;
    }

    public void setGearId(String gearId) {
        this.gearId = gearId;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
