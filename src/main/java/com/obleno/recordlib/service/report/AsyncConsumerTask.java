/*
 * Holds a consumer queue's shared state: the items, the idle timeout and callback fixed at build
 * time, and the worker thread, which NetTestManager reads and writes only while holding the
 * queue's lock.
 */
package com.obleno.recordlib.service.report;

import java.util.LinkedList;

// 异步消费任务处理器
public final class AsyncConsumerTask {
    //工作线程
    public Thread worker = null;
    //任务队列
    public final LinkedList queue = new LinkedList<>();
    //等待新任务的超时时间
    public final int waitTime;
    //消费者回调
    public final AsyncConsumerTask$ConsumerCallback callback;

    // 构造方法 - 通过建造者模式初始化
    public AsyncConsumerTask(AsyncConsumerTask$Builder builder) {
        waitTime = builder.mWaitTime;
        callback = builder.mCallback;
    }
}
