package com.app.user.World.widget;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HandlerTimerTest {

    /** The world board's scroll timer shows the next item every 3 s, one run however often it is posted, and only while it has a listener. */
    @Test
    public void showsTheNextItemEveryThreeSeconds() {
        final int[] shown = {0};
        HandlerTimer timer = new HandlerTimer();
        timer.listener = new HandlerTimer.OnShouldScrollListener() {
            @Override
            public void showNext() {
                shown[0]++;
            }
        };
        timer.handler.post(timer.scrollTask);
        timer.handler.post(timer.scrollTask);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(6500, TimeUnit.MILLISECONDS);
        assertEquals(3, shown[0]);

        timer.listener = null;
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(9, TimeUnit.SECONDS);
        assertEquals(3, shown[0]);
    }
}
