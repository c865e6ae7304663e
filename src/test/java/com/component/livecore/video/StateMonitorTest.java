package com.component.livecore.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StateMonitorTest {

    /**
     * The video channel's state machine: a move goes only from one of the given states, a match gives the state
     * that stands or -1, and a thread that waits without limit wakes when the state is set.
     */
    @Test
    public void movesOnlyFromTheGivenStatesAndWakesItsWaiters() throws InterruptedException {
        StateMonitor monitor = new StateMonitor();
        assertTrue(monitor.compareAndSetAny(1, new int[]{0, 5}));
        assertFalse(monitor.compareAndSetAny(4, new int[]{0, 5}));
        assertFalse(monitor.compareAndSetAny(4, new int[0]));
        assertEquals(1, monitor.getState());
        assertEquals(-1, monitor.matchState(new int[]{2, 3}));
        assertEquals(1, monitor.matchState(new int[]{3, 1}));

        Thread waiter = new Thread(() -> monitor.await(0));
        waiter.start();
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        monitor.setState(3);
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertEquals(3, monitor.matchState(new int[]{2, 3}));
    }
}
