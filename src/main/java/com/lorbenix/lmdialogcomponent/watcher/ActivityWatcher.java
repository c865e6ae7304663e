/*
 * Public entry point of the watcher. init registers the platform lifecycle listener once per
 * process, and the static methods add or remove listeners and look up records in the shared stack.
 * Each of those methods first calls isInitialized. Before init they therefore do nothing or return
 * null, unless LMDialogManager reports that it is initialized, in which case they throw.
 */
package com.lorbenix.lmdialogcomponent.watcher;

import android.app.Activity;
import android.app.Application;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.LMDialogManager;

import java.util.Stack;

public final class ActivityWatcher {

    /**
     * Set once by init and never reset.
     */
    public boolean initialized;

    /**
     * A second call is a no-op, so the lifecycle listener is never registered twice.
     */
    public static void init(Application application) {
        if (!ActivityWatcherHolder.WATCHER.initialized) {
            ActivityWatcherHolder.WATCHER.initialized = true;
            application.registerActivityLifecycleCallbacks(
                                        new ActivityWatcher1());
        }
    }

    /**
     * Returns the flag, but throws IllegalStateException when init was skipped while
     * LMDialogManager is already initialized, so that wrong setup order surfaces instead of
     * dropping calls.
     */
    public final boolean isInitialized() {
        if (!initialized &&
                LMDialogManager.isInitialized()) {
            throw new IllegalStateException(
                   StringDecryptor.decrypt("", ""));
        }
        return initialized;
    }


    /**
     * Duplicate registrations are ignored because the equals-based contains check runs before the
     * add.
     */
    public static void addActivityCallback(ActivityCallback callback) {
        if (!ActivityWatcherHolder.WATCHER.isInitialized()) {
            return;
        }
        if (!ActivityStackHolder.STACK.activityCallbacks.contains(callback)) {
            ActivityStackHolder.STACK.activityCallbacks.add(callback);
        }
    }

    public static ActivityRecord getRecord(Activity activity) {
        if (!ActivityWatcherHolder.WATCHER.isInitialized()) {
            return null;
        }
        return ActivityStack.findRecord(activity);
    }

    /**
     * Searches each task from the bottom of the stack up, and each task from oldest record to
     * newest; unlike getRecord it also returns records marked destroyed.
     */
    public static ActivityRecord findRecordById(int id) {
        if (!ActivityWatcherHolder.WATCHER.isInitialized()) {
            return null;
        }
        ActivityRecord activityRecord = null;
        for (int i = 0, size = ActivityStackHolder.STACK.taskStacks.size(); i < size; i++) {
            TaskStack taskStack = (TaskStack) ActivityStackHolder.STACK.taskStacks.get(i);
            for (ActivityRecord record : (Stack<ActivityRecord>) taskStack.records) {
                if (record.id == id) {
                    activityRecord = record;
                    break;
                }
            }
            if (activityRecord != null) {
                break;
            }
        }
        return activityRecord;
    }

    public static ActivityRecord getTopRecord() {
        if (!ActivityWatcherHolder.WATCHER.isInitialized()) {
            return null;
        }
        return ActivityStack.topRecord();
    }

    public static void addForegroundCallback(ForegroundCallback callback) {
        if (!ActivityWatcherHolder.WATCHER.isInitialized()) {
            return;
        }
        if (!ActivityStackHolder.STACK.foregroundCallbacks.contains(callback)) {
            ActivityStackHolder.STACK.foregroundCallbacks.add(callback);
        }
    }

    /**
     * Removing a callback that was never added does nothing.
     */
    public static void removeForegroundCallback(ForegroundCallback callback) {
        if (!ActivityWatcherHolder.WATCHER.isInitialized()) {
            return;
        }
        if (ActivityStackHolder.STACK.foregroundCallbacks.contains(callback)) {
            ActivityStackHolder.STACK.foregroundCallbacks.remove(callback);
        }
    }
}
