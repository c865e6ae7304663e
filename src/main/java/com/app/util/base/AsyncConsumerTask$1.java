/*
 * The worker thread of an AsyncConsumerTask. It polls one item at a time while holding the queue's
 * lock, then calls the callback outside the lock so enqueue is not blocked. If the queue stays
 * empty for waitTimeMs, or the wait is interrupted, it clears workerThread and ends.
 */
package com.app.util.base;

import com.app.common.util.PriorityThread;

class AsyncConsumerTask$1 extends PriorityThread {

        final AsyncConsumerTask task;

        public AsyncConsumerTask$1(AsyncConsumerTask task, String name) {
            super(name);
            this.task = task;
        }

        @Override
        public void run() {

            while (true) {
                Object product;

                synchronized (task.queue) {
                    if (task.queue.isEmpty()) {
                        try {
                            task.queue.wait(task.waitTimeMs);
                            if (task.queue.isEmpty()) {
                                // Clearing workerThread under the same lock lets the next enqueue
                                // start a new worker instead of notifying one that is ending.
                                task.workerThread = null;
                                return;
                            }
                        } catch (InterruptedException e) {
                            task.workerThread = null;
                            return;
                        }
                    }

                    product = task.queue.poll();
                }

                if (task.callback != null) {
                    task.callback.consumeProduct(product);
                }
            }
        }
}
