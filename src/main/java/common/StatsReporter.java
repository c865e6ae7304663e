package common;

import android.widget.TextView;

import com.app.common.resource.ResourceManager;

/**
 * Paints a text view in a colour of the app's resources (the gender picker's checked and normal
 * looks).
 */
public final class StatsReporter {

    private StatsReporter() {
    }

    public static void setTextColor(int colorResId, TextView view) {
        if (view != null) {
            view.setTextColor(ResourceManager.getInstance().getColor(colorResId));
        }
    }
}
