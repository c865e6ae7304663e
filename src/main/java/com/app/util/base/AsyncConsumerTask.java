/*
 * enqueue adds a non-null product, starts a worker thread if none is running, and notifies the
 * queue so that a waiting worker wakes. The queue's lock guards both the list and workerThread,
 * and the worker resets workerThread to null under that lock when it quits. So at most one worker
 * takes items from the queue at a time, and consumption follows enqueue order.
 */
package com.app.util.base;

import com.app.infoc.InfocText;
import com.app.live.StringDecryptor;

import java.util.LinkedList;

/**
 * 异步任务执行类：入队后由工作线程逐个消费，队列空闲超时后线程退出
 */
public final class AsyncConsumerTask {
    public final int waitTimeMs;

    public final AsyncConsumerTask$ConsumerCallback callback;
    public Thread workerThread = null;
    public final LinkedList queue;

    public AsyncConsumerTask(AsyncConsumerTask$Builder builder) {
        this.queue = new LinkedList<>();
        this.waitTimeMs = AsyncConsumerTask$Builder.getWaitTime(builder);
        this.callback = AsyncConsumerTask$Builder.getCallback(builder);
    }

    public final void enqueue(Object product) {
        if(product == null) {
            return;
        }
        synchronized (queue) {
            queue.offer(product);
            if (workerThread == null) {
                workerThread = new AsyncConsumerTask$1(this,
                        InfocText.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                workerThread.start();
            }
            // notify wakes a waiting worker; a worker that was just started finds the queue
            // non-empty and skips its wait.
            queue.notify();
        }
    }

    public final int size() {
        synchronized (queue) {
            return queue.size();
        }
    }
}
