/*
 * Wraps a native face detector behind a long handle. The static load methods read model files into
 * byte arrays, pass them to a native loader and store the returned handle in a private instance.
 * detect turns a camera Image into one canonical YUV buffer through Utils, runs native detection
 * and unpacks each returned float row into a FaceInfo. The blend-shape setter and query act on the
 * same handle, and finalize releases it when the object is collected.
 */
package com.component.facesdk;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceDetector {
    /**
     * Uses the loader without a blend-shape model; the handle returned by native code is stored
     * without a check.
     */
    public static FaceDetector load(byte[] faceModel, byte[] landmarkModel, int numThreads, boolean useGpu) {
        FaceDetector detector = new FaceDetector();
        detector.nativeDetector = loadDetector(faceModel, landmarkModel, numThreads, useGpu);
        return detector;
    }

    /**
     * Passing null as the third model routes this call to the two-model byte loader.
     */
    public static FaceDetector load(File faceModel, File landmarkModel, int numThreads, boolean useGpu) throws IOException {
        return load(faceModel, landmarkModel, null, numThreads, useGpu);
    }

    public static FaceDetector load(byte[] faceModel, byte[] landmarkModel, byte[] blendShapeModel, int numThreads, boolean useGpu) {
        FaceDetector detector = new FaceDetector();
        detector.nativeDetector = loadDetectorWithBlendshape(faceModel, landmarkModel, blendShapeModel, numThreads, useGpu);
        return detector;
    }

    public static FaceDetector load(File faceModel, File landmarkModel,File blendshapeModel, int numThreads, boolean useGpu) throws IOException {

        // Only a non-null blend-shape file selects the three-model loader; the face and landmark
        // files are read on both paths.
        if(blendshapeModel!=null)
            return load(fullyReadFileToBytes(faceModel), fullyReadFileToBytes(landmarkModel), fullyReadFileToBytes(blendshapeModel),numThreads, useGpu);
        else
            return load(fullyReadFileToBytes(faceModel), fullyReadFileToBytes(landmarkModel), numThreads, useGpu);

    }

    /**
     * The Image is canonicalized first so native code receives one buffer with its format, size
     * and stride; hMirror, vMirror and rotate pass through unchanged.
     */
    public List<FaceInfo> detect(Image image, boolean hMirror, boolean vMirror, int rotate) {
        final Utils.CanonicalizedYuvImage cimage = Utils.canonicalizeImage(image);
        return detect(cimage.format, cimage.buffer, cimage.buffer_size, cimage.width, cimage.height, cimage.stride, hMirror, vMirror, rotate);
    }

    public boolean isBlendShapeEnabled() {

        return isBlendShapeEnabled(nativeDetector);
    }

    public void setBlendShapeEnabled(boolean enabled)
    {
        setBlendShapeEnabled(nativeDetector,enabled);
    }

    public List<FaceInfo> detect(int format, ByteBuffer buffer, int bufferSize, int width, int height, int stride, boolean hMirror, boolean vMirror, int rotate) {
        // Each row of the native result describes one face; a null or empty result means no faces
        // and yields an immutable empty list.
        float[][] rawResults = detect(nativeDetector, format, buffer, bufferSize, width, height, stride, hMirror, vMirror, rotate);
        if (rawResults == null || rawResults.length == 0)
            return Collections.emptyList();
        ArrayList<FaceInfo> results = new ArrayList<>(rawResults.length);
        for (float[] result : rawResults) {
            FaceInfo info = new FaceInfo();
            int startIndex = 0;
            // Each row is read in this order: 106 landmark x,y pairs (indices 0–211), then left,
            // top, right, bottom (212–215), then yaw, pitch, roll (216–218), then 52 blend-shape
            // values (219–270), so a row must hold at least 271 floats. The int casts truncate the
            // coordinates.
            for (int i = 0; i < info.landmarks.length; ++i) {
                final int x = (int) result[startIndex++];
                final int y = (int) result[startIndex++];
                info.landmarks[i] = new Point(x, y);
            }
            info.box.left = (int) result[startIndex++];
            info.box.top = (int) result[startIndex++];
            info.box.right = (int) result[startIndex++];
            info.box.bottom = (int) result[startIndex++];
            info.yaw = result[startIndex++];
            info.pitch = result[startIndex++];
            info.roll = result[startIndex++];

            // Blend-shape values are copied whether or not blend shapes are enabled.
            for (int i = 0; i < 52; i++)
                info.blendShape[i] = result[startIndex++];

            results.add(info);
        }
        return results;
    }


    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // A zero handle is skipped, so release is called only for a handle the loader actually
        // set.
        if (nativeDetector != 0)
            releaseDetector(nativeDetector);
    }

    /**
     * The buffer is sized from File.length() cast to int, and readFully throws EOFException if the
     * file yields fewer bytes than that.
     */
    private static byte[] fullyReadFileToBytes(File f) throws IOException {
        byte[] buffer = new byte[(int) f.length()];
        try (DataInputStream dis = new DataInputStream(new BufferedInputStream(new FileInputStream(f)))) {
            dis.readFully(buffer);
        }
        return buffer;
    }

    /**
     * Private, so instances come only from the load methods, which set the handle.
     */
    private FaceDetector() {
    }


    private static native long loadDetector(byte[] faceModel, byte[] landmarkModel, int numThreads, boolean useGpu);

    private static native long loadDetectorWithBlendshape(byte[] faceModel, byte[] landmarkModel, byte[] blendShapeModel, int numThreads, boolean useGpu);

    private static native float[][] detect(long nativeDetector, int format, ByteBuffer buffer, int bufferSize, int width, int height, int stride, boolean hMirror, boolean vMirror, int rotate);

    private static native void releaseDetector(long nativeDetector);

    private static native void setBlendShapeEnabled(long nativeDetector, boolean enabled);

    private static native boolean isBlendShapeEnabled(long nativeDetector);

    /**
     * Native handle used by every instance call; 0 means none is held.
     */
    private long nativeDetector;

    static {
        // Runs when the class initializes, before any native method is called; loading an already
        // loaded library again has no effect.
        System.loadLibrary("facesdk");
    }
}
