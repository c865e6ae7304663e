/*
 * Plain holder for a direct share: bitmap, its link, text and URL.
 */
package com.app.live.activity.fragment;

import android.graphics.Bitmap;

public class BaseShareModule$DirectShareData {
    public Bitmap bmp;
    public String bmpLink;
    public String text;
    public String url;
}
