/*
 * Implements CameraRenderController for the camera pipeline: it runs the beauty handler over the
 * preview texture, uploads the selfie mask into a caller's texture, and draws stickers placed at
 * up to two detected faces. Camera bytes arrive through processFrame, which copies them under
 * frameLock and notifies one waiter. The face-detect thread is started lazily by setSticker or
 * clearSticker and stopped in onDestroy. detectLock guards beautyReady and detectSignal, and
 * getStickerResId waits on it briefly per call. In this class only resetState builds the
 * StickerRenderer; until it runs, setSticker and getEffectIndex skip every renderer call.
 */
package com.lorbenix.mnn;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.AccelerometerManager;
import com.app.show.pages.photo.camera.face.CameraEffectListener;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.show.pages.photo.camera.face.StickerEndListener;
import com.app.show.pages.photo.camera.face.StickerRenderer;
import com.component.facesdk.FaceDetector;
import com.component.facesdk.FaceInfo;
import com.component.facesdk.HeartGestureDetector;
import com.component.facesdk.SelfieMask;
import com.component.facesdk.SelfieMaskDetector;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.glrecoder.BaseCameraRender$HeartGestureDetectListener;
import com.tencent.beauty.TencentBeautyHandler;
import com.tencent.effect.beautykit.TEBeautyKit;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.cm.common.util.StringUtil;
import app.AppGlobals;

public final class BeautyEffectsHandle implements CameraRenderController {
   public SelfieMask selfieMask;
   public BaseCameraRender$HeartGestureDetectListener heartGestureListener;
   public boolean enabled;
   /**
    * Latest camera frame copied in processFrame under frameLock; reallocated only when the
    * incoming length changes.
    */
   public volatile byte[] frameData;
   public volatile int frameOrientation;
   public volatile boolean frameReady;
   public volatile boolean frameMirror;
   public MNNTRTCBeautyEffectsHandle$FaceDetectThread detectThread;
   public List faceInfos;
   public ArrayList pendingList;
   public boolean running;
   public StickerRenderer renderer;
   /**
    * Guarded by detectLock; together with a non-null selfieMask it decides whether getStickerResId
    * uploads the mask or returns -1.
    */
   public boolean beautyReady;
   public StickerBean sticker;
   public StickerEndListener callback;
   public ByteBuffer pixelBuffer;
   public final String tag;
   /**
    * Set to 800x600 until setViewSize runs; passed to the beauty handler on each call and used to
    * size a new StickerRenderer in resetState.
    */
   public volatile int previewWidth;
   public volatile int previewHeight;
   public final Object frameLock;
   public final Object detectLock;
   /**
    * When true, getStickerResId skips its wait; that method clears it on every call, under
    * detectLock.
    */
   public boolean detectSignal;
   public ArrayList trackedFaces;
   /**
    * When true, getBeautyParam hands back its input texture unprocessed.
    */
   public volatile boolean disabled;
   public volatile FaceDetector faceDetector;
   /**
    * Maps face boxes and landmark coordinates in getEffectIndex; resetState puts it back to
    * identity.
    */
   public final Matrix transform;
   public CameraEffectListener resultCallback;
   public TencentBeautyHandler beautyHandler;
   public HeartGestureDetector heartDetector;
   /** The heart gestures the detect thread found in the last frame. */
   public final ArrayList heartRects = new ArrayList();
   public SelfieMaskDetector selfieDetector;

