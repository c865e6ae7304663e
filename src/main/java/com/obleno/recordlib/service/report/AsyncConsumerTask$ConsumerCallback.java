/*
 * Handles each item the worker thread removes from the queue.
 */
package com.obleno.recordlib.service.report;

// 消费者回调接口
public interface AsyncConsumerTask$ConsumerCallback<E> {
    void consumeProduct(E productionItem);
}
