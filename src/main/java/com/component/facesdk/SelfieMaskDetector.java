/*
 * Wraps a native segmentation detector. load stores the native handle, detect canonicalizes an
 * Image through Utils and has native code fill a SelfieMask, and finalize releases the handle.
 * Each detector keeps one SelfieMask instance and reuses it across calls.
 */
package com.component.facesdk;

import android.media.Image;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class SelfieMaskDetector {
    public static SelfieMaskDetector load(byte[] model) {
        SelfieMaskDetector detector = new SelfieMaskDetector();
        detector.nativeDetector = loadDetector(model);
        return detector;
    }

    public static SelfieMaskDetector load(File model) throws IOException {
        return load(fullyReadFileToBytes(model));
    }

    public SelfieMask detect(Image image, boolean hMirror, boolean vMirror, int rotate) {
        final Utils.CanonicalizedYuvImage cimage = Utils.canonicalizeImage(image);
        return detect(cimage.format, cimage.buffer, cimage.buffer_size, cimage.width, cimage.height, cimage.stride, hMirror, vMirror, rotate);
    }

    public SelfieMask detect(int format, ByteBuffer buffer, int bufferSize, int width, int height, int stride, boolean hMirror, boolean vMirror, int rotate) {
        // Native code writes into the shared mask. A return of 0 yields that same object and any
        // other code yields null. Callers receive the same instance on every call, so the next
        // detect replaces its contents.
        int ret = detect(nativeDetector, format, buffer, bufferSize, width, height, stride, hMirror, vMirror, rotate, mask);
        return ret == 0 ? mask : null;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if (nativeDetector != 0)
            releaseDetector(nativeDetector);
    }

    /**
     * Reads the whole file into a buffer sized by File.length() cast to int.
     */
    private static byte[] fullyReadFileToBytes(File f) throws IOException {
        byte[] buffer = new byte[(int) f.length()];
        try (DataInputStream dis = new DataInputStream(new BufferedInputStream(new FileInputStream(f)))) {
            dis.readFully(buffer);
        }
        return buffer;
    }

    private SelfieMaskDetector() {
    }

    private static native long loadDetector(byte[] model);

    private static native int detect(long nativeDetector, int format, ByteBuffer buffer, int bufferSize, int width, int height, int stride, boolean hMirror, boolean vMirror, int rotate, SelfieMask mask);

    private static native void releaseDetector(long nativeDetector);

    private long nativeDetector;
    /**
     * Final and created once, so every successful detect returns this same object.
     */
    private final SelfieMask mask = new SelfieMask();

    static {
        System.loadLibrary("facesdk");
    }
}
