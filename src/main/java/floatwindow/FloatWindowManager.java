package floatwindow;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.obleno.recordlib.livesdk.BaseLiveSDK;

import floatview.FloatingView;
import floatview.IFloatingView;

import java.lang.ref.WeakReference;

/**
 * The small floating live window that stays over other screens: each screen that is shown takes its view
 * (BaseActivity), and it is taken away when a screen that plays or records video comes up.
 */
public final class FloatWindowManager {
    public static final FloatWindowManager instance = new FloatWindowManager();
    public final String tag = "FloatWindowManager";
    public IFloatingView floatingView;
    /** Whether a window is shown and follows the screens. */
    public boolean enabled;
    /** The screen the window is in now. */
    public WeakReference<Activity> activityRef;
    /** The live the window plays; muted while a screen that must not be disturbed is shown. */
    public BaseLiveSDK processor;

    public static FloatWindowManager getInstance() {
        return instance;
    }

    /** Brings the state in line with the window: it follows the screens while it has a view. */
    public void prepare() {
        enabled = floatingView != null;
    }

    /** The screen keeps on, and is not captured, while the window plays in it. */
    public void applyTo(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void dismiss() {
        IFloatingView view = floatingView;
        floatingView = null;
        enabled = false;
        processor = null;
        if (view instanceof FloatingView) {
            FloatingView floating = (FloatingView) view;
            if (floating.magnetView != null && floating.magnetView.getParent() instanceof ViewGroup) {
                ((ViewGroup) floating.magnetView.getParent()).removeView(floating.magnetView);
            }
        }
        WeakReference<Activity> ref = activityRef;
        if (ref != null) {
            ref.clear();
        }
    }
}
