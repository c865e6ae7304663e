package com.app.legion.message;

/**
 * The state of the legion share task that LegionTaskStatusMessage reads: how often it was shared
 * and its status (2 and 3 mark it done, as the notification result reads it).
 */
public class LegionTaskShareMessage$StatusResult {
    private int count;
    private int status;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
