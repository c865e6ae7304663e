package com.obleno.recordlib.service.glrecoder.filter;

/**
 * Background replacement, first step: keeps the camera image (first input) and takes its alpha
 * from the portrait mask (second input, a luminance texture read through the transform).
 */
public class LuminanceMaskFilter extends GPUImageFilter {
    public static final String MASK_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "varying highp vec2 textureCoordinate2;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D inputImageTexture2;\n" +
            "void main()\n" +
            "{\n" +
            "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    lowp float mask = texture2D(inputImageTexture2, textureCoordinate2).r;\n" +
            "    gl_FragColor = vec4(color.rgb, mask);\n" +
            "}";

    public LuminanceMaskFilter() {
        super(NO_FILTER_VERTEX_SHADER, MASK_FRAGMENT_SHADER);
    }
}
