/*
 * Converts dp to pixels by adding 0.5 and then truncating to an int.
 */
package app.util.convert;

import com.app.common.util.DisplayUtils;

public final class DpConverter {
    public DpConverter() {
        super();
    }

    public static int dpToPx(float dp) {
        return (int) (DisplayUtils.dipToPxRounded(dp) + 0.5f);
    }
}
