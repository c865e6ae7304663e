/*
 * Copies a texture of either 2D or external OES type into an RGBA texture it owns, by drawing it
 * through a framebuffer. The base draw calls onDrawPre, which recreates the target texture and
 * framebuffer when the size changes, rebuilds the program when the texture type changes, and binds
 * the framebuffer. The base class then draws the quad into that framebuffer, and onDrawPro unbinds
 * it and returns the copy's id. Every call must run where the same GL context is current, since
 * the GL objects belong to it.
 */
package com.lanvitor.rtc.internal.render;

import android.opengl.GLES20;

import com.lanvitor.rtc.internal.capture.gles.GlUtil;

import org.webrtc.VideoFrame.TextureBuffer;

/**
 * Copies a texture into a texture of its own through a framebuffer, so the copy can be handed on while
 * the source is reused; {@link #draw} returns the copy's texture id.
 */
public class LVFBODrawer extends LVDrawer {
    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";
    private static final String FRAGMENT_2D =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";
    /**
     * External OES textures, such as camera frames, need this extension and samplerExternalOES,
     * because a sampler2D cannot read them.
     */
    private static final String FRAGMENT_OES =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    /**
     * Null until the first frame, so the first onDrawPre always builds a program.
     */
    private TextureBuffer.Type type;
    private int frameBuffer;
    private int texture;
    private int width;
    private int height;

    @Override
    public void onDrawPre(int width, int height, TextureBuffer.Type type, long timestampUs, String sei) {
        // Example: frames of 640x480 and then 1280x720 delete the old texture and framebuffer and
        // make new ones, while equal sizes reuse them. The texture == 0 test also covers the first
        // frame and the state after dispose.
        if (this.width != width || this.height != height || texture == 0) {
            releaseTarget();
            this.width = width;
            this.height = height;
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            texture = ids[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // Null data only allocates width x height RGBA storage, which the draw then fills.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glGenFramebuffers(1, ids, 0);
            frameBuffer = ids[0];
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                    texture, 0);
        }
        if (this.type != type) {
            if (programId > 0) {
                GLES20.glDeleteProgram(programId);
            }
            // The program is rebuilt only on a type change, so a stream that alternates between
            // OES and 2D compiles a program on every switch.
            this.type = type;
            programId = GlUtil.createProgram(VERTEX_SHADER,
                    type == TextureBuffer.Type.OES ? FRAGMENT_OES : FRAGMENT_2D);
            mGLAttrPosition = GLES20.glGetAttribLocation(programId, "aPosition");
            mGLAttrTextureCoordinate = GLES20.glGetAttribLocation(programId, "aTextureCoord");
            mGLUniformMat = GLES20.glGetUniformLocation(programId, "uTexMatrix");
        }
        // Bound last so that the base class's glDrawArrays writes into the copy texture rather
        // than the default framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
    }

    @Override
    public int onDrawPro(long timestampUs) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // glFinish waits until the copy is fully drawn, so whoever gets the id next reads a
        // finished picture.
        GLES20.glFinish();
        return texture;
    }

    private void releaseTarget() {
        if (frameBuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[] {frameBuffer}, 0);
            frameBuffer = 0;
        }
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[] {texture}, 0);
            texture = 0;
        }
        // Zeroing the size makes the next onDrawPre allocate again even for the same dimensions.
        width = height = 0;
    }

    @Override
    public void dispose() {
        releaseTarget();
        if (programId > 0) {
            GLES20.glDeleteProgram(programId);
            programId = 0;
        }
        // Clearing the type forces a new program on the next draw after dispose.
        type = null;
    }
}
