package com.obleno.recordlib.service.glrecoder.filter;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Tone curve filter. loadToneCurve reads a Photoshop .acv curve file (a composite RGB curve, then
 * red, green and blue); each output channel is the channel curve applied to the composite curve
 * of the input. Until a curve is loaded every curve is the identity.
 */
public class ImageFilter extends GPUImageFilter {
    public static final String TONE_CURVE_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D toneCurveTexture;\n" +
            "void main()\n" +
            "{\n" +
            "    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    lowp float r = texture2D(toneCurveTexture, vec2(textureColor.r, 0.0)).r;\n" +
            "    lowp float g = texture2D(toneCurveTexture, vec2(textureColor.g, 0.0)).g;\n" +
            "    lowp float b = texture2D(toneCurveTexture, vec2(textureColor.b, 0.0)).b;\n" +
            "    gl_FragColor = vec4(r, g, b, textureColor.a);\n" +
            "}";

    /** 256 RGBA entries: the lookup table that the shader samples. */
    public final byte[] toneCurve = new byte[256 * 4];
    public final int[] toneCurveTexture = {-1};
    public int toneCurveTextureUniform;

    public ImageFilter() {
        super(NO_FILTER_VERTEX_SHADER, TONE_CURVE_FRAGMENT_SHADER);
        for (int i = 0; i < 256; i++) {
            toneCurve[i * 4] = toneCurve[i * 4 + 1] = toneCurve[i * 4 + 2] = (byte) i;
            toneCurve[i * 4 + 3] = (byte) 255;
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        toneCurveTextureUniform = GLES20.glGetUniformLocation(program, "toneCurveTexture");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glGenTextures(1, toneCurveTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, toneCurveTexture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        uploadToneCurve();
    }

    @Override
    public void onDestroy() {
        if (toneCurveTexture[0] != -1) {
            GLES20.glDeleteTextures(1, toneCurveTexture, 0);
            toneCurveTexture[0] = -1;
        }
        super.onDestroy();
    }

    @Override
    protected void onDrawArraysPre() {
        if (toneCurveTexture[0] != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, toneCurveTexture[0]);
            GLES20.glUniform1i(toneCurveTextureUniform, 3);
        }
    }

    private void uploadToneCurve() {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (toneCurveTexture[0] == -1) {
                    return;
                }
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, toneCurveTexture[0]);
                synchronized (toneCurve) {
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 256, 1, 0,
                            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(toneCurve));
                }
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            }
        });
    }

    /** Reads an .acv stream and closes it; a null or broken stream leaves the curves unchanged. */
    public void loadToneCurve(InputStream input) {
        if (input == null) {
            return;
        }
        int[][] curves = new int[4][];
        try {
            DataInputStream in = new DataInputStream(input);
            in.readShort(); // version
            int count = in.readShort();
            for (int c = 0; c < count && c < 4; c++) {
                int points = in.readShort();
                PointF[] curve = new PointF[points];
                for (int p = 0; p < points; p++) {
                    float y = in.readShort();
                    float x = in.readShort();
                    curve[p] = new PointF(x, y);
                }
                curves[c] = splineLut(curve);
            }
        } catch (IOException e) {
            return;
        } finally {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
        synchronized (toneCurve) {
            for (int i = 0; i < 256; i++) {
                int composite = curves[0] != null ? curves[0][i] : i;
                for (int c = 0; c < 3; c++) {
                    int[] channel = curves[c + 1];
                    toneCurve[i * 4 + c] = (byte) (channel != null ? channel[composite] : composite);
                }
            }
        }
        if (isInitialized) {
            uploadToneCurve();
        }
    }

    /** Natural cubic spline through the points (0..255 on both axes), sampled at 0..255. */
    static int[] splineLut(PointF[] points) {
        int[] lut = new int[256];
        int n = points.length;
        if (n == 0) {
            for (int i = 0; i < 256; i++) {
                lut[i] = i;
            }
            return lut;
        }
        java.util.Arrays.sort(points, (a, b) -> Float.compare(a.x, b.x));
        double[] sd = new double[n];
        if (n > 2) {
            double[][] m = new double[n][3];
            double[] r = new double[n];
            m[0][1] = 1;
            m[n - 1][1] = 1;
            for (int i = 1; i < n - 1; i++) {
                double h0 = points[i].x - points[i - 1].x, h1 = points[i + 1].x - points[i].x;
                m[i][0] = h0 / 6;
                m[i][1] = (points[i + 1].x - points[i - 1].x) / 3;
                m[i][2] = h1 / 6;
                r[i] = (points[i + 1].y - points[i].y) / h1 - (points[i].y - points[i - 1].y) / h0;
            }
            for (int i = 1; i < n; i++) {
                double k = m[i][0] / m[i - 1][1];
                m[i][1] -= k * m[i - 1][2];
                m[i][0] = 0;
                r[i] -= k * r[i - 1];
            }
            for (int i = n - 1; i >= 0; i--) {
                sd[i] = (r[i] - (i < n - 1 ? m[i][2] * sd[i + 1] : 0)) / m[i][1];
            }
        }
        for (int x = 0; x < 256; x++) {
            double y;
            if (x <= points[0].x) {
                y = points[0].y;
            } else if (x >= points[n - 1].x) {
                y = points[n - 1].y;
            } else {
                int i = 0;
                while (points[i + 1].x < x) {
                    i++;
                }
                PointF a = points[i], b = points[i + 1];
                double h = b.x - a.x;
                double t = (x - a.x) / h;
                double u = 1 - t;
                y = u * a.y + t * b.y + (h * h / 6) * ((u * u * u - u) * sd[i] + (t * t * t - t) * sd[i + 1]);
            }
            lut[x] = (int) Math.max(0, Math.min(255, Math.round(y)));
        }
        return lut;
    }
}
