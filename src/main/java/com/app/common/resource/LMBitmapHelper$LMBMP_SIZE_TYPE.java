package com.app.common.resource;

/**
 * Bitmap sizes that BitmapUtils decodes to when the caller gives no target size (width x height of
 * a portrait screen).
 */
public enum LMBitmapHelper$LMBMP_SIZE_TYPE {
    LMBMP_SIZE_FHD_1080P(1080, 1920);

    public final int mWidth;
    public final int mHeight;

    LMBitmapHelper$LMBMP_SIZE_TYPE(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }
}
