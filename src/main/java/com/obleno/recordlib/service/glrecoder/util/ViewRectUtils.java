/*
 * Builds Drawable2d quads. Each method turns a placement into a viewRect in normalized device
 * coordinates, where x and y run from -1 to 1 and y points up. The placement may be a pixel
 * window, dp offsets, layout fractions or a cell index. The matching uvRect is a texture window
 * whose top is 1 and bottom 0. Where the texture aspect differs from its cell, the uvRect is
 * narrowed to a centered crop, through fitRectToAspect, the same arithmetic inlined in
 * createLetterboxView, or a fixed crop in the two small-view methods. Those two methods share the
 * lazily filled static density, and createPreviewRect lazily fills ViewAnimUtils.animationCount.
 */
package com.obleno.recordlib.service.glrecoder.util;

import android.graphics.RectF;

import app.AppGlobals;
import com.app.beam.data.DynamicLayoutData;
import com.app.beam.data.DynamicLayoutData$Builder;
import com.app.beam.data.PositionData;
import com.app.beam.data.WindowRect;
import com.app.common.util.DisplayUtils;
import com.app.superscreen.SuperScreenParams;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.ScreenRectUtils;
import com.app.vcall.dimensutils.ViewAnimUtils;
import com.obleno.recordlib.service.glrecoder.BaseCameraRender$RemoteParams;
import com.obleno.recordlib.service.glrecoder.LMRenderCore$SmallViewPositionAndSize;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;
import com.obleno.recordlib.service.util.DensityUtil;

import java.util.ArrayList;

public final class ViewRectUtils {
    /**
     * Pixels per dp, filled on first use by the two small-view methods; zero means it has not been
     * computed yet.
     */
    public static float density;

    /**
     * Returns null when the remote params carry no window rect; otherwise the pixel rect is mapped
     * into NDC and the texture is center-cropped to that rect's size.
     */
    public static Drawable2d createRemoteParamsView(BaseCameraRender$RemoteParams remoteParams, int viewWidth, int viewHeight, boolean mirror) {
        if (remoteParams.mShowRectInWindow == null) {
            return null;
        }
        int textureWidth = remoteParams.width;
        int textureHeight = remoteParams.height;
        float x = remoteParams.mShowRectInWindow.left;
        float y = remoteParams.mShowRectInWindow.top;
        float right = remoteParams.mShowRectInWindow.right;
        float bottom = remoteParams.mShowRectInWindow.bottom;
        RectF viewRect = new RectF();
        // Pixels become NDC here: in a 1080-wide view, left 270 gives 270*2/1080 - 1 = -0.5. The y
        // lines subtract from 1 because screen y grows downward while NDC y grows upward.
        viewRect.left = x * 2.0f / viewWidth - 1.0f;
        viewRect.right = right * 2.0f / viewWidth - 1.0f;
        viewRect.top = 1.0f - y * 2.0f / viewHeight;
        viewRect.bottom = 1.0f - bottom * 2.0f / viewHeight;
        RectF uvRect = fitRectToAspect(right - x, bottom - y, textureWidth, textureHeight);
        return Drawable2d.create(viewRect, uvRect, mirror, false, textureWidth, textureHeight);
    }

    /**
     * Covers the whole viewport and trims the texture so its aspect matches the view; with equal
     * aspects the else branch leaves uv at the full 0..1.
     */
    public static Drawable2d createLetterboxView(int viewWidth, int viewHeight, int textureWidth, int textureHeight, boolean mirror) {
        RectF uvRect = new RectF(0.0f, 1.0f, 1.0f, 0.0f);
        RectF viewRect = new RectF(-1.0f, 1.0f, 1.0f, -1.0f);
        // showHeight is the texture width once scaled to the view height. A 1280x720 texture in a
        // 1080x1920 view gives round(1920*1.778) = 3413, which is wider than 1080, so uv left = (1
        // - 1080/3413)/2 ≈ 0.342.
        int showHeight = Math.round(viewHeight * ((float) textureWidth / textureHeight));
        if (showHeight > viewWidth) {
            uvRect.left = (1.0f - (float) viewWidth / showHeight) / 2.0f;
            uvRect.right = 1.0f - uvRect.left;
        } else {
            uvRect.bottom = (1.0f - (float) showHeight / viewWidth) / 2.0f;
            uvRect.top = 1.0f - uvRect.bottom;
        }
        return Drawable2d.create(viewRect, uvRect, mirror, false, textureWidth, textureHeight);
    }

