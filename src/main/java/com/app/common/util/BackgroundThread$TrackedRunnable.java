/*
 * Wraps a Runnable to measure how long it runs and to record which caller submitted it. The
 * constructor takes a process-wide sequence id and captures the first stack frame outside
 * BackgroundThread classes. markInQueue stamps the submit time in wall-clock milliseconds. run
 * times the wrapped task with elapsedRealtime and then calls printCost, which formats a report
 * only for tasks that took 50 ms or more.
 */
package com.app.common.util;

import com.cmcm.util.BackgroundThread;

import android.os.SystemClock;

import com.app.live.StringCodec;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/*package*/ class BackgroundThread$TrackedRunnable implements Runnable {

    private static final int   TYPE_NON_DELAYED = 1;
    private static final int   TYPE_DELAYED     = 2;
    private static final int   HANDLER_IO  = 1;
    private static final int   HANDLER_CPU = 2;
    /**
     * Shared by every instance, so getAndIncrement gives each wrapper a distinct id starting at 0,
     * even across threads.
     */
    private static final AtomicLong sLong = new AtomicLong();

    private final String   mTrace;
    private final Runnable mRunnable;
    private final long     mId;
    private final int      mType;
    private final int      mThread;

    private long mInQueueTime;
    private long mRunStartTime;
    private long mRunEndTime;

    private static final SimpleDateFormat sFormat =
            new SimpleDateFormat(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.CHINA);

    public BackgroundThread$TrackedRunnable(Runnable runnable, int type, int thread) {
        mId = sLong.getAndIncrement();
        mRunnable = runnable;
        mType = type;
        mThread = thread;
        mTrace = findCallTrace();
    }

    public BackgroundThread$TrackedRunnable(Runnable runnable, int thread) {
        this(runnable, TYPE_NON_DELAYED, thread);
    }

    /**
     * Walks the frames from the innermost outward. Frames of this wrapper and of BackgroundThread
     * are skipped because their class names contain the BackgroundThread simple name, so the first
     * frame left belongs to the code that scheduled the task.
     */
    private String findCallTrace() { // O(n),  n = stack trace length
        final Exception e = new Exception(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        for (final StackTraceElement s : e.getStackTrace()) {
            final String clazz  = s.getClassName();
            if (!clazz.contains(BackgroundThread.class.getSimpleName())) {
                return clazz + StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + s.getMethodName() + StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + s.getLineNumber();
            }
        }
        return StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    private void printCost() {
        // Example: start 1000 and end 1070 give 70, which is reported; an end of 1030 gives 30,
        // which is not.
        final long cost = mRunEndTime - mRunStartTime;
        if (cost >= 50) {
            // The submit time is a wall-clock value so it can be shown as a date. It is 0 if
            // markInQueue was never called.
            final String submitTime = sFormat.format(new Date(mInQueueTime));
            String.format(StringCodec.decode(BeamDataUtils.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", "")),
                    mId, mType, mThread, cost, submitTime, mTrace);
        }
    }

    public void markInQueue() {
        mInQueueTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
        // elapsedRealtime is monotonic, so a clock change during the task does not distort the
        // cost. If the wrapped task throws, the end time is never set and printCost is skipped.
        mRunStartTime = SystemClock.elapsedRealtime();
        mRunnable.run();
        mRunEndTime = SystemClock.elapsedRealtime();
        printCost();
    }
}
