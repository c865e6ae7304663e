/*
 * Lays out the nine-slot video grid. It decides which slots each mode shows, and maps a slot of a
 * DynamicLayoutData either into OpenGL normalized device coordinates for drawing or into screen
 * pixels for views. It also works out the texture crop that keeps a video's aspect ratio inside
 * its slot. Slot positions are fractions of the big window, whose pixel height is not stored but
 * derived from its width and aspectRatio. Wherever a PositionData is read, its height field is the
 * horizontal span and its width field the vertical span. buildRenderItem uses adjustCellForAspect
 * to crop the slot itself, or computeUvRect to crop the texture instead.
 */
package com.app.vcall.dimensutils;

import android.graphics.Rect;
import android.graphics.RectF;

import com.app.beam.data.DynamicLayoutData;
import com.app.beam.data.PositionData;
import com.app.beam.data.WindowRect;
import com.app.common.util.DisplayUtils;
import com.app.live.activity.VideoDataInfo;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;

import java.util.ArrayList;

public final class Beam9DimensUtils {
    /**
     * Starts at slot 4, which isBeamDisabled keeps enabled in each of the nine listed modes.
     */
    public static int currentIndex = 4;
    public static final int defaultHostIndex = VideoDataInfo.NINE_HOST_DEF_INDEX;

    // True when the slot at beamIndex is not one of the slots shown in the given mode.
    public static boolean isBeamDisabled(int beamIndex, Beam9DimensUtils$NineBeamMode beamMode) {
        // Slot 4 is shown in every mode, and each larger mode adds slots in the order 0, 1, 2, 3,
        // 5, 6, 7, so FOUR_MODE shows slots 4, 0, 1 and 2.
        if (beamMode == Beam9DimensUtils$NineBeamMode.TWO_MODE) {
            return beamIndex != 4 && beamIndex != 0;
        }
        if (beamMode == Beam9DimensUtils$NineBeamMode.FOUR_MODE) {
            return beamIndex != 4 && beamIndex != 0 && beamIndex != 1 && beamIndex != 2;
        }
        if (beamMode == Beam9DimensUtils$NineBeamMode.ONE_MODE) {
            return beamIndex != 4;
        }
        if (beamMode == Beam9DimensUtils$NineBeamMode.THREE_MODE) {
            return beamIndex != 4 && beamIndex != 0 && beamIndex != 1;
        }
        if (beamMode == Beam9DimensUtils$NineBeamMode.FIVE_MODE) {
            return beamIndex != 4 && beamIndex != 0 && beamIndex != 1 && beamIndex != 2 && beamIndex != 3;
        }
        if (beamMode == Beam9DimensUtils$NineBeamMode.SIX_MODE) {
            return beamIndex != 4 && beamIndex != 0 && beamIndex != 1 && beamIndex != 2 && beamIndex != 3
                    && beamIndex != 5;
        }
        if (beamMode == Beam9DimensUtils$NineBeamMode.SEVEN_MODE) {
            return beamIndex != 4 && beamIndex != 0 && beamIndex != 1 && beamIndex != 2 && beamIndex != 3
                    && beamIndex != 5 && beamIndex != 6;
        }
        if (beamMode == Beam9DimensUtils$NineBeamMode.EIGHT_MODE) {
            return beamIndex != 4 && beamIndex != 0 && beamIndex != 1 && beamIndex != 2 && beamIndex != 3
                    && beamIndex != 5 && beamIndex != 6 && beamIndex != 7;
        }
        // NINE_MODE shows every slot; any other mode, null included, reports every slot as
        // disabled.
        return beamMode != Beam9DimensUtils$NineBeamMode.NINE_MODE;
    }

    public static PositionData adjustCellForAspect(PositionData cell, float windowWidth,
                                                   float windowHeight, int viewWidth, int viewHeight) {
        float viewAspectRatio = (float) viewWidth / (float) viewHeight;
        // Pixel aspect of the cell inside a window of windowWidth by windowHeight pixels, with
        // cell.height as the horizontal span.
        float cellAspectRatio = (cell.height * windowWidth) / (cell.width * windowHeight);

        float adjustedX = cell.x;
        float adjustedY = cell.y;
        // Spans start unchanged and only the cropped axis is rewritten below; the origin moves by
        // the same offset that is taken off each side, so the crop stays centred.
        float adjustedWidth = cell.height;
        float adjustedHeight = cell.width;

        // Example: a 1000x1000 window and a cell at 0,0 spanning 0.5 across and 0.25 down give
        // 500x250 pixels, ratio 2. For a 720x1280 view (ratio 0.5625) the offset is (500 -
        // 140.625) / 2 / 1000 = 0.1797, which leaves a span of 0.1406, that is 140.6x250 pixels,
        // ratio 0.5625.
        if (cellAspectRatio > viewAspectRatio) {
            // Cell is too wide; crop left and right
            float offset = (cell.height * windowWidth - cell.width * windowHeight * viewAspectRatio)
                    / 2.0f / windowWidth;
            adjustedX = cell.x + offset;
            adjustedWidth = cell.height - 2.0f * offset;
        } else if (cellAspectRatio < viewAspectRatio) {
            // Cell is too tall; crop top and bottom
            float offset = (cell.width * windowHeight - cell.height * windowWidth / viewAspectRatio)
                    / 2.0f / windowHeight;
            adjustedY = cell.y + offset;
            adjustedHeight = cell.width - 2.0f * offset;
        }

        return new PositionData(cell.index, adjustedX, adjustedY, adjustedHeight, adjustedWidth);
    }

