package com.app.blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Plain box blur on a (small, already scaled-down) bitmap, done in Java.
 */
public class BlurAlgorithm {

    public final Context context;

    public BlurAlgorithm(Context context) {
        this.context = context;
    }

    /** Blurs {@code bitmap} in place with the given radius in pixels of that bitmap, and returns it. */
    public Bitmap blur(Bitmap bitmap, float radius) {
        int r = Math.max(1, Math.round(radius));
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boxPass(pixels, tmp, w, h, r, 1, w);
        boxPass(tmp, pixels, h, w, r, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box pass along lines of {@code len} pixels (step {@code step}), {@code lines} lines apart by {@code lineStep}. */
    private static void boxPass(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
