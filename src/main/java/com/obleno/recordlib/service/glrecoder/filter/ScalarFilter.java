package com.obleno.recordlib.service.glrecoder.filter;

import android.opengl.GLES20;

/** Adds one value to each colour channel (clamped to 0..1); at 0 the image passes unchanged. */
public class ScalarFilter extends GPUImageFilter {
    public static final String SCALAR_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform lowp float intensity;\n" +
            "void main()\n" +
            "{\n" +
            "    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    gl_FragColor = vec4(clamp(textureColor.rgb + vec3(intensity), 0.0, 1.0), textureColor.a);\n" +
            "}";

    public float value;
    public int valueSlot;

    public ScalarFilter(float value) {
        super(NO_FILTER_VERTEX_SHADER, SCALAR_FRAGMENT_SHADER);
        this.value = value;
    }

    @Override
    public void onInit() {
        super.onInit();
        valueSlot = GLES20.glGetUniformLocation(program, "intensity");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setValue(value);
    }

    public void setValue(float value) {
        this.value = value;
        setFloat(valueSlot, value);
    }
}
