/*
 * Feeds ShortLifeConnectionMonitor connect and break reports while the test moves Robolectric's
 * shadow clock by hand, then reads back how many connections in a row ended early.
 */
package com.cmcm.cmim.logic;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ShortLifeConnectionMonitorTest {

    private static void tell(ShortLifeConnectionMonitor monitor, IIMInfoListener.Info info) {
        monitor.onInfo(info, 0, 0, null, null, null, null, null);
    }

    /** IM connections that break within 30 s are counted; one that lasts 30 s, broken or still up, clears the count. */
    @Test
    public void shortConnectionsAreCountedUntilOneLasts() {
        ShortLifeConnectionMonitor monitor = new ShortLifeConnectionMonitor();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(100));
        tell(monitor, IIMInfoListener.Info.CONNECT_SUCC);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        tell(monitor, IIMInfoListener.Info.CONNECT_BREAK);
        tell(monitor, IIMInfoListener.Info.CONNECT_SUCC);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(29));
        tell(monitor, IIMInfoListener.Info.CONNECT_BREAK);
        // Connect at 100 s and break at 105 s: 5 s counts one. Reconnect at 105 s and break at 134
        // s: 29 s counts two.
        assertEquals(2, monitor.getShortLifeCount());

        tell(monitor, IIMInfoListener.Info.CONNECT_SUCC);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        tell(monitor, IIMInfoListener.Info.CONNECT_BREAK);
        // The 30 s from 134 s to 164 s is not short, so the count goes back to zero.
        assertEquals(0, monitor.getShortLifeCount());

        tell(monitor, IIMInfoListener.Info.CONNECT_SUCC);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tell(monitor, IIMInfoListener.Info.CONNECT_BREAK);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tell(monitor, IIMInfoListener.Info.CONNECT_SUCC);
        assertEquals(1, monitor.getShortLifeCount());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        // The connection made at 166 s is still up at 196 s, yet the count drops to 0, so the
        // getter itself measures the time since the last connect.
        assertEquals(0, monitor.getShortLifeCount());
    }
}
