package device;

import android.os.SystemClock;

/**
 * The start-up state of the app's SDKs: {@link #prepare()} before the host settings are read,
 * {@link #start()} once they are.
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
        if (!prepared) {
            prepare();
        }
        startTime = SystemClock.elapsedRealtime();
        started = true;
    }
}
