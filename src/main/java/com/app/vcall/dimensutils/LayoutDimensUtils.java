/*
 * Computes screen rects for a floating video cell, its preview and a button from sizes in design
 * units, scaled by the override display size over designWidth or designHeight. The public static
 * fields are shared mutable state: applyScreenSize rewrites all of them and every rect method
 * reads them, so results depend on whether it ran first. Horizontal placement puts each rect's
 * right edge 10 dp inside the screen's right edge.
 */
package com.app.vcall.dimensutils;

import android.graphics.Rect;

import com.app.common.util.DisplayUtils;

public final class LayoutDimensUtils {
    public static int designHeight = 640;
    public static int designWidth = 368;
    public static int collapsedHeight = 100;
    public static int expandedHeight = 264;
    public static int baseLeft = 0;
    public static int baseTop = 0;
    public static int smallSize = 120;
    public static int boxWidth = 160;
    public static int rowWidth = 244;
    public static int topBarHeight = 130;
    public static int minHeight = 115;

    public static Rect getBeamRect(boolean isLandscape) {
        // Example: with an override width of 720 and default design values, left = 244 * 720 / 368
        // = 477. With a 240 px cell the right edge is 717, not 720, so left moves by (717 - 720) +
        // 10 dp.
        int left = (rowWidth * DisplayUtils.getOverrideWidth()) / designWidth;
        int cellRight = left + getCellWidth();
        // Both branches leave cellRight at the override width minus 10 dp, whatever the starting
        // left was.
        if (cellRight != DisplayUtils.getOverrideWidth()) {
            left -= (cellRight - DisplayUtils.getOverrideWidth()) + DisplayUtils.dipToPxRounded(10.0f);
            cellRight = left + getCellWidth();
        } else {
            left -= DisplayUtils.dipToPxRounded(10.0f);
            cellRight = left + getCellWidth();
        }

        int top = getRowY(isLandscape) - DisplayUtils.dipToPxRounded(10.0f);
        // Height is 16/9 of the cell width; for example, 240 px gives 426.
        int bottom = top + (getCellWidth() * 16) / 9;
        return new Rect(left, top, cellRight, bottom);
    }

    public static Rect getPreviewRect(boolean isLandscape) {
        int left = (rowWidth * DisplayUtils.getOverrideWidth()) / designWidth;
        int cellRight = left + getCellWidthFromBox();
        if (cellRight != DisplayUtils.getOverrideWidth()) {
            left -= (cellRight - DisplayUtils.getOverrideWidth()) + DisplayUtils.dipToPxRounded(10.0f);
            cellRight = left + getCellWidthFromBox();
        } else {
            left -= DisplayUtils.dipToPxRounded(10.0f);
            cellRight = left + getCellWidthFromBox();
        }

        int top = getRowY(isLandscape) - DisplayUtils.dipToPxRounded(10.0f);
        // Unlike getBeamRect, the height here is the full box scaled to the override height, not
        // 16/9 of the width; 160 * 1280 / 640 gives 320.
        int bottom = top + (DisplayUtils.getOverrideHeight() * boxWidth) / designHeight;
        return new Rect(left, top, cellRight, bottom);
    }

    public static Rect getBottomButtonRect(boolean isLandscape) {
        // The starting point subtracts 10 raw pixels, but the correction below still puts the
        // right edge at the width minus 10 dp.
        int left = DisplayUtils.getOverrideWidth() - 10 - DisplayUtils.dipToPxRounded(75.0f);
        int right = left + DisplayUtils.dipToPxRounded(75.0f);

        if (right != DisplayUtils.getOverrideWidth()) {
            left -= (right - DisplayUtils.getOverrideWidth()) + DisplayUtils.dipToPxRounded(10.0f);
            right = left + DisplayUtils.dipToPxRounded(75.0f);
        } else {
            left -= DisplayUtils.dipToPxRounded(10.0f);
            right = left + DisplayUtils.dipToPxRounded(75.0f);
        }

        int top;
        int bottom;
        if (isLandscape) {
            // Each dp value is rounded to pixels separately before the subtraction.
            top = DisplayUtils.dipToPxRounded(327.0f) - DisplayUtils.dipToPxRounded(110.0f);
            bottom = top + DisplayUtils.dipToPxRounded(100.0f);
        } else {
            top = DisplayUtils.dipToPxRounded(327.0f) - DisplayUtils.dipToPxRounded(220.0f);
            bottom = top + DisplayUtils.dipToPxRounded(100.0f);
        }

        return new Rect(left, top, right, bottom);
    }

    /**
     * Landscape uses expandedHeight and portrait uses collapsedHeight, scaled by the override
     * height over designHeight; for example, 100 * 1280 / 640 = 200.
     */
    public static int getRowY(boolean isLandscape) {
        return isLandscape
                ? (expandedHeight * DisplayUtils.getOverrideHeight()) / designHeight
                : (collapsedHeight * DisplayUtils.getOverrideHeight()) / designHeight;
    }

    public static int getCellWidth() {
        // Three quarters of the box width scaled to the screen height, truncated at each integer
        // division: 160 * 1280 / 640 = 320, then / 4 = 80, then * 3 = 240.
        return (((boxWidth * DisplayUtils.getOverrideHeight()) / designHeight) / 4) * 3;
    }

    public static int getCellWidthFromBox() {
        return (((boxWidth * DisplayUtils.getOverrideHeight()) / designHeight) / 4) * 3;
    }

    public static void applyScreenSize(int screenWidth, int screenHeight) {
        designWidth = screenWidth;
        designHeight = screenHeight;
        // The scale is taken against the fixed 368 base and every base size is a literal, so
        // repeated calls never compound.
        float aspectRatio = screenWidth / 368.0f;
        baseLeft = (int) (0.0f * aspectRatio);
        baseTop = (int) (0.0f * aspectRatio);
        smallSize = (int) (120.0f * aspectRatio);
        boxWidth = (int) (160.0f * aspectRatio);
        rowWidth = (int) (244.0f * aspectRatio);
        collapsedHeight = (int) (100.0f * aspectRatio);
        expandedHeight = (int) (264.0f * aspectRatio);
        topBarHeight = (int) (130.0f * aspectRatio);
        minHeight = (int) (115.0f * aspectRatio);
    }
}
