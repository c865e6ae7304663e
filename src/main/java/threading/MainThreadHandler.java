/*
 * One lazily created shared instance holds a main-looper Handler, a pending task and its scheduled
 * flag; nothing here sets those two.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-thread handler with at most one pending task.
 */
public final class MainThreadHandler {
    public static volatile MainThreadHandler instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingTask;
    public boolean scheduled;

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                // Checking again inside the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new MainThreadHandler();
                }
            }
        }
        return instance;
    }
}
