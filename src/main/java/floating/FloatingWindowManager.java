package floating;

import android.view.View;
import android.view.ViewGroup;

/**
 * The small floating live window that stays over other screens. It is taken away when
 * a screen that plays or records video comes up.
 */
public final class FloatingWindowManager {
    public static final FloatingWindowManager instance = new FloatingWindowManager();
    public View floatingView;

    public static FloatingWindowManager getInstance() {
        return instance;
    }

    public void dismiss() {
        View view = floatingView;
        floatingView = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
