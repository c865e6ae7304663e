/*
 * Tests HeartTimer as run by TimerScheduler. A timer beats at a fixed interval and passes each
 * beat's length to heart; after its maximum count it calls end(true). A cancel during a beat
 * reports the part that ran and then end(false). The timer thread parks in real time while
 * Robolectric's clock is moved by hand, so each step advances the clock and then settles both the
 * thread and the main looper.
 */
package com.app.apollo.timer;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HeartTimerTest {

    /**
     * Records each heart length and end flag in order for the assertions.
     */
    static class RecordingTimer extends HeartTimer {
        final List<Long> hearts = new ArrayList<>();
        final List<Boolean> ends = new ArrayList<>();

        RecordingTimer(long heartDuration, int maxHeartCount) {
            super(heartDuration, maxHeartCount);
        }

        @Override
        public void heart(long time) {
            hearts.add(time);
        }

        @Override
        public void end(boolean hasStarted) {
            ends.add(hasStarted);
        }
    }

    /**
     * Wakes the timer thread (it parks for real time, while the test moves Robolectric's clock), lets it act on the
     * clock as it stands and runs what it posted to the main thread.
     */
    private static void settle(ShadowLooper looper) throws InterruptedException {
        // Several rounds, so that work posted after one idle is run by a later one.
        for (int i = 0; i < 5; i++) {
            // Unparking the thread held by Tinker$Hold makes it re-read the clock now instead of
            // waiting out its real-time park.
            LockSupport.unpark(Tinker$Hold.getInstance().thread);
            // A short real sleep lets the woken thread act and post before the looper runs.
            Thread.sleep(20);
            looper.idle();
        }
    }

    @Test
    public void timerBeatsUntilItsMaxCountAndEnds() throws InterruptedException {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        RecordingTimer timer = new RecordingTimer(50, 3);
        TimerScheduler.schedule(timer);
        // Each round advances 51 ms, just past one 50 ms beat. The loop stops once end has been
        // called, and six rounds leave room beyond the three beats expected.
        for (int i = 0; i < 6 && timer.ends.isEmpty(); i++) {
            looper.idleFor(51, TimeUnit.MILLISECONDS);
            settle(looper);
        }
        // Three beats of 50 ms each are followed by end(true), for a total of 3 × 50 = 150 ms.
        assertEquals(Arrays.asList(50L, 50L, 50L), timer.hearts);
        assertEquals(Arrays.asList(true), timer.ends);
        assertEquals(150L, timer.getTimerDuration());
    }

    @Test
    public void cancelCountsThePartOfTheBeatThatRan() throws InterruptedException {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        // With a max count of 0, the timer is still running after its first beat until the cancel
        // below.
        RecordingTimer timer = new RecordingTimer(1000, 0);
        TimerScheduler.schedule(timer);
        looper.idleFor(1001, TimeUnit.MILLISECONDS);
        settle(looper);
        assertEquals(Arrays.asList(1000L), timer.hearts);

        // The clock moves 300 ms into the second 1000 ms beat before the cancel.
        looper.idleFor(300, TimeUnit.MILLISECONDS);
        TimerScheduler.cancel(timer);
        settle(looper);
        // The cancel reports the 300 ms that ran as a final heart and ends with false. The
        // duration sums to 1000 + 300 = 1300.
        assertEquals(Arrays.asList(1000L, 300L), timer.hearts);
        assertEquals(Arrays.asList(false), timer.ends);
        assertEquals(1300L, timer.getTimerDuration());
    }
}
