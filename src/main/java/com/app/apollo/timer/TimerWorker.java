package com.app.apollo.timer;

/**
 * The timer thread of TimerScheduler and the timers it drives, ordered by next heart time; both are guarded by
 * the worker's monitor.
 */
public final class TimerWorker {
    public Thread thread;
    public TimerList timers;
}
