package com.obleno.recordlib.service.glrecoder;

import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Holds per-run rendering state such as texture handles and coordinate data.
 */
public final class RenderState {
    public GlTexture          texture;
    public final FullscreenQuads quads = new FullscreenQuads();
    public final ArrayList   bitmaps = new ArrayList();
    /**
     * Both rectangles start empty at the origin.
     */
    public final RectF displayRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    public final RectF cropRect    = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    public boolean bitmapDirty = false;
    public boolean layoutDirty = false;
    /** Set once the sticker bitmaps are loaded and can be drawn. */
    public boolean ready = false;
}
