package com.torrovex.tasksystem;

import com.app.common.common.ResultCallback;
import com.torrovex.tasksystem.result.TaskListResult;

import de.greenrobot.event.EventBus;

/**
 * Told how the manager's own task list request ended: a new request may go out, and the list goes
 * on the event bus as TaskManager's does.
 */
final class TaskRequestManager$4 implements ResultCallback {
    final TaskRequestManager manager;

    TaskRequestManager$4(TaskRequestManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int code, Object result) {
        manager.requesting.set(false);
        TaskListResult listResult = result instanceof TaskListResult ? (TaskListResult) result : new TaskListResult();
        listResult.success = code == 1 && listResult.data != null;
        EventBus.getDefault().post(listResult);
    }
}
