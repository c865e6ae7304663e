package com.torrovex.video.chat.taskbonus;

/**
 * Posted on the event bus when a task bonus chest pays out in the reward currency (finance type 1):
 * num is the amount the viewer received.
 */
public class TaskBonusRewardEvent {
    public double num;
}
