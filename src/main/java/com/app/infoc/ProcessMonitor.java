package com.app.infoc;

import app.AppGlobals;

import com.app.util.ArrayMap2;

/**
 * The app's known processes, each with its flag bit: the usage report ORs together the bits of the
 * processes that run. The manifest runs everything in the main process, so it is the one known.
 */
public final class ProcessMonitor {
    public static volatile ProcessMonitor instance;

    public final ArrayMap2 processFlags = new ArrayMap2();

    public ProcessMonitor() {
        if (AppGlobals.application != null) {
            processFlags.put(AppGlobals.application.getPackageName(), Integer.valueOf(1));
        }
    }
}