    /**
     * Returns null when the layout is null or cellIndex is outside bigPositions; bigWindow is read
     * without a check, so it must be set.
     */
    public static Drawable2d buildRenderItem(int windowWidth, int windowHeight,
                                      int viewWidth, int viewHeight,
                                      DynamicLayoutData beamLayout, int cellIndex,
                                      boolean hasFrame, boolean useAspectRatio) {
        if (beamLayout == null) {
            return null;
        }
        ArrayList cells = beamLayout.bigPositions;
        if (cells == null || cellIndex >= cells.size() || cellIndex < 0) {
            return null;
        }

        WindowRect window = beamLayout.bigWindow;
        // Window fractions run from 0 to 1 starting at the top left, while NDC runs from -1 to 1
        // with y pointing up, so x maps to 2x - 1 and y maps to 1 - 2y.
        float windowLeft = window.x * 2.0f + -1.0f;
        float windowTop = 1.0f - window.y * 2.0f;
        float windowNdcWidth = window.width * 2.0f;
        // The window's pixel height is width * windowWidth / aspectRatio, which becomes an NDC
        // span after dividing by windowHeight; for example, width 1 and aspectRatio 0.75 on
        // 720x1280 give 960 px and a span of 1.5.
        float windowNdcHeight = window.width * windowWidth / window.aspectRatio / windowHeight * 2.0f;

        // Pixel size of the big window, which adjustCellForAspect and computeUvRect need in order
        // to compare real aspect ratios.
        float renderWidth = window.width * windowWidth;
        float renderHeight = renderWidth / window.aspectRatio;
        PositionData cell = (PositionData) cells.get(cellIndex);

        // Either the slot is shrunk to the video's aspect and the whole texture is drawn, or the
        // slot keeps its size and computeUvRect crops the texture.
        if (useAspectRatio) {
            cell = adjustCellForAspect(cell, renderWidth, renderHeight, viewWidth, viewHeight);
        }

        float cellLeft = windowLeft + windowNdcWidth * cell.x;
        float cellTop = windowTop - windowNdcHeight * cell.y;
        float cellRight = cellLeft + cell.height * windowNdcWidth;
        // y decreases downward in NDC, so cellBottom lies below cellTop and the RectF's top is
        // greater than its bottom.
        float cellBottom = cellTop - cell.width * windowNdcHeight;
        RectF targetRect = new RectF(cellLeft, cellTop, cellRight, cellBottom);

        RectF contentRect;
        if (useAspectRatio) {
            // Flipped content rect
            contentRect = new RectF(0.0f, 1.0f, 1.0f, 0.0f);
        } else {
            contentRect = computeUvRect(cell.height * renderWidth, cell.width * renderHeight,
                    viewWidth, viewHeight);
        }

        return Drawable2d.create(targetRect, contentRect, hasFrame, false, viewWidth, viewHeight);
    }

    /**
     * Compares the key, ignoring case, with the mode keys of TWO_MODE, FOUR_MODE and SIX_MODE; any
     * other key, null included, falls back to NINE_MODE.
     */
    public static Beam9DimensUtils$NineBeamMode modeFromKey(String key) {
        return Beam9DimensUtils$NineBeamMode.TWO_MODE.getModeKey().equalsIgnoreCase(key)
                ? Beam9DimensUtils$NineBeamMode.TWO_MODE
                : Beam9DimensUtils$NineBeamMode.FOUR_MODE.getModeKey().equalsIgnoreCase(key)
                ? Beam9DimensUtils$NineBeamMode.FOUR_MODE
                : Beam9DimensUtils$NineBeamMode.SIX_MODE.getModeKey().equalsIgnoreCase(key)
                ? Beam9DimensUtils$NineBeamMode.SIX_MODE
                : Beam9DimensUtils$NineBeamMode.NINE_MODE;
    }

