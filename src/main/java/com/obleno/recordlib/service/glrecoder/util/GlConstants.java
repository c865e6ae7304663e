package com.obleno.recordlib.service.glrecoder.util;

/** Texture coordinates of the full-screen quad (-1,-1), (1,-1), (-1,1), (1,1): u at even, v at odd indexes. */
public final class GlConstants {
    public static final float[] IDENTITY_TEX_COORDS = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    /** The same quad with u swapped, for a left-right mirror. */
    public static final float[] MIRRORED_TEX_COORDS = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f};
    public static final float[] TEXTURE_COORDINATES = IDENTITY_TEX_COORDS;

    private GlConstants() {
    }
}
