/*
 * Checks how a MessageRecoveryRunnable reports its state when it runs on a worker thread. step()
 * wraps a body in a runnable whose listener records each callback as a string in heard. The test
 * runs dispatches, finish and fail on a worker, then checks that nothing arrives until the main
 * looper is idled and that later calls add nothing.
 */
package com.app.message.recovery;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MessageRecoveryRunnableTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private final List<String> heard = new ArrayList<>();

    private MessageRecoveryRunnable step(Runnable body) {
        MessageRecoveryRunnable step = new MessageRecoveryRunnable(MessageRecoveryType.SYNC_MESSAGE_TO_CACHE) {
            @Override
            public void run() {
                body.run();
            }
        };
        step.listener = new RecoveryListener() {
            @Override public void onStart() { heard.add("start"); }
            @Override public void onProgress(float progress) { heard.add("progress " + progress); }
            @Override public void onException() { heard.add("fail"); }
            @Override public void onEnd() { heard.add("end"); }
        };
        return step;
    }

    /**
     * A message recovery step tells its queue its start, progress and end on the main thread, even when it runs on a
     * worker; its state never goes back, and once it has ended a failure is not told.
     */
    @Test
    public void stepStatesReachTheMainThreadOnlyForward() throws InterruptedException {
        // The lambda needs the step before it exists, so it reads the step through a one-slot
        // array that is filled right after.
        final MessageRecoveryRunnable[] holder = new MessageRecoveryRunnable[1];
        MessageRecoveryRunnable step = step(() -> {
            holder[0].dispatchState(0, 1, null);
            holder[0].dispatchState(0.5f, 2, null);
            holder[0].finish("saved");
            holder[0].fail();
        });
        holder[0] = step;
        Thread worker = new Thread(step);
        worker.start();
        // join makes sure every call has returned; an empty list then shows that no callback ran
        // on the worker thread.
        worker.join();
        assertEquals(0, heard.size());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[start, progress 0.5, end]", heard.toString());
        assertEquals("saved", step.result);

        // Once the step has ended, a later progress or failure is not heard, and state stays at 4.
        step.dispatchState(0.9f, 2, null);
        step.fail();
        assertEquals(3, heard.size());
        assertEquals(4, step.state);
    }
}
