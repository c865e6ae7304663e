/*
 * Carries the recovery list request's answer: the offers to buy and, for a recovery already
 * running, its token, time left, gear and time span. It is a plain holder with getters and
 * setters, and nothing here is checked or derived.
 */
package com.app.message.recovery.request;

import java.util.ArrayList;

/**
 * The recovery offers (gears) and the state of a recovery that runs: token, seconds left, the gear
 * bought and its time span.
 */
public class MessageRecoveryListMessage$Result {
    /**
     * Null until set, which is not the same as an empty list, so callers need a null check before
     * iterating.
     */
    private ArrayList<MessageRecoveryListMessage$GearData> gearDatas;
    /**
     * Fields never set keep Java defaults: false, 0 and null. A Result with nothing set therefore
     * reports no recovery and 0 seconds left.
     */
    private boolean recovering;
    private int leftSeconds;
    private String token;
    private String recoveringGearId;
    private long recoveringStartTime;
    private long recoveringEndTime;

    public ArrayList<MessageRecoveryListMessage$GearData> getGearDatas() {
        return gearDatas;
    }

    public void setGearDatas(ArrayList<MessageRecoveryListMessage$GearData> gearDatas) {
        this.gearDatas = gearDatas;
    }

    public boolean isRecovering() {
        return recovering;
    }

    public void setRecovering(boolean recovering) {
        this.recovering = recovering;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRecoveringGearId() {
        return recoveringGearId;
    }

    public void setRecoveringGearId(String recoveringGearId) {
        this.recoveringGearId = recoveringGearId;
    }

    public long getRecoveringStartTime() {
        return recoveringStartTime;
    }

    public void setRecoveringStartTime(long recoveringStartTime) {
        this.recoveringStartTime = recoveringStartTime;
    }

    public long getRecoveringEndTime() {
        return recoveringEndTime;
    }

    public void setRecoveringEndTime(long recoveringEndTime) {
        this.recoveringEndTime = recoveringEndTime;
    }
}
