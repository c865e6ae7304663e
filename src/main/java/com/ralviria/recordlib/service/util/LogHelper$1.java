package com.ralviria.recordlib.service.util;

/** Writes what is queued to the log file (on the log executor). */
final class LogHelper$1 implements Runnable {
    final LogHelper helper;

    LogHelper$1(LogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        LogHelper.openLogFile(helper);
        LogHelper.flushQueue(helper);
    }
}
