/*
 * Creates pool threads named from the given string, a process-wide pool number and a per-factory
 * thread counter, so threads from different pools can be told apart. Each thread is a
 * PriorityThread in the security manager's group if one is installed, or otherwise in the creating
 * thread's group. Each thread is forced to non-daemon and normal priority.
 */
package com.app.common.run;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories; each constructor takes the next value, starting from 1.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public NamedThreadFactory(String str) {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        StringBuilder u = android.support.v4.media.a_2.u(str);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), u);
        StringBuilder append = u.append(poolNumber.getAndIncrement());
        this.namePrefix = BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), append);
    }

    public final Thread newThread(Runnable runnable) {
        // threadNumber starts at 1 and increments atomically, so concurrent newThread calls get
        // distinct name suffixes.
        Thread thread = new PriorityThread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement());
        // A thread inherits daemon status and priority from the thread that creates it, so both
        // are reset here: non-daemon, and priority 5, which is Thread.NORM_PRIORITY.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != 5) {
            thread.setPriority(5);
        }
        return thread;
    }
}
