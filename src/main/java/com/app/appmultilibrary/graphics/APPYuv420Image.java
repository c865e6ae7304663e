/*
 * Holds one frame's bytes, width and height after checking the type code, the dimensions and the
 * array length, and declares static native image routines. The bytes are copied into a static
 * buffer shared by every instance, so constructing a new image with the same array length
 * overwrites the data seen by earlier instances. The native library is loaded when the class
 * initialises.
 */
package com.app.appmultilibrary.graphics;

import f.ExceptionMessageBuilder;

import java.nio.charset.StandardCharsets;

public class APPYuv420Image
{
    public byte[] data;
    public int width;
    public int height;
    public static byte[] sharedBuffer;

    public static native int[] genBitmap(byte[] p0, int p1, int p2);

    public static native void crop(byte[] p0, int p1, int p2, byte[] p3, int p4, int p5, int p6, int p7);

    public static native void rotate(byte[] p0, int p1, int p2, int p3);

    public static native void scale(byte[] p0, int p1, int p2, byte[] p3, int p4, int p5);

    public static native void swapUV(byte[] p0, int p1, int p2);

    public APPYuv420Image(final byte[] array, final int width, final int height, final int type) {
        // Error messages are XOR-encoded with a repeating two-byte key.
        if (type != 1 && type != 2) {
            final byte[] message = {-117, 101, -76, 106, -82, 98, -90, 43, -92, 100, -80, 102, -93, 127, -20};
            final byte[] key = {-62, 11};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                message[i] ^= key[k];
            }
            throw new IllegalArgumentException(new String(message, StandardCharsets.UTF_8));
        }
        // Both dimensions must be non-negative and even; the low bit catches odd sizes, so 641 & 1
        // = 1 is rejected and 640 & 1 = 0 passes.
        if (width < 0 || height < 0 || (width & 0x1) != 0x0 || (height & 0x1) != 0x0) {
            final byte[] message = {2, -109, 61, -100, 39, -108, 47, -35, 60, -108, 47, -119, 35, -35, 42, -109, 47,
                    -46, 36, -113, 107, -107, 46, -108, 44, -107, 63, -45};
            final byte[] key = {75, -3};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                message[i] ^= key[k];
            }
            throw new IllegalArgumentException(new String(message, StandardCharsets.UTF_8));
        }
        // A null array fails here, and so does any array whose length differs from what
        // ExceptionMessageBuilder.frameSize returns for these dimensions with the arguments 3 and
        // 2.
        if (array == null || array.length != ExceptionMessageBuilder.frameSize(width, height, 3, 2)) {
            final byte[] message = {-126, 36, -67, 43, -89, 35, -81, 106, -81, 43, -65, 43, -27};
            final byte[] key = {-53, 74};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                message[i] ^= key[k];
            }
            throw new IllegalArgumentException(new String(message, StandardCharsets.UTF_8));
        }
        // Locking on the class serialises constructors, so two threads cannot resize or fill the
        // shared buffer at the same time.
        synchronized (APPYuv420Image.class) {
        // The buffer is allocated again whenever a frame's array has a different length.
        if (APPYuv420Image.sharedBuffer == null || APPYuv420Image.sharedBuffer.length != array.length) {
            APPYuv420Image.sharedBuffer = new byte[array.length];
        }
        // The caller's array is copied, so later changes to it do not reach this image, but data
        // still points at the shared buffer that the next construction refills.
        System.arraycopy(array, 0, APPYuv420Image.sharedBuffer, 0, array.length);
        this.data = APPYuv420Image.sharedBuffer;
        }
        this.width = width;
        this.height = height;
    }

    static {
        // Calls APPGraphicsLoader.loadLibrary once, at class initialisation, before any native
        // method here can run.
        APPGraphicsLoader.loadLibrary();
    }
}
