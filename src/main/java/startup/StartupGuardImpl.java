package startup;

import android.content.Context;

/**
 * Skips the application's start in processes that are not the app's own, such as the
 * isolated renderer process of a web view.
 */
public class StartupGuardImpl extends StartupGuard {
    public final Context context;

    public StartupGuardImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldSkip() {
        return android.os.Process.isIsolated();
    }
}
