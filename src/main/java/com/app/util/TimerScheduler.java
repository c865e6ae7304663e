/*
 * Runs TimerTasks on one shared daemon Timer and keeps each one under an integer id so it can be
 * cancelled later. Each schedule method takes an id from generateId, wraps the task with that id,
 * records the wrapper in tasks, and then hands the wrapper to the timer; cancelTask undoes this by
 * id. Every method locks the class, so the map and the counter change together.
 */
package com.app.util;

import text.StringResolver;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public abstract class TimerScheduler {

    static {
        StringResolver.resolve(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
    }

    public static final Timer timer = new Timer(StringResolver.resolve(
            com.app.live.StringDecryptor.decrypt("", ""),
            com.app.live.StringDecryptor.decrypt("", "")), true);

    public static final HashMap<Integer, LMTimerUtil$LMSoftTimerTask> tasks = new HashMap<>();

    public static int nextId = 1;

    public static synchronized int scheduleDelayed(TimerTask task, long delayed) {
        int taskId = generateId();
        LMTimerUtil$LMDelayedTimerTask delayedTask = new LMTimerUtil$LMDelayedTimerTask(taskId, task);
        tasks.put(taskId, delayedTask);
        StringResolver.resolve(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
        timer.schedule(delayedTask, delayed);
        return taskId;
    }

    public static synchronized int scheduleRepeating(TimerTask task, long delayed, long period) {
        int taskId = generateId();
        LMTimerUtil$LMSoftTimerTask repeatingTask = new LMTimerUtil$LMSoftTimerTask(taskId, task);
        tasks.put(taskId, repeatingTask);
        StringResolver.resolve(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
        // Fixed-delay scheduling: each run is timed from when the previous run actually started.
        timer.schedule(repeatingTask, delayed, period);
        return taskId;
    }

    public static synchronized int scheduleEverySecond(TimerTask task) {
        int taskId = generateId();
        LMTimerUtil$LMSoftTimerTask secondTask = new LMTimerUtil$LMSoftTimerTask(taskId, task);
        tasks.put(taskId, secondTask);
        StringResolver.resolve(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
        // Fixed-rate scheduling starting now, every 1000 ms; if a run is late, the following runs
        // come sooner to keep the one-second average.
        timer.scheduleAtFixedRate(secondTask, 0L, 1000L);
        return taskId;
    }

    public static synchronized void cancelTask(int taskId) {
        TimerTask timerTask = tasks.get(taskId);
        // An unknown or already removed id is ignored.
        if (timerTask == null) return;
        timerTask.cancel();
        // purge drops cancelled tasks from the timer queue so they are not held there until their
        // due time.
        timer.purge();
        tasks.remove(taskId);
        StringResolver.resolve(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
    }

    public static synchronized int generateId() {
        // When the counter reaches Integer.MAX_VALUE it resets, so 1 is returned next and ids stay
        // within 1 to MAX_VALUE - 1.
        if (nextId == Integer.MAX_VALUE) nextId = 1;
        return nextId++;
    }

}