    /**
     * Lays out a big window that starts at the top margin, taken as a fraction of the device
     * height, and splits it into cells 0 and 1. The layout is then handed to
     * Beam9DimensUtils.buildRenderItem for the requested cell.
     */
    public static Drawable2d createDynamicLayoutView(int viewWidth, int viewHeight, int textureWidth,
                                                     int textureHeight, int cellIndex, int deviceHeight, boolean shouldAnimate,
                                                     SuperScreenParams superScreen, boolean mirror) {
        DynamicLayoutData$Builder builder = new DynamicLayoutData$Builder();
        builder.setBigWindowX(0.0f).setBigWindowY(ScreenRectUtils.topMargin * 1.0f / deviceHeight).
                setBigWindowWidth(1.0f).setBigWindowAR(1.125f);
        if (shouldAnimate && superScreen != null) {
            // animate runs before scale is read, so the split below uses the scale as it stands
            // after this call.
            superScreen.animate(cellIndex);
            // Cell 0 takes scale/(1+scale) of the span and cell 1 takes the rest: scale 3 gives
            // 0.75 and 0.25. Without animation or superScreen, each cell gets 0.5.
            float mainCellW = 1.0f * superScreen.scale / (1 + superScreen.scale);
            builder.addPositionData(0, 0.0f, 0.0f, 1.0f, mainCellW);
            builder.addPositionData(1, mainCellW, 0.0f, 1.0f, 1.0f - mainCellW);
        } else {
            builder.addPositionData(0, 0.0f, 0.0f, 1.0f, 0.5f);
            builder.addPositionData(1, 0.5f, 0.0f, 1.0f, 0.5f);
        }

        // A square texture counts as landscape here.
        boolean isLandscape = textureWidth >= textureHeight;
        return Beam9DimensUtils.buildRenderItem(viewWidth, viewHeight, textureWidth, textureHeight,
                builder.build(), cellIndex, mirror, isLandscape);
    }

    /**
     * Places a 3:4 box sized in dp against the chosen corner, then crops tall textures. The box
     * sits lower than in createSmallViewRectSimple by an extra h_dp + 4 dp.
     */
    public static Drawable2d createSmallViewRect(LMRenderCore$SmallViewPositionAndSize pos,
                                                 int textureWidth, int textureHeight, int vWidth, int vHeight, boolean mirror) {
        // density is filled once and then reused by both small-view methods; dpToPx(1) gives
        // pixels per dp.
        if (density == 0) {
            AppGlobals.application.getApplicationContext();
            density = DensityUtil.dpToPx(1.0f);
        }
        float factor = density;
        // dp * density * (2 / viewSize) turns a dp length into an NDC length: density 3, x_dp 12
        // and vWidth 1080 put the left edge at 12*3*2/1080 - 1 ≈ -0.933.
        float scale = 2.0F / vWidth;
        float vSy = 2.0F / vHeight;
        float viewDeviceWidth = (float)textureWidth / (float)textureHeight;
        // assumeHeight is used as the box width, three quarters of h_dp, which makes the box 3:4.
        float assumeHeight = pos.h_dp * 3.0F / 4.0F;
        RectF viewRect = new RectF();
        if (pos.left) {
            viewRect.left = pos.x_dp * factor * scale - 1.0F;
            viewRect.right = viewRect.left + assumeHeight * factor * scale;
        } else {
            viewRect.right = 1.0F - pos.x_dp * factor * scale;
            viewRect.left = viewRect.right - assumeHeight * factor * scale;
        }
        if (pos.top) {
            // The top edge lies y_dp + h_dp + 4 dp below the top border, so y_dp alone does not
            // set the gap.
            viewRect.top = 1.0F - (pos.y_dp + pos.h_dp + 4.0F) * factor * vSy;
            viewRect.bottom = viewRect.top - pos.h_dp * factor * vSy;
        } else {
            // The lower edge sits y_dp - h_dp - 4 dp above the bottom border, so a y_dp smaller
            // than h_dp + 4 pushes part of the box below the viewport.
            viewRect.bottom = -1.0F + (pos.y_dp - pos.h_dp - 4.0F) * factor * vSy;
            viewRect.top = viewRect.bottom + pos.h_dp * factor * vSy;
        }

        RectF uvRect = new RectF(0.0F, 1.0F, 1.0F, 0.0F);
        // Textures narrower than 0.7 width per height keep only the middle 75% of their height.
        // For 9:16 (0.5625) that is exactly what a 3:4 box needs, since 0.5625/0.75 = 0.75.
        if(viewDeviceWidth < 0.7D) {
            uvRect.bottom = 0.125f;
            uvRect.top = 0.875f;
        }
        return Drawable2d.create(viewRect, uvRect, mirror,false, textureWidth, textureHeight);
    }

