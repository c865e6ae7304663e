/*
 * Collects the idle wait time and the consumer callback that AsyncConsumerTask's constructor reads
 * through the two static getters. The wait defaults to 17000 ms and must be positive. The callback
 * defaults to null, and with a null callback the worker takes items off the queue without
 * consuming them.
 */
package com.app.util.base;

import com.app.infoc.InfocText;
import com.app.live.StringDecryptor;

public class AsyncConsumerTask$Builder<E> {
        private int mWaitTime = 17000;

        private AsyncConsumerTask$ConsumerCallback<E> mCallback = null;

        public AsyncConsumerTask$Builder() {
        }

        public static AsyncConsumerTask$ConsumerCallback getCallback(AsyncConsumerTask$Builder builder) {
            return builder.mCallback;
        }

        public static int getWaitTime(AsyncConsumerTask$Builder builder) {
            return builder.mWaitTime;
        }

         public AsyncConsumerTask$Builder<E> mWaitTime(int mWaitTime) {
            // Zero is rejected as well, since Object.wait(0) waits with no timeout and the worker
            // could then not end by idling.
            if(mWaitTime <= 0) {
                throw new IllegalArgumentException(
                        InfocText.combine(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                        )
                );
            } else {
                this.mWaitTime = mWaitTime;
                return this;
            }
        }

        public AsyncConsumerTask$Builder<E> mCallback(AsyncConsumerTask$ConsumerCallback<E> callback) {
            this.mCallback = callback;
            return this;
        }

        public AsyncConsumerTask build() {
            return new AsyncConsumerTask(this);
        }
    }
