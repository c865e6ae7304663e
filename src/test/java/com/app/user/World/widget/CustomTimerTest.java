/*
 * Robolectric test that runs CustomTimer on the paused main looper, restarts it with a longer
 * length partway through, and counts listener calls to show that only the last run finishes.
 */
package com.app.user.World.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CustomTimerTest {

    /**
     * The world rank card's shared count-down, started again on each bind (WorldLastRankCard), drops the earlier run:
     * only the last one ticks to its listener and finishes.
     */
    @Test
    public void restartDropsTheEarlierRun() {
        final int[] ticks = {0};
        final int[] finished = {0};
        CustomTimer timer = new CustomTimer();
        timer.listener = new CustomTimer.OnCountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks[0]++;
            }

            @Override
            public void onFinish() {
                finished[0]++;
            }
        };
        timer.start(3000L);
        // Each round calls start(ms) and then starts the inner timer field as well.
        timer.timer.start();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        assertTrue(ticks[0] > 0);

        timer.start(5000L);
        timer.timer.start();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(4000, TimeUnit.MILLISECONDS);
        // The second run begins at 1.5 s and lasts 5 s. By 4 s later (5.5 s in total) the first 3
        // s run would already have finished, so a count of 0 shows it was dropped.
        assertEquals(0, finished[0]);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS);
        // Two more seconds puts the second run 6 s in, past its 5 s length, so exactly one finish
        // is counted.
        assertEquals(1, finished[0]);
    }
}
