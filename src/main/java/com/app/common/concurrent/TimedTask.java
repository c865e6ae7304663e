/*
 * Base Runnable for timed work: subclasses implement runTask, and the final run method times it
 * and counts down an optional latch. It then stores the cost in milliseconds and logs the thread,
 * task name and cost under TAG.
 */
package com.app.common.concurrent;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import com.app.live.StringCodec;

import java.util.concurrent.CountDownLatch;

public abstract class TimedTask implements Runnable {

    public static final String TAG = StringCodec.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    private TaskMonitor mMonitor;
    @Nullable
    private CountDownLatch countDownLatch;
    private long mCostTime; //当前task的运行耗时

    @Nullable
    protected String mTaskName;

    public TimedTask() {
    }

    public TimedTask(String name) {
        mTaskName = name;
    }

    public long getCostTime() {
        return mCostTime;
    }

    public void setMonitor(TaskMonitor monitor) {
    }

    public String getName() {
        // TextUtils.isEmpty treats null and empty names alike, so both fall back to the simple
        // class name.
        return TextUtils.isEmpty(mTaskName) ? getClass().getSimpleName() : mTaskName;
    }

    public abstract void runTask();

    /**
     * indicate whether the task be processed once
     *
     * @return true if the task will be processed once from now on.
     */
    public boolean isRunOnce() {
        return false;
    }

    @Override
    public final void run() {
        // If runTask throws, the latch is never counted down and no cost is recorded, so a thread
        // awaiting that latch keeps waiting.
        long startTime = System.currentTimeMillis();
        runTask();
        if (countDownLatch != null) {
            // The countdown comes before mCostTime is set, so a thread released by the latch can
            // still read the old cost.
            countDownLatch.countDown();
        }
        // Example: a start of 2000 and an end of 2045 store a cost of 45.
        mCostTime = System.currentTimeMillis() - startTime;
        StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(Thread.currentThread());
        sb.append(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(getName());
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, sb.append(mCostTime).toString());
    }

    @Override
    public String toString() {
        return getClass().toString();
    }


    /**
     * Must be set before run; each run counts down once, so a latch created with count 3 needs
     * three completed runs.
     */
    public void setCountDownLatch(@Nullable CountDownLatch countDownLatch) {
        this.countDownLatch = countDownLatch;
    }
}
