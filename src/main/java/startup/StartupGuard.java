/*
 * Lazily creates one shared StartupGuardImpl using double-checked locking; the volatile field
 * makes the finished instance visible to other threads.
 */
package startup;

import android.content.Context;

/** Decides whether this start of the process should be skipped. */
public abstract class StartupGuard {
    public static volatile StartupGuard instance;

    public static StartupGuard get(Context context) {
        if (instance == null) {
            synchronized (StartupGuard.class) {
                if (instance == null) {
                    // The application context is preferred so that the singleton does not hold an
                    // activity.
                    instance = new StartupGuardImpl(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public abstract boolean shouldSkip();
}
