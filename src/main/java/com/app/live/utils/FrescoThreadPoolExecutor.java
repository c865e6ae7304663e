/*
 * A ThreadPoolExecutor whose execute wraps each command in
 * LMFrescoExecutor$LMFrescoExecutorRunnable before handing it to the standard pool. The
 * constructor passes every setting straight to the superclass, and FrescoExecutorSupplier builds
 * four of its pools from this class.
 */
package com.app.live.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FrescoThreadPoolExecutor extends ThreadPoolExecutor {
    @Override
    public final void execute(Runnable command) {
        super.execute(new LMFrescoExecutor$LMFrescoExecutorRunnable(command));
    }

    public FrescoThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }
}
