package com.app.common.apisex;

import com.app.common.http.HttpClient;
import com.app.common.http.HttpRequest;

import java.util.Queue;

/**
 * Registered by SignatureRequestQueue with the signature manager: when the fetch that requests waited for ends,
 * they are sent again (signed with the new signature when the fetch succeeded).
 */
final class APISignatureExt$1 implements FetchTaskCallback {
    final SignatureRequestQueue queue;

    APISignatureExt$1(SignatureRequestQueue queue) {
        this.queue = queue;
    }

    @Override
    public void onTaskDone(String taskId, boolean success, SignatureInfo info) {
        Queue waiting;
        synchronized (queue.queueLock) {
            waiting = (Queue) queue.queues.remove(taskId);
        }
        if (waiting == null) {
            return;
        }
        for (Object request : waiting) {
            HttpClient.send((HttpRequest) request);
        }
    }
}
