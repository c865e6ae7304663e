package audio;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Follows the headset route of the RTC engine: the headset receiver tells it when a bluetooth
 * headset connects or disconnects and when a wired one is plugged, on its own executor, and
 * update() reads the current route and tells the delegate when it changed.
 */
public final class HeadsetController {
    public static final String TAG = "HeadsetController";

    /** The RTC side that switches the audio route. */
    public interface Delegate {
        void onBluetoothHeadsetChanged(boolean connected);

        void onWiredHeadsetPlugged();

        void onRouteChanged(boolean wiredOn, boolean bluetoothOn);
    }

    private static volatile HeadsetController instance;

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public volatile Delegate delegate;
    public boolean wiredOn;
    public boolean bluetoothOn;

    private HeadsetController(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HeadsetController getInstance(Context context) {
        if (instance == null) {
            synchronized (HeadsetController.class) {
                if (instance == null) {
                    instance = new HeadsetController(context);
                }
            }
        }
        return instance;
    }

    /** Reads the wired and bluetooth route and tells the delegate when either changed. */
    public void update() {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager == null) {
            return;
        }
        boolean wired = manager.isWiredHeadsetOn();
        boolean bluetooth = manager.isBluetoothA2dpOn() || manager.isBluetoothScoOn();
        boolean changed;
        synchronized (this) {
            changed = wired != wiredOn || bluetooth != bluetoothOn;
            wiredOn = wired;
            bluetoothOn = bluetooth;
        }
        final Delegate target = delegate;
        if (changed && target != null) {
            final boolean w = wired;
            final boolean b = bluetooth;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    target.onRouteChanged(w, b);
                }
            });
        }
    }
}
