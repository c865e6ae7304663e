package bridge;

import com.app.live.LiveFlavorDelegate;
import com.app.util.nostringfog.FlavorUtils$FlavorDelegate;

/** Holds the flavour delegate that the launch tasks call (pay and Beam SDK set-up), as AppFlavorHolder does. */
public final class HostBridge {

    public static final FlavorUtils$FlavorDelegate instance;

    static {
        FlavorUtils$FlavorDelegate item = null;
        try {
            item = LiveFlavorDelegate.class.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance = item;
    }
}
