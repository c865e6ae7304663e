/*
 * Checks AsyncMessageQueue with a main-looper Handler and a TopFansMgr trigger listener that
 * records each item it is handed.
 */
package com.torrovex.video.chat.util;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AsyncMessageQueueTest {

    /** The host tips' top-fans queue shows the next item only once the playing one ends; clear drops the rest. */
    @Test
    public void nextItemWaitsForTheEndOfThePlayingOne() {
        final List<Object> shown = new ArrayList<>();
        AsyncMessageQueue queue = new AsyncMessageQueue(new Handler(Looper.getMainLooper()));
        queue.listener = new TopFansMgr$OnTriggerAnimListener() {
            @Override
            public void triggerAnim(Object item) {
                shown.add(item);
            }
        };
        queue.add("fan1");
        queue.add("fan2");
        queue.add("fan3");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After three adds and an idle, only fan1 has been shown; the others wait.
        assertEquals(Arrays.<Object>asList("fan1"), shown);

        // onAnimEnd lets the next item, fan2, show.
        queue.onAnimEnd();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.<Object>asList("fan1", "fan2"), shown);

        // After clear, fan3 is gone, so a further onAnimEnd shows nothing and the count stays at
        // 2.
        queue.clear();
        queue.onAnimEnd();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shown.size());
    }
}
