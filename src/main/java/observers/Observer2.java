package observers;

import lifecycle.LifecycleListener;

/**
 * Keeps whether the app is in the foreground, and since when.
 */
public final class Observer2 implements LifecycleListener {
    public static final Observer2 INSTANCE = new Observer2();
    public volatile boolean foreground;
    public volatile long changedAt;

    @Override
    public void onForeground() {
        foreground = true;
        changedAt = System.currentTimeMillis();
    }

    @Override
    public void onBackground() {
        foreground = false;
        changedAt = System.currentTimeMillis();
    }
}
