/*
 * Carries one image load: the source url, the target size (-1 when the item gave none), a fallback
 * bitmap and the loaded result.
 */
package com.app.animation.request;

import android.graphics.Bitmap;

public final class ImageRequestInfo {

    // 源
    public String url;

    // 压缩
    public int width = -1;
    public int height = -1;

    // 加载失败时使用的位图
    public Bitmap fallbackBitmap;

    // 目标
    public Bitmap bitmap;

}
