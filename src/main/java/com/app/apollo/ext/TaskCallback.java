package com.app.apollo.ext;

/**
 * Told when the task list that TaskManager.requestTasks asked for could not be had.
 */
public interface TaskCallback {
    void onFail();
}
