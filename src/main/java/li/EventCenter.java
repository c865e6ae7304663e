package li;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * In-process hub for player events: callbacks register for an event id and post hands each of
 * them the event with its two arguments.
 */
public final class EventCenter {
    /** The player screen is asked to close. */
    public static final int EVENT_PLAYER_CLOSE = 1;
    /** A player closed for another one: its video is done with (the anchor page opened from it reopens it). */
    public static final int EVENT_VIDEO_FINISHED = 2;

    public interface EventCallback {
        int onEventReceived(int id, Object arg1, Object arg2);
    }

    private static final EventCenter instance = new EventCenter();
    private final HashMap<Integer, List<EventCallback>> callbacks = new HashMap<>();

    public static EventCenter getInstance() {
        return instance;
    }

    public synchronized void register(int id, EventCallback callback) {
        List<EventCallback> list = callbacks.get(id);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(id, list);
        }
        if (!list.contains(callback)) {
            list.add(callback);
        }
    }

    public synchronized void unregister(int id, EventCallback callback) {
        List<EventCallback> list = callbacks.get(id);
        if (list != null) {
            list.remove(callback);
        }
    }

    public void post(int id, Object arg1, Object arg2) {
        List<EventCallback> list;
        synchronized (this) {
            List<EventCallback> registered = callbacks.get(id);
            if (registered == null) {
                return;
            }
            list = new ArrayList<>(registered);
        }
        for (EventCallback callback : list) {
            callback.onEventReceived(id, arg1, arg2);
        }
    }
}
