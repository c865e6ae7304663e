package common.app.util.thread;

import android.os.HandlerThread;
import android.os.Process;

/**
 * The shared background thread whose looper slow, periodic work (such as the recorder's QoS
 * sampling) runs on.
 */
public final class BackgroundExecutor {
    private static HandlerThread handlerThread;

    private BackgroundExecutor() {
    }

    public static synchronized HandlerThread getHandlerThread() {
        if (handlerThread == null || !handlerThread.isAlive()) {
            handlerThread = new HandlerThread("BackgroundExecutor", Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
        }
        return handlerThread;
    }
}
