/*
 * Reports an lm_action event whose action parameter carries the given number.
 */
package stats;

import liveroom.LiveRoomHelper;

public final class StatReporter2 {
    /** Reports a numbered user action. */
    public static void report(int action) {
        LiveRoomHelper event = LiveRoomHelper.create("lm_action");
        event.params.put("action", action);
        event.report();
    }
}
