package base.app.home;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.user.VideoShortFra;

import java.lang.ref.WeakReference;

/**
 * Hands the short-video tab's load results (posted by its loader) to the fragment on the main
 * thread, while the fragment and its activity are alive. Both are held weakly, so a queued result
 * keeps neither.
 */
public class VideoShortHandler extends Handler {
    public final WeakReference<VideoShortFra> fragmentRef;
    public final WeakReference<Activity> activityRef;

    public VideoShortHandler(VideoShortFra fragment, Activity activity) {
        super(Looper.getMainLooper());
        this.fragmentRef = new WeakReference<>(fragment);
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        VideoShortFra fragment = fragmentRef.get();
        Activity activity = activityRef.get();
        if (fragment == null || (activity != null && (activity.isFinishing() || activity.isDestroyed()))) {
            return;
        }
        fragment.onHandleMessage(msg);
    }
}
