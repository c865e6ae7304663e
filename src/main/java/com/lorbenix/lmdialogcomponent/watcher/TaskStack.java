/*
 * Keeps the ordered activity records of one platform task, with the most recently touched record
 * on top; the global stack of tasks is built from these.
 */
package com.lorbenix.lmdialogcomponent.watcher;

import android.app.Activity;

import java.util.Stack;

public final class TaskStack {

    public final int taskId;
    public final Stack records;

    public TaskStack(int taskId) {
        this.records = new Stack();
        this.taskId = taskId;
    }

    /**
     * Scans from the oldest record to the newest, skips destroyed records, and returns the first
     * whose activity equals the argument, or null.
     */
    public ActivityRecord findRecord(Activity activity) {
        ActivityRecord activityRecord = null;
        for (Object object : records) {
            ActivityRecord record = (ActivityRecord) object;
            if (record.isDestroyed()) {
                continue;
            }
            Activity current = record.getActivity();
            if (activity.equals(current)) {
                activityRecord = record;
                break;
            }
        }
        return activityRecord;
    }

    /**
     * Moves an existing live record to the top, or creates and pushes a new one, and returns that
     * record. For example, [A, B, C] touched with A becomes [B, C, A], and A keeps its id.
     */
    public ActivityRecord touchRecord(Activity activity) {
        ActivityRecord activityRecord = findRecord(activity);
        if (activityRecord == null) {
            activityRecord = new ActivityRecord(activity, ActivityState.CREATED);
        } else {
            int position = records.indexOf(activityRecord);
            if (position != -1) {
                records.remove(position);
            }
        }
        records.push(activityRecord);
        // The stack is never empty right after the push, so this returns the record just pushed.
        return records.empty() ? null : (ActivityRecord) records.peek();
    }
}
