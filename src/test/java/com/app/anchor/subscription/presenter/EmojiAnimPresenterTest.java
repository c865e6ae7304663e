/*
 * Checks that EmojiAnimPresenter passes an emoji sent from another thread to the main looper
 * before it reaches the shared EmojiAnimQueue. The static queue and playing flag are reset after
 * each test so no state leaks into the next one.
 */
package com.app.anchor.subscription.presenter;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class EmojiAnimPresenterTest {

    /**
     * EmojiAnimQueue's fields are static, so a leftover entry or a stuck playing flag would carry
     * into later tests.
     */
    @After
    public void tearDown() {
        EmojiAnimQueue.queue.clear();
        EmojiAnimQueue.playing.set(false);
    }

    /** An emoji sent from a worker thread is queued once, on the main thread, while another one plays. */
    @Test
    public void emojiFromWorkerThreadIsQueuedOnceOnMainThread() throws Exception {
        final EmojiAnimPresenter presenter = new EmojiAnimPresenter(new FrameLayout(RuntimeEnvironment.getApplication()));
        EmojiAnimQueue.queue.clear();
        // With playing set, the emoji is expected to wait in the queue rather than start, so the
        // queue size shows that it arrived.
        EmojiAnimQueue.playing.set(true);
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                presenter.enqueueEmoji("emoji");
            }
        });
        worker.start();
        worker.join();
        // The worker has finished after join, yet the queue is still empty: the enqueue was
        // posted, not applied on the worker.
        assertEquals(0, EmojiAnimQueue.queue.size());

        // Running the paused main looper executes the posted task.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("emoji"), EmojiAnimQueue.queue);
    }
}
