package appcore;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * The layout direction of the current locale; {@link #active} is true for right-to-left.
 */
public final class ProcessInitializer {
    public static volatile boolean active;
    public static volatile boolean initialized;

    public static void refresh() {
        active = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static void init() {
        if (!initialized) {
            refresh();
            initialized = true;
        }
    }

    public static boolean isRtl() {
        return active;
    }
}
