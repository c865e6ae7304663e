/*
 * Checks TimeTicker's timing on Robolectric's main looper: idling 2500 ms covers ticks at 0, 1000
 * and 2000 ms, giving 3, and after cancel three more idle seconds add none.
 */
package com.app.market.model;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TimeTickerTest {

    /** The ticker ticks at once and then every second until it is cancelled. */
    @Test
    public void ticksEverySecondUntilCancelled() {
        // A one-element array lets the anonymous subclass count ticks.
        final int[] ticks = {0};
        TimeTicker ticker = new TimeTicker() {
            @Override
            public void onTick(long interval) {
                assertEquals(1000L, interval);
                ticks[0]++;
            }
        }.start();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);
        assertEquals(3, ticks[0]);

        ticker.cancel();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(3, ticks[0]);
    }
}
