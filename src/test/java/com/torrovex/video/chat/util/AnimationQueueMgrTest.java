/*
 * Checks AnimationQueueMgr's ordering with a main-looper Handler, a trigger listener that records
 * each played item, and a fit listener backed by a one-element array that the test flips.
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
public class AnimationQueueMgrTest {

    /** The marquee plays one animation at a time, in order, and holds the queue while the room does not fit. */
    @Test
    public void animationsPlayOneAtATimeWhenTheRoomFits() {
        final List<Object> played = new ArrayList<>();
        // A one-element array lets the anonymous listener read the current value after the test
        // changes it.
        final boolean[] fits = {false};
        AnimationQueueMgr queue = new AnimationQueueMgr(new Handler(Looper.getMainLooper()));
        queue.triggerListener = new AnimationQueueMgr$OnTriggerAnimListener() {
            @Override
            public void triggerAnim(Object anim) {
                played.add(anim);
            }
        };
        queue.fitConditionListener = new AnimationQueueMgr$OnFitConditionListener() {
            @Override
            public boolean isFitCondition() {
                return fits[0];
            }
        };
        queue.enqueue("a");
        queue.enqueue("b");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // While fits is false, enqueueing and idling play nothing.
        assertEquals(0, played.size());

        fits[0] = true;
        // Once fits is true, dispatchNext plays only the head of the queue, a.
        queue.dispatchNext();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.<Object>asList("a"), played);

        // After two finishCurrent calls, b has been played after a, keeping enqueue order.
        queue.finishCurrent();
        queue.finishCurrent();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.<Object>asList("a", "b"), played);
    }
}