    /**
     * Returns texture coordinates with top 1 and bottom 0, cropping the video equally on one axis
     * so it fills a cellWidth by cellHeight pixel area without distortion.
     */
    public static RectF computeUvRect(float cellWidth, float cellHeight, int viewWidth, int viewHeight) {
        RectF uvRect = new RectF(0.0f, 1.0f, 1.0f, 0.0f);

        // A square cell crops top and bottom by half the share of the view's height beyond its
        // width; for example, a 720x1280 view gives 560 / 1280 / 2 = 0.21875, so v runs from
        // 0.21875 to 0.78125.
        if (cellWidth == cellHeight) {
            float offset = (float) (viewHeight - viewWidth) / (float) viewHeight / 2.0f;
            uvRect.top = 1.0f - offset;
            uvRect.bottom = offset;
        } else {
            // Width the video would have when scaled to the cell's height, rounded to whole
            // pixels. If it is wider than the cell, u is cropped; if narrower, v is cropped; if
            // equal, the full texture is kept.
            float scaledHeight = Math.round((float) viewWidth / (float) viewHeight * cellHeight);
            if (scaledHeight > cellWidth) {
                uvRect.left = (1.0f - cellWidth / scaledHeight) / 2.0f;
                uvRect.right = 1.0f - uvRect.left;
            } else if (scaledHeight < cellWidth) {
                // Example: a 720x1280 view and a 300x200 cell give scaledHeight = round(112.5) =
                // 113, narrower than 300, so bottom = (1 - 113/300) / 2 = 0.3117 and top = 0.6883.
                uvRect.bottom = (1.0f - scaledHeight / cellWidth) / 2.0f;
                uvRect.top = 1.0f - uvRect.bottom;
            }
        }

        return uvRect;
    }

    /**
     * Gives a slot's screen pixel rect from the override display size; the window's height comes
     * from its width and aspectRatio, not from the display height. Returns an empty Rect for a
     * null layout, window, list or cell, or for an index past the end; cellIndex must not be
     * negative.
     */
    public static Rect getBeamRect(DynamicLayoutData beamLayout, int cellIndex) {
        if (beamLayout == null) {
            return new Rect();
        }

        WindowRect window = beamLayout.bigWindow;
        if (window == null) {
            return new Rect();
        }

        float windowTop = DisplayUtils.getOverrideHeight() * window.y;
        float windowLeft = DisplayUtils.getOverrideWidth() * window.x;
        float windowWidth = DisplayUtils.getOverrideWidth() * window.width;
        float windowHeight = windowWidth / window.aspectRatio;

        ArrayList cells = beamLayout.bigPositions;
        if (cells == null || cells.size() <= cellIndex) {
            return new Rect();
        }

        PositionData cell = (PositionData) cells.get(cellIndex);
        if (cell == null) {
            return new Rect();
        }

        Rect rect = new Rect();
        rect.top = (int) (windowTop + cell.y * windowHeight);
        // Bottom and right are each pushed 2 px past the computed span, after truncation to int.
        rect.bottom = (int) (rect.top + windowHeight * cell.width) + 2;
        rect.left = (int) (windowLeft + cell.x * windowWidth);
        rect.right = (int) (rect.left + windowWidth * cell.height) + 2;

        return rect;
    }

    /**
     * Fixed 3-column grid with a 123 px pitch and 122 px cells, starting 108 px down; index 5 is
     * row 1, column 2, which gives (246, 231, 368, 353).
     */
    public static Rect getGridCellRect(int cellIndex) {
        int row = cellIndex / 3;
        int col = cellIndex % 3;
        int top = (int) (row * 123 + 108.0f);
        int left = col * 123;
        return new Rect(left, top, left + 122, top + 122);
    }

    /**
     * Fixed rects per mode: NINE_MODE gets 72 px squares and SIX_MODE and FOUR_MODE get 52 px,
     * each placed 10 px further left and 10 px lower when isFullscreen is false. Every other mode
     * gets one 45 px rect whatever isFullscreen is.
     */
    public static Rect getModeDefaultRect(Beam9DimensUtils$NineBeamMode beamMode, boolean isFullscreen) {
        new Rect(400, 100, 472, 172);
        if (beamMode == Beam9DimensUtils$NineBeamMode.NINE_MODE) {
            return isFullscreen ? new Rect(400, 100, 472, 172) : new Rect(390, 110, 462, 182);
        } else {
            return beamMode == Beam9DimensUtils$NineBeamMode.SIX_MODE
                    ? (isFullscreen ? new Rect(400, 100, 452, 152) : new Rect(390, 110, 442, 162))
                    : beamMode == Beam9DimensUtils$NineBeamMode.FOUR_MODE
                    ? (isFullscreen ? new Rect(400, 100, 452, 152) : new Rect(390, 110, 442, 162))
                    : new Rect(335, 25, 380, 70);
        }
    }
}
