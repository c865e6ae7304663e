package com.cmcm.util;

import android.util.Log;

/**
 * Measures how long a page takes to start: {@link #markStart()} when it begins loading, {@link #markReady()} when
 * its content is ready, and the end time its owner records after the first layout pass; {@link #report()} logs
 * the durations once, under the page's tag.
 */
public final class StartupController {
    public final String name;
    public final String tag;
    /** Set when the page is not measured: nothing is recorded or reported. */
    public boolean disabled;
    public long startTime;
    public long readyTime;
    public long endTime;
    public boolean endRecorded;
    private boolean reported;

    public StartupController(String name, String tag, boolean disabled) {
        this.name = name;
        this.tag = tag == null || tag.length() == 0 ? name : tag;
        this.disabled = disabled;
        this.startTime = System.currentTimeMillis();
    }

    public void markStart() {
        if (!disabled) {
            startTime = System.currentTimeMillis();
            readyTime = 0;
            endTime = 0;
            endRecorded = false;
            reported = false;
        }
    }

    public void markReady() {
        if (!disabled && readyTime <= 0) {
            readyTime = System.currentTimeMillis();
            if (endRecorded) {
                report();
            }
        }
    }

    public void report() {
        if (disabled || reported) {
            return;
        }
        reported = true;
        long layout = endTime > 0 ? endTime - startTime : -1;
        long ready = readyTime > 0 ? readyTime - startTime : -1;
        Log.i("StartupController", tag + " layout " + layout + " ms, ready " + ready + " ms");
    }
}
