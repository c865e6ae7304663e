package com.obleno.recordlib.service.model.processor;

import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;

/** A bitmap layer of the renderer: its texture, size, quad and stacking order . */
public final class GLRenderer$BitmapRenderInfo implements Comparable<GLRenderer$BitmapRenderInfo> {
    public String name;
    public int texname;
    public int width;
    public int height;
    public int zOrder;
    public Drawable2d drawable2d;

    /** Overlays are drawn from the lowest stacking order up. */
    @Override
    public int compareTo(GLRenderer$BitmapRenderInfo other) {
        return Integer.compare(zOrder, other.zOrder);
    }
}