    /**
     * Uses the same 3:4 box and tall-texture crop as createSmallViewRect, but y_dp is measured
     * straight from the top or bottom border.
     */
    public static Drawable2d createSmallViewRectSimple(LMRenderCore$SmallViewPositionAndSize pos,
                                                 int textureWidth, int textureHeight, int vWidth, int vHeight, boolean mirror) {
        if (density == 0) {
            AppGlobals.application.getApplicationContext();
            density = DensityUtil.dpToPx(1.0f);
        }
        float factor = density;
        float vSx = 2.0F / vWidth;
        float vSy = 2.0F / vHeight;
        float viewDeviceWidth = (float)textureWidth / (float)textureHeight;
        float assumeHeight = pos.h_dp * 3.0F / 4.0F;
        RectF viewRect = new RectF();
        if (pos.left) {
            viewRect.left = pos.x_dp * factor * vSx - 1.0F;
            viewRect.right = viewRect.left + assumeHeight * factor * vSx;
        } else {
            viewRect.right = 1.0F - pos.x_dp * factor * vSx;
            viewRect.left = viewRect.right - assumeHeight * factor * vSx;
        }
        if (pos.top) {
            viewRect.top = 1.0F - pos.y_dp * factor * vSy;
            viewRect.bottom = viewRect.top - pos.h_dp * factor * vSy;
        } else {
            viewRect.bottom = -1.0F + pos.y_dp * factor * vSy;
            viewRect.top = viewRect.bottom + pos.h_dp * factor * vSy;
        }
        RectF uvRect = new RectF(0.0F, 1.0F, 1.0F, 0.0F);
        if(viewDeviceWidth < 0.7D) {
            uvRect.bottom = 0.125f;
            uvRect.top = 0.875f;
        }
        return Drawable2d.create(viewRect, uvRect, mirror,false, textureWidth, textureHeight);
    }

