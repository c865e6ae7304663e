package com.obleno.recordlib.service.glrecoder;

import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Holds per-run rendering state such as texture handles and coordinate data.
 */
public final class RenderState {
    public GlTexture          renderer;
    public final FullscreenQuads matrixHolder = new FullscreenQuads();
    public final ArrayList   regions = new ArrayList();
    /**
     * Both rectangles start empty at the origin.
     */
    public final RectF displayRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    public final RectF sourceRect    = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    public boolean flagF = false;
    public boolean flagG = false;
}
