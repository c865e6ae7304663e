package floatview;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.app.view.floating.FloatingMagnetView;

import java.lang.ref.WeakReference;

/**
 * The floating live window: its draggable view moves from screen to screen, into the content frame of the
 * screen that is shown.
 */
public class FloatingView implements IFloatingView {
    /** The content frame the window was last put in. */
    public static WeakReference<FrameLayout> containerRef;

    public FloatingMagnetView magnetView;

    public FloatingView(FloatingMagnetView magnetView) {
        this.magnetView = magnetView;
    }

    /** The content frame of the activity, null when it has none. */
    public static FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            return content instanceof FrameLayout ? (FrameLayout) content : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
