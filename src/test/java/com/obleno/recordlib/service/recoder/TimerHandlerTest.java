/*
 * Checks that TimerHandler reruns a posted task every delay on the main looper and stops after
 * cancel.
 */
package com.obleno.recordlib.service.recoder;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TimerHandlerTest {

    /** The recorder's main-thread timer runs a posted task again after each delay until the task is cancelled. */
    @Test
    public void taskRepeatsUntilCancelled() {
        final int[] runs = {0};
        Runnable task = new Runnable() {
            @Override
            public void run() {
                runs[0]++;
            }
        };
        TimerHandler timer = TimerHandler.getInstance();
        timer.postDelayed(task, 1000L);
        // With a 1000 ms delay, 3500 ms of idling runs the task at 1000, 2000 and 3000 ms; the run
        // at 4000 is not reached.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS);
        assertEquals(3, runs[0]);

        timer.cancel(task);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(3, runs[0]);
        // Three more seconds add no runs, and cancel leaves no task registered.
        assertEquals(0, timer.taskRunnables.size());
    }
}
