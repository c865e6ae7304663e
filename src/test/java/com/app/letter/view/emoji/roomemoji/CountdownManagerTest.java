/*
 * Checks the room emoji countdown ticker. It posts once a second on the main looper and calls
 * every registered listener. It stops itself on a tick that finds no listener, and after that
 * adding a listener does not restart it. The test reads the manager's state field and listeners
 * list directly.
 */
package com.app.letter.view.emoji.roomemoji;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CountdownManagerTest {

    /** The room emoji list's ticker calls its rows once a second, and stops by itself once no row listens. */
    @Test
    public void ticksEverySecondUntilNoListenerIsLeft() {
        final int[] ticks = {0};
        CountdownManager manager = new CountdownManager();
        // With no listener, start leaves the state at 0.
        manager.start();
        assertEquals(0, manager.state);

        CountdownManager.OnCountDownListener row = new CountdownManager.OnCountDownListener() {
            @Override
            public void onCountDown(long uptimeMillis) {
                ticks[0]++;
            }
        };
        manager.listeners.add(row);
        // Two starts in a row must not double the ticks, because 3 ticks after 3.5 s means a
        // single loop.
        manager.start();
        manager.start();
        // Ticks land at 1000, 2000 and 3000 ms, so 3 of them fall inside 3500 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS);
        assertEquals(3, ticks[0]);

        manager.listeners.remove(row);
        // The next tick finds the list empty and sets the state to 2.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(2, manager.state);
        manager.listeners.add(row);
        // Adding the listener back after the stop brings no new ticks, so the count stays at 3.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(3, ticks[0]);
    }
}
