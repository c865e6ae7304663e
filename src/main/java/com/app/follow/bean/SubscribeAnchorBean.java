/*
 * Serializable subscription state for an anchor: a subscribed flag, remaining free uses, an
 * amount, an interval count and a billing interval. The interval is held both as the raw string
 * and as an AnchorSubGearInfo.IntervalType, and the typed value is rebuilt from the string on
 * every read.
 */
package com.app.follow.bean;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;

import java.io.Serializable;

public class SubscribeAnchorBean implements Serializable {

    private int is_subscribe;
    private int left_free_times;
    private int amount;
    private String interval;
    private AnchorSubGearInfo.IntervalType mIntervalType;
    private int interval_count;

    public int getAmount() {
        return amount;
    }

    public String getInterval() {
        return interval;
    }

    public AnchorSubGearInfo.IntervalType getIntervalType() {
        // Each call converts the interval string through IntervalType.toType and stores the result
        // in mIntervalType, so a value given to setIntervalType is replaced the next time this
        // getter runs.
        return mIntervalType = AnchorSubGearInfo.IntervalType.toType(getInterval());
    }

    public int getInterval_count() {
        return interval_count;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public int getLeft_free_times() {
        return left_free_times;
    }

    public boolean isHasSubscribe() {
        // Only the exact value 1 counts as subscribed; 0, 2 or any other number gives false.
        return is_subscribe == 1;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setIntervalType(AnchorSubGearInfo.IntervalType mIntervalType) {
        this.mIntervalType = mIntervalType;
    }

    public void setInterval_count(int interval_count) {
        this.interval_count = interval_count;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setLeft_free_times(int left_free_times) {
        this.left_free_times = left_free_times;
    }
}
