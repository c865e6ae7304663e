package com.obleno.recordlib.service.glrecoder.filter;

/**
 * Background replacement, second step: puts the masked camera image (first input, alpha = person)
 * over the background picture (second input, read through the transform).
 */
public class AlphaMixFilter extends GPUImageFilter {
    public static final String MIX_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "varying highp vec2 textureCoordinate2;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D inputImageTexture2;\n" +
            "void main()\n" +
            "{\n" +
            "    lowp vec4 person = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    lowp vec4 background = texture2D(inputImageTexture2, textureCoordinate2);\n" +
            "    gl_FragColor = vec4(mix(background.rgb, person.rgb, person.a), 1.0);\n" +
            "}";

    public AlphaMixFilter() {
        super(NO_FILTER_VERTEX_SHADER, MIX_FRAGMENT_SHADER);
    }
}
