package appcore;

import android.util.Log;

import liveroom.LiveRoomHelper;

/**
 * Reports app activity: the time spent in the foreground and named trace events.
 */
public class StatReporter {
    public static final String TAG = "StatReporter";

    public void reportEvent(String event) {
        Log.i(TAG, event);
    }

    public void reportActive(int type, int source, int seconds) {
        LiveRoomHelper event = LiveRoomHelper.create("lm_active");
        event.params.put("type", type);
        event.params.put("source", source);
        event.params.put("length", seconds);
        event.report();
    }
}
