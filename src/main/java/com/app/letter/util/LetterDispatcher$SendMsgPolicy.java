/*
 * Rate check over the send times of recent messages, held in a fair bounded queue of 20.
 * isSendFrequent records a send and reports whether it is too close to an earlier one, while
 * sendFrequentBefore makes the check without recording anything.
 */
package com.app.letter.util;

import java.util.concurrent.ArrayBlockingQueue;

public class LetterDispatcher$SendMsgPolicy {

    public static final int QUEUE_SIZE = 20;

    ArrayBlockingQueue<Long> recentMsgTimeMs = new ArrayBlockingQueue<>(QUEUE_SIZE, true);

    public boolean isSendFrequent(long sentTimeMs) {
        Long oldestSentTimeMs = recentMsgTimeMs.peek();
        // When the queue is full, the head is dropped to make room, so the check below compares
        // against the time just evicted, 20 sends back; the first time the queue fills, it
        // compares against the oldest of the 20.
        if (!recentMsgTimeMs.offer(sentTimeMs)) {
            recentMsgTimeMs.poll();
            recentMsgTimeMs.offer(sentTimeMs);
        }
        if (recentMsgTimeMs.size() < QUEUE_SIZE) {
            return false;
        }
        return oldestSentTimeMs != null && (sentTimeMs - oldestSentTimeMs < 60 * 1000);
    }

    public boolean sendFrequentBefore(long nowMs) {
        Long oldestSentTimeMs = recentMsgTimeMs.peek();
        if (recentMsgTimeMs.size() < QUEUE_SIZE) {
            return false;
        }
        return oldestSentTimeMs != null && (nowMs - oldestSentTimeMs < 60 * 1000);
    }
}
