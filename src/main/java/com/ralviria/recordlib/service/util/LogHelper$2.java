package com.ralviria.recordlib.service.util;

/** Queues one log line and writes the queue to the log file (on the log executor). */
final class LogHelper$2 implements Runnable {
    final LogHelper helper;
    final String entry;

    LogHelper$2(LogHelper helper, String entry) {
        this.helper = helper;
        this.entry = entry;
    }

    @Override
    public void run() {
        LogHelper.appendToQueue(helper, entry);
        LogHelper.openLogFile(helper);
        LogHelper.flushQueue(helper);
    }
}
