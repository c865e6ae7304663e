package com.torrovex.tasksystem;

import com.app.common.common.ResultCallback;
import com.torrovex.tasksystem.result.TaskConsumeResult;

/**
 * Told how a task action ended: the result is marked with the task's id and the asking screen's
 * hash and handed to the manager, which posts it.
 */
final class TaskRequestManager$3 implements ResultCallback {
    final TaskRequestManager manager;
    final String taskId;
    final int requesterHash;

    TaskRequestManager$3(TaskRequestManager manager, String taskId, int requesterHash) {
        this.manager = manager;
        this.taskId = taskId;
        this.requesterHash = requesterHash;
    }

    @Override
    public void onResult(int code, Object result) {
        TaskConsumeResult consumeResult = result instanceof TaskConsumeResult ? (TaskConsumeResult) result : new TaskConsumeResult();
        consumeResult.success = code == 1;
        consumeResult.tid = taskId;
        consumeResult.hashcode = requesterHash;
        TaskRequestManager.handleConsumeResult(manager, consumeResult);
    }
}
