/*
 * A one-shot runnable that, when the scheduler's handler runs it, starts a signature fetch unless
 * it was cancelled first. run takes the shared lock, records the start time on both the wall clock
 * and the elapsed clock, and calls fetch. fetch logs the start, flips the ready and running flags,
 * and passes an APISignatureFetchTask$1 wrapping the callback to
 * AppContext.commonInfo.fetchAPISignatureInfo.
 */
package com.app.common.apisex;

import android.os.SystemClock;

import app.AppContext;
import app.codec.CryptoHelper;

import com.app.live.StringDecryptor;

public final class SignatureFetchTask implements Runnable {
    /**
     * Volatile so that a cancel written by the scheduler is seen by the handler thread. run also
     * reads it under lock.
     */
    public volatile boolean cancelled;
    public FetchTaskCallback callback;
    public final String taskId;
    public final Object lock;
    public final int fetchType;
    /**
     * fetch is the only code here that writes ready and running, so a second fetch on the same
     * task reaches the throw.
     */
    public boolean ready = true;
    public boolean running = false;
    public long startElapsedMillis;
    public long startTimeMillis;

    public SignatureFetchTask(String taskId, Object lock, int fetchType) {
        this.taskId = taskId;
        this.lock = lock;
        this.fetchType = fetchType;
    }

    @Override
    public final void run() {
        synchronized (lock) {
            // A cancelled task does nothing, and its start times stay 0.
            if (!cancelled) {
                startTimeMillis = System.currentTimeMillis();
                startElapsedMillis = SystemClock.elapsedRealtime();
                fetch(callback);
            }
        }
    }

    // A task may only be started once.
    public final void fetch(final FetchTaskCallback callback) {
        if (!ready) {
            throw new IllegalStateException(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        final String id = taskId;
        ApiSignature.logRequest(fetchType, 1, id);
        // Setting running here is what makes scheduleFetch drop new requests, and what makes
        // getCurrentSignature return this task's id.
        running = true;
        ready = false;
        AppContext.commonInfo.fetchAPISignatureInfo(new APISignatureFetchTask$1(this, callback));
    }
}
