/*
 * Groups filters and keeps the first two supplied with per-pixel step uniforms: the first gets a
 * horizontal step and the second a vertical one, each one pixel of the current output size. Both
 * onInit and every size change end in updateTexelOffsets, which rewrites these uniforms.
 */
package com.obleno.recordlib.service.glrecoder.filter;

import android.opengl.GLES20;

import java.util.ArrayList;

public final class TwoPassBlurFilter extends FilterGroup {
    public float imageWidth;
    public float imageHeight;

    public TwoPassBlurFilter(ArrayList<FilterChain> arrayList) {
        super(arrayList);
    }

    @Override
    public final void onInit() {
        super.onInit();
        updateTexelOffsets();
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        this.imageWidth = width;
        this.imageHeight = height;
        updateTexelOffsets();
    }

    /**
     * Needs at least two filters. The first gets (1/width, 0) and the second (0, 1/height), so a
     * 720-wide frame gives 1/720 ≈ 0.00139. When onInit calls this before any size change, both
     * fields are still 0 and 1.0f / 0 yields Infinity.
     */
    public final void updateTexelOffsets() {
        FilterChain horizontalBlurFilter = (FilterChain) this.filters.get(0);
        int texelWidthOffsetSlot = GLES20.glGetUniformLocation(horizontalBlurFilter.program, "texelWidthOffset");
        int texelHeightOffsetSlot = GLES20.glGetUniformLocation(horizontalBlurFilter.program, "texelHeightOffset");
        horizontalBlurFilter.setFloat(texelWidthOffsetSlot, 1.0f / this.imageWidth);
        horizontalBlurFilter.setFloat(texelHeightOffsetSlot, 0.0f);
        FilterChain verticalBlurFilter = (FilterChain) this.filters.get(1);
        int texelWidthOffsetSlot2 = GLES20.glGetUniformLocation(verticalBlurFilter.program, "texelWidthOffset");
        int texelHeightOffsetSlot2 = GLES20.glGetUniformLocation(verticalBlurFilter.program, "texelHeightOffset");
        verticalBlurFilter.setFloat(texelWidthOffsetSlot2, 0.0f);
        verticalBlurFilter.setFloat(texelHeightOffsetSlot2, 1.0f / this.imageHeight);
    }
}
