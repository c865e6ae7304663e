// Stand-in for WebRTC's YuvConverter: reads an RGB texture back through a framebuffer and converts it to I420.
// OES textures need the library's shader pass, which is not here: they convert to null.
package org.webrtc;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class YuvConverter {
    private int frameBufferId;

    public VideoFrame.I420Buffer convert(VideoFrame.TextureBuffer textureBuffer) {
        if (textureBuffer.getType() != VideoFrame.TextureBuffer.Type.RGB) {
            Logging.w("YuvConverter", "only RGB textures convert here");
            return null;
        }
        int width = textureBuffer.getWidth();
        int height = textureBuffer.getHeight();
        if (frameBufferId == 0) {
            int[] ids = new int[1];
            GLES20.glGenFramebuffers(1, ids, 0);
            frameBufferId = ids[0];
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                textureBuffer.getTextureId(), 0);
        ByteBuffer rgba = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgba);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        JavaI420Buffer i420 = JavaI420Buffer.allocate(width, height);
        ByteBuffer packed = ByteBuffer.allocateDirect(width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2));
        YuvHelper.RGBAToI420(packed, rgba, width * 4, width, height);
        int ySize = width * height;
        int cSize = ((width + 1) / 2) * ((height + 1) / 2);
        copy(packed, 0, ySize, i420.getDataY());
        copy(packed, ySize, cSize, i420.getDataU());
        copy(packed, ySize + cSize, cSize, i420.getDataV());
        return i420;
    }

    private static void copy(ByteBuffer src, int offset, int length, ByteBuffer dst) {
        for (int i = 0; i < length; i++) {
            dst.put(i, src.get(offset + i));
        }
    }

    public void release() {
        if (frameBufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[] {frameBufferId}, 0);
            frameBufferId = 0;
        }
    }
}