    /**
     * Returns the quad for one of up to four preview cells in two half-width columns. Each cell is
     * 3:4 at full preview height or at half of it. The result is null for any cell that count or
     * singleLeft leaves out, and mirror is always false.
     */
    public static Drawable2d createPreviewRect(int textureWidth, int textureHeight, int cellIndex,
                                               int vWidth, int vHeight, int count, boolean singleLeft) {
        RectF uvRect = new RectF(0.0F, 1.0F, 1.0F, 0.0F);
        RectF viewRect = new RectF(-1.0F, 1.0F, 1.0F, -1.0F);

        float tempScale = 2.0F;
        int tempW = vWidth / 2;
        // preH is the column height for a 3:4 cell: vWidth 1080 gives tempW 540 and preH 720.
        float preH = 4.0F * tempW / 3.0F;
        int tempH;
        if (ViewAnimUtils.animationCount == 0) {
            // animationCount is a shared static, filled once with 140 dp in pixels, and is used as
            // the gap below the top edge.
            ViewAnimUtils.animationCount = DisplayUtils.dipToPxRounded(140.0F);
        }

        // Pixel lengths become NDC when multiplied by 2 / vHeight. With vHeight 1920, preH 720
        // gives a full cell of 0.75 and a half cell of 0.375, and a 420 px animationCount puts the
        // top at 1 - 0.4375.
        float startDiff = tempScale * ViewAnimUtils.animationCount / vHeight;
        float smallHeightAligned = tempScale * (preH / vHeight / 2.0F);
        float bigHeightAligned = tempScale * (preH / vHeight);
        if (cellIndex == 0) {
            //left-top
            viewRect.left = -1f;
            viewRect.right = 0f;
            // With singleLeft, cell 0 fills the whole left column and cell 1 falls through to
            // null.
            if(singleLeft) {
                viewRect.top = (1 - startDiff);
                viewRect.bottom = viewRect.top - bigHeightAligned;
                tempH = (int) preH;
            } else {
                viewRect.top =  (1- startDiff);
                viewRect.bottom = viewRect.top - smallHeightAligned;
                // The cast binds before the division, so this halves the truncated height in
                // integer arithmetic.
                tempH = (int) preH / 2;
            }
        } else if (cellIndex == 1 && !singleLeft) {
            //left-bottom
            viewRect.left = -1f;
            viewRect.right = 0f;
            float cellTop = 1 - startDiff;
            // The lower half-cell spans from one half-cell to one full cell below the shared top.
            viewRect.top = cellTop - smallHeightAligned;
            viewRect.bottom = cellTop - bigHeightAligned;
            tempH = (int) preH / 2;
        } else if (cellIndex == 2 && count !=2 ){
            //right-top
            viewRect.left = 0f;
            viewRect.right = 1f;
            // With count 3, cell 2 fills the right column and cell 3 is null. With count 2, cell 2
            // is null and cell 3 takes the full right column instead.
            if(count == 3) {
                viewRect.top =  (1- startDiff);
                viewRect.bottom = viewRect.top - bigHeightAligned;
                tempH = (int) preH;
            } else {
                viewRect.top =  (1- startDiff);
                viewRect.bottom = viewRect.top - smallHeightAligned;
                tempH = (int) preH / 2;
            }
        } else if (cellIndex == 3 && count !=3){
            //right-bottom
            viewRect.left = 0f;
            viewRect.right = 1f;
            if(count == 2) {
                viewRect.top = (1 - startDiff);
                viewRect.bottom = viewRect.top - bigHeightAligned;
                tempH = (int) preH;
            } else {
                float cellTop = 1 - startDiff;
                viewRect.top = cellTop - smallHeightAligned;
                viewRect.bottom = cellTop - bigHeightAligned;
                tempH = (int) preH / 2;
            }
        } else {
            return null;
        }

        // Cropping uses the cell's pixel size, tempW by tempH, so full and half cells trim the
        // texture differently.
        RectF resultRect = ViewRectUtils.fitRectToAspect(tempW, tempH, textureWidth, textureHeight);
        return Drawable2d.create(viewRect, resultRect, false, false, textureWidth, textureHeight);
    }

