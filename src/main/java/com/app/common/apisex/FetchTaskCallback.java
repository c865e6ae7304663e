/*
 * Receives the outcome of one signature fetch task, named by its task id.
 */
package com.app.common.apisex;

public interface FetchTaskCallback {
    void onTaskDone(String taskId, boolean success, SignatureInfo info);
}
