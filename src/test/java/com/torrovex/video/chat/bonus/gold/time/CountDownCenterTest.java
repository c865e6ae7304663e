/*
 * Tests that drive CountDownCenter by sending message 1 to its handler after setting
 * stopTimeMillis relative to elapsedRealtime, then advancing the paused main looper's clock. The
 * first test attaches a listener and one Observer row, enables notification and a position range,
 * then expects three ticks over a 3000 ms count-down, three row updates and one finish. The second
 * pauses after the first tick and expects nothing more.
 */
package com.torrovex.video.chat.bonus.gold.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CountDownCenterTest {

    /** The treasure pendant's count-down ticks each second to its listener and to the visible rows, then ends. */
    @Test
    public void ticksReachListenerAndVisibleRowsUntilTheEnd() {
        final List<Long> ticks = new ArrayList<>();
        final List<Object> rowUpdates = new ArrayList<>();
        final int[] finished = {0};
        CountDownCenter center = new CountDownCenter();
        center.listener2 = new CountDownCenter$CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finished[0]++;
            }
        };
        Observer row = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                rowUpdates.add(arg);
            }
        };
        // The row is registered as both key and value of the observer map.
        center.observers.put(row, row);
        center.notifyEnabled = true;
        // The first and last visible row positions that are handed to observers with each tick.
        center.position.first = 0;
        center.position.last = 4;

        // Started as TreasurePendantPresenter starts it.
        center.stopTimeMillis = SystemClock.elapsedRealtime() + 3000;
        // Handling message 1 starts the ticking.
        center.handler.sendMessage(center.handler.obtainMessage(1));
        // Runs five seconds of queued work, past the three-second stop, so the finish is reached
        // too.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);

        assertEquals(3, ticks.size());
        // The first message is handled before the clock moves, so it reports the full 3000 ms.
        assertEquals(3000L, (long) ticks.get(0));
        assertEquals(3, rowUpdates.size());
        // Rows receive the center's own position object, not a copy.
        assertSame(center.position, rowUpdates.get(0));
        assertEquals(1, finished[0]);
    }

    /** A paused count-down sends nothing more. */
    @Test
    public void pausedCountDownDoesNotTick() {
        final int[] ticks = {0};
        CountDownCenter center = new CountDownCenter();
        center.listener2 = new CountDownCenter$CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks[0]++;
            }

            @Override
            public void onFinish() {
                ticks[0]++;
            }
        };
        center.stopTimeMillis = SystemClock.elapsedRealtime() + 3000;
        center.handler.sendMessage(center.handler.obtainMessage(1));
        // idle() runs only tasks due now, so just the first tick is counted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        center.paused = true;
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // After the pause, five more seconds add neither a tick nor a finish, so the count stays
        // 1.
        assertEquals(1, ticks[0]);
    }
}
