/*
 * Runs TCP connect checks for queued ping items on a single worker thread and reports each outcome
 * through the item's callback. A lazily created singleton owns an AsyncConsumerTask whose callback
 * times a socket connect. enqueue adds an item under the queue lock, starts the worker if none is
 * running, and wakes it. The worker drains the queue and consumes each item outside the lock.
 * After 60 seconds without new items it ends itself, so a later enqueue starts a fresh thread.
 */
package com.obleno.recordlib.service.report;

import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import crypto.StringPairDecryptor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

// 网络测试管理器
public final class NetTestManager {

    public static volatile NetTestManager instance;
    public final AsyncConsumerTask consumer;

    // 构造方法
    public NetTestManager() {
        this.consumer = new AsyncConsumerTask$Builder<PingItem>()
                .mWaitTime(60000) // 设置等待时间60秒
                .mCallback(new AsyncConsumerTask$ConsumerCallback<PingItem>() {
                    // 消费者回调实现
                    @Override
                    public void consumeProduct(PingItem item) {
                        Socket socket = null;
                        try {
                            // 判断是否为HTTPS连接
                            if (item != null && item.isHttps()) {

                                // 记录开始时间
                                item.startTime = System.currentTimeMillis();

                                // 创建Socket连接
                                socket = new Socket();
                                // connect blocks for up to item.timeout ms, and a timeout of 0
                                // waits without limit. A timeout or refusal throws and lands in
                                // the catch, which reports false; endTime minus startTime measures
                                // the attempt.
                                socket.connect(new InetSocketAddress(item.host, item.port), item.timeout);

                                // 记录结束时间
                                item.endTime = System.currentTimeMillis();
                                if (item.callback != null) {
                                    // 回调连接结果
                                    item.callback.onResult(socket.isConnected());
                                }
                            } else {
                                // Reached both for null items and for items whose isHttps is
                                // false; the latter report false without any connection attempt.
                                if (item == null) return;

                                if (item.callback != null) {
                                    // 回调连接结果
                                    item.callback.onResult(false);
                                }
                            }
                        } catch (Exception e) {
                            // item is non-null here because the null case returns before anything
                            // in the try can throw.
                            item.endTime = System.currentTimeMillis();
                            if (item.callback != null) {
                                item.callback.onResult(false);
                            }
                        } finally {
                            // 关闭Socket连接
                            try {
                                if (socket != null && socket.isConnected()) {
                                    socket.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).build();
    }

    // 获取单例实例
    public static NetTestManager getInstance() {
        // Double-checked locking: the volatile field makes a fully constructed instance visible to
        // threads that skip the synchronized block.
        if (instance == null) {
            synchronized (NetTestManager.class) {
                if (instance == null) {
                    instance = new NetTestManager();
                }
            }
        }
        return instance;
    }

    // 将测试项加入队列
    public final void enqueue(HttpPingItem item) {
        AsyncConsumerTask task = consumer;
        if (consumer == null) return;

        // 同步队列，防止并发修改
        synchronized (task.queue) {
            // The worker clears task.worker only while holding this lock, so this offer and null
            // check cannot interleave with an idle worker's decision to exit.
            task.queue.offer(item);
            if (task.worker == null) {
                task.worker = new PriorityThread(StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
                        "", ""), StringDecryptor.decrypt(
                        "", ""))) {
                    @Override
                    public void run() {
                        Object product;
                        while (true) {
                            // 同步队列
                            synchronized (task.queue) {
                                // 如果队列为空，则等待任务
                                if (task.queue.isEmpty()) {
                                    try {
                                        // Waits at most waitTime ms (60000 here), and notify from
                                        // enqueue ends the wait early. A wakeup that still finds
                                        // the queue empty is treated as idle and ends the thread.
                                        task.queue.wait(task.waitTime);
                                        // 超时后仍无任务，退出线程
                                        if (task.queue.isEmpty()) {
                                            task.worker = null;
                                            return;
                                        }
                                    } catch (InterruptedException e) {
                                        // 中断后退出线程
                                        task.worker = null;
                                        return;
                                    }
                                }
                                // 获取队列中最早的生产项
                                product = task.queue.poll();
                            }

                            // 消费当前生产项
                            AsyncConsumerTask$ConsumerCallback callback = task.callback;
                            // The item is consumed after the lock is released, so enqueue callers
                            // are not blocked while a socket connect is in progress.
                            if (callback != null) {
                                callback.consumeProduct(product);
                            }
                        }
                    }
                };
                // Started while the lock is still held, so the new thread waits at its own
                // synchronized block until enqueue releases the lock.
                task.worker.start();
            }
            // 通知等待的线程
            task.queue.notify();
        }
    }
}
