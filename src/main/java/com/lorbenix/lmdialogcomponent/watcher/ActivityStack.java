/*
 * Process-wide registry of task stacks, with the most recently pushed task on top, plus the
 * listener lists and the foreground flag that ActivityWatcher1 updates. The static helpers always
 * work on the single instance in ActivityStackHolder, not on this. inBackground starts true so
 * that the first started activity raises onForeground.
 */
package com.lorbenix.lmdialogcomponent.watcher;

import android.app.Activity;

import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityStack {

    public boolean inBackground;
    public Stack taskStacks;
    /** The counter the activity record ids come from. */
    public AtomicInteger idGenerator;
    public ArrayList activityCallbacks;
    public ArrayList foregroundCallbacks;

    // Bundle key under which a record's id survives recreation.
    public static final String ACTIVITY_ID_KEY =
            StringDecryptor.decrypt("", "");

    public ActivityStack() {
        taskStacks = new Stack();
        activityCallbacks = new ArrayList();
        foregroundCallbacks = new ArrayList();
        inBackground = true;
        idGenerator = new AtomicInteger(0);
    }

    /**
     * Walks tasks from the bottom of the stack up and returns the first live record holding this
     * activity, or null; records marked destroyed are skipped by TaskStack.findRecord.
     */
    public static ActivityRecord findRecord(Activity activity) {
        ActivityRecord activityRecord = null;
        for (int i = 0, size = ActivityStackHolder.STACK.taskStacks.size(); i < size; i++) {
            TaskStack taskStack = (TaskStack) ActivityStackHolder.STACK.taskStacks.get(i);
            ActivityRecord record = taskStack.findRecord(activity);
            if (record != null) {
                activityRecord = record;
                break;
            }
        }
        return activityRecord;
    }

    /**
     * Linear search by platform task id; returns null when no task matches.
     */
    public static TaskStack findTaskStack(int id) {
        for (int i = 0, size = ActivityStackHolder.STACK.taskStacks.size(); i < size; i++) {
            TaskStack taskStack = (TaskStack) ActivityStackHolder.STACK.taskStacks.get(i);
            if (taskStack.taskId == id) {
                return taskStack;
            }
        }
        return null;
    }

    /**
     * Newest record of the top task; null when there are no tasks or when the top task holds no
     * records.
     */
    public static ActivityRecord topRecord() {
        if (ActivityStackHolder.STACK.taskStacks.isEmpty()) {
            return null;
        }
        ActivityRecord activityRecord = null;
        Stack records = ((TaskStack) ActivityStackHolder.STACK.taskStacks.peek()).records;
        if (!records.empty()) {
            activityRecord = (ActivityRecord) records.peek();
        }
        return activityRecord;
    }

    /**
     * Moves a task to the top: any existing entry is removed first, so each task object appears at
     * most once in the stack.
     */
    public static void pushTaskStack(TaskStack taskStack) {
        if (ActivityStackHolder.STACK.taskStacks.indexOf(taskStack) != -1) {
            ActivityStackHolder.STACK.taskStacks.remove(taskStack);
        }
        ActivityStackHolder.STACK.taskStacks.push(taskStack);
    }
}
