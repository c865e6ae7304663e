/*
 * Periodic CPU-usage sampler that runs on the first handler from ThreadHandlers and refreshes the
 * monitor's CPUPercentage every 5 seconds while the monitor's running flag is set. Each run holds
 * the monitor's write lock while it resets the per-interval deltas, parses counter lines into new
 * deltas against the stored baselines, and turns the deltas into two percentages. It then releases
 * the lock and reposts itself. Readers are expected to take the read side of the same lock to see
 * a consistent set of values.
 */
package com.app.util;

import com.app.StringComposer;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import strings.TextConcat;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

class CPUMonitor$1 implements Runnable {
    final CpuMonitor monitor;

    public CPUMonitor$1(CpuMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Dropping any pending post first means a direct call to run() never leaves two update
        // loops scheduled on the handler.
        ThreadHandlers.getFirstHandler().removeCallbacks(this.monitor.updateTask);
        // When the monitor has been stopped, the method returns before taking the lock, so nothing
        // is rescheduled and the loop ends.
        if (!this.monitor.running.get()) {
            return;
        }
        this.monitor.lock.writeLock().lock();
        CpuMonitor cpuMonitor = this.monitor;
        // The deltas are cleared first, so any counter that is not found in this run yields 0
        // rather than a stale value from the last interval.
        cpuMonitor.lastProcessTime = 0L;
        cpuMonitor.lastAppTime = 0L;
        cpuMonitor.lastSystemTime = 0L;
        File file = new File(TextConcat.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ArrayList cpuInfoMsgs = new ArrayList();
        if (cpuInfoMsgs.size() >= 1) {
            Iterator it = cpuInfoMsgs.iterator();
            while (true) {
                if (it.hasNext()) {
                    String cpuInfoMsg = (String) it.next();
                    // Lines are lowercased before the prefix test, so the match ignores case.
                    String line = cpuInfoMsg.toLowerCase();
                    if (!BeamDataUtils.startsWithResolved("", "", StringDecryptor.decrypt("", ""), line)) {
                        continue;
                    } else {
                        String[] cpuInfos = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), line);
                        // Indexes 1 to 7 are read below, so a line needs at least 8 fields.
                        if (cpuInfos.length < 8) {
                            continue;
                        } else if (!BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), cpuInfos[0])) {
                            continue;
                        } else {
                            try {
                                // Fields 1 to 7 are summed into one total. Fields 3 and 4 are also
                                // summed on their own in the next line.
                                long processUserTime = Long.valueOf(cpuInfos[1].trim()).longValue() + Long.valueOf(cpuInfos[2].trim()).longValue() + Long.valueOf(cpuInfos[3].trim()).longValue() + Long.valueOf(cpuInfos[4].trim()).longValue() + Long.valueOf(cpuInfos[5].trim()).longValue() + Long.valueOf(cpuInfos[6].trim()).longValue() + Long.valueOf(cpuInfos[7].trim()).longValue();
                                long processSystemTime = Long.valueOf(cpuInfos[3].trim()).longValue() + Long.valueOf(cpuInfos[4].trim()).longValue();
                                // Each delta is the new total minus the baseline from the last
                                // run, and then the new total becomes the baseline. For example, a
                                // stored 1000 and a new sum of 1200 give a delta of 200.
                                cpuMonitor.lastProcessTime = processUserTime - cpuMonitor.lastUserTime;
                                cpuMonitor.lastAppTime = processSystemTime - cpuMonitor.lastTotalTime;
                                cpuMonitor.lastUserTime = processUserTime;
                                cpuMonitor.lastTotalTime = processSystemTime;
                                // Only the first matching line is used.
                                break;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    }
                } else {
                    break;
                }
            }
        }
        CpuMonitor cpuMonitor2 = this.monitor;
        File file2 = new File(TextConcat.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ArrayList cpuInfoMsgs2 = new ArrayList();
        if (cpuInfoMsgs2.size() >= 1) {
            String cpuInfoMsg2 = (String) cpuInfoMsgs2.get(0);
            String[] cpuInfos2 = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), cpuInfoMsg2);
            // Indexes 13 and 14 are read, so at least 15 fields are needed. Unlike the block
            // above, these fields are not trimmed before parsing.
            if (cpuInfos2.length >= 15) {
                try {
                    long sysCpuTime = Long.valueOf(cpuInfos2[13]).longValue() + Long.valueOf(cpuInfos2[14]).longValue();
                    cpuMonitor2.lastSystemTime = sysCpuTime - cpuMonitor2.lastIdleTime;
                    cpuMonitor2.lastIdleTime = sysCpuTime;
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
            }
        }
        CpuMonitor cpuMonitor3 = this.monitor;
        // The result is the share of lastProcessTime not taken by lastAppTime. With
        // lastProcessTime 200 and lastAppTime 50 it is (200 − 50) × 100 / 200 = 75.0. The zero
        // check returns 0 instead of the NaN or Infinity that a float division by 0 would produce.
        float cpuRatio = cpuMonitor3.lastProcessTime != 0 ? (cpuMonitor3.lastProcessTime - cpuMonitor3.lastAppTime) * 100.0f / cpuMonitor3.lastProcessTime : 0.0f;
        CPUMonitor$CPUPercentage percentage = cpuMonitor3.percentage;
        percentage.globalPercentage = cpuRatio;
        // lastSystemTime is taken as a share of the same total, so 30 out of 200 gives 15.0; a
        // zero total again gives 0.
        percentage.myPercentage = cpuMonitor3.lastProcessTime != 0 ? cpuMonitor3.lastSystemTime * 100.0f / cpuMonitor3.lastProcessTime : 0.0f;
        TextConcat.concat(StringComposer.compose("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        long processTime = this.monitor.lastProcessTime;
        TextConcat.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        long appTime = this.monitor.lastAppTime;
        TextConcat.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        long systemTime = this.monitor.lastSystemTime;
        TextConcat.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        float globalPercentage = this.monitor.percentage.globalPercentage;
        TextConcat.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        CpuMonitor cpuMonitor4 = this.monitor;
        float myPercentage = cpuMonitor4.percentage.myPercentage;
        // The lock is released before rescheduling so readers are not blocked during the 5-second
        // wait.
        cpuMonitor4.lock.writeLock().unlock();
        // The flag is checked again because the monitor may have been stopped while this sample
        // ran; in that case no further run is posted.
        if (!this.monitor.running.get()) {
            return;
        }
        ThreadHandlers.getFirstHandler().postDelayed(this.monitor.updateTask, 5000L);
    }
}
