package com.obleno.recordlib.service.glrecoder.gles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * One sticker sprite: the texture of the picture it shows now, and the quad it is drawn with
 * (centre, size and turn in view pixels). Must be used on the GL thread.
 */
public class StickerSprite {
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    public final Context context;
    public String path;
    public int textureId;
    public int width;
    public int height;

    private final float[] vertices = new float[8];
    private final FloatBuffer vertexBuffer;
    private final FloatBuffer texBuffer;

    public StickerSprite(Context context) {
        this.context = context;
        vertexBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texBuffer.put(TEX_COORDS).position(0);
    }

    /** Loads the picture at path into the texture, unless it shows it already; false when it can't be read. */
    public boolean setImage(String path) {
        if (textureId != 0 && TextUtils.equals(path, this.path)) {
            return true;
        }
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return false;
        }
        if (textureId == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            textureId = ids[0];
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        bitmap.recycle();
        this.path = path;
        return true;
    }

    /**
     * Draws the texture as a w x h quad centred on (cx, cy), turned by angle degrees, in a view of
     * viewWidth x viewHeight pixels whose origin is the top left corner.
     */
    public void draw(TextureProgram program, float cx, float cy, float w, float h, float angle,
                     int viewWidth, int viewHeight) {
        if (textureId == 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float hw = w / 2f;
        float hh = h / 2f;
        float[] corners = {-hw, -hh, hw, -hh, -hw, hh, hw, hh};
        for (int i = 0; i < 4; i++) {
            float x = corners[i * 2];
            float y = corners[i * 2 + 1];
            float px = cx + x * cos - y * sin;
            float py = cy + x * sin + y * cos;
            vertices[i * 2] = px / viewWidth * 2f - 1f;
            vertices[i * 2 + 1] = 1f - py / viewHeight * 2f;
        }
        vertexBuffer.put(vertices).position(0);
        program.draw(GlTextureUtil.IDENTITY_MATRIX, vertexBuffer, 4, 2, 8,
                GlTextureUtil.IDENTITY_MATRIX, texBuffer, textureId, 8);
    }

    public void release() {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
        path = null;
    }
}
