/*
 * Decides whether a periodic refresh is due and, if so, schedules a refresh task on a handler.
 */
package com.app.util;

import android.os.Handler;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import app.logging3.LogHelper;

public final class RefreshTimer {
    public boolean enabled;
    public boolean isRepeatQuery;
    public Handler postHandler;
    public Runnable refreshTask;
    public int intervalMinutes;
    public String label;
    public long lastRefreshTime;

    static {
        LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    // Reposts the refresh task once the interval has passed since the last refresh
    public final void refreshIfDue() {
        LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // A lastRefreshTime of -1 means no refresh has happened, so nothing is scheduled; an
        // interval of 5 minutes needs 300000 ms to have passed.
        if (this.lastRefreshTime != -1L && System.currentTimeMillis() - this.lastRefreshTime >= this.intervalMinutes * 60000) {
            LogHelper.log(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            if (this.refreshTask == null) {
                this.refreshTask = new RefreshLogTask(this);
            }
            Runnable runnable = this.refreshTask;
            if (runnable != null) {
                // Any pending copy is removed first, so at most one instance of the task waits on
                // the handler; postHandler must be set by then.
                this.postHandler.removeCallbacks(runnable);
            }
            // Without isRepeatQuery the call only cancels the pending task.
            if (this.isRepeatQuery) {
                this.postHandler.postDelayed(this.refreshTask, 1L);
            }
        }
    }
}
