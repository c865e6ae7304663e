/*
 * Runs MyCountDownTimer on Robolectric's main looper by moving its clock forward. It checks the
 * ticks and a single finish of a countdown, that a countdown cancelled at once never finishes, and
 * the static formatters for seconds, hours and days.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MyCountDownTimerTest {

    @Test
    public void countDownTellsEachTickAndTheEnd() {
        final List<Long> ticks = new ArrayList<>();
        final int[] finished = {0};
        // 3000 ms in total with a tick every 1000 ms.
        MyCountDownTimer timer = new MyCountDownTimer(3000L, 1000L);
        timer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
            @Override
            public void onFinish() {
                finished[0]++;
            }

            @Override
            public void onTick(long millisLeft) {
                ticks.add(millisLeft);
            }
        });
        timer.start();
        // Five simulated seconds pass the three-second end, so the finish must have come; ticks
        // are checked as at least 2 rather than as an exact count.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(ticks.size() >= 2);
        assertEquals(1, finished[0]);
        // After the finish the time left reads as zero.
        assertEquals(0L, timer.getLeftTimeMillion());
    }

    @Test
    public void cancelledCountDownNeverEnds() {
        final int[] finished = {0};
        MyCountDownTimer timer = new MyCountDownTimer(2000L, 1000L);
        // The listener is assigned straight to the field here, not through setCountDownListener.
        timer.listener = new MyCountDownTimer.CountDownLitener() {
            @Override
            public void onFinish() {
                finished[0]++;
            }

            @Override
            public void onTick(long millisLeft) {
            }
        };
        timer.start();
        // Cancelled before any looper time passes, so no tick or finish is due yet.
        timer.cancel();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(0, finished[0]);
    }

    @Test
    public void secondsAreShownWithHoursOnlyWhenThereAreAny() {
        // 65 s is 1 min 5 s, "01:05" with no hour part; 3661 s is 1 h 1 min 1 s, "01:01:01";
        // formatString keeps it as minutes, 3661 / 60 = 61 remainder 1, "61:01"; 2 days plus 5 s
        // gives 2, the leftover seconds dropped.
        assertEquals("01:05", MyCountDownTimer.formatTime(65));
        assertEquals("01:01:01", MyCountDownTimer.formatTime(3661));
        assertEquals("61:01", MyCountDownTimer.formatString(3661));
        assertEquals(2L, MyCountDownTimer.getDays(2 * 86400L + 5));
    }
}
