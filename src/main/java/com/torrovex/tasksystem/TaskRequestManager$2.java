package com.torrovex.tasksystem;

import com.app.common.common.ResultCallback;
import com.torrovex.tasksystem.result.TaskListResult;

import de.greenrobot.event.EventBus;

/**
 * Told how the task list request ended: the list (or a failed result, so that the screen stops
 * refreshing) goes on the event bus to the task screen.
 */
final class TaskRequestManager$2 implements ResultCallback {
    final TaskRequestManager manager;

    TaskRequestManager$2(TaskRequestManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int code, Object result) {
        TaskListResult listResult = result instanceof TaskListResult ? (TaskListResult) result : new TaskListResult();
        listResult.success = code == 1 && listResult.data != null;
        EventBus.getDefault().post(listResult);
    }
}
