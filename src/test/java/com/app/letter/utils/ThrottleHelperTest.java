/*
 * Checks the batcher built through ThrottleHelper$Builder on the main looper: queued items wait
 * for the delay and go to the task as one list, or go at once when their count reaches the
 * threshold. idleFor moves the main looper's clock by exact milliseconds, so each step lands on a
 * known time.
 */
package com.app.letter.utils;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThrottleHelperTest {

    /**
     * The letter read-ack batcher (built as LetterChatMsgReadHelper.createBatcher does): items wait for the delay
     * and go as one batch; a batch that reaches the threshold goes at once and the waiting flush is dropped.
     */
    @Test
    public void itemsGoAsOneBatchAfterTheDelayOrAtTheThreshold() {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        List<List<Object>> batches = new ArrayList<>();
        // Each batch is copied into a new list, so the assertions hold even if the batcher reuses
        // or clears its own list.
        ThrottleHelper batcher = new ThrottleHelper$Builder<Object>()
                .setHandler(new Handler(Looper.getMainLooper()))
                .setTask(batch -> batches.add(new ArrayList<>(batch)))
                .setDelayTime(500)
                .setThreshold(3)
                .build();

        batcher.enqueue("a");
        batcher.enqueue("b");
        // Worked timing: two items are queued at 0 ms with a delay of 500, so nothing has run at
        // 499 ms, and one more millisecond fires the flush with [a, b].
        looper.idleFor(499, TimeUnit.MILLISECONDS);
        assertEquals(0, batches.size());
        looper.idleFor(1, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(Arrays.asList("a", "b")), batches);

        batcher.enqueue("c");
        batcher.enqueue("d");
        // The third item reaches the threshold of 3, so its batch is there without idling; the
        // 1000 ms after it show that no delayed flush was left behind.
        batcher.enqueue("e");
        assertEquals(Arrays.asList("c", "d", "e"), batches.get(1));
        looper.idleFor(1000, TimeUnit.MILLISECONDS);
        assertEquals(2, batches.size());

        batcher.enqueue("f");
        looper.idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("f"), batches.get(2));
    }
}
