package orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

/**
 * Watches how the device is held and tells its listener when the screen orientation the device
 * stands in changes (Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE). Angles near
 * 90 and 270 degrees count as landscape, angles near 0 and 180 as portrait; a device lying flat
 * reports nothing.
 */
public class OrientationWatcher extends OrientationEventListener {

    public interface Listener {
        void onOrientationChanged(int orientation);
    }

    private Listener listener;
    private int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    public OrientationWatcher(Context context) {
        super(context);
    }

    public void start(Listener listener) {
        this.listener = listener;
        if (canDetectOrientation()) {
            enable();
        }
    }

    public void stop() {
        disable();
        this.listener = null;
        this.lastOrientation = Configuration.ORIENTATION_UNDEFINED;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        int orientation;
        if ((degrees >= 60 && degrees <= 120) || (degrees >= 240 && degrees <= 300)) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else if (degrees <= 30 || degrees >= 330 || (degrees >= 150 && degrees <= 210)) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            // between the quadrants: keep the last one
            return;
        }
        if (orientation == lastOrientation) {
            return;
        }
        lastOrientation = orientation;
        Listener current = this.listener;
        if (current != null) {
            current.onOrientationChanged(orientation);
        }
    }
}
