package com.obleno.recordlib.service.glrecoder.gles;

import android.graphics.RectF;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A textured quad for GL drawing: four vertices in clip space as a triangle strip (bottom-left,
 * bottom-right, top-left, top-right) with their texture coordinates.
 */
public class Drawable2d {
    public static final int SIZEOF_FLOAT = 4;

    public enum Prefab {
        RECTANGLE, FULL_RECTANGLE, FULL_RECTANGLE_H_MIRROR, FULL_RECTANGLE_V_MIRROR, FULL_RECTANGLE_HV_MIRROR
    }

    public FloatBuffer vertexArray;
    public FloatBuffer texCoordArray;
    public int vertexCount;
    public int coordsPerVertex = 2;
    public int vertexStride = 2 * SIZEOF_FLOAT;
    public int texCoordStride = 2 * SIZEOF_FLOAT;
    /** Size of the frame whose texture this quad shows, 0 when not known. */
    public int frameWidth;
    public int frameHeight;
    public Prefab prefab;

    public Drawable2d(Prefab shape) {
        prefab = shape;
        if (shape == Prefab.RECTANGLE) {
            set(new RectF(-0.5f, 0.5f, 0.5f, -0.5f), new RectF(0f, 0f, 1f, 1f), false, false);
        } else {
            boolean h = shape == Prefab.FULL_RECTANGLE_H_MIRROR || shape == Prefab.FULL_RECTANGLE_HV_MIRROR;
            boolean v = shape == Prefab.FULL_RECTANGLE_V_MIRROR || shape == Prefab.FULL_RECTANGLE_HV_MIRROR;
            set(new RectF(-1f, 1f, 1f, -1f), new RectF(0f, 0f, 1f, 1f), h, v);
        }
    }

    private Drawable2d() {
    }

    /**
     * A quad over vertexRect (clip space, top above bottom) showing texRect of the texture
     * (0..1), mirrored left-right and/or top-bottom as asked.
     */
    public static Drawable2d create(RectF vertexRect, RectF texRect, boolean hMirror, boolean vMirror,
                                    int frameWidth, int frameHeight) {
        Drawable2d drawable = new Drawable2d();
        drawable.set(vertexRect, texRect, hMirror, vMirror);
        drawable.frameWidth = frameWidth;
        drawable.frameHeight = frameHeight;
        return drawable;
    }

    /** As create, refilling reuse when one is given instead of making a new quad. */
    public static Drawable2d create(RectF vertexRect, RectF texRect, boolean hMirror, boolean vMirror,
                                    Drawable2d reuse) {
        Drawable2d drawable = reuse != null ? reuse : new Drawable2d();
        drawable.set(vertexRect, texRect, hMirror, vMirror);
        return drawable;
    }

    /**
     * As create, for a texture turned a quarter: rotated swaps the texture's axes, mirrored
     * flips it left-right.
     */
    public static Drawable2d createByRect(RectF vertexRect, RectF texRect, boolean rotated, boolean mirrored,
                                          Drawable2d reuse) {
        Drawable2d drawable = create(vertexRect, texRect, mirrored, false, reuse);
        if (rotated) {
            float[] tex = new float[8];
            drawable.texCoordArray.get(tex).position(0);
            // each vertex takes the texture point of its neighbour a quarter turn on:
            // bottom-left <- bottom-right <- top-right <- top-left <- bottom-left
            float[] turned = {tex[2], tex[3], tex[6], tex[7], tex[0], tex[1], tex[4], tex[5]};
            drawable.texCoordArray.put(turned).position(0);
        }
        return drawable;
    }

    private void set(RectF v, RectF t, boolean hMirror, boolean vMirror) {
        float[] vertices = {
                v.left, v.bottom,
                v.right, v.bottom,
                v.left, v.top,
                v.right, v.top,
        };
        float texLeft = hMirror ? t.right : t.left;
        float texRight = hMirror ? t.left : t.right;
        float texLow = vMirror ? t.bottom : t.top;
        float texHigh = vMirror ? t.top : t.bottom;
        float[] tex = {
                texLeft, texLow,
                texRight, texLow,
                texLeft, texHigh,
                texRight, texHigh,
        };
        vertexArray = fill(vertexArray, vertices);
        texCoordArray = fill(texCoordArray, tex);
        vertexCount = vertices.length / coordsPerVertex;
    }

    private static FloatBuffer fill(FloatBuffer buffer, float[] values) {
        if (buffer == null || buffer.capacity() != values.length) {
            buffer = ByteBuffer.allocateDirect(values.length * SIZEOF_FLOAT)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        buffer.clear();
        buffer.put(values).position(0);
        return buffer;
    }

}
