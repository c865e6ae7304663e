package tracking;

import android.content.res.Configuration;

import de.greenrobot.event.EventBus;

/** The app's event bus. */
public final class TrackerManager {
    public static final TrackerManager instance = new TrackerManager();
    public final EventBus bus = EventBus.getDefault();

    public static TrackerManager getInstance() {
        return instance;
    }

    /** Tells the subscribers that the screen configuration changed. */
    public void onConfigurationChanged(Configuration newConfig) {
        bus.post(newConfig);
    }
}
