/*
 * Builds rects for a two-up split, the left half for index 0 and the right half for any other
 * index, each 16/9 of the half width tall, in screen pixels or LayoutDimensUtils design units. It
 * also maps a rect from a display area into a video frame's pixel space.
 */
package com.app.vcall.dimensutils;

import android.graphics.Rect;

import com.app.common.util.DisplayUtils;

public final class ScreenRectUtils {
    /**
     * Converted once when the class initialises, using the display metrics at that moment.
     */
    public static final int topMargin = DisplayUtils.dipToPxRounded(140.0f);
    public static final int minMargin = DisplayUtils.dipToPxRounded(35.0f);

    public static Rect getHalfWidthRect(int screenIndex) {
        int screenWidth = DisplayUtils.metrics.widthPixels;
        int halfWidth = screenWidth / 2;
        int top = topMargin;
        // Example: a 1080 px width gives 540 px halves that are 960 px tall and start topMargin
        // down.
        int height = (halfWidth * 16) / 9;
        return screenIndex == 0
                ? new Rect(0, top, halfWidth, top + height)
                : new Rect(halfWidth, top, screenWidth, top + height);
    }

    public static Rect getBottomRect(int screenIndex) {
        int designWidth = LayoutDimensUtils.designWidth;
        int halfDesignWidth = designWidth / 2;
        int height = (halfDesignWidth * 16) / 9;
        // Starts 2 units above the scaled top bar; with the 368-wide defaults the halves are 184
        // wide and 327 tall, with their top at 128.
        int top = LayoutDimensUtils.topBarHeight - 2;
        int right;
        int left;
        if (screenIndex == 0) {
            left = 0;
            right = halfDesignWidth;
        } else {
            left = halfDesignWidth;
            right = designWidth;
        }
        new Rect(left, top, right, top + height);
        return new Rect(left, top, right, top + height);
    }

    public static Rect fitRectToAspect(int x, int y, int width, int height,
                                       int areaWidth, int areaHeight, int videoWidth, int videoHeight) {
        Rect rect = new Rect();
        float scale;
        int scaledVideoWidth;
        int scaledVideoHeight;
        boolean useWidthFirst;

        float screenRatio = (float) areaHeight / (float) areaWidth;
        scaledVideoWidth = Math.round(videoWidth * screenRatio);
        scaledVideoHeight = Math.round(videoHeight / screenRatio);
        // Scales by height when the video, stretched to the area's aspect, fits its height within
        // 1% but overflows its width by more than 1%; otherwise scales by width. For example,
        // 1920x1080 into 720x1280 gives 3413 > 1090, so scale = 1920 / 720 = 2.67.
        if (scaledVideoWidth <= (int) (videoHeight * 1.01) && scaledVideoHeight > (int) (videoWidth * 1.01)) {
            scale = (float) videoHeight / (float) areaHeight;
            useWidthFirst = false;
        } else {
            scale = (float) videoWidth / (float) areaWidth;
            useWidthFirst = true;
        }

        // x and height are scaled onto the vertical edges, and y and width onto the horizontal
        // ones.
        rect.top = Math.round(x * scale);
        rect.left = Math.round(y * scale);
        rect.bottom = Math.round((x + height) * scale);
        rect.right = Math.round((y + width) * scale);

        // Above a scale of 1.01, the rect is shifted back by half the overflow on the other axis;
        // in the example above, (3413 - 1080) / 2 = 1166 comes off top and bottom.
        if (scale > 1.01) {
            if (useWidthFirst) {
                scaledVideoHeight = (scaledVideoWidth - videoHeight) / 2;
                rect.top -= scaledVideoHeight;
                rect.bottom -= scaledVideoHeight;
            } else {
                scaledVideoWidth = (scaledVideoHeight - videoWidth) / 2;
                rect.left -= scaledVideoWidth;
                rect.right -= scaledVideoWidth;
            }
        }

        return rect;
    }
}
