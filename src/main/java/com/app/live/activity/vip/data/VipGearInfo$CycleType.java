/*
 * Integer cycle codes for gears, numbered 1 to 3 from week to quarter.
 */
package com.app.live.activity.vip.data;

public interface VipGearInfo$CycleType {
    public static final int MONTH = 2;
    public static final int QUARTER = 3;
    public static final int WEEK = 1;
}
