/*
 * Tests TimerList, a sorted linked list walked from head through next. It orders timers by next
 * heart time, keeps insertion order among ties, and ignores repeated and null inserts. NamedTimer
 * carries a name so the order can be read back.
 */
package com.app.apollo.timer;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerListTest {

    static class NamedTimer extends HeartTimer {
        final String name;

        NamedTimer(String name, long heartDuration) {
            super(heartDuration);
            this.name = name;
            // Sets the next heart time at construction so the list has a key to sort by. All four
            // timers are built almost together, so their 100, 200 and 300 ms intervals decide the
            // order.
            syncNextHeartTime();
        }

        @Override
        public void heart(long time) {
        }

        @Override
        public void end(boolean hasStarted) {
        }
    }

    /**
     * Reads each node's timer name from head along next.
     */
    private static List<String> names(TimerList list) {
        List<String> names = new ArrayList<>();
        for (SortList$Node node = list.head; node != null; node = node.next) {
            names.add(((NamedTimer) node.value).name);
        }
        return names;
    }

    /** The timer thread takes the head first: timers stand by next heart time, a tie after the earlier one, none twice. */
    @Test
    public void timersAreKeptInHeartOrderOnce() {
        TimerList list = new TimerList();
        NamedTimer slow = new NamedTimer("slow", 300);
        NamedTimer fast = new NamedTimer("fast", 100);
        NamedTimer middle = new NamedTimer("middle", 200);
        NamedTimer middle2 = new NamedTimer("middle2", 200);
        list.insert(slow);
        list.insert(fast);
        list.insert(middle);
        list.insert(middle2);
        // Inserting fast and slow again must not add second nodes, and the null insert must add
        // nothing.
        list.insert(fast);
        list.insert(slow);
        list.insert(null);
        assertEquals(Arrays.asList("fast", "middle", "middle2", "slow"), names(list));
    }
}
