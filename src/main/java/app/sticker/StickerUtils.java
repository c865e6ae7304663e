/*
 * Holds a sticker type read once from the common flavor when the class loads. It also tests codes
 * against a fixed set of ten values.
 */
package app.sticker;

import flavor.CommonFlavorHolder;

public final class StickerUtils {
    public static final int stickerType;

    static {
        stickerType = CommonFlavorHolder.commonFlavor.getStickerType();
    }

    public static boolean isSpecialType(int type) {
        return type == 6700 || type == 67000 || type == 6500 || type == 1004 || type == 1003
                || type == 1002 || type == 4301 || type == 6600 || type == 5001 || type == 1100000;
    }

}
