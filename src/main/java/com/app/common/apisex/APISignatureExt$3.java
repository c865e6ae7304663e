package com.app.common.apisex;

import com.app.common.http.HttpClient;
import com.app.common.http.HttpRequest;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Puts a request that has no valid signature into the queue of the fetch running under key; if that fetch has
 * already ended by now, the request is sent at once instead.
 */
final class APISignatureExt$3 implements Runnable {
    final SignatureRequestQueue queue;
    final Object tag;
    final String key;
    final HttpRequest request;
    final SignatureInfo info;

    APISignatureExt$3(SignatureRequestQueue queue, Object tag, String key, HttpRequest request, SignatureInfo info) {
        this.queue = queue;
        this.tag = tag;
        this.key = key;
        this.request = request;
        this.info = info;
    }

    @Override
    public void run() {
        boolean sendNow;
        synchronized (queue.queueLock) {
            sendNow = !key.equals(APISignatureManager$Holder.getInstance().getCurrentSignature());
            if (!sendNow) {
                Queue waiting = (Queue) queue.queues.get(key);
                if (waiting == null) {
                    waiting = new LinkedList();
                    queue.queues.put(key, waiting);
                }
                waiting.add(request);
            }
        }
        if (sendNow) {
            HttpClient.send(request);
        }
    }
}
