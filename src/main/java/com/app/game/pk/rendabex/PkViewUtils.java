package com.app.game.pk.rendabex;

import com.cmcm.live.utils.DimenUtils;

/** Sizes for laying out rows of PK and reward items. */
public final class PkViewUtils {
    private PkViewUtils() {
    }

    /** The offset that centres content of the given width (in dp) in the given width (in px): the space left over, in the given number of equal parts. */
    public static int centerOffset(float contentDp, int totalPx, int parts) {
        return (totalPx - DimenUtils.dp2px(contentDp)) / parts;
    }
}
