package warmup;

import com.app.BloodEyeApplication;
import com.app.launch.manager.AppLauncher;
import com.torrovex.video.chat.youtube.uplive.VideoSelection;

/**
 * Warms the app up when a screen other than the splash starts it (a notification tap): starts the launcher's
 * second phase, as the splash screen's InitTask does once it has its permissions. The launcher runs each phase once.
 */
public final class Warmup implements Runnable {

    public static final Warmup instance = new Warmup();

    private Warmup() {
    }

    @Override
    public void run() {
        AppLauncher.startPhase(new VideoSelection(BloodEyeApplication.instance, 2));
    }
}
