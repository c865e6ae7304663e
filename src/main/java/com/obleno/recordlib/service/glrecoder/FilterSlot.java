package com.obleno.recordlib.service.glrecoder;

import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;

/**
 * Per-filter stage state. stage is released only if this slot owns it.
 */
public final class FilterSlot {

    public float[] transformMatrix;
    public boolean ownsStage;
    public final String name;
    public Drawable2d drawable;
    public GlTexture stage;
    public int frameWidth;
    public int frameHeight;
    /** The slot's drawable index and its draw order (RenderSlotManager keeps the slots sorted by order). */
    public int index;
    public int order;

    public FilterSlot(String name) {
        this.name = name;
    }

    /**
     * A borrowed stage is only dropped, not released. The reference and ownership flag are cleared
     * either way.
     */
    public final void release() {
        if(ownsStage) {
            if(stage != null) {
                stage.release();
            }
        }
        stage= null;
        ownsStage = false;
    }
}
