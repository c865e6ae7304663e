/*
 * Collects the settings for an AsyncConsumerTask. Setters return the builder for chaining, and
 * build passes the builder to the task constructor, which copies the values.
 */
package com.obleno.recordlib.service.report;

import com.app.live.StringDecryptor;
import crypto.StringPairDecryptor;

// 异步消费任务构建器
public class AsyncConsumerTask$Builder<E> {
    int mWaitTime = 17000;

    AsyncConsumerTask$ConsumerCallback<E> mCallback = null;

    public AsyncConsumerTask build() {
        return new AsyncConsumerTask(this);
    }

    public AsyncConsumerTask$Builder<E> mCallback(AsyncConsumerTask$ConsumerCallback<E> mCallback) {
        this.mCallback = mCallback;
        return this;
    }

    public AsyncConsumerTask$Builder<E> mWaitTime(int mWaitTime) {
        // Zero is refused because Object.wait(0) would leave an idle worker blocked with no
        // timeout, and a negative value would make wait throw.
        if (mWaitTime <= 0)
            throw new IllegalArgumentException(StringPairDecryptor.decryptPair(StringDecryptor.decrypt(
                    "", ""), StringDecryptor.decrypt(
                    "", "")));
        this.mWaitTime = mWaitTime;
        return this;
    }
}
