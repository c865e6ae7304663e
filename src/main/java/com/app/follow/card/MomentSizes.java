/*
 * Stroke and divider widths in pixels, converted from dp once at class load; the half and double
 * values are derived from lineWidth.
 */
package com.app.follow.card;

import com.app.common.util.DisplayUtils;

public final class MomentSizes {
    public static final float lineWidth = DisplayUtils.dipToPxRounded(2);
    public static final float hairlineWidth = DisplayUtils.dipToPxRounded(1);
    public static final float halfLineWidth = lineWidth / 2;
    public static final float halfDividerWidth = DisplayUtils.dipToPxRounded(2.0f) / 2.0f;
    public static final float doubleLineWidth = lineWidth * 2;
}
