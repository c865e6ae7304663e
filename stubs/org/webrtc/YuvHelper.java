// Stand-in for the YuvHelper of the app's WebRTC build (libyuv is not here): RGBA to I420 in Java.
package org.webrtc;

import java.nio.ByteBuffer;

public class YuvHelper {

    /**
     * Converts RGBA rows (srcStride bytes apart) into tightly packed I420 planes in dst: Y (width x height),
     * then U and V ((width+1)/2 x (height+1)/2 each), BT.601 limited range.
     */
    public static void RGBAToI420(ByteBuffer dst, ByteBuffer src, int srcStride, int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        int uOffset = width * height;
        int vOffset = uOffset + chromaWidth * chromaHeight;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = y * srcStride + x * 4;
                int r = src.get(p) & 0xff;
                int g = src.get(p + 1) & 0xff;
                int b = src.get(p + 2) & 0xff;
                dst.put(y * width + x, (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int c = (y / 2) * chromaWidth + x / 2;
                    dst.put(uOffset + c, (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                    dst.put(vOffset + c, (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                }
            }
        }
    }
}
