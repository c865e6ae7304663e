package com.app.common.apisex;

import com.app.common.common.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of one signature fetch (ICommonInfo.fetchAPISignatureInfo): code 1 with the signature JSON is a
 * success. The task stops running, and the fetched info goes to the task's callback unless the task was cancelled.
 */
final class APISignatureFetchTask$1 implements ResultCallback {
    final SignatureFetchTask task;
    final FetchTaskCallback callback;

    APISignatureFetchTask$1(SignatureFetchTask task, FetchTaskCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, Object data) {
        JSONObject json = null;
        if (data instanceof JSONObject) {
            json = (JSONObject) data;
        } else if (data instanceof String) {
            try {
                json = new JSONObject((String) data);
            } catch (JSONException e) {
                json = null;
            }
        }
        boolean success = code == 1 && json != null;
        SignatureInfo info = success ? SignatureInfo.create(task.startTimeMillis, task.startElapsedMillis, json) : null;
        FetchTaskCallback target;
        synchronized (task.lock) {
            task.running = false;
            target = task.cancelled ? null : callback;
        }
        if (target != null) {
            target.onTaskDone(task.taskId, success, info);
        }
    }
}
