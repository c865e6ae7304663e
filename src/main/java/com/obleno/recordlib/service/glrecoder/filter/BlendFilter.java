/*
 * A smoothing shader filter that needs the size of one texel. onInit finds the texelSize uniform
 * once the base class has linked the program. Each output size change then queues that value to be
 * uploaded at the next draw.
 */
package com.obleno.recordlib.service.glrecoder.filter;

import android.opengl.GLES20;

/**
 * Light beauty stage: each pixel is blended with the mean of its eight neighbours two pixels away,
 * weighted down where a neighbour's brightness differs, so flat skin is smoothed and edges stay.
 */
public class BlendFilter extends FilterChain {
    /**
     * A neighbour's weight drops linearly with its luma difference from the centre and reaches 0
     * at 0.25, so a difference of 0.1 gives 0.6. The average is then mixed half and half with the
     * centre, and alpha is kept.
     */
    public static final String BLEND_FRAGMENT_SHADER = "precision highp float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform vec2 texelSize;\n" +
            "void main()\n" +
            "{\n" +
            "    vec4 centre = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    vec3 sum = centre.rgb;\n" +
            "    float total = 1.0;\n" +
            "    for (int i = -1; i <= 1; i++) {\n" +
            "        for (int j = -1; j <= 1; j++) {\n" +
            "            if (i == 0 && j == 0) continue;\n" +
            "            vec3 c = texture2D(inputImageTexture, textureCoordinate + vec2(float(i), float(j)) * 2.0 * texelSize).rgb;\n" +
            "            float w = max(0.0, 1.0 - 4.0 * abs(dot(c - centre.rgb, vec3(0.299, 0.587, 0.114))));\n" +
            "            sum += c * w;\n" +
            "            total += w;\n" +
            "        }\n" +
            "    }\n" +
            "    gl_FragColor = vec4(mix(centre.rgb, sum / total, 0.5), centre.a);\n" +
            "}";

    public int texelSizeSlot;

    public BlendFilter() {
        super(NO_FILTER_VERTEX_SHADER, BLEND_FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        // This must come after super.onInit, which sets program; a missing uniform yields -1,
        // which GL ignores on upload.
        texelSizeSlot = GLES20.glGetUniformLocation(program, "texelSize");
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // The check avoids dividing by zero; for 720x1280 the queued value is 1/720 by 1/1280.
        if (width > 0 && height > 0) {
            runOnDraw(new GPUImageFilter$3(this, texelSizeSlot, new float[]{1.0f / width, 1.0f / height}));
        }
    }
}
