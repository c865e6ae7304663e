/*
 * Holds the payment state tied to one Activity: platform clients that need releasing, and a
 * JobRunner created on first use whose worker thread drains queued PaymentRequestQueue objects.
 * enqueue adds a request and makes sure a live worker thread exists. onDestroy sets the destroyed
 * flag, releases each platform client and empties the job queue; after that, enqueue throws. Both
 * methods lock the JobRunner while they touch its queue and thread.
 */
package com.lorbenix.lmpaymentcomponent;

import android.app.Activity;

import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.exception.PaymentLifecycleDestroyException;
import com.lorbenix.lmpaymentcomponent.work.JobRunner;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ActivityPaymentData {
    public Activity activity;
    /**
     * Values are PaymentPlatform clients. onDestroy calls release on each non-null value and then
     * clears the map.
     */
    public HashMap releasables;
    public JobRunner jobRunner;
    public boolean destroyed;

    public final void onDestroy() {
        // Set first, so any enqueue call that checks the flag afterwards throws
        // PaymentLifecycleDestroyException instead of starting a worker again.
        this.destroyed = true;
        HashMap hashMap = this.releasables;
        if (hashMap != null) {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                PaymentPlatform paymentPlatform = (PaymentPlatform) entry.getValue();
                if (paymentPlatform != null) {
                    paymentPlatform.release();
                }
            }
            this.releasables.clear();
        }
        JobRunner jobRunner = this.jobRunner;
        if (jobRunner != null) {
            synchronized (jobRunner) {
                Iterator it = jobRunner.taskQueue.iterator();
                while (it.hasNext()) {
                    PaymentRequestQueue next = (PaymentRequestQueue) it.next();
                    // 正在执行的请求按 Activity 是否还在给出不同的结束码
                    if (next == jobRunner.currentTask) {
                        PaymentContext paymentContext = next.context;
                        Reference activityRef = paymentContext.activityRef;
                        // Close code 1 is used when the request's Activity has been collected or
                        // its context is marked destroyed. Otherwise code 10 is used, for example
                        // when this data is destroyed while the Activity object is still
                        // reachable.
                        if ((activityRef != null ? (Activity) activityRef.get() : null) == null ? true : paymentContext.destroyed) {
                            next.close(1);
                        } else {
                            next.close(10);
                        }
                        jobRunner.currentTask = null;
                    }
                    // Every queued request is removed from the queue, but only the one that is
                    // currently running is closed here.
                    it.remove();
                }
            }
        }
    }

    public final void enqueue(PaymentRequestQueue paymentRequestQueue) throws PaymentLifecycleDestroyException {
        if (!this.destroyed) {
            // The runner is created on first use, so data that never enqueues a request never
            // allocates one.
            if (this.jobRunner == null) {
                this.jobRunner = new JobRunner();
            }
            JobRunner jobRunner = this.jobRunner;
            synchronized (jobRunner) {
                jobRunner.taskQueue.offer(paymentRequestQueue);
                Thread thread = jobRunner.workerThread;
                // A thread is created only when none exists or the previous one has ended, so this
                // code keeps at most one live worker per runner. The request is offered before
                // this check, so a fresh thread already finds it in the queue.
                if (thread == null || !thread.isAlive()) {
                    jobRunner.workerThread = new Thread(jobRunner);
                    jobRunner.workerThread.setName(StringDecryptor.decrypt("", ""));
                    jobRunner.workerThread.start();
                }
            }
            return;
        }
        throw new PaymentLifecycleDestroyException();
    }
}
