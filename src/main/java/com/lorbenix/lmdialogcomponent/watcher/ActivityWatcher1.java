/*
 * Bridges platform activity lifecycle events into the shared ActivityStack. It creates, reorders
 * and removes records, keeps each record's state in step, and forwards each event with the record
 * id to every registered ActivityCallback. Ids survive recreation through the saved-state bundle,
 * so a recreated activity reclaims its old record instead of getting a new id. Start and stop
 * events also drive the inBackground flag and the ForegroundCallback notifications.
 */
package com.lorbenix.lmdialogcomponent.watcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Stack;

class ActivityWatcher1 implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Restore path: the lookup uses the id stored by onActivitySaveInstanceState, and -1 means
        // that no id was saved.
        if (savedInstanceState != null) {
            int id = savedInstanceState.getInt(ActivityStack.ACTIVITY_ID_KEY, -1);
            if (id != -1) {
                // A recreated activity takes over the destroyed record whose id it saved.
                for (int i = 0, size = ActivityStackHolder.STACK.taskStacks.size(); i < size; i++) {
                    TaskStack taskStack = (TaskStack) ActivityStackHolder.STACK.taskStacks.get(i);
                    ActivityRecord activityRecord = null;
                    for (ActivityRecord record : (Stack<ActivityRecord>) taskStack.records) {
                        if (record.id == id) {
                            activityRecord = record;
                            break;
                        }
                    }
                    if (activityRecord != null) {
                        // Only a destroyed record is reclaimed; a live match is left alone, and
                        // the search moves on to the next task and then to the normal path below.
                        if (activityRecord.isDestroyed()) {
                            activityRecord.activityRef = new WeakReference<>(activity);
                            activityRecord.state = ActivityState.CREATED;
                            for (ActivityCallback callback : (ArrayList<ActivityCallback>) ActivityStackHolder.STACK.activityCallbacks) {
                                callback.onCreate(activity, id, savedInstanceState, true);
                            }
                            // Returns early, so the reclaimed record keeps its place and the order
                            // of tasks is left unchanged.
                            return;
                        }
                    }
                }
            }
        }
        // Normal path: the record goes into the task with this activity's platform task id, which
        // is created when missing.
        TaskStack taskStack = ActivityStack.findTaskStack(activity.getTaskId());
        if (taskStack == null) {
            taskStack = new TaskStack(activity.getTaskId());
        }
        // touchRecord pushes the record to the top of its task and returns it.
        ActivityRecord activityRecord = taskStack.touchRecord(activity);
        activityRecord.state = ActivityState.CREATED;
        // Moves the task to the top of the stack, which makes this record the one that topRecord
        // returns.
        ActivityStack.pushTaskStack(taskStack);
        for (ActivityCallback callback : (ArrayList<ActivityCallback>) ActivityStackHolder.STACK.activityCallbacks) {
            callback.onCreate(activity, activityRecord.id, savedInstanceState, false);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Null when no live record holds this activity, for example when it was already collected.
        ActivityRecord activityRecord = ActivityStack.findRecord(activity);
        if (activityRecord != null) {
            activityRecord.state = ActivityState.DESTROYED;
        }
        TaskStack taskStack = null;
        // The task is the first one holding any record of this activity.
        for (int i = 0, size = ActivityStackHolder.STACK.taskStacks.size(); i < size && taskStack == null; i++) {
            TaskStack candidate = (TaskStack) ActivityStackHolder.STACK.taskStacks.get(i);
            for (ActivityRecord record : (Stack<ActivityRecord>) candidate.records) {
                if (activity.equals(record.getActivity())) {
                    taskStack = candidate;
                    break;
                }
            }
        }
        boolean remove = false;
        // Only a finishing activity loses its record; one destroyed for recreation keeps its
        // DESTROYED record, so onActivityCreated can reclaim it by the saved id.
        if (activity.isFinishing() && taskStack != null && activityRecord != null) {
            taskStack.records.remove(activityRecord);
            remove = true;
        }
        // A task left with no records is dropped from the stack.
        if (taskStack != null && taskStack.records.empty()) {
            ActivityStackHolder.STACK.taskStacks.remove(taskStack);
        }
        // Listeners hear about any record that was found, and isFinish is true only when that
        // record was removed above.
        if (activityRecord != null) {
            for (ActivityCallback callback : (ArrayList<ActivityCallback>) ActivityStackHolder.STACK.activityCallbacks) {
                callback.onDestroy(activity, activityRecord.id, remove);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // Saves the record id so that a recreated instance finds the same record; an activity
        // without a record saves nothing and notifies no one.
        ActivityRecord activityRecord = ActivityStack.findRecord(activity);
        if (activityRecord != null) {
            int id = activityRecord.id;
            outState.putInt(ActivityStack.ACTIVITY_ID_KEY, id);
            for (ActivityCallback callback : (ArrayList<ActivityCallback>) ActivityStackHolder.STACK.activityCallbacks) {
                callback.onSaveInstanceState(activity, id, outState);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        ActivityRecord activityRecord = ActivityStack.findRecord(activity);
        if (activityRecord != null) {
            activityRecord.state = ActivityState.STARTED;
            for (ActivityCallback callback : (ArrayList<ActivityCallback>) ActivityStackHolder.STACK.activityCallbacks) {
                callback.onStart(activity, activityRecord.id);
            }
        }
        // Only the first start after a background period flips the flag and notifies the
        // foreground listeners; later starts see false and skip this.
        if (ActivityStackHolder.STACK.inBackground) {
            ActivityStackHolder.STACK.inBackground = false;
            for (ForegroundCallback callback : (ArrayList<ForegroundCallback>) ActivityStackHolder.STACK.foregroundCallbacks) {
                callback.onForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Fast path: the resumed activity is already the live newest record of the top task.
        ActivityRecord activityRecord = ActivityStack.topRecord();
        if (activityRecord != null && !activityRecord.isDestroyed() &&
                activity.equals(activityRecord.getActivity())) {
            activityRecord.state = ActivityState.RESUMED;
            for (ActivityCallback callback : (ArrayList<ActivityCallback>) ActivityStackHolder.STACK.activityCallbacks) {
                callback.onResume(activity, activityRecord.id);
            }
        } else {
            // Otherwise the activity's record is moved to, or created at, the top of its task, and
            // that task moves to the top of the stack; if the task is unknown, nothing is recorded
            // or reported.
            TaskStack taskStack = ActivityStack.findTaskStack(activity.getTaskId());
            if (taskStack != null) {
                activityRecord = taskStack.touchRecord(activity);
                activityRecord.state = ActivityState.RESUMED;
                ActivityStack.pushTaskStack(taskStack);
                for (ActivityCallback callback : (ArrayList<ActivityCallback>) ActivityStackHolder.STACK.activityCallbacks) {
                    callback.onResume(activity, activityRecord.id);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        ActivityRecord activityRecord = ActivityStack.findRecord(activity);
        if (activityRecord != null) {
            // Pausing steps the record back from RESUMED to STARTED.
            activityRecord.state = ActivityState.STARTED;
            for (ActivityCallback callback : (ArrayList<ActivityCallback>) ActivityStackHolder.STACK.activityCallbacks) {
                callback.onPause(activity, activityRecord.id);
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        ActivityRecord activityRecord = ActivityStack.findRecord(activity);
        if (activityRecord != null) {
            // Stopping steps the record back to CREATED.
            activityRecord.state = ActivityState.CREATED;
            for (ActivityCallback callback : (ArrayList<ActivityCallback>) ActivityStackHolder.STACK.activityCallbacks) {
                callback.onStop(activity, activityRecord.id);
            }
        }

        // When A stops after B has started and resumed in the same task, the top record is B, so
        // B's state decides whether this counts as going to the background.
        activityRecord = ActivityStack.topRecord();
        if (activityRecord != null) {
            // The app stays in the foreground while the top activity is beyond CREATED.
            Reference activityRef = activityRecord.activityRef;
            // A collected top activity counts as DESTROYED, and the comparison below depends on
            // the declared order of ActivityState.
            ActivityState state = activityRef != null && activityRef.get() != null
                    ? activityRecord.state : ActivityState.DESTROYED;
            if (state.ordinal() > ActivityState.CREATED.ordinal()) {
                return;
            }
        }
        // Setting the flag lets the next started activity raise onForeground again.
        ActivityStackHolder.STACK.inBackground = true;
        for (ForegroundCallback callback : (ArrayList<ForegroundCallback>) ActivityStackHolder.STACK.foregroundCallbacks) {
            callback.onBackground();
        }
    }
}
