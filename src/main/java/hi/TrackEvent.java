package hi;

import liveroom.LiveRoomHelper;

/**
 * A tracked statistics event: a name and its parameters, sent through the app's statistics queue
 * ({@link LiveRoomHelper}).
 */
public class TrackEvent extends LiveRoomHelper {

    public TrackEvent(String name) {
        super(name);
    }

    public static TrackEvent create(String name) {
        return new TrackEvent(name);
    }

    public TrackEvent put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public TrackEvent addParam(String key, Object value) {
        return put(key, value);
    }

    public void send() {
        report();
    }
}
