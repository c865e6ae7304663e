/*
 * Wraps a native detector that returns rectangles. load reads the model and stores the native
 * handle. detect canonicalizes a camera Image through Utils, calls native detection and converts
 * each result row into a Rect. finalize releases the handle when the object is collected.
 */
package com.component.facesdk;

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

public class HeartGestureDetector {
    public static HeartGestureDetector load(byte[] model, int numThreads) {
        HeartGestureDetector detector = new HeartGestureDetector();
        detector.nativeDetector = loadDetector(model, numThreads);
        return detector;
    }

    /**
     * The File form reads the whole file into memory and then delegates to the byte-array loader.
     */
    public static HeartGestureDetector load(File model, int numThreads) throws IOException {
        return load(fullyReadFileToBytes(model), numThreads);
    }

    public List<Rect> detect(Image image, boolean hMirror, boolean vMirror, int rotate) {
        final Utils.CanonicalizedYuvImage cimage = Utils.canonicalizeImage(image);
        return detect(cimage.format, cimage.buffer, cimage.buffer_size, cimage.width, cimage.height, cimage.stride, hMirror, vMirror, rotate);
    }

    public List<Rect> detect(int format, ByteBuffer buffer, int bufferSize, int width, int height, int stride, boolean hMirror, boolean vMirror, int rotate) {
        // Null or empty native output gives an immutable empty list.
        float[][] rawResults = detect(nativeDetector, format, buffer, bufferSize, width, height, stride, hMirror, vMirror, rotate);
        if (rawResults == null || rawResults.length == 0)
            return Collections.emptyList();
        ArrayList<Rect> results = new ArrayList<>(rawResults.length);
        for (float[] result : rawResults) {
            Rect rect= new Rect();
            // Only the first four floats of each row are read, as left, top, right and bottom, and
            // the casts truncate them to int; a row shorter than four throws
            // ArrayIndexOutOfBoundsException.
            int startIndex = 0;
            rect.left=(int) result[startIndex++];
            rect.top=(int) result[startIndex++];
            rect.right=(int) result[startIndex++];
            rect.bottom=(int) result[startIndex++];
            results.add(rect);
        }
        return results;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Release runs only for a nonzero handle.
        if (nativeDetector != 0)
            releaseDetector(nativeDetector);
    }

    /**
     * The buffer is sized from File.length() cast to int, and readFully throws EOFException on a
     * short read.
     */
    private static byte[] fullyReadFileToBytes(File f) throws IOException {
        byte[] buffer = new byte[(int) f.length()];
        try (DataInputStream dis = new DataInputStream(new BufferedInputStream(new FileInputStream(f)))) {
            dis.readFully(buffer);
        }
        return buffer;
    }

    private HeartGestureDetector() {
    }

    private static native long loadDetector(byte[] model, int numThreads);

    private static native float[][] detect(long nativeDetector, int format, ByteBuffer buffer, int bufferSize, int width, int height, int stride, boolean hMirror, boolean vMirror, int rotate);

    private static native void releaseDetector(long nativeDetector);

    /**
     * Native handle, set once by load; 0 means no detector is held.
     */
    private long nativeDetector;

    static {
        System.loadLibrary("facesdk");
    }
}
