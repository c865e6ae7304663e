/*
 * Manages one GLES 2.0 framebuffer object that renders into a texture the caller supplies, plus
 * static helpers that send drawing back to the default framebuffer. Calls are expected in the
 * order createFramebuffer, attachTexture, then bindViewport before each off-screen draw and
 * setViewport to draw on the surface again, with detachTexture at the end. Each step checks the
 * state the previous one left in framebufferId and textureId. Methods return 0 on success, small
 * negative codes for bad arguments or state, and -10 or lower for GL failures, all on the context
 * current on the calling thread.
 */
package com.obleno.recordlib.service.glrecoder;

import android.opengl.GLES20;
import android.text.TextUtils;

import com.ralviria.recordlib.service.util.RecordLog;

/**
 * Wraps an OpenGL framebuffer object (FBO) for off-screen rendering.
 */
public final class Framebuffer {

    /**
     * Handle returned by {@link GLES20#glGenFramebuffers(int, int[], int)}.
     */
    public volatile int framebufferId;
    /**
     * Texture currently attached to {@link #framebufferId}.
     */
    public volatile int textureId;

    /**
     * Binds the default framebuffer and sets the viewport.
     *
     * @return 0 on success, a negative code otherwise
     */
    public static int setViewport(int width, int height) {
        // Non-positive sizes are rejected before any GL call, so the current binding is left as it
        // was.
        if ((width <= 0) || (height <= 0))
            return -1;

        // Framebuffer 0 is the default framebuffer of the current EGL surface, so later draws go
        // there instead of into any attached texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        int e = GlUtil.checkGlError("glBindFramebuffer");
        if (e != 0)
            return -10;

        GLES20.glViewport(0, 0, width, height);
        e = GlUtil.checkGlError("glViewport");
        if (e != 0)
            return -11;

        return 0;
    }

    /**
     * Clears the bound framebuffer's color buffer to fully transparent black; every channel is 0,
     * so dividing by 255 still gives 0.
     */
    public static void clearFrame() {
        final float a = (0);
        final float r = (0);
        final float g = (0);
        final float b = (0);
        GLES20.glClearColor(r / 255.0f, g / 255.0f, b / 255.0f, a / 255.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public static void logError(final String err) {
        if (TextUtils.isEmpty(err)) return;

        RecordLog.logTagged("LMFBO", err);
    }

    /**
     * Attaches the texture as color attachment 0 and checks that the framebuffer is complete;
     * textureId is recorded only after every check passes, so bindViewport refuses a framebuffer
     * whose attachment failed.
     */
    public final int attachTexture(int texture) {
        if (texture <= 0)
            return -1;
        if (isNotCreated())
            return -2;

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        int e = GlUtil.checkGlError("glBindFramebuffer");
        if (e != 0) {
            logError("attachTexture - glBindFramebuffer error: " + e);
            return -10;
        }
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture,  0);
        e = GlUtil.checkGlError( "glFramebufferTexture2D");
        if (e != 0) {
            logError("attachTexture - glFramebufferTexture2D error: " + e);
            return -11;
        }
        e = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (GLES20.GL_FRAMEBUFFER_COMPLETE != e) {
            logError("attachTexture - glCheckFramebufferStatus error: " + e);
            return -12;
        }
        // Restores the default binding, so attaching does not redirect the caller's next draw.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        textureId = texture;

        return 0;
    }

    /**
     * Binds this framebuffer so following draws land in the attached texture; it stays bound until
     * something else, such as setViewport, binds another.
     */
    public final int bindViewport(int width, int height) {
        if (width <= 0)
            return -1;
        if (height <= 0)
            return -2;
        if (isNotCreated())
            return -3;
        if (textureId <= 0)
            return -4;

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        int e = GlUtil.checkGlError("glBindFramebuffer");
        if (e != 0) {
            logError("bind - glBindFramebuffer error: " + e);
            return -10;
        }
        GLES20.glViewport(0, 0, width, height);
        e = GlUtil.checkGlError("glViewport");
        if (e != 0) {
            logError("bind - glViewport(" + width + "," + height + ") error: " + e);
            return -11;
        }

        return 0;
    }

    public final int createFramebuffer() {
        // Creating twice is refused, so an existing id is never overwritten.
        if (!isNotCreated())
            return -1;

        // Seeded with -1; any id of 0 or less counts as failure, since 0 names the default
        // framebuffer.
        final int[] frameBuffers = { -1 };
        GLES20.glGenFramebuffers(1, frameBuffers, 0);
        int e = GlUtil.checkGlError("glGenFramebuffers");
        if (e != 0) {
            logError("glGenFramebuffers error: " + e);
            return -10;
        }
        final int buffer = frameBuffers[0];
        if (buffer <= 0)
            return -11;

        framebufferId = buffer;
        return 0;
    }

    /**
     * Detaches the attached texture and deletes the framebuffer.
     */
    public final void detachTexture() {
        // The texture is detached only when one is recorded, and textureId is cleared only if both
        // GL calls succeed.
        if (!isNotCreated() && (textureId > 0)) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
            int e = GlUtil.checkGlError("glBindFramebuffer");
            if (e != 0) {
                logError("detachTexture - glBindFramebuffer error: " + e);
            } else {
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                        GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, 0, 0);

                e = GlUtil.checkGlError("glFramebufferTexture2D");
                if (e != 0) {
                    logError("detachTexture - glFramebufferTexture2D error: " + e);
                } else {
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    textureId = 0;
                }
            }
        }
        // The framebuffer is deleted whether or not detaching succeeded; resetting the id to 0
        // makes isNotCreated true, so createFramebuffer can run again.
        if (framebufferId > 0) {
            final int[] frameBuffers = { framebufferId };
            GLES20.glDeleteFramebuffers(1, frameBuffers, 0);
            GlUtil.checkGlError("glDeleteFramebuffers");

            framebufferId = 0;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * An id of 0 or below means none exists, which matches the reset done by detachTexture.
     */
    public final boolean isNotCreated() {
        return (framebufferId <= 0);
    }
}
