package com.obleno.recordlib.service.model.processor;

import android.graphics.Rect;

import java.nio.ByteBuffer;

/**
 * A bitmap overlay handed to the GL thread: its name, size and RGBA pixels, the box it is drawn
 * into, its stacking order and its mirroring.
 */
public final class GLRenderer$BitmapBean {
    public String name;
    public int width;
    public int height;
    public ByteBuffer buffer;
    public Rect box;
    public int z;
    public boolean hMirror;
    public boolean vMirror;

    /** The argument is the renderer that posts the overlay (unused, as for the texture pair). */
    public GLRenderer$BitmapBean(Object owner) {
    }
}
