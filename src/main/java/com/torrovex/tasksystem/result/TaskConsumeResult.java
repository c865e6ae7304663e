package com.torrovex.tasksystem.result;

/**
 * The answer to a task action (a task done or a reward taken), posted on the event bus: the task's
 * id, the hash of the screen that asked (only that screen shows the reward) and the coins won.
 */
public final class TaskConsumeResult {
    public boolean success;
    public String tid;
    public int hashcode;
    public Data data;

    public boolean isSuccess() {
        return success;
    }

    public static final class Data {
        public int gold;
    }
}