    /**
     * Returns null when there is no layout data. Conference type 4 places cell cellCount inside
     * the layout's small window; any other type is passed to buildRenderItem.
     */
    public static Drawable2d createBeamRect(int viewWidth, int viewHeight, int textureWidth, int textureHeight, int cellCount,
                                            DynamicLayoutData dynamicLayoutData, int conferenceType, boolean isVideo, boolean mirror) {
        if(dynamicLayoutData == null) {
            return null;
        }
        if(conferenceType == 4) {
            // Only cell 0 of a video counts as the camera texture, which gets an aspect-adjusted
            // cell and the full texture.
            boolean isCameraTexture = isVideo && cellCount == 0;
            int cellPos = Beam9DimensUtils.currentIndex;
            ArrayList<PositionData> positions = dynamicLayoutData.smallPositions;
            Drawable2d drawable2d = null;
            // A cellCount outside the positions list leaves drawable2d null.
            if(positions != null && cellCount < positions.size() && cellCount >= 0) {
                WindowRect window = dynamicLayoutData.smallWindow;
                float left = window.x * 2.0f + -1.0f;
                float top = 1.0f - window.y * 2.0f;
                // scaleY converts window-relative y into NDC: viewWidth 1080, viewHeight 1920 and
                // aspectRatio 1.125 give 1080/1.125/1920 = 0.5, so scaleY is 1.0.
                float vpNorAspectRatio = viewWidth / window.aspectRatio / viewHeight;
                float textureWindowWidth = window.width / window.aspectRatio;
                float scaleY = vpNorAspectRatio * 2;
                PositionData positionData = positions.get(cellCount);
                float textureWindowHeight = window.width;
                if(isCameraTexture) {
                    positionData = Beam9DimensUtils.adjustCellForAspect(positionData,textureWindowHeight,textureWindowWidth,textureWidth,textureHeight);
                }
                float x = positionData.x;
                float y = positionData.y;
                // The horizontal extent comes from positionData.height and the vertical extent
                // from positionData.width. x is doubled from the window's left edge and y is
                // scaled by scaleY down from its top.
                RectF rectF = new RectF( x * 2 + left, top - y * scaleY,
                        left + x * 2 + positionData.height * 2,
                        top - y * scaleY - positionData.width * scaleY);
                RectF uvRectF = null;
                if(isCameraTexture) {
                    uvRectF = new RectF(0.0F, 1.0F, 1.0F, 0.0F);
                } else {
                    // Other cells take their uv from the cell size in window units, with the same
                    // height-for-horizontal pairing as the rect.
                    uvRectF = Beam9DimensUtils.computeUvRect(positionData.height * textureWindowHeight,
                            positionData.width * textureWindowWidth, textureWidth, textureHeight);
                }
                drawable2d = Drawable2d.create(rectF,uvRectF, mirror, false, textureWidth, textureHeight);
            }
            return drawable2d;
        }

        // Outside type 4 the last flag is true only for the first cell of a video, whereas
        // createDynamicLayoutView passes an orientation test in that slot.
        boolean flag = isVideo && cellCount == 0;
        return Beam9DimensUtils.buildRenderItem(viewWidth, viewHeight, textureWidth, textureHeight,
                dynamicLayoutData, cellCount, mirror, flag);
    }

    /**
     * Returns a uv window that center-crops a width x height texture so it fills a viewWidth x
     * viewHeight area.
     */
    public static RectF fitRectToAspect(float viewWidth, float viewHeight, int width, int height) {
        RectF uvRect = new RectF(0.0f, 1.0f, 1.0f, 0.0f);
        // showHeight is the texture width when scaled to viewHeight: a 200x100 texture in a
        // 100x100 area gives 200, so left = (1 - 0.5)/2 = 0.25 and right = 0.75.
        int showHeight = Math.round((float) width / height * viewHeight);
        if (showHeight > viewWidth) {
            uvRect.left = (1.0f - viewWidth / showHeight) / 2.0f;
            uvRect.right = 1.0f - uvRect.left;
        } else if (showHeight < viewWidth) {
            // A narrower texture is trimmed top and bottom instead: 50x100 in a 100x100 area gives
            // showHeight 50, so bottom = 0.25 and top = 0.75. Equal widths keep the full texture.
            uvRect.bottom = (1.0f - showHeight / viewWidth) / 2.0f;
            uvRect.top = 1.0f - uvRect.bottom;
        }
        return uvRect;
    }
}
