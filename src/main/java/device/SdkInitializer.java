package device;

import android.os.SystemClock;

import com.app.BloodEyeApplication;
import com.app.launch.manager.AppLauncher;
import com.torrovex.video.chat.youtube.uplive.VideoSelection;

/**
 * Starts the SDKs of the main process: {@link #prepare()} before the host settings are read,
 * {@link #start()} once they are, which runs the launcher's first phase (crash reporting,
 * flavour, preferences, network, cloud config, recorder).
 */
public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();
    public volatile boolean prepared;
    public volatile boolean started;
    public long prepareTime;
    public long startTime;

    public void prepare() {
        prepareTime = SystemClock.elapsedRealtime();
        prepared = true;
    }

    public void start() {
        if (started) {
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        started = true;
        AppLauncher.startPhase(new VideoSelection(BloodEyeApplication.instance, 1));
    }

    /** Whether the main process SDKs have been started. */
    public static boolean isInitialized() {
        return INSTANCE.started;
    }
}
