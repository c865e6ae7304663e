/*
 * Checks the key-repeat touch listener: a press clicks once at once, then again after the first
 * delay and every 50 ms after that, and a release stops the clicks. The timing is driven by
 * advancing the paused main looper of Robolectric, so the click counts depend only on the idle
 * spans given.
 */
package com.app.letter.view.emoji.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RepeatTouchListenerTest {

    /** A held key of the emoji panel clicks on press, again after the first delay and then every 50 ms until released. */
    @Test
    public void heldKeyRepeatsUntilReleased() {
        // A one-slot array, so the anonymous click listener can change the count.
        final int[] clicks = {0};
        // 400 ms is the delay before the first repeat.
        RepeatTouchListener listener = new RepeatTouchListener(400L, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks[0]++;
            }
        });
        View key = new View(RuntimeEnvironment.getApplication());
        long now = SystemClock.uptimeMillis();

        // The down event is consumed, clicks at once and marks the key pressed.
        assertTrue(listener.onTouch(key, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0)));
        assertTrue(key.isPressed());
        assertEquals(1, clicks[0]);
        // At 399 ms the first repeat is still 1 ms away.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(399, TimeUnit.MILLISECONDS);
        assertEquals(1, clicks[0]);
        // The total is now 500 ms, so repeats fire at 400, 450 and 500 ms, and 1 + 3 gives 4
        // clicks.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(101, TimeUnit.MILLISECONDS);
        assertEquals(4, clicks[0]);

        // A move is not consumed, and it neither clicks nor releases the key.
        assertFalse(listener.onTouch(key, MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1f, 1f, 0)));
        assertTrue(listener.onTouch(key, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0)));
        assertFalse(key.isPressed());
        // A full second after the release, no queued repeat may still fire.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(4, clicks[0]);
    }
}
