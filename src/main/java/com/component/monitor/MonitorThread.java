/*
 * A single background thread that watches main-thread message dispatch and works through queued
 * tasks and message samples. Under queueLock each pass checks whether the current main-thread
 * message has run for 2 s and, if so, captures the main thread's stack; it then takes the first
 * due delayed task and the first pending sample, or waits up to 1 s. Outside the lock it runs the
 * task and then handles the sample: attaching the captured stack when the sample matches it,
 * bumping the slow-usage counter, logging, appending slow reports to hourly files, and adding the
 * sample to the observer's bounded history.
 */
package com.component.monitor;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.component.monitor.sampler.SlowUsageSampler;
import com.component.monitor.sampler.UsageSampleManager;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import app.monitor.MessageSample;
import app.monitor.SlowMessageObserver;

import org.json.JSONObject;

public final class MonitorThread extends Thread {
    public static volatile MonitorThread instance;

    /**
     * blockIndex and blockStartTime describe the main-thread message currently running, with 0
     * meaning none. lastBlockToken and lastBlockTime keep the message whose stack was captured.
     */
    public final AtomicLong blockStartTime = new AtomicLong(0);
    public final AtomicLong blockIndex = new AtomicLong(0);
    public volatile long lastBlockToken = 0;
    public volatile long lastBlockTime = 0;
    public volatile StackTraceElement[] mainThreadStack;

    public final Object queueLock = new Object();
    /**
     * Holds Pair(Runnable, uptime-ms due time); only the head is examined, so entries must be kept
     * in due-time order, and both lists must be changed only while holding queueLock.
     */
    public final ArrayList delayedTasks = new ArrayList();
    public final ArrayList pendingSamples = new ArrayList();

    public MonitorThread() {
        super("APPMonitorThread");
    }

    /**
     * Double-checked locking on the volatile instance field; the first caller creates and starts
     * the thread.
     */
    public static MonitorThread getInstance() {
        if (null == instance) {
            synchronized (MonitorThread.class) {
                if (null == instance) {
                    instance = new MonitorThread();
                    instance.start();
                }
            }
        }

        return instance;
    }

