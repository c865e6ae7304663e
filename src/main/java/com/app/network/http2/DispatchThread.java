/*
 * Runs one background worker that takes requests off a shared queue and hands each to the HTTP/2
 * connection manager. Each pass holds the queue's monitor while it polls pending and drops that
 * request's id from requestsById, so the two collections stay in step. It then starts the request
 * outside the lock.
 */
package com.app.network.http2;

import app.codec.CryptoHelper;
import com.app.common.http.HttpRequest;
import com.app.common.http.RequestQueue;
import com.app.live.StringDecryptor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchThread extends Thread {

    public final AtomicBoolean running = new AtomicBoolean(false);

    public final RequestQueue requestQueue = new RequestQueue();

    public DispatchThread() {
        setName(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public final synchronized void start() {
        // compareAndSet makes start idempotent: a second call finds running already true and skips
        // super.start(), which would otherwise throw IllegalThreadStateException.
        if (running.compareAndSet(false, true)) {
            super.start();
        }
    }

    @Override
    public final void run() {
        HttpRequest request;
        while (running.get()) {
            synchronized (requestQueue) {
                // Wait briefly for new requests when the queue is empty
                if (requestQueue.pending.isEmpty()) {
                    try {
                        // The one-second timeout makes the loop recheck running at least once a
                        // second even without a notify, so setting running to false stops the
                        // thread within about that time.
                        requestQueue.wait(1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                request = requestQueue.pending.poll();
                if (request != null) {
                    requestQueue.requestsById.remove(request.getId());
                }
            }
            if (request != null) {
                Http2ConnectionManager.getInstance().startRequest(request, false);
            }
        }
    }
}
