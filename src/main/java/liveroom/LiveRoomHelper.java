package liveroom;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A statistics event: a name and its parameters. Reported events wait in a queue until
 * {@link #flushAll()} writes them out; a real-time one goes out at once.
 */
public class LiveRoomHelper {
    public static final String TAG = "LiveRoomStat";
    public static final List<LiveRoomHelper> pending = new ArrayList<>();
    public final String name;
    public final HashMap<String, Object> params = new HashMap<>();
    public boolean realtime;

    public LiveRoomHelper(String name) {
        this.name = name;
    }

    public static LiveRoomHelper create(String name) {
        return new LiveRoomHelper(name);
    }

    public void report() {
        if (realtime) {
            write(this);
            return;
        }
        synchronized (pending) {
            pending.add(this);
        }
    }

    public static void flushAll() {
        List<LiveRoomHelper> events;
        synchronized (pending) {
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (LiveRoomHelper event : events) {
            write(event);
        }
    }

    public static void write(LiveRoomHelper event) {
        Log.i(TAG, event.name + " " + event.params);
    }
}
