/*
 * A HandlerThread run under the given name, adding nothing of its own.
 */
package threading;

import android.os.HandlerThread;

public class WorkerThread extends HandlerThread {
    public WorkerThread(String name) {
        super(name);
    }
}
