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
    public HashMap platformClients;
    public JobRunner jobRunner;
    public boolean destroyed;

    public final void onDestroy() {
        this.destroyed = true;
        HashMap hashMap = this.platformClients;
        if (hashMap != null) {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                PaymentPlatform paymentPlatform = (PaymentPlatform) entry.getValue();
                if (paymentPlatform != null) {
                    paymentPlatform.release();
                }
            }
            this.platformClients.clear();
        }
        JobRunner jobRunner = this.jobRunner;
        if (jobRunner != null) {
            synchronized (jobRunner) {
                Iterator it = jobRunner.queue.iterator();
                while (it.hasNext()) {
                    PaymentRequestQueue next = (PaymentRequestQueue) it.next();
                    // 正在执行的请求按 Activity 是否还在给出不同的结束码
                    if (next == jobRunner.current) {
                        PaymentContext paymentContext = next.paymentContext;
                        Reference activityRef = paymentContext.activityRef;
                        if ((activityRef != null ? (Activity) activityRef.get() : null) == null ? true : paymentContext.destroyed) {
                            next.finish(1);
                        } else {
                            next.finish(10);
                        }
                        jobRunner.current = null;
                    }
                    it.remove();
                }
            }
        }
    }

    public final void enqueue(PaymentRequestQueue paymentRequestQueue) throws PaymentLifecycleDestroyException {
        if (!this.destroyed) {
            if (this.jobRunner == null) {
                this.jobRunner = new JobRunner();
            }
            JobRunner jobRunner = this.jobRunner;
            synchronized (jobRunner) {
                jobRunner.queue.offer(paymentRequestQueue);
                Thread thread = jobRunner.thread;
                if (thread == null || !thread.isAlive()) {
                    jobRunner.thread = new Thread(jobRunner);
                    jobRunner.thread.setName(StringDecryptor.decrypt("", ""));
                    jobRunner.thread.start();
                }
            }
            return;
        }
        throw new PaymentLifecycleDestroyException();
    }
}
