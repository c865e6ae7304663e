package com.lanvitor.rtc.internal.render;

import android.opengl.GLES20;

import org.webrtc.VideoFrame.TextureBuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a texture with a program the subclass sets up in {@link #onDrawPre}: the full-frame quad, the
 * texture matrix and the texture, between the subclass's before and after steps.
 */
public abstract class LVDrawer {

    /** Receives I420 pictures read back from what was drawn. */
    public interface I420Observer {
        void onBuffer(ByteBuffer data, int width, int height, long timestampNs, String sei);
    }

    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    private static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    protected int programId;
    protected int mGLAttrPosition = -1;
    protected int mGLAttrTextureCoordinate = -1;
    protected int mGLUniformMat = -1;
    private final FloatBuffer vertexBuffer = floats(VERTICES);
    private final FloatBuffer texCoordBuffer = floats(TEX_COORDS);

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /** Draws the texture (of the given type) at the given size; returns what {@link #onDrawPro} returns. */
    public int draw(int textureId, int width, int height, float[] matrix, TextureBuffer.Type type, long timestampNs,
                    String sei) {
        long timestampUs = timestampNs / 1000;
        onDrawPre(width, height, type, timestampUs, sei);
        if (programId > 0) {
            GLES20.glViewport(0, 0, width, height);
            GLES20.glUseProgram(programId);
            GLES20.glEnableVertexAttribArray(mGLAttrPosition);
            GLES20.glVertexAttribPointer(mGLAttrPosition, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
            GLES20.glEnableVertexAttribArray(mGLAttrTextureCoordinate);
            GLES20.glVertexAttribPointer(mGLAttrTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
            GLES20.glUniformMatrix4fv(mGLUniformMat, 1, false, matrix != null ? matrix : IDENTITY, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(type.getGlTarget(), textureId);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glBindTexture(type.getGlTarget(), 0);
            GLES20.glDisableVertexAttribArray(mGLAttrPosition);
            GLES20.glDisableVertexAttribArray(mGLAttrTextureCoordinate);
            GLES20.glUseProgram(0);
        }
        return onDrawPro(timestampUs);
    }

    /** Prepares the target and the program for a frame of this size and texture type. */
    public abstract void onDrawPre(int width, int height, TextureBuffer.Type type, long timestampUs, String sei);

    /** Finishes the frame; the base returns 0. */
    public int onDrawPro(long timestampUs) {
        return 0;
    }

    public abstract void dispose();
}