    @Override
    public final void run() {
        Runnable toRun = null;
        MessageSample msgSample = null;
        SlowMessageObserver slowMessageObserver = null;

        while (isAlive() && !isInterrupted()) {
            synchronized (queueLock) {
                do {
                    long now = SystemClock.uptimeMillis();
                    long curr_seq = blockIndex.get();
                    // Capture the main thread stack once the current message has been running for 2s
                    if (0 != curr_seq) {
                        long curr_time = blockStartTime.get();
                        if (curr_time > 0) {
                            if (now - curr_time >= 2000L) {
                                // Resetting blockIndex to 0 means a stack is captured at most once
                                // per message, and the swap fails if the main thread has already
                                // moved on to another message.
                                if (blockIndex.compareAndSet(curr_seq, 0)) {
                                    blockStartTime.compareAndSet(curr_time, 0);
                                    lastBlockToken = curr_seq;
                                    lastBlockTime = curr_time;
                                    mainThreadStack = Looper.getMainLooper().getThread().getStackTrace();
                                }
                            }
                        }
                    }
                    // The wait is capped at 1000 ms so the 2 s block check runs at least once a
                    // second: a head due in 300 ms gives a 300 ms wait, one due in 5 s gives 1000
                    // ms.
                    long schedule = 1000;
                    if (!delayedTasks.isEmpty()) {
                        Pair front = (Pair) delayedTasks.get(0);
                        if (now >= (long) front.second) {
                            toRun = (Runnable) front.first;
                            delayedTasks.remove(0);
                        } else {
                            schedule = (long) front.second - now;
                            if (schedule > 1000) {
                                schedule = 1000;
                            }
                        }
                    }

                    if (!pendingSamples.isEmpty()) {
                        // Only one sample is taken per pass, even when several are queued.
                        msgSample = (MessageSample) pendingSamples.remove(0);
                    }

                    if ((null != toRun) || (null != msgSample)) {
                        break;
                    }

                    try {
                        queueLock.wait(schedule);
                    } catch (InterruptedException e) {
                    }
                } while (isAlive() && !isInterrupted());
            }

            if (null != toRun) {
                toRun.run();
                toRun = null;
            }

            if (null != msgSample) {
                long token = msgSample.getIndex();
                long time = msgSample.getDispatchStart();
                // Matching on both index and start time prevents a sample from taking a stack
                // captured for a different message; clearing the stack and time lets it be used
                // only once.
                if ((token == lastBlockToken) && (time == lastBlockTime)) {
                    msgSample.slowTrace = mainThreadStack;
                    mainThreadStack = null;
                    lastBlockTime = 0;
                }
                if (UsageSampleManager.currentSnapshot != null) {
                    Reference samplerRef = UsageSampleManager.slowSamplerRef;
                    SlowUsageSampler sampler;
                    if (samplerRef != null) {
                        sampler = (SlowUsageSampler) samplerRef.get();
                    } else {
                        sampler = null;
                    }
                    if (sampler != null) {
                        sampler.slowCount.incrementAndGet();
                    }
                }
                slowMessageObserver = null;
                if (null != AppMonitor.lastRecordRef) {
                    slowMessageObserver = (SlowMessageObserver) AppMonitor.lastRecordRef.get();
                }
                if (null != slowMessageObserver) {
                    if (slowMessageObserver.monitor.enableLog) {
                        String msg = msgSample.describe(slowMessageObserver.stackBuilder);
                        if (!TextUtils.isEmpty(msg)) {
                            LogFileUtil.logError("LMM_MSG", msg);
                        }
                    }

                    if (slowMessageObserver.monitor.enableSlow) {
                        long slowThreshold = slowMessageObserver.monitor.slowThresholdMs;
                        // With a threshold of 1000 ms, a message that took 1200 ms is written out
                        // and one that took 900 ms is not.
                        if ((slowThreshold > 0) && (msgSample.getDispatchDuration() >= slowThreshold)) {
                            JSONObject slowReport = new JSONObject();
                            boolean fillSuc = msgSample.toJson(slowReport);
                            if (fillSuc) {
                                AppMonitor.putLaunchInfo(slowReport);
                                String slowJsonLog = slowReport.toString();
                                if (!TextUtils.isEmpty(slowJsonLog)) {
                                    String slowDir = AppMonitor.getSlowDir();
                                    if (!TextUtils.isEmpty(slowDir)) {
                                        File dir = new File(slowDir);
                                        if ((dir.exists()) || (dir.mkdirs())) {
                                            // One file per local hour named slow.YYYYMMDD_HH.log;
                                            // the month gets +1 because Calendar months start at
                                            // 0, and writeFile appends so samples from the same
                                            // hour share a file.
                                            slowDir += "/slow." + String.format(Locale.ENGLISH, "%04d%02d%02d_%02d", Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) + ".log";
                                            LogFileUtil.writeFile(slowDir, slowJsonLog, true);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // c holds the recent samples, d the samples evicted from c
                    com.sobot.chat.core.http.download.a_2 buffer = slowMessageObserver.downloader;
                    if (null != buffer) {
                        synchronized ((ArrayList) buffer.c) {
                            ((ArrayList) buffer.c).add(msgSample);
                            int count = ((ArrayList) buffer.c).size();
                            // Trimming starts only once the list holds more than 21 samples (diff
                            // over 5) and then removes at most diff samples from the head,
                            // stopping at the first one less than 30,000 ms older than the new
                            // sample. With 22 samples diff is 6, so up to six old ones go; removed
                            // samples move to the second list only while it holds fewer than 64.
                            int diff = count - 16;
                            if (diff > 5) {
                                for (int loop = 0; loop < diff; loop += 1) {
                                    MessageSample olds = (MessageSample) ((ArrayList) buffer.c).get(0);
                                    if (msgSample.getDispatchStart() - olds.getDispatchStart() < 30000L) {
                                        break;
                                    }
                                    ((ArrayList) buffer.c).remove(0);
                                    synchronized ((ArrayList) buffer.d) {
                                        if (((ArrayList) buffer.d).size() < 64) {
                                            ((ArrayList) buffer.d).add(olds);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                msgSample = null;
            }
        }
    }
}
