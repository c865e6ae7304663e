/*
 * Applies beauty filters and face stickers to camera frames. processFrame copies each camera frame
 * under frameLock and wakes one waiter. setSticker or clearSticker starts the detect helper. On
 * the GL side, getBeautyParam lazily creates the shader runtime, pushes the four filter
 * intensities and up to two faces' 106 landmarks, and returns the processed texture.
 * getEffectIndex passes face boxes to the StickerRenderer and draws the current sticker, and
 * getStickerResId uploads the latest selfie mask into a texture. These paths share fields (faces,
 * intensities, sticker, view size); onDestroy stops the helper and releases the renderer and
 * runtime.
 */
package com.lorbenix.mnn;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.AccelerometerManager;
import com.app.show.pages.photo.camera.face.CameraEffectListener;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.show.pages.photo.camera.face.StickerEndListener;
import com.app.show.pages.photo.camera.face.StickerRenderer;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.component.facesdk.FaceDetector;
import com.component.facesdk.FaceInfo;
import com.component.facesdk.HeartGestureDetector;
import com.component.facesdk.SelfieMask;
import com.component.facesdk.SelfieMaskDetector;
import com.lorbenix.lmavshader.LMAVShaderRuntime;
import com.obleno.recordlib.service.glrecoder.BaseCameraRender$HeartGestureDetectListener;
import com.ralviria.recordlib.service.util.RecordLog;
import com.tencent.effect.beautykit.TEBeautyKit;
import app.AppGlobals;
import app.storage.StoragePaths;
import com.cm.common.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BeautyEffectsProcessor implements CameraRenderController {

    public final String tag;
    public volatile int viewWidth;
    public volatile int viewHeight;
    /**
     * Guards the frame handoff fields (frameData, flipped, frameOrientation, frameReady) and the
     * view size; processFrame notifies on it once a frame is copied.
     */
    public final Object frameLock = new Object();
    /**
     * Guards selfieMaskEnabled and selfieReady; getStickerResId waits on it for a fresh mask.
     */
    public final Object selfieLock = new Object();
    public StickerBean sticker;
    public MNNLMBeautyEffectsHandle$FaceDetectThread detectThread;
    public BaseCameraRender$HeartGestureDetectListener heartGestureListener;
    /** Heart gestures are looked for while someone listens for them. */
    public volatile boolean heartGestureEnabled;
    /** The heart gestures found in the last detected frame. */
    public final ArrayList<Rect> heartRects = new ArrayList<>();
    public SelfieMask selfieMask;
    /**
     * Reused between frames and reallocated only when the incoming frame length changes.
     */
    public volatile byte[] frameData;
    public ByteBuffer frameBuffer;
    public volatile boolean frameReady = false; // 帧数据是否就绪
    public boolean started = false; // 人脸是否检测
    public volatile boolean flipped; // 镜像翻转
    public volatile int frameOrientation; // 帧方向
    public boolean mirrored;
    public StickerEndListener stickerCallback;
    public StickerRenderer renderer;
    public ArrayList faceList;
    public List faceInfos;
    public boolean selfieMaskEnabled;
    public boolean selfieReady;
    public final ArrayList pointsCache;
    /**
     * Three slots for flattened landmarks, but at most two are written because the face count is
     * capped at 2.
     */
    public final float[][] landmarkArrays;
    public float smoothIntensity;//磨皮
    public float whitenIntensity;//美白
    public float sharpenIntensity;//锐化
    public float ruddyIntensity;//红润
    /**
     * Mapping applied to face rectangles in getEffectIndex; resetState returns it to identity.
     */
    public final Matrix transform;// 矩阵
    public CameraEffectListener beautyCallback;
    public boolean blendShapeEnabled;// 混合形状
    public FaceDetector faceDetector;
    public HeartGestureDetector heartGestureDetector;
    public SelfieMaskDetector selfieMaskDetector;

    public LMAVShaderRuntime shaderRuntime;

    public BeautyEffectsProcessor(Context context) {
        this.tag = StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.pointsCache = new ArrayList<>();
        this.landmarkArrays = new float[][]{null, null, null};
        this.transform = new Matrix();
        // Defaults until setViewSize supplies the real surface size.
        this.viewWidth = 800;
        this.viewHeight = 600;
        this.selfieReady = false;
        this.smoothIntensity = 0.0f;
        this.whitenIntensity = 0.0f;
        this.sharpenIntensity = 0.0f;
        this.ruddyIntensity = 0.0f;
        this.beautyCallback = null;
        this.blendShapeEnabled = false;
        try {
            // With a null context no detector is loaded and all three stay null.
            if (context != null) {
                // An IOException from any load skips the loads after it, so later detectors can
                // stay null while earlier ones are set.
                this.faceDetector = FaceDetector.load(new File(DownloadUtil.getCachedPath(), StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), new File(DownloadUtil.getCachedPath(), StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), new File(DownloadUtil.getCachedPath(), StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 2, true);
                this.faceDetector.setBlendShapeEnabled(this.blendShapeEnabled);
                this.heartGestureDetector = HeartGestureDetector.load(new File(DownloadUtil.getCachedPath(), StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 1);
                this.selfieMaskDetector = SelfieMaskDetector.load(new File(DownloadUtil.getCachedPath(), StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only when both the files and cache directory paths are empty does it install a lazily
        // created, double-checked StatusBarTinter singleton and the application into StoragePaths.
        if (TextUtils.isEmpty(StoragePaths.getFilesDirPath()) && TextUtils.isEmpty(StoragePaths.getCacheDirPath())) {
            if (StatusBarTinter.instance == null) {
                synchronized (StatusBarTinter.class) {
                    if (StatusBarTinter.instance == null) {
                        StatusBarTinter.instance = new StatusBarTinter();
                    }
                }
            }
            StoragePaths.mnnConfig = StatusBarTinter.instance;
            StoragePaths.application = AppGlobals.application;
        }
    }

    @Override
    public final void processFrame(boolean z, int i, byte[] frame) {
        // Frames are dropped until clearSticker has set started, so no copy is made before
        // detection is requested.
        if (this.started) {
            synchronized (this.frameLock) {
                if (this.frameData == null || this.frameData.length != frame.length) {
                    this.frameData = new byte[frame.length];
                }
                // The caller's array is copied rather than kept, so the caller may reuse its
                // buffer as soon as this returns.
                System.arraycopy(frame, 0, this.frameData, 0, frame.length);
                this.flipped = z;
                this.frameOrientation = i;
                this.frameReady = true;
                try {
                    // Wakes only one thread waiting on frameLock; frameReady stays true so a
                    // waiter that checks it late still sees the frame.
                    this.frameLock.notify();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public final void onDestroy() {
        String message = StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RecordLog.logTagged(this.tag, message);
        if (this.detectThread != null) {
            this.detectThread.stopDetect();
            this.detectThread = null;
        }
        if (this.renderer != null) {
            this.renderer.release();
            this.renderer = null;
        }

        // The runtime is released only if it still reports itself valid.
        if (shaderRuntime != null && !shaderRuntime.invalid()) {
            shaderRuntime.release();
        }

    }

    @Override
    public final void setCameraEffectListener(CameraEffectListener cameraEffectListener) {
        this.beautyCallback = cameraEffectListener;
    }

    @Override
    public final void resetState() {
        this.transform.reset();

        // Reads the current size into locals once so the new renderer is sized from one consistent
        // pair.
        int viewWidth = this.viewWidth;
        int viewHeight = this.viewHeight;
        // Clears the faces so the next beauty and sticker passes treat the frame as having no
        // faces until new ones arrive.
        this.faceInfos = null;//处理贴纸资源
        if (this.renderer != null) {
            this.renderer.release();
            this.renderer = null;
        }

        if (this.renderer == null) {
            // A fresh renderer is built on every reset, with showCallback wired back to this
            // instance.
            this.renderer = new StickerRenderer();
            this.renderer.setSize(viewWidth, viewHeight);
            this.renderer.showCallback = new MNNLMBeautyEffectsHandle$1(this);
        }
    }

    @Override
    public final void setBeautyEnabled(boolean enabled) {
        // The flag is kept even when no detector exists, so it is the value applied at
        // construction if this runs before loading.
        this.blendShapeEnabled = enabled;
        if (this.faceDetector != null) {
            this.faceDetector.setBlendShapeEnabled(enabled);
        }
    }

    @Override
    public final void setFaceDetectEnabled(boolean enabled) {
        // Only stores the flag; nothing here turns face detection on or off.
        this.mirrored = enabled;
    }

    @Override
    public final void setGestureDetectEnabled(boolean enabled) {
        synchronized (this.selfieLock) {
            this.selfieMaskEnabled = enabled;
        }
    }

    @Override
    public final void setSticker(final StickerBean sticker) {
        this.sticker = sticker;
        // The detect helper is created at most once; later sticker changes only swap the sticker.
        if (this.detectThread == null) {
            this.detectThread = new MNNLMBeautyEffectsHandle$FaceDetectThread(this);
            this.detectThread.startDetect();
        }
        if (this.renderer != null) {
            this.renderer.setSticker(sticker);
        }
    }

    @Override
    public final void clearSticker() {
        // Repeated calls are no-ops once started is set, so the helper is started at most once
        // from here.
        if (this.started) {
            return;
        }
        this.started = true;
        if (this.detectThread == null) {
            this.detectThread = new MNNLMBeautyEffectsHandle$FaceDetectThread(this);
            this.detectThread.startDetect();
        }
    }

    @Override
    public final void setHeartGestureListener(BaseCameraRender$HeartGestureDetectListener listener) {
        this.heartGestureListener = listener;
        // Detection stays enabled exactly while a listener is set; passing null turns it off.
        this.heartGestureEnabled = listener != null;
    }

    @Override
    public final void pauseRendering() {
        if (this.renderer != null) {
            // An empty StickerBean replaces the renderer's sticker, and clearing the field makes
            // getEffectIndex skip rendering.
            StickerBean sticker = new StickerBean();
            this.renderer.setSticker(sticker);
        }
        this.sticker = null;
    }


    @Override
    public final void setStickerEndListener(StickerEndListener stickerEndListener) {
        this.stickerCallback = stickerEndListener;
    }

    @Override
    public final boolean isFaceDetected() {
        // Reports whether detection was requested through clearSticker, not whether a face is
        // present.
        return this.started;
    }

    @Override
    public final TEBeautyKit getBeautyKit() {
        return null;
    }

    /**
     * 获取美颜处理后的纹理ID
     *
     * @param inputTextureId int
     * @return int
     */
    @Override
    public final int getBeautyParam(int inputTextureId) {
        // 初始化美颜相关资源
        boolean ready;
        // The runtime is created on the first call, on the GL thread that calls this; if
        // initialize returns nonzero it is released and the input texture is passed through.
        if (shaderRuntime == null) {
            shaderRuntime = new LMAVShaderRuntime();
            if (shaderRuntime.initialize() != 0) {
                RecordLog.logTagged(tag, StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                shaderRuntime.release();
                ready = false;
            } else {
                RecordLog.logTagged(tag, StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                ready = !shaderRuntime.invalid();
            }
        } else {
            // Later calls skip initialization and rely on invalid() alone, including after a
            // failed first initialize.
            ready = !shaderRuntime.invalid();
        }
        if (!ready) {
            return inputTextureId;
        }

        // 更新美颜强度参数
        shaderRuntime.updateComposerNodeIntensity(1, smoothIntensity);
        // Node indices follow setFilterIntensity: 1 smoothing, 2 whitening, 3 ruddiness, 4
        // sharpening.
        shaderRuntime.updateComposerNodeIntensity(2, whitenIntensity);
        shaderRuntime.updateComposerNodeIntensity(3, ruddyIntensity);
        shaderRuntime.updateComposerNodeIntensity(4, sharpenIntensity);

        // 获取人脸信息
        List<FaceInfo> faceInfoList = faceInfos;
        int faceCount = faceInfoList == null ? 0 : faceInfoList.size();
        // At most two faces are sent, e.g. three detected faces give faceCount 2.
        faceCount = Math.min(faceCount, 2);
        // 准备关键点数据
        if (faceCount > 0) {
            float[] points = null;
            for (int i = 0; i < faceCount; i++) {
                FaceInfo faceInfo = faceInfoList.get(i);
                PointF[] tempPoints = toPointFArray(faceInfo.landmarks);
                // Each face becomes 212 floats with x at 2j and y at 2j+1, so landmark 5 fills
                // indices 10 and 11.
                points = new float[106 * 2];
                for (int j = 0; j < 106; j++) {
                    points[2 * j] = tempPoints[j].x;
                    points[2 * j + 1] = tempPoints[j].y;
                }
                // Slots at or beyond faceCount keep whatever array they held before; only the
                // no-face case clears them all.
                landmarkArrays[i] = points;
            }
        } else {
            // 清空关键点数据
            Arrays.fill(landmarkArrays, null);
        }

        // Runs on the view size last set, not on the input texture's own size.
        int outputTextureId = shaderRuntime.processTexture(
                inputTextureId,
                viewWidth,
                viewHeight,
                faceCount,
                landmarkArrays
        );

        return outputTextureId;
    }

    /**
     * Requires at least 106 points; a shorter array throws ArrayIndexOutOfBoundsException, and any
     * extra points are ignored.
     */
    public static PointF[] toPointFArray(Point[] pointArr) {
        PointF[] pointFArr = new PointF[106];
        for (int i = 0; i < 106; i++) {
            pointFArr[i] = new PointF();
            Point point = pointArr[i];
            pointFArr[i].x = point.x;
            pointFArr[i].y = point.y;
        }
        return pointFArr;
    }

    @Override
    public final int getEffectIndex(int inputTextureId, int index) {
        // 处理贴纸效果
        if (sticker != null) {
            List<FaceInfo> faceInfoList = faceInfos;
            int faceCount = faceInfoList == null ? 0 : faceInfoList.size();
            if (faceCount > 0) {
                faceCount = Math.min(faceCount, 2);

                // 准备人脸边界框和关键点数据
                ArrayList<RectF> boundingBoxes = new ArrayList<>();
                ArrayList<PointF[]> landmarks = new ArrayList<>();

                for (int i = 0; i < faceCount; i++) {
                    Rect faceRect = faceInfoList.get(i).box;
                    Point[] facePoints = faceInfoList.get(i).landmarks;

                    RectF rectF = new RectF(faceRect.left, faceRect.top, faceRect.right, faceRect.bottom);
                    PointF[] pointFs = toPointFArray(facePoints);

                    // 应用变换矩阵
                    transform.mapRect(rectF);
                    float[] points = new float[106 * 2];
                    for (int j = 0; j < 106; j++) {
                        points[2 * j] = pointFs[j].x;
                        points[2 * j + 1] = pointFs[j].y;
                    }
                    transform.mapPoints(points);

                    boundingBoxes.add(rectF);
                    // The PointF array added here is the one built from the raw landmarks.
                    landmarks.add(pointFs);
                }

                // 更新渲染器的人脸信息
                if (this.renderer != null) {
                    this.renderer.updateFaces(boundingBoxes, landmarks, flipped, 1.0f, 1.0f);
                }
            } else {//没有人脸的时候
                StickerRenderer stickerRenderer = this.renderer;
                if (stickerRenderer != null) {
                    // With no face, null lists are passed and the two scale arguments are
                    // AppGlobals values divided by fixed constants.
                    stickerRenderer.updateFaces(null, null, flipped, AppGlobals.getLastCheckTime() / 1080f, AppGlobals.getStartTime() / 1794f);
                }
            }

            // 渲染贴纸
            if (this.renderer != null) {
                // Drawing goes through the renderer with the given index; the returned id is
                // always the input texture.
                this.renderer.render(index);
            }
        }

        return inputTextureId;
    }

    @Override
    public final int getStickerResId(int textureId) {
        SelfieMask selfieMask;
        synchronized (this.selfieLock) {
            // Waits at most 10 ms for a new mask when none is flagged ready, then clears the flag
            // so the next call waits again.
            if (!selfieReady) try {
                this.selfieLock.wait(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
            selfieReady = false;
        }
        selfieMask = this.selfieMask;
        // Returns -1 when no mask exists or the mask is disabled, and leaves the texture
        // untouched.
        if (selfieMask == null || !selfieMaskEnabled)
            return -1;
        GLES20.glBindTexture(3553, textureId);
        // Uploads the mask as a GL_TEXTURE_2D of single-channel GL_LUMINANCE unsigned bytes,
        // width×height, after rewinding the buffer to position 0.
        GLES20.glTexImage2D(3553, 0, 6409, selfieMask.width, selfieMask.height, 0, 6409, 5121, selfieMask.buffer.position(0));
        GLES20.glBindTexture(3553, 0);
        return textureId;

    }


    @Override
    public final void setViewSize(int height, int width) {
        synchronized (frameLock) {
            viewWidth = width;
            viewHeight = height;
        }
    }

    public static int computeRotation(int i) {
        int value = AccelerometerManager.rotationAngle.getValue();
        // For a 270-degree input an odd sensor value is flipped with XOR 2, so 1 and 3 swap; e.g.
        // i = 270 and value 1 gives 3 and returns 270.
        if (i == 270 && (value & 1) == 1) {
            value ^= 2;
        }
        // Maps 1 to 90, 2 to 180, 3 to 270 and any other value to 0.
        if (value == 1) {
            return 90;
        }
        if (value != 2) {
            return value != 3 ? 0 : 270;
        }
        return 180;
    }

    /**
     * Rotates the rectangle in place by a quarter turn within a picture of the given width; e.g.
     * width 100 and (left 10, top 20, right 30, bottom 40) become (60, 10, 80, 30).
     */
    public static void rotateRect(Rect rect, int pictureWidth) {
        // The old left is saved first because rect.left is overwritten before top is set from it.
        int left = rect.left;
        rect.left = pictureWidth - rect.bottom;
        rect.bottom = rect.right;
        rect.right = pictureWidth - rect.top;
        rect.top = left;
    }

    /**
     * 设置指定索引的滤镜强度
     *
     * @param intensity 强度值
     * @param index     滤镜索引：
     *                  1-磨皮，2-美白，3-红润，4-锐化，其他不处理
     */
    @Override
    public final void setFilterIntensity(float intensity, int index) {
        // Any index other than 1 to 4 is ignored; the stored values take effect on the next
        // getBeautyParam call.
        switch (index) {
            case 1:
                this.smoothIntensity = intensity;
                break;
            case 2:
                this.whitenIntensity = intensity;
                break;
            case 3:
                this.ruddyIntensity = intensity;
                break;
            case 4:
                this.sharpenIntensity = intensity;
                break;
        }
    }

}
