package startup;

import com.app.launch.manager.AppLauncher;
import com.app.live.activity.SplashActivity;
import com.torrovex.video.chat.youtube.uplive.VideoSelection;

/** Starts the launcher's second phase once the splash screen has its permissions. */
public class InitTask implements Runnable {
    public final SplashActivity activity;

    public InitTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLauncher.startPhase(new VideoSelection(activity.getApplication(), 2));
    }
}
