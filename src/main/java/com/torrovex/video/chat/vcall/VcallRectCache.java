/*
 * Shared holder, created lazily under LOCK, for two rectangles that map a region given in stream
 * pixels onto view pixels; setVideoRect computes one and stores it according to its which
 * argument.
 */
package com.torrovex.video.chat.vcall;

import android.graphics.Rect;

public final class VcallRectCache {
    public static final Object LOCK = new Object();
    public static VcallRectCache instance;
    public Rect firstRect = null;
    public Rect secondRect = null;
    public boolean ready = false;

    public final void setVideoRect(int which, int y, int x, int width, int height, int streamWidth, int streamHeight, int viewWidth, int viewHeight) {
        // Any zero or negative size returns early, leaving both stored rects as they were.
        if (streamWidth <= 0 || streamHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        Rect rect = new Rect();
        float ratio = (float) streamHeight / streamWidth;
        int scaledHeight = Math.round(viewWidth * ratio);
        int scaledWidth = Math.round(viewHeight / ratio);
        float scale;
        boolean fitWidth;
        // The stream is fitted to the view width when width-fitting overflows the height by more
        // than 1%, or when height-fitting would not overflow the width by more than 1%; otherwise
        // it is fitted to the height.
        if (scaledHeight > ((int) (viewHeight * 1.01d)) || scaledWidth <= ((int) (viewWidth * 1.01d))) {
            scale = (float) viewWidth / streamWidth;
            fitWidth = true;
        } else {
            scale = (float) viewHeight / streamHeight;
            fitWidth = false;
        }
        rect.top = Math.round(y * scale);
        rect.left = Math.round(x * scale);
        rect.bottom = Math.round((y + height) * scale);
        rect.right = Math.round((x + width) * scale);
        // Only when scaling up by more than 1% is half the overflow taken off, as for a centered
        // crop. Example: a 360x640 stream in a 1080x1800 view fits the width at scale 3 and
        // overflows by 120, so y 20 maps to 60 minus 60, giving top 0.
        if (scale > 1.01d) {
            if (fitWidth) {
                int offset = (scaledHeight - viewHeight) / 2;
                rect.top -= offset;
                rect.bottom -= offset;
            } else {
                int offset = (scaledWidth - viewWidth) / 2;
                rect.left -= offset;
                rect.right -= offset;
            }
        }
        // 0 selects firstRect; every other value selects secondRect.
        if (which == 0) {
            this.firstRect = rect;
        } else {
            this.secondRect = rect;
        }
    }

    public static VcallRectCache getInstance() {
        VcallRectCache vcallRectCache;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new VcallRectCache();
            }
            vcallRectCache = instance;
        }
        return vcallRectCache;
    }
}
