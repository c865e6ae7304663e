/*
 * Computes rectangles for a two-slot side-by-side layout: index 0 takes the left half and any
 * other index the right half, each three wide by four high. getPkRect sizes from the screen width,
 * while getIndexRect uses VcallDimensUtils.imageWidth and miniHeight. getScaledRect maps a region
 * in beam pixels onto the screen with a fit-then-centre rule.
 */
package com.torrovex.cmvideo.chat.vcall;

import android.graphics.Rect;

import com.cmcm.live.utils.DimenUtils;

public class PkDimensUtils {
    public static Rect getPkRect(int index) {
        Rect beamRect = new Rect();
        // Example: screen width 736 gives halves of 368 and an integer height of 368*4/3=490. The
        // top is 736*130/368-2=258, so index 0 is Rect(0, 258, 368, 748).
        int height = ((DimenUtils.getScreenWidth() / 2) * 4) / 3;
        if (index == 0) {
            beamRect.left = 0;
            beamRect.right = DimenUtils.getScreenWidth() / 2;
            beamRect.top = (DimenUtils.getScreenWidth() * 130) / 368;
        } else {
            beamRect.left = DimenUtils.getScreenWidth() / 2;
            beamRect.right = DimenUtils.getScreenWidth();
            beamRect.top = (DimenUtils.getScreenWidth() * 130) / 368;
        }
        beamRect.top -= 2;
        beamRect.bottom = beamRect.top + height;
        return beamRect;
    }

    public static Rect getIndexRect(int index) {
        Rect beamRect = new Rect();
        // Has the same shape as getPkRect but takes imageWidth in place of the screen width and
        // miniHeight as the top, reading both on each call.
        int height = ((VcallDimensUtils.imageWidth / 2) * 4) / 3;
        if (index == 0) {
            beamRect.left = 0;
            beamRect.right = VcallDimensUtils.imageWidth /2;
            beamRect.top = VcallDimensUtils.miniHeight;
        } else {
            beamRect.left = VcallDimensUtils.imageWidth / 2;
            beamRect.right = VcallDimensUtils.imageWidth;
            beamRect.top = VcallDimensUtils.miniHeight;
        }
        beamRect.top -= 2;
        beamRect.bottom = beamRect.top + height;
        Rect rect = new Rect(beamRect.left, beamRect.top, beamRect.right, beamRect.bottom);
        StringBuilder sb = new StringBuilder("getIndexRectPX: ");
        sb.append(rect);
        return new Rect(beamRect.left, beamRect.top, beamRect.right, beamRect.bottom);
    }

    public static Rect getScaledRect(int top, int left, int width,
                                     int height, int beamWidth,
                                     int beamHeight, int screenWidth,
                                     int screenHeight) {
        float scale;
        boolean scaleHeight;
        Rect rect = new Rect();
        float ratio = (float) beamHeight / (float) beamWidth;
        int scaledBeamHeight = Math.round(screenWidth * ratio);
        int scaledBeamWidth = Math.round(screenHeight / ratio);
        // Fit the beam by height only when its width-fitted height stays on screen but its height-fitted width does not
        if (scaledBeamHeight <= ((int) (screenHeight * 1.01d)) && scaledBeamWidth > ((int) (screenWidth * 1.01d))) {
            scaleHeight = false;
            scale = ((float) screenHeight) / ((float) beamHeight);
        } else {
            scale = ((float) screenWidth) / ((float) beamWidth);
            scaleHeight = true;
        }
        // Example: a 360x640 beam on a 1080x1800 screen fits by width at height 1920, which
        // exceeds 1818, so the scale is 3. Because the scale is over 1.01, the rect then moves up
        // (1920-1800)/2=60.
        rect.top = Math.round(top * scale);
        rect.left = Math.round(left * scale);
        rect.bottom = Math.round((top + height) * scale);
        rect.right = Math.round((left + width) * scale);
        if (scale > 1.01d) {
            if (scaleHeight) {
                int offsetY = (scaledBeamHeight - screenHeight) / 2;
                rect.top -= offsetY;
                rect.bottom -= offsetY;
            } else {
                int offsetX = (scaledBeamWidth - screenWidth) / 2;
                rect.left -= offsetX;
                rect.right -= offsetX;
            }
        }
        return rect;
    }
}
