/*
 * Holds the timed-broadcast switch, its interval and two int trigger thresholds.
 */
package com.torrovex.video.chat.model;

public class AIConfigMessage$ScheduledBroadcasts {

    /**
     * ai定时播报开关
     */
    public boolean switch_on;
    /**
     * 发送频率
     */
    public int scheduleSecond;
    public int viewsTriggerCond;
    public int broadcastsCondition;
}
