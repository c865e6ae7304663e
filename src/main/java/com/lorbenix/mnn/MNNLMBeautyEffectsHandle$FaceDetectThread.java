/*
 * Runs face-related detection on a background thread, one camera frame at a time, for a processor
 * that shares its state through fields. A producer fills frameData, the view size and the
 * orientation, sets frameReady and notifies frameLock. The thread takes a copy under that lock,
 * checks that it is large enough, copies it into a direct buffer and runs the face detector. When
 * the selfie mask is enabled it also runs the selfie-mask detector. It maps face coordinates to
 * display orientation, publishes them in faceInfos and passes them to the beauty callback, then
 * runs heart-gesture detection. stopDetect ends the loop, and the thread then drops its detector
 * references.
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

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import com.cm.common.util.StringUtil;

class MNNLMBeautyEffectsHandle$FaceDetectThread extends Thread {
    /**
     * Written by stopDetect on another thread and read by the loop, so it is volatile to make the
     * stop visible without holding a lock.
     */
    private volatile boolean killed;
    final BeautyEffectsProcessor outer;

    public MNNLMBeautyEffectsHandle$FaceDetectThread(final BeautyEffectsProcessor outer) {
        super();
        this.outer = outer;
        this.setName(StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public void run() {
        // When the processor's mirrored flag is false, the thread marks itself killed and ends
        // before touching any frame, which also skips the cleanup at the end of run.
        if (!this.outer.mirrored) {
            this.killed = true;
            return;
        }
        byte[] frame = null;
        while (!this.killed) {
            int height;
            int width;
            int orientation;
            synchronized (this.outer.frameLock) {
                // The thread waits only when no frame is pending, so a frame posted before it
                // reached this point is taken at once.
                if (!this.outer.frameReady) {
                    try {
                        this.outer.frameLock.wait();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // stopDetect's notifyAll lands here, and checking killed before consuming the
                // frame ends the loop without one more detection pass.
                if (this.killed) {
                    break;
                }
                // A wake-up with no frame posted, whether spurious or caused by a caught
                // interrupt, loops back and waits again.
                if (!this.outer.frameReady) {
                    continue;
                }
                // Clearing the flag under the lock marks this frame as consumed, so the next pass
                // waits until the producer sets it again.
                this.outer.frameReady = false;
                height = this.outer.viewHeight;
                width = this.outer.viewWidth;
                orientation = this.outer.frameOrientation;
                if (this.outer.frameData != null) {
                    // The local copy is reused between passes and reallocated only when the frame
                    // length changes. Copying under the lock lets detection run on a stable
                    // snapshot while the producer refills frameData. If frameData is null, the
                    // previous copy is kept and processed again.
                    if (frame == null || frame.length != this.outer.frameData.length) {
                        frame = new byte[this.outer.frameData.length];
                    }
                    System.arraycopy(this.outer.frameData, 0, frame, 0, this.outer.frameData.length);
                }
            }
            if (frame != null && height > 0 && width > 0) {
                // skip frames that are too small to hold a full YUV 4:2:0 image
                int chromaSize = (height + 1 >> 1) * (width + 1 >> 1);
                // Example: for 640x480 the luma is 307200 bytes and each chroma plane is 320*240 =
                // 76800, so at least 460800 bytes are needed. Odd sizes round up, so 641x481 gives
                // 321*241 = 77361 per plane.
                if (frame.length < height * width + chromaSize + chromaSize) {
                    continue;
                }
                // Detection reads viewWidth and viewHeight again here, outside the lock, so these
                // may differ from the values checked above if the producer changes them in
                // between.
                int frameWidth = this.outer.viewWidth;
                int frameHeight = this.outer.viewHeight;
                BeautyEffectsProcessor processor = this.outer;
                int rotation = BeautyEffectsProcessor.computeRotation(orientation);
                BeautyEffectsProcessor.computeRotation(orientation);
                if (processor.faceDetector != null) {
                    Buffer buffer = processor.frameBuffer;
                    // The direct buffer is reallocated only when its size differs. clear, put and
                    // rewind leave the position at 0 and the limit at the frame length, so every
                    // detector reads the whole frame from the start.
                    if (buffer == null || buffer.limit() != frame.length) {
                        processor.frameBuffer = ByteBuffer.allocateDirect(frame.length);
                    }
                    ((Buffer) processor.frameBuffer).clear();
                    processor.frameBuffer.put(frame);
                    ((Buffer) processor.frameBuffer).rewind();
                    // The face detector gets width*height as its size argument, while the selfie
                    // and heart detectors below get the buffer's full limit.
                    List<FaceInfo> faces = processor.faceDetector.detect(538982489, processor.frameBuffer, frameWidth * frameHeight, frameWidth, frameHeight, frameWidth, false, false, rotation);
                    // The mask is written only when the selfie mask is enabled and a detector
                    // exists. Setting selfieReady and calling notify wakes one thread waiting on
                    // selfieLock for the new mask.
                    synchronized (processor.selfieLock) {
                        if (processor.selfieMaskEnabled) {
                            SelfieMaskDetector selfieMaskDetector = processor.selfieMaskDetector;
                            if (selfieMaskDetector != null) {
                                ByteBuffer pixels = processor.frameBuffer;
                                processor.selfieMask = selfieMaskDetector.detect(17, pixels, pixels.limit(), frameWidth, frameHeight, frameWidth, false, false, rotation);
                                processor.selfieReady = true;
                                try {
                                    processor.selfieLock.notify();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                    // When no face is found, faceInfos is cleared and neither the callback nor
                    // heart-gesture detection runs for this frame.
                    if (faces != null && faces.size() != 0) {
                        // map landmarks and boxes from camera orientation to display orientation
                        for (int i = 0; i < faces.size(); i++) {
                            FaceInfo info = faces.get(i);
                            // Flipped frames map each landmark (x, y) to (H - y, x). With H = 480,
                            // (100, 50) becomes (430, 100). Other frames map it to (H - y, W - x),
                            // so with W = 640 the same point becomes (430, 540), and the box's top
                            // and bottom are mirrored across W after rotateRect.
                            if (processor.flipped) {
                                Point[] landmarks = info.landmarks;
                                for (int j = 0; j < landmarks.length; j++) {
                                    Point point = landmarks[j];
                                    int x = point.x;
                                    point.x = frameHeight - point.y;
                                    point.y = x;
                                }
                                BeautyEffectsProcessor.rotateRect(info.box, frameHeight);
                            } else {
                                Point[] landmarks = info.landmarks;
                                for (int j = 0; j < landmarks.length; j++) {
                                    Point point = landmarks[j];
                                    int x = point.x;
                                    point.x = frameHeight - point.y;
                                    point.y = x;
                                    point.y = frameWidth - x;
                                }
                                BeautyEffectsProcessor.rotateRect(info.box, frameHeight);
                                Rect box = info.box;
                                box.top = frameWidth - box.top;
                                box.bottom = frameWidth - box.bottom;
                            }
                        }
                        // The detector's own list, already remapped in place, is published as the
                        // shared face result for this frame.
                        processor.faceInfos = faces;
                        if (processor.beautyCallback != null) {
                            // faceList is created once and cleared and refilled on each frame, so
                            // the callback receives the same list object every time.
                            if (processor.faceList == null) {
                                processor.faceList = new ArrayList<>();
                            }
                            processor.faceList.clear();
                            for (int i = 0; i < processor.faceInfos.size(); i++) {
                                FaceInfo info = (FaceInfo) processor.faceInfos.get(i);
                                FaceData data = new FaceData();
                                data.landmarks = info.blendShape;
                                data.faceY = info.roll;
                                data.faceX = info.pitch;
                                data.faceRect.set(info.box);
                                processor.faceList.add(data);
                            }
                            ((KsyRecordClient) processor.beautyCallback).sendFaceParams(processor.faceList);
                        }
                        HeartGestureDetector heartDetector = processor.heartGestureDetector;
                        if (heartDetector != null && processor.heartGestureEnabled) {
                            ByteBuffer pixels = processor.frameBuffer;
                            List<Rect> rects = heartDetector.detect(17, pixels, pixels.limit(), frameWidth, frameHeight, frameWidth, false, false, rotation);
                            // Only the first rectangle is remapped, and only for frames that are
                            // not flipped. Any further rectangles keep the detector's coordinates.
                            if (rects != null && rects.size() > 0 && !processor.flipped) {
                                BeautyEffectsProcessor.rotateRect(rects.get(0), frameHeight);
                                Rect rect = rects.get(0);
                                rect.top = frameWidth - rect.top;
                                rect.bottom = frameWidth - rect.bottom;
                            }
                            // heartRects is cleared even when the detector returns null, so a
                            // frame without a gesture leaves it empty.
                            processor.heartRects.clear();
                            if (rects != null) {
                                processor.heartRects.addAll(rects);
                            }
                            if (processor.heartGestureListener != null && processor.heartRects.size() > 0) {
                                Rect rect = processor.heartRects.get(0);
                                // The matrix maps (x, y) to (H - y, W - x). With H = 480 and W =
                                // 640, (100, 50) becomes (430, 540). mapRect returns the sorted
                                // bounding box, and the first rectangle in heartRects is
                                // overwritten in place with truncated values before the listener
                                // gets it.
                                float[] values = {0.0F, -1.0F, frameHeight, -1.0F, 0.0F, frameWidth, 0.0F, 0.0F, 1.0F};
                                Matrix matrix = new Matrix();
                                matrix.setValues(values);
                                RectF mapped = new RectF(rect);
                                matrix.mapRect(mapped);
                                rect.left = (int) mapped.left;
                                rect.top = (int) mapped.top;
                                rect.right = (int) mapped.right;
                                rect.bottom = (int) mapped.bottom;
                                processor.heartGestureListener.onHeartGestureAvailable(rect, frameWidth, frameHeight);
                            }
                        }
                    } else {
                        processor.faceInfos = null;
                    }
                }
            }
        }
        // Reached after a stop or a break. It drops the face and heart detector references and
        // clears faceInfos, so consumers see no faces once the thread has ended.
        BeautyEffectsProcessor processor = this.outer;
        if (processor.faceDetector != null) {
            processor.faceDetector = null;
        }
        processor.heartGestureDetector = null;
        processor.faceInfos = null;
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
     * Sets the flag, then wakes the thread under frameLock so a waiting loop sees the stop at
     * once. It does not join, so a detection pass in progress finishes first, and the cleanup may
     * run after this method returns.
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
