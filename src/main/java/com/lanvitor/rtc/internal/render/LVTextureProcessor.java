/*
 * Takes textures from the caller's GL thread and passes them on as TextureBufferImpl frames copied
 * through an LVFBODrawer. Once any consumer has used the YUV converter, it instead routes every
 * later frame through LVI420Drawer to the listener's onBuffer. The first processTexture call
 * captures the current EGL context and sets up the thread and drawers, and stop undoes this.
 * TextureProcessorTask carries the release callbacks back into the static helpers.
 */
package com.lanvitor.rtc.internal.render;

import android.opengl.EGL14;
import android.opengl.EGLContext;

import com.app.live.StringDecryptor;
import org.webrtc.HardwareVideoEncoder;
import org.webrtc.Logging;
import org.webrtc.RendererCommon;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrame.I420Buffer;
import org.webrtc.VideoFrame.TextureBuffer;
import org.webrtc.YuvConverter;

public class LVTextureProcessor {
  private static final String TAG = StringDecryptor.decrypt("", "");
  private OnProcessListener listener;
  private YuvConverter yuvConverter;
  private GlContextThread glContextThread;
  /**
   * processTexture drops a frame while this is false; the release task of each emitted buffer sets
   * it back to true.
   */
  private boolean isIdle = true;
  private LVFBODrawer fboDrawer;
  private LVI420Drawer i420Drawer;
  /**
   * Set to true the first time the converter is used and never cleared, so YUV output replaces
   * texture output from then on.
   */
  private boolean requestYuv = false;

  public LVTextureProcessor(OnProcessListener listener) {
    this.listener = listener;
  }

  public void processTexture(int width, int height, int textureId, float[] matrix, long timeStampNs,
      String sei) {
    synchronized (this) {
      if (glContextThread == null) {
        Logging.d(TAG, StringDecryptor.decrypt("", ""));
        // Must be called on a thread with a current EGL context, which is then shared with the
        // encoder and both drawers.
        EGLContext context = EGL14.eglGetCurrentContext();
        HardwareVideoEncoder.setEGLContext(context);
        glContextThread = new GlContextThread(context);
        glContextThread.start();
        yuvConverter = new YuvConverter() {
          @Override
          public I420Buffer convert(TextureBuffer inputTextureBuffer) {
            requestYuv = true;
            return super.convert(inputTextureBuffer);
          }
        };
        i420Drawer = new LVI420Drawer();
        i420Drawer.init(context, listener, glContextThread.getHandler());
        fboDrawer = new LVFBODrawer();
        TextureBufferImpl.couldConvert = true;
      }
    }
    if (requestYuv) {
      i420Drawer.draw(textureId, width, height, matrix, TextureBuffer.Type.RGB,
          timeStampNs, sei);
    } else {
      synchronized (this) {
        if (!isIdle) {
          Logging.e(TAG, StringDecryptor.decrypt("", ""));
          return;
        }
      }
      TextureBuffer.Type type = TextureBuffer.Type.RGB;
      textureId = fboDrawer.draw(textureId, width, height, matrix, type, timeStampNs, sei);
      // Releasing the buffer runs TextureProcessorTask 1, which marks the processor idle; a null
      // matrix becomes a null transform.
      listener.onTexture(new TextureBufferImpl(width, height, type, textureId,
          null == matrix ? null : RendererCommon.convertMatrixToAndroidGraphicsMatrix(matrix),
          glContextThread.getHandler(), yuvConverter, new TextureProcessorTask(this, 1)
      ), width, height, timeStampNs, sei);
    }
  }

  public static void resetIdle(LVTextureProcessor processor) {
    synchronized (processor) {
      processor.isIdle = true;
    }
  }

  public static void releaseYuvConverter(LVTextureProcessor processor) {
    processor.yuvConverter.release();
    processor.yuvConverter = null;
  }

  public void stop() {
    HardwareVideoEncoder.setEGLContext(null);
    if (fboDrawer != null) {
      fboDrawer.dispose();
      fboDrawer = null;
    }
    if (i420Drawer != null) {
      i420Drawer.dispose();
      i420Drawer = null;
    }
    TextureBufferImpl.couldConvert = false;
    if (glContextThread != null) {
      if (yuvConverter != null) {
        // Posted before glContextThread.stop() so the converter is released on the GL thread ahead
        // of the stop.
        glContextThread.getHandler().post(new TextureProcessorTask(this, 0));
      }
      glContextThread.stop();
      glContextThread = null;
    }
    listener = null;
  }

  public interface OnProcessListener extends LVI420Drawer.I420Observer {
    void onTexture(VideoFrame.Buffer buffer, int width, int height, long timeStampNs, String sei);
  }
}
