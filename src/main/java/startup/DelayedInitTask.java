package startup;

import com.app.live.activity.SplashActivity;
import com.app.live.utils.FrescoHelper;

/** Started on the main thread shortly after the splash screen: brings up the image loader. */
public class DelayedInitTask implements Runnable {
    public final SplashActivity activity;

    public DelayedInitTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            FrescoHelper.initFresco();
        }
    }
}
