/*
 * Runs face-related detection on a background thread for a handle that shares its state through
 * fields, once the license check has marked it running. Each frame is taken from frameData under
 * frameLock and copied into a direct pixel buffer. Faces then come either from the handle's own
 * face detector, when disabled is set, or from the beauty handler. The selfie-mask detector runs
 * on every frame, but its result is kept and signalled only when beautyReady is set. Faces are
 * turned to display orientation, sent to the result callback as FaceData, and followed by
 * heart-gesture detection. stopDetect ends both the license wait and the frame loop.
 */
package com.lorbenix.mnn;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceData;
import com.component.facesdk.FaceInfo;
import com.component.facesdk.HeartGestureDetector;
import com.component.facesdk.SelfieMaskDetector;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.tencent.beauty.TencentBeautyHandler;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import com.cm.common.util.StringUtil;

class MNNTRTCBeautyEffectsHandle$FaceDetectThread extends Thread {
    /**
     * Written by stopDetect on another thread and read by both loops, so it is volatile to make
     * the stop visible.
     */
    private volatile boolean killed;
    final BeautyEffectsHandle outer;

    public MNNTRTCBeautyEffectsHandle$FaceDetectThread(final BeautyEffectsHandle outer) {
        super();
        this.outer = outer;
        this.setName(StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public void run() {
        // wait up to ten seconds for the beauty license check
        for (int i = 0; !this.outer.running && !this.killed && i < 100; ++i) {
            try {
                Thread.sleep(100L);
                continue;
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            break;
        }
        // If the license never marked the handle running, the thread ends here without running the
        // cleanup at the end of run.
        if (!this.outer.running) {
            this.killed = true;
            return;
        }
        byte[] frame = null;
        while (!this.killed) {
            int height;
            int width;
            int orientation;
            synchronized (this.outer.frameLock) {
                // The thread waits only when no frame is pending. A wake-up without a frame loops
                // back, and a wake-up from stopDetect breaks out before consuming one.
                if (!this.outer.frameReady) {
                    try {
                        this.outer.frameLock.wait();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (this.killed) {
                    break;
                }
                if (!this.outer.frameReady) {
                    continue;
                }
                // Clearing the flag under the lock marks this frame as consumed. Copying under the
                // same lock gives detection a stable snapshot, and the copy is reallocated only
                // when the length changes.
                this.outer.frameReady = false;
                height = this.outer.previewHeight;
                width = this.outer.previewWidth;
                orientation = this.outer.frameOrientation;
                if (this.outer.frameData != null) {
                    if (frame == null || frame.length != this.outer.frameData.length) {
                        frame = new byte[this.outer.frameData.length];
                    }
                    System.arraycopy(this.outer.frameData, 0, frame, 0, this.outer.frameData.length);
                }
            }
            if (frame != null && height > 0 && width > 0) {
                // skip frames that are too small to hold a full YUV 4:2:0 image
                int chromaSize = (height + 1 >> 1) * (width + 1 >> 1);
                // Example: for 640x480 this needs 307200 + 2 * 76800 = 460800 bytes. With odd
                // sizes the chroma planes round up, so 641x481 needs 321*241 per plane.
                if (frame.length < height * width + chromaSize + chromaSize) {
                    continue;
                }
                int frameWidth = this.outer.previewWidth;
                int frameHeight = this.outer.previewHeight;
                BeautyEffectsHandle handle = this.outer;
                int rotation = BeautyEffectsHandle.computeRotation(orientation);
                BeautyEffectsHandle.computeRotation(orientation);
                // The pixel buffer is filled on every pass, whichever face source is used, because
                // the selfie and heart detectors read it. clear, put and rewind leave the position
                // at 0 and the limit at the frame length.
                Buffer buffer = handle.pixelBuffer;
                if (buffer == null || buffer.limit() != frame.length) {
                    handle.pixelBuffer = ByteBuffer.allocateDirect(frame.length);
                }
                ((Buffer) handle.pixelBuffer).clear();
                handle.pixelBuffer.put(frame);
                ((Buffer) handle.pixelBuffer).rewind();
                // The handle's own detector is used only when disabled is set and a detector
                // exists. The try turns any detection exception into no faces for this frame
                // instead of ending the thread.
                if (handle.disabled && handle.faceDetector != null) {
                    try {
                        List<FaceInfo> faces = handle.faceDetector.detect(538982489, handle.pixelBuffer, frameWidth * frameHeight, frameWidth, frameHeight, frameWidth, false, false, rotation);
                        if (faces != null && faces.size() != 0) {
                            // map landmarks and boxes from camera orientation to display orientation
                            for (int i = 0; i < faces.size(); i++) {
                                FaceInfo info = faces.get(i);
                                // Mirrored frames map each landmark (x, y) to (H - y, x). Other
                                // frames map it to (H - y, W - x): with H = 480 and W = 640, (100,
                                // 50) becomes (430, 540), and the box's top and bottom are
                                // mirrored across W after rotateRect.
                                if (handle.frameMirror) {
                                    Point[] landmarks = info.landmarks;
                                    for (int j = 0; j < landmarks.length; j++) {
                                        Point point = landmarks[j];
                                        int x = point.x;
                                        point.x = frameHeight - point.y;
                                        point.y = x;
                                    }
                                    BeautyEffectsHandle.rotateRect(info.box, frameHeight);
                                } else {
                                    Point[] landmarks = info.landmarks;
                                    for (int j = 0; j < landmarks.length; j++) {
                                        Point point = landmarks[j];
                                        int x = point.x;
                                        point.x = frameHeight - point.y;
                                        point.y = x;
                                        point.y = frameWidth - x;
                                    }
                                    BeautyEffectsHandle.rotateRect(info.box, frameHeight);
                                    Rect box = info.box;
                                    box.top = frameWidth - box.top;
                                    box.bottom = frameWidth - box.bottom;
                                }
                            }
                            handle.faceInfos = faces;
                        } else {
                            handle.faceInfos = null;
                        }
                    } catch (Exception ex) {
                        handle.faceInfos = null;
                    }
                } else {
                    // Faces from the beauty handler arrive unrotated and are rotated later, on
                    // copies. With no handler, faceInfos keeps whatever it held from the previous
                    // pass.
                    TencentBeautyHandler beautyHandler = handle.beautyHandler;
                    if (beautyHandler != null) {
                        handle.faceInfos = beautyHandler.getmFaceInfos();
                    }
                }
                // With beautyReady set, the mask is stored and detectSignal set, and notify wakes
                // one thread waiting on detectLock. Otherwise the selfie detector still runs on
                // the frame, but its result is discarded.
                synchronized (handle.detectLock) {
                    SelfieMaskDetector selfieDetector;
                    if (handle.beautyReady && (selfieDetector = handle.selfieDetector) != null) {
                        ByteBuffer pixels = handle.pixelBuffer;
                        handle.selfieMask = selfieDetector.detect(17, pixels, pixels.limit(), frameWidth, frameHeight, frameWidth, false, false, rotation);
                        handle.detectSignal = true;
                        try {
                            handle.detectLock.notify();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        SelfieMaskDetector idleDetector = handle.selfieDetector;
                        if (idleDetector != null) {
                            ByteBuffer pixels = handle.pixelBuffer;
                            idleDetector.detect(17, pixels, pixels.limit(), frameWidth, frameHeight, frameWidth, false, false, rotation);
                        }
                    }
                }
                // The labelled block lets an empty source list break out, skipping both the
                // callback and heart-gesture detection.
                List currentFaces = handle.faceInfos;
                faceOutput:
                {
                    if (currentFaces != null && !currentFaces.isEmpty()) {
                        List sourceFaces = handle.faceInfos;
                        // Faces from the beauty handler are replaced by rotated copies only while
                        // the callback runs, and the handler's original list is restored
                        // afterwards.
                        if (!handle.disabled) {
                            if (sourceFaces == null || sourceFaces.isEmpty()) {
                                break faceOutput;
                            }
                            // work on rotated copies so the beauty handler's own results stay untouched
                            ArrayList<FaceInfo> rotatedFaces = new ArrayList<>();
                            for (int i = 0; i < sourceFaces.size(); i++) {
                                FaceInfo source = (FaceInfo) sourceFaces.get(i);
                                FaceInfo copy = new FaceInfo();
                                copy.yaw = source.yaw;
                                copy.pitch = source.pitch;
                                copy.roll = source.roll;
                                float[] blendShape = source.blendShape;
                                if (blendShape != null) {
                                    float[] copiedShape = copy.blendShape = new float[blendShape.length];
                                    float[] sourceShape = source.blendShape;
                                    System.arraycopy(sourceShape, 0, copiedShape, 0, sourceShape.length);
                                }
                                Rect sourceBox = source.box;
                                if (sourceBox != null) {
                                    Rect copyBox = copy.box;
                                    copyBox.left = sourceBox.left;
                                    copyBox.top = sourceBox.top;
                                    copyBox.right = sourceBox.right;
                                    copyBox.bottom = sourceBox.bottom;
                                }
                                Point[] sourceLandmarks = source.landmarks;
                                if (sourceLandmarks != null) {
                                    Point[] copyLandmarks = copy.landmarks;
                                    if (copyLandmarks != null) {
                                        // Only as many points as both arrays hold are copied. A
                                        // slot whose source point is null is left as the copy
                                        // created it.
                                        int count = Math.min(sourceLandmarks.length, copyLandmarks.length);
                                        for (int j = 0; j < count; j++) {
                                            if (source.landmarks[j] != null) {
                                                copy.landmarks[j] = new Point();
                                                Point target = copy.landmarks[j];
                                                Point origin = source.landmarks[j];
                                                target.x = origin.x;
                                                target.y = origin.y;
                                            }
                                        }
                                    }
                                }
                                // Same orientation mapping as for the handle's own detector,
                                // applied to the copies so the handler's points stay in camera
                                // orientation.
                                if (handle.frameMirror) {
                                    Point[] landmarks = copy.landmarks;
                                    for (int j = 0; j < landmarks.length; j++) {
                                        Point point = landmarks[j];
                                        int x = point.x;
                                        point.x = frameHeight - point.y;
                                        point.y = x;
                                    }
                                    BeautyEffectsHandle.rotateRect(copy.box, frameHeight);
                                } else {
                                    Point[] landmarks = copy.landmarks;
                                    for (int j = 0; j < landmarks.length; j++) {
                                        Point point = landmarks[j];
                                        int x = point.x;
                                        point.x = frameHeight - point.y;
                                        point.y = x;
                                        point.y = frameWidth - x;
                                    }
                                    BeautyEffectsHandle.rotateRect(copy.box, frameHeight);
                                    Rect copyBox = copy.box;
                                    copyBox.top = frameWidth - copyBox.top;
                                    copyBox.bottom = frameWidth - copyBox.bottom;
                                }
                                rotatedFaces.add(copy);
                            }
                            // While faceInfos points at the rotated copies, other threads reading
                            // it see display-oriented faces.
                            handle.faceInfos = rotatedFaces;
                        }
                        List outputFaces = handle.faceInfos;
                        if (handle.resultCallback != null && outputFaces != null) {
                            // trackedFaces is created once and cleared and refilled on each pass,
                            // so the callback receives the same list object each time.
                            if (handle.trackedFaces == null) {
                                handle.trackedFaces = new ArrayList<>();
                            }
                            handle.trackedFaces.clear();
                            for (int i = 0; i < outputFaces.size(); i++) {
                                FaceInfo info = (FaceInfo) outputFaces.get(i);
                                FaceData data = new FaceData();
                                data.landmarks = info.blendShape;
                                data.faceY = info.roll;
                                data.faceX = info.pitch;
                                data.faceRect.set(info.box);
                                handle.trackedFaces.add(data);
                            }
                            ((KsyRecordClient) handle.resultCallback).sendFaceParams(handle.trackedFaces);
                        }
                        if (!handle.disabled) {
                            // Restores the beauty handler's unrotated list. When faces came from
                            // the handle's own detector, the list is already rotated in place and
                            // is left as it is.
                            handle.faceInfos = sourceFaces;
                        }
                        HeartGestureDetector heartDetector = handle.heartDetector;
                        if (heartDetector != null && handle.enabled) {
                            ByteBuffer pixels = handle.pixelBuffer;
                            List<Rect> rects = heartDetector.detect(17, pixels, pixels.limit(), frameWidth, frameHeight, frameWidth, false, false, rotation);
                            // Only the first rectangle is remapped, and only for frames that are
                            // not mirrored. heartRects is cleared even when the detector returns
                            // null.
                            if (rects != null && rects.size() > 0 && !handle.frameMirror) {
                                BeautyEffectsHandle.rotateRect(rects.get(0), frameHeight);
                                Rect rect = rects.get(0);
                                rect.top = frameWidth - rect.top;
                                rect.bottom = frameWidth - rect.bottom;
                            }
                            handle.heartRects.clear();
                            if (rects != null) {
                                handle.heartRects.addAll(rects);
                            }
                            if (handle.heartGestureListener != null && handle.heartRects.size() > 0) {
                                Rect rect = (Rect) handle.heartRects.get(0);
                                // The matrix maps (x, y) to (H - y, W - x). With H = 480 and W =
                                // 640, (100, 50) becomes (430, 540). mapRect yields the sorted
                                // bounding box, which overwrites the first rectangle in place
                                // before the listener is called.
                                float[] values = {0.0F, -1.0F, frameHeight, -1.0F, 0.0F, frameWidth, 0.0F, 0.0F, 1.0F};
                                Matrix matrix = new Matrix();
                                matrix.setValues(values);
                                RectF mapped = new RectF(rect);
                                matrix.mapRect(mapped);
                                rect.left = (int) mapped.left;
                                rect.top = (int) mapped.top;
                                rect.right = (int) mapped.right;
                                rect.bottom = (int) mapped.bottom;
                                handle.heartGestureListener.onHeartGestureAvailable(rect, frameWidth, frameHeight);
                            }
                        }
                    }
                }
            }
        }
        // Drops the heart detector and beauty handler references and clears faceInfos. The face
        // and selfie detector references are left as they are.
        BeautyEffectsHandle handle = this.outer;
        handle.heartDetector = null;
        handle.beautyHandler = null;
        handle.faceInfos = null;
        StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * A Thread can only be started once, so a second call throws IllegalThreadStateException.
     */
    public void startDetect() {
        start();
    }

    /**
     * Sets the flag and wakes the frame loop under frameLock. The license wait checks the flag
     * every 100 ms, so a stop during that wait takes effect within one sleep. The method does not
     * join the thread.
     */
    public void stopDetect() {
        this.killed = true;
        synchronized (this.outer.frameLock) {
            try {
                this.outer.frameLock.notifyAll();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
