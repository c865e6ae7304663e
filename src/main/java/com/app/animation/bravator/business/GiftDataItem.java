package com.app.animation.bravator.business;

import android.graphics.Bitmap;

/**
 * One picture that a gift animation puts in place of an image key of its config: where it comes
 * from (type, url or the paths of a resource), the text it shows, the wanted size (-1: as loaded)
 * and the bitmap once it is loaded or drawn.
 */
public class GiftDataItem {
    public String key;
    public ImageKeyInfo.Type type = ImageKeyInfo.Type.NETWORK;
    public String url;
    public String text;
    public String resourcePath;
    public String localPath;
    public String remotePath;
    public int width = -1;
    public int height = -1;
    public Bitmap bitmap;
    /** Shown when url can't be loaded. */
    public Bitmap fallbackBitmap;
    /** Cuts the loaded picture to its shape (a round avatar), or null to keep it whole. */
    public Bitmap maskBitmap;
}
