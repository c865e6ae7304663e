package com.torrovex.video.chat.dailytask;

/**
 * Posted on the EventBus when the broadcaster does something a daily task counts (a beauty setting,
 * a sticker): the task's action (DailyTaskEntity's DAILY_TASK_ACTION_* values) and its detail.
 */
public final class DailyTaskEvent {

    public final String action;
    public final String detail;

    public DailyTaskEvent(String action, String detail) {
        this.action = action;
        this.detail = detail;
    }
}
