/*
 * Runs queued payment requests one at a time on a worker thread. run() takes the next request
 * through dispatch and gives it a listener that unparks workerThread. It then parks until that
 * listener fires, and it returns once the queue is empty. workerThread must already hold the
 * thread running run(), or the unpark wakes nothing.
 */
package com.lorbenix.lmpaymentcomponent.work;

import android.os.Looper;

import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.PaymentLogger;
import com.lorbenix.lmpaymentcomponent.PaymentRequestQueue;
import com.lorbenix.lmpaymentcomponent.PaymentResultCallback;
import com.lorbenix.lmpaymentcomponent.ext.PaymentLogLevel;

import java.util.LinkedList;
import java.util.concurrent.locks.LockSupport;

public final class JobRunner implements Runnable {
    /**
     * The request being processed, or null once the queue has run dry. It is volatile so other
     * threads can read it without taking the lock.
     */
    public volatile PaymentRequestQueue currentTask;
    public final LinkedList taskQueue = new LinkedList();
    public Thread workerThread;

    public final PaymentRequestQueue dispatch(JobDoneListener jobDoneListener) {
        // poll returns null on an empty queue, so dispatch then does nothing and returns null,
        // which ends run().
        PaymentRequestQueue requestQueue = (PaymentRequestQueue) this.taskQueue.poll();
        if (requestQueue != null) {
            requestQueue.jobCallback = jobDoneListener;
            PaymentLogger.printLog(PaymentLogLevel.INFO, a_2.j("", "", new StringBuilder().append(StringDecryptor.decrypt("", "")).append(requestQueue.hashCode())));
            requestQueue.ready = true;
            if (requestQueue.resultCallback != null) {
                PaymentResultCallback loading = requestQueue.resultCallback;
                Runnable runnable = () -> loading.onLoading(true);
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    runnable.run();
                } else {
                    requestQueue.mainHandler.post(runnable);
                }
            }
            requestQueue.processNext();
        }
        return requestQueue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        while (true) {
            synchronized (this) {
                this.currentTask = dispatch(new JobDoneListener() { // from class: com.lorbenix.lmpaymentcomponent.work.JobRunner.1
                    @Override // com.lorbenix.lmpaymentcomponent.work.JobDoneListener
                    public void onJobDone() {
                        LockSupport.unpark(JobRunner.this.workerThread);
                    }
                });
                if (this.currentTask == null) {
                    return;
                }
            }
            // If the job finishes before this park, the earlier unpark has left a permit, so park
            // returns at once and no wake-up is lost.
            LockSupport.park(this);
        }
    }
}