   public BeautyEffectsHandle(Context context) {
      this.tag = StringUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      this.previewWidth = 800;
      this.previewHeight = 600;
      this.frameLock = new Object();
      this.detectLock = new Object();
      this.detectSignal = false;
      this.trackedFaces = new ArrayList();
      this.disabled = false;
      this.faceDetector = null;
      this.transform = new Matrix();
      this.resultCallback = null;
      // Without a context no beauty handler or detectors are created, so getBeautyParam passes
      // textures through and getBeautyKit returns null.
      if (context != null) {
         TencentBeautyHandler handler = this.beautyHandler;
         if (handler != null) {
            handler.destroy();
            this.beautyHandler = null;
         }

         this.beautyHandler = new TencentBeautyHandler(context, new MNNTRTCBeautyEffectsHandle$1(this));

         // Both detectors load from model files in the download cache; an IOException leaves the
         // failing detector, and any not yet loaded after it, null.
         try {
            this.heartDetector = HeartGestureDetector.load(new File(DownloadUtil.getCachedPath(), StringUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 1);
            this.selfieDetector = SelfieMaskDetector.load(new File(DownloadUtil.getCachedPath(), StringUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
   }

   // Rotates the rect by 90 degrees inside a frame of the given size.
   public static void rotateRect(Rect rect, int size) {
      // Example with size 100: rect (left 10, top 20, right 30, bottom 40) becomes (left 60, top
      // 10, right 80, bottom 30); the old left is saved first because it is overwritten before top
      // needs it.
      int left = rect.left;
      rect.left = size - rect.bottom;
      rect.bottom = rect.right;
      rect.right = size - rect.top;
      rect.top = left;
   }

   // Converts the current device orientation into degrees; at 270 odd orientations are flipped.
   public static int computeRotation(int orientation) {
      // Values 1, 2 and 3 map to 90, 180 and 270, anything else to 0. With orientation 270 the XOR
      // with 2 swaps 1 and 3, so value 1 returns 270 and value 3 returns 90; even values are
      // unchanged.
      int value = AccelerometerManager.rotationAngle.getValue();
      if (orientation == 270 && (value & 1) == 1) {
         value ^= 2;
      }

      if (value != 1) {
         if (value != 2) {
            if (value != 3) {
               return 0;
            }
            return 270;
         }
         return 180;
      }
      return 90;
   }

   @Override
   public final void setFilterIntensity(float intensity, int type) {
   }

   @Override
   public final int getBeautyParam(int texture) {
      // Otherwise the handler receives the preview size, the rotation derived from the last
      // frame's orientation, and that frame's mirror flag.
      if (this.disabled) {
         return texture;
      }
      TencentBeautyHandler handler = this.beautyHandler;
      return handler != null ? handler.process(texture, this.previewWidth, this.previewHeight, computeRotation(this.frameOrientation), this.frameMirror) : texture;
   }

   @Override
   public final TEBeautyKit getBeautyKit() {
      TencentBeautyHandler handler = this.beautyHandler;
      if (handler != null) {
         return handler.getmBeautyKit();
      }
      return null;
   }

   @Override
   public final void setFaceDetectEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void setSticker(StickerBean sticker) {
      this.sticker = sticker;
      // The detect thread is created on first use only; later calls reuse it until onDestroy stops
      // it.
      if (this.detectThread == null) {
         this.detectThread = new MNNTRTCBeautyEffectsHandle$FaceDetectThread(this);
         this.detectThread.startDetect();
      }

      StickerRenderer renderer = this.renderer;
      if (renderer != null) {
         renderer.setSticker(sticker);
      }
   }

   @Override
   public final void setStickerEndListener(StickerEndListener listener) {
      this.callback = listener;
   }

   @Override
   public final void setBeautyEnabled(boolean disableBeauty) {
      // A true flag both bypasses beauty in getBeautyParam and loads the face detector, which
      // needs all three model files present; false drops the detector.
      this.disabled = disableBeauty;
      StringUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      if (disableBeauty) {
         try {
            File first = new File(DownloadUtil.getCachedPath(), StringUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            File second = new File(DownloadUtil.getCachedPath(), StringUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            File third = new File(DownloadUtil.getCachedPath(), StringUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (first.exists() && second.exists() && third.exists()) {
               this.faceDetector = FaceDetector.load(first, second, third, 3, true);
               if (this.faceDetector != null) {
                  this.faceDetector.setBlendShapeEnabled(true);
               }
            }
         } catch (Exception e) {
            // the face detector stays unloaded
         }
      } else if (this.faceDetector != null) {
         this.faceDetector = null;
      }
   }

   @Override
   public final void setGestureDetectEnabled(boolean ready) {
      synchronized (this.detectLock) {
         this.beautyReady = ready;
         return;
      }
   }

   @Override
   public final void clearSticker() {
      // Only starts the detect thread, and only while running is false and no thread exists yet.
      if (this.running) {
         return;
      }
      if (this.detectThread == null) {
         this.detectThread = new MNNTRTCBeautyEffectsHandle$FaceDetectThread(this);
         this.detectThread.startDetect();
      }
   }

   @Override
   public final void setHeartGestureListener(BaseCameraRender$HeartGestureDetectListener listener) {
      this.heartGestureListener = listener;
   }

   @Override
   public final boolean isFaceDetected() {
      return this.running;
   }

   @Override
   public final void pauseRendering() {
      if (this.renderer != null) {
         // An empty StickerBean clears what the renderer shows; nulling sticker also makes
         // getEffectIndex skip drawing.
         StickerBean empty = new StickerBean();
         this.renderer.setSticker(empty);
      }

      this.sticker = null;
   }

   @Override
   public final int getStickerResId(int texture) {
      synchronized (this.detectLock) {
         // Waits at most 10 ms for detectSignal, then clears it so the next call waits again; an
         // interruption is only printed.
         if (!this.detectSignal) {
            try {
               this.detectLock.wait(10L);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         this.detectSignal = false;
      }

      if (this.selfieMask != null && this.beautyReady) {
         // Uploads the mask bytes into the caller's texture as GL_TEXTURE_2D with GL_LUMINANCE and
         // GL_UNSIGNED_BYTE, so the buffer must hold width times height bytes; it is rewound to
         // position 0 first, and the same texture id is returned.
         GLES20.glBindTexture(3553, texture);
         SelfieMask mask = this.selfieMask;
         GLES20.glTexImage2D(3553, 0, 6409, mask.width, mask.height, 0, 6409, 5121, ((Buffer) mask.buffer).position(0));
         GLES20.glBindTexture(3553, 0);
         return texture;
      }

      return -1;
   }

   @Override
   public final int getEffectIndex(int texture, int target) {
      // Nothing is drawn and the texture comes back unchanged unless a sticker is set.
      if (this.sticker != null) {
         TencentBeautyHandler handler = this.beautyHandler;
         if (handler != null) {
            // With no handler, whatever list faceInfos already holds is reused.
            this.faceInfos = handler.getmFaceInfos();
         }

         List faces = this.faceInfos;
         int count;
         if (faces != null) {
            count = faces.size();
         } else {
            count = 0;
         }

         if (count > 0) {
            // At most two faces are passed to the renderer.
            if (count > 2) {
               count = 2;
            }

            ArrayList rects = new ArrayList<>();
            ArrayList landmarkList = new ArrayList<>();

            for (int faceIndex = 0; faceIndex < count; faceIndex++) {
               Rect box = ((FaceInfo) faces.get(faceIndex)).box;
               Point[] landmarks = ((FaceInfo) faces.get(faceIndex)).landmarks;
               RectF rect = new RectF(box.left, box.top, box.right, box.bottom);
               // Each face must carry at least 106 landmarks, or the copy throws
               // ArrayIndexOutOfBoundsException.
               PointF[] points = new PointF[106];

               for (int pointIndex = 0; pointIndex < 106; pointIndex++) {
                  PointF point = new PointF();
                  points[pointIndex] = point;
                  Point landmark = landmarks[pointIndex];
                  point.x = landmark.x;
                  point.y = landmark.y;
               }

               this.transform.mapRect(rect);
               // 212 floats hold the 106 landmarks as interleaved x,y pairs, so point i sits at 2i
               // and 2i+1.
               float[] coords = new float[212];

               for (int pointIndex = 0; pointIndex < 106; pointIndex++) {
                  int offset = pointIndex * 2;
                  PointF point = points[pointIndex];
                  coords[offset] = point.x;
                  coords[offset + 1] = point.y;
               }

               this.transform.mapPoints(coords);
               rects.add(rect);
               landmarkList.add(points);
            }

            StickerRenderer renderer = this.renderer;
            if (renderer != null) {
               renderer.updateFaces(rects, landmarkList, true, 1.0F, 1.0F);
            }
         } else {
            StickerRenderer renderer = this.renderer;
            if (renderer != null) {
               // With no faces the renderer gets null lists and the last frame's mirror flag.
               renderer.updateFaces(null, null, this.frameMirror, AppGlobals.getLastCheckTime() / 1080.0F, AppGlobals.getStartTime() / 1794.0F);
            }
         }

         StickerRenderer renderer = this.renderer;
         if (renderer != null) {
            // Drawing onto target happens whether or not faces were found.
            renderer.draw(target);
         }
      }

      return texture;
   }

   @Override
   public final void processFrame(boolean mirror, int orientation, byte[] data) {
      // Frames are dropped entirely while running is false.
      if (!this.running) {
         return;
      }
      synchronized (this.frameLock) {
         // The buffer is reused while the frame size stays the same, avoiding a new allocation for
         // each frame.
         if (this.frameData == null || this.frameData.length != data.length) {
            this.frameData = new byte[data.length];
         }
         System.arraycopy(data, 0, this.frameData, 0, data.length);
         this.frameMirror = mirror;
         this.frameOrientation = orientation;
         // frameReady plus notify tell one thread waiting on frameLock that a new frame is in
         // place.
         this.frameReady = true;
         try {
            this.frameLock.notify();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public final void onDestroy() {
      RecordLog.logTagged(this.tag, StringUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      TencentBeautyHandler handler = this.beautyHandler;
      // The handler is captured first; the detect thread is stopped before the renderer and
      // handler are released.
      MNNTRTCBeautyEffectsHandle$FaceDetectThread thread = this.detectThread;
      if (thread != null) {
         thread.stopDetect();
         this.detectThread = null;
      }

      StickerRenderer renderer = this.renderer;
      if (renderer != null) {
         renderer.release();
         this.renderer.getClass();
         this.renderer = null;
      }

      if (this.faceDetector != null) {
         this.faceDetector = null;
      }

      if (handler != null) {
         handler.destroy();
         this.beautyHandler = null;
      } else {
         this.beautyHandler = null;
      }
   }

   @Override
   public final void setCameraEffectListener(CameraEffectListener listener) {
      this.resultCallback = listener;
   }

   @Override
   public final void setViewSize(int height, int width) {
      synchronized (this.frameLock) {
         this.previewWidth = width;
         this.previewHeight = height;
         return;
      }
   }

   @Override
   public final void resetState() {
      this.transform.reset();
      // The size is read before the renderer is rebuilt, so the new one matches the current
      // preview.
      int width = this.previewWidth;
      int height = this.previewHeight;
      this.faceInfos = null;
      StickerRenderer renderer = this.renderer;
      if (renderer != null) {
         // The old renderer is always released and replaced, and the new one gets no sticker here,
         // so setSticker must be called again to show one.
         renderer.release();
         this.renderer = null;
      }

      if (this.renderer == null) {
         this.renderer = new StickerRenderer();
         this.renderer.setSize(width, height);
         this.renderer.showCallback = new MNNTRTCBeautyEffectsHandle$2(this);
      }
   }
}
