/*
 * Builds one GLES 2.0 shader program that smooths and tints an image in a single pass, and feeds
 * it four strength values plus the frame size. The constructor hands a pass-through vertex shader
 * and a large fragment shader to FilterChain. onInit then looks up each uniform's location in
 * this.program, and onOutputSizeChanged queues the frame size and pushes the current strengths
 * through those locations. The fragment shader runs an edge-aware blur on the green channel and
 * turns the difference into a contrast-boosted mask. It blends the adjusted color back by the
 * smooth strength, then applies whitening, rosiness and pink in that fixed order.
 */
package com.obleno.recordlib.service.glrecoder.filter;

import android.opengl.GLES20;

/**
 * Inside the fragment shader the blur weighs the center pixel at 0.2, twelve outer-ring samples at
 * 0.08 each and eight inner-ring samples at 0.1 each. Each neighbour's weight is cut by 1 -
 * min(abs(Gcenter - Gneighbour) * 3.6, 1). A neighbour whose green differs by 0.1 keeps 0.08 *
 * 0.64 = 0.0512, and one differing by about 0.28 or more gets 0, so strong edges are not averaged
 * across. Only green is sampled. The total weight ranges from 0.2 to 1.96, so the final division
 * never divides by zero.
 */
public final class SkinSmoothFilter extends FilterChain {
    /**
     * Whitening strength for the fair uniform; at exactly 0.0 the shader skips the step. Skinfair
     * screens the color with itself, 1 - (1 - c)^2, then mixes toward that by strength times luma
     * (weights 0.299, 0.587, 0.114), so darker pixels whiten less. For gray 0.5 at the default
     * 0.3, screen gives 0.75 and the mix factor is 0.3 * 0.5 = 0.15, so the result is 0.5 + 0.15 *
     * 0.25 = 0.5375.
     */
    public float Skinfair = 0.3F;
    /**
     * Location of the fair uniform. Like the other *_slot fields and imageSizeSlot, it is filled
     * in onInit and stays 0 until then, so onOutputSizeChanged relies on onInit having run first.
     */
    public int Skinfair_slot;
    /**
     * Pink strength for the pink uniform, applied last and skipped at 0.0. Skinpink soft-light
     * blends each channel with the fixed color (0.882, 0.784, 0.705), then mixes toward it by
     * strength times luma. As with whitening, black pixels (luma 0) are left unchanged.
     */
    public float Skinpink = 0.3F;
    public int Skinpink_slot;
    /**
     * Rosiness strength for the rosy uniform, applied between whitening and pink and skipped at
     * 0.0. Skinrosy screens the color, mixes in 0.2 * strength of that, then uses mix(gray, c, 1 +
     * strength), which extrapolates past c and so raises saturation. It then pulls blue halfway
     * toward green (the mix of c.rgg and c) and soft-lights with white, which for blend 1.0
     * reduces to sqrt(base). Finally it mixes that in by luma, and the result by strength times
     * luma.
     */
    public float Skinrosy = 0.3F;
    /**
     * Each tint step is followed by a clamp to 0..1, so rosiness works on in-range whitened values
     * and pink on in-range rosy ones.
     */
    public int Skinrosy_slot;
    /**
     * Smoothing strength for the mediump smooth uniform, the last weight in a chain of mixes. The
     * adjusted color is mixed into the original by pow(G, 0.33), that result by pow(G, 0.39), for
     * a net weight of G^0.72 (G = 0.5 gives about 0.61), and then by this value. So 0 returns the
     * sampled color, and dark pixels change little at any strength. Unlike the tints it has no 0.0
     * shortcut, and the pow(color, 0.96) lift that follows always applies.
     */
    public float Skinsmooth = 0.3F;
    public int Skinsmooth_slot;
    /**
     * Location of imageSize, from which the shader turns pixel counts into texture-coordinate
     * steps. The outer ring uses multiples of 2 / size up to 10, which is 20 pixels out, and the
     * inner ring multiples of 1.6 / size up to 6, which is 9.6 pixels. On a 1280-wide frame the
     * farthest outer sample sits 20 / 1280 = 0.015625 to the side.
     */
    public int imageSizeSlot;

    /**
     * The vertex shader copies position and the xy of the texture coordinate through unchanged, so
     * all the image work happens per fragment.
     */
    public SkinSmoothFilter() {
        // The fragment shader's mask is G - blurredG + 0.5, which sits at 0.5 on flat areas and
        // moves away from it at detail. Five rounds of x <= 0.5 ? 2x^2 : 1 - 2(1 - x)^2 push it
        // toward 0 or 1: 0.6 becomes 0.68, then about 0.795, 0.916, 0.986 and 0.9996, while 0.5
        // stays put. The adjusted color is clamp(c * k - mask * (k - 1)) with k = 1 +
        // pow(blurredG, 0.3) * 0.09, so k runs from 1 to 1.09. A 0.5 mask with k = 1.09 turns 0.8
        // into 0.827.
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}",
                "precision highp float;\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform vec2 imageSize;\n" + // 输入纹理的像素尺寸
                "uniform mediump float smooth ;\n" + // 皮肤平滑程度
                "uniform float rosy;\n" + // 控制皮肤红润程度
                "uniform float fair;\n" + // 控制皮肤美白程度
                "uniform float pink;\n" + // 控制皮肤加粉程度
                "const vec3 lumCoeff = vec3(0.2125, 0.7154, 0.0721);\n" +
                "const vec3 rggCoeff = vec3(0.299, 0.587, 0.114);\n" +
                // 由于SoftLight的特殊算法，定义个宏方便使用
                "#define BlendSoftLightf(base, blend) ((blend < 0.5) ? (2.0 * base * blend + base * base * (1.0 - 2.0 * blend)) : (sqrt(base) * (2.0 * blend - 1.0) + 2.0 * base * (1.0 - blend)))\n" +
                // 给Screen制定宏
                "#define BlendScreenf(base, blend) (1.0 - ((1.0 - base) * (1.0 - blend)))\n" +
                "#define Blend(base, blend, funcf) vec3(funcf(base.r, blend.r), funcf(base.g, blend.g), funcf(base.b, blend.b))\n" +
                "#define BlendSoftLight(base, blend) Blend(base, blend, BlendSoftLightf)\n" +
                "#define BlendScreen(base, blend) Blend(base, blend, BlendScreenf)\n" +
                //Screen混色层来实现美白 公式: 1-(1-A)*(1-B)
                "vec3 Skinfair(vec3 inputColor, float fWhite)\n" +
                "{\n" +
                "vec3 outputColor = inputColor.rgb;\n" +
                " outputColor = BlendScreen(outputColor, inputColor.rgb);\n" +
                "float fAlpha = dot(rggCoeff, inputColor.rgb);\n" +
                "outputColor = mix(inputColor.rgb, outputColor, fWhite * fAlpha);\n" +
                " return outputColor;\n" +
                "}\n" +
                //SoftLight 加粉混合模式
                "vec3 Skinpink(vec3 inputColor, float fPink)\n" +
                "{\n" +
                "vec3 pinkColor = vec3(0.882, 0.784, 0.705);\n" +
                " vec3 outputColor = inputColor.rgb;\n" +
                "outputColor = BlendSoftLight(outputColor, pinkColor);\n" +
                "float fAlpha = dot(rggCoeff, inputColor.rgb);\n" +
                "outputColor = mix(inputColor.rgb, outputColor, fPink * fAlpha);\n" +
                "return outputColor;\n" +
                "}\n" +
                //公式: gray = 0.3f * R + 0.59f * G + 0.11f * B
                "vec3 Skinrosy(vec3 inputColor, float fRed)\n" +
                "{\n" +
                "vec3 outputColor;\n" +
                //公式: 1-(1-A)*(1-B)
                "outputColor = BlendScreen(inputColor, inputColor.rgb);\n" +
                "outputColor = mix(inputColor, outputColor, 0.2 * fRed);\n" +
                "float gray = dot(outputColor, rggCoeff);\n" +
                "outputColor = mix(vec3(gray), outputColor, 1.0 + fRed);\n" +
                //Add SoftLight with R G
                "inputColor = outputColor;\n" +
                "vec3 clearColor = mix(inputColor.rgg, inputColor, 0.5);\n" +
                "float fAlpha = dot(clearColor, rggCoeff);\n" +
                "outputColor = BlendSoftLight(clearColor, vec3(1.0));\n" +
                //mix match with parameters Alpha
                "outputColor = mix(clearColor, outputColor, fAlpha);\n" +
                "outputColor = mix(inputColor.rgb, outputColor, fRed * fAlpha);\n" +
                "return outputColor;\n" +
                "}\n" +
                "void main ()\n" +
                "{\n" +
                "lowp vec3 smoothColor_1;\n" +
                "lowp float gaussianWeight_2;\n" +
                "lowp float sample_3;\n" + // 滤波后颜色值
                "lowp float sum_4;\n" + // 权重累加的颜色值
                "lowp float gaussianWeightTotal_5;\n" + // 权重之和, 过滤时候根据颜色差值而不同
                "float mul_y_6;\n" +
                "float mul_x_7;\n" +
                "float tmpvar_8;\n" +
                "tmpvar_8 = (2.0 / imageSize.x);\n" +
                "float tmpvar_9;\n" +
                "tmpvar_9 = (2.0 / imageSize.y);\n" +
                "vec2 tmpvar_10;\n" +
                "tmpvar_10.x = 0.0;\n" +
                "tmpvar_10.y = (-10.0 * tmpvar_9);\n" +
                "vec2 tmpvar_11;\n" +
                "tmpvar_11.x = (5.0 * tmpvar_8);\n" +
                "tmpvar_11.y = (-8.0 * tmpvar_9);\n" +
                "vec2 tmpvar_12;\n" +
                "tmpvar_12.x = (8.0 * tmpvar_8);\n" +
                "tmpvar_12.y = (-5.0 * tmpvar_9);\n" +
                "vec2 tmpvar_13;\n" +
                "tmpvar_13.x = (10.0 * tmpvar_8);\n" +
                "tmpvar_13.y = 0.0;\n" +
                "vec2 tmpvar_14;\n" +
                "tmpvar_14.x = (8.0 * tmpvar_8);\n" +
                "tmpvar_14.y = (5.0 * tmpvar_9);\n" +
                "vec2 tmpvar_15;\n" +
                "tmpvar_15.x = (5.0 * tmpvar_8);\n" +
                "tmpvar_15.y = (8.0 * tmpvar_9);\n" +
                "vec2 tmpvar_16;\n" +
                "tmpvar_16.x = 0.0;\n" +
                "tmpvar_16.y = (10.0 * tmpvar_9);\n" +
                "vec2 tmpvar_17;\n" +
                "tmpvar_17.x = (-5.0 * tmpvar_8);\n" +
                "tmpvar_17.y = (8.0 * tmpvar_9);\n" +
                "vec2 tmpvar_18;\n" +
                "tmpvar_18.x = (-8.0 * tmpvar_8);\n" +
                "tmpvar_18.y = (5.0 * tmpvar_9);\n" +
                "vec2 tmpvar_19;\n" +
                "tmpvar_19.x = (-10.0 * tmpvar_8);\n" +
                "tmpvar_19.y = 0.0;\n" +
                "vec2 tmpvar_20;\n" +
                "tmpvar_20.x = (-8.0 * tmpvar_8);\n" +
                "tmpvar_20.y = (-5.0 * tmpvar_9);\n" +
                "vec2 tmpvar_21;\n" +
                "tmpvar_21.x = (-5.0 * tmpvar_8);\n" +
                "tmpvar_21.y = (-8.0 * tmpvar_9);\n" +
                "mul_x_7 = (1.6 / imageSize.x);\n" +
                "mul_y_6 = (1.6 / imageSize.y);\n" +
                "vec2 tmpvar_22;\n" +
                "tmpvar_22.x = 0.0;\n" +
                "tmpvar_22.y = (-6.0 * mul_y_6);\n" +
                "vec2 tmpvar_23;\n" +
                "tmpvar_23.x = (-4.0 * mul_x_7);\n" +
                "tmpvar_23.y = (-4.0 * mul_y_6);\n" +
                "vec2 tmpvar_24;\n" +
                "tmpvar_24.x = (-6.0 * mul_x_7);\n" +
                "tmpvar_24.y = 0.0;\n" +
                "vec2 tmpvar_25;\n" +
                "tmpvar_25.x = (-4.0 * mul_x_7);\n" +
                "tmpvar_25.y = (4.0 * mul_y_6);\n" +
                "vec2 tmpvar_26;\n" +
                "tmpvar_26.x = 0.0;\n" +
                "tmpvar_26.y = (6.0 * mul_y_6);\n" +
                "vec2 tmpvar_27;\n" +
                "tmpvar_27.x = (4.0 * mul_x_7);\n" +
                "tmpvar_27.y = (4.0 * mul_y_6);\n" +
                "vec2 tmpvar_28;\n" +
                "tmpvar_28.x = (6.0 * mul_x_7);\n" +
                "tmpvar_28.y = 0.0;\n" +
                "vec2 tmpvar_29;\n" +
                "tmpvar_29.x = (4.0 * mul_x_7);\n" +
                "tmpvar_29.y = (-4.0 * mul_y_6);\n" +
                "lowp vec4 tmpvar_30;\n" +
                "tmpvar_30 = texture2D (inputImageTexture, textureCoordinate);\n" + //采样originColor
                "sum_4 = (tmpvar_30.y * 0.2);\n" + //G 权重积累颜色初始值（中心点）
                "lowp vec4 tmpvar_31;\n" +
                "tmpvar_31 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_10));\n" +
                "gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_31.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (0.2 + gaussianWeight_2);\n" +
                "sum_4 = (sum_4 + (tmpvar_31.y * gaussianWeight_2));\n" +
                "lowp vec4 tmpvar_32;\n" +
                "tmpvar_32 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_11));\n" +
                " gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_32.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                " sum_4 = (sum_4 + (tmpvar_32.y * gaussianWeight_2));\n" +
                "lowp vec4 tmpvar_33;\n" +
                "tmpvar_33 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_12));\n" +
                "gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_33.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "sum_4 = (sum_4 + (tmpvar_33.y * gaussianWeight_2));\n" +
                "lowp vec4 tmpvar_34;\n" +
                "tmpvar_34 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_13));\n" +
                "gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_34.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "sum_4 = (sum_4 + (tmpvar_34.y * gaussianWeight_2));\n" +
                "lowp vec4 tmpvar_35;\n" +
                " tmpvar_35 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_14));\n" +
                " gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_35.y)) * 3.6), 1.0)));\n" +
                " gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                " sum_4 = (sum_4 + (tmpvar_35.y * gaussianWeight_2));\n" +
                "lowp vec4 tmpvar_36;\n" +
                "tmpvar_36 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_15));\n" +
                "gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_36.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "sum_4 = (sum_4 + (tmpvar_36.y * gaussianWeight_2));\n" +
                "lowp vec4 tmpvar_37;\n" +
                "tmpvar_37 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_16));\n" +
                "gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_37.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                " sum_4 = (sum_4 + (tmpvar_37.y * gaussianWeight_2));\n" +
                "lowp vec4 tmpvar_38;\n" +
                "tmpvar_38 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_17));\n" +
                "gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_38.y)) * 3.6), 1.0)));\n" +
                " gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "sum_4 = (sum_4 + (tmpvar_38.y * gaussianWeight_2));\n" +
                " lowp vec4 tmpvar_39;\n" +
                "tmpvar_39 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_18));\n" +
                "gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_39.y)) * 3.6), 1.0)));\n" +
                " gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "  sum_4 = (sum_4 + (tmpvar_39.y * gaussianWeight_2));\n" +
                "  lowp vec4 tmpvar_40;\n" +
                " tmpvar_40 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_19));\n" +
                " gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_40.y)) * 3.6), 1.0)));\n" +
                "  gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "  sum_4 = (sum_4 + (tmpvar_40.y * gaussianWeight_2));\n" +
                " lowp vec4 tmpvar_41;\n" +
                "  tmpvar_41 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_20));\n" +
                "  gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_41.y)) * 3.6), 1.0)));\n" +
                "  gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "  sum_4 = (sum_4 + (tmpvar_41.y * gaussianWeight_2));\n" +
                " lowp vec4 tmpvar_42;\n" +
                " tmpvar_42 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_21));\n" +
                "  gaussianWeight_2 = (0.08 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_42.y)) * 3.6), 1.0)));\n" +
                "  gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "  sum_4 = (sum_4 + (tmpvar_42.y * gaussianWeight_2));\n" +
                " lowp vec4 tmpvar_43;\n" +
                " tmpvar_43 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_22));\n" +
                " gaussianWeight_2 = (0.1 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_43.y)) * 3.6), 1.0)));\n" +
                "  gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                " sum_4 = (sum_4 + (tmpvar_43.y * gaussianWeight_2));\n" +
                "  lowp vec4 tmpvar_44;\n" +
                "  tmpvar_44 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_23));\n" +
                "   gaussianWeight_2 = (0.1 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_44.y)) * 3.6), 1.0)));\n" +
                "   gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "  sum_4 = (sum_4 + (tmpvar_44.y * gaussianWeight_2));\n" +
                " lowp vec4 tmpvar_45;\n" +
                "  tmpvar_45 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_24));\n" +
                "gaussianWeight_2 = (0.1 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_45.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "sum_4 = (sum_4 + (tmpvar_45.y * gaussianWeight_2));\n" +
                "lowp vec4 tmpvar_46;\n" +
                "tmpvar_46 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_25));\n" +
                "gaussianWeight_2 = (0.1 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_46.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "sum_4 = (sum_4 + (tmpvar_46.y * gaussianWeight_2));\n" +
                "lowp vec4 tmpvar_47;\n" +
                " tmpvar_47 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_26));\n" +
                "gaussianWeight_2 = (0.1 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_47.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                " sum_4 = (sum_4 + (tmpvar_47.y * gaussianWeight_2));\n" +
                " lowp vec4 tmpvar_48;\n" +
                " tmpvar_48 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_27));\n" +
                " gaussianWeight_2 = (0.1 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_48.y)) * 3.6), 1.0)));\n" +
                " gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                " sum_4 = (sum_4 + (tmpvar_48.y * gaussianWeight_2));\n" +
                "lowp vec4 tmpvar_49;\n" +
                " tmpvar_49 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_28));\n" +
                "gaussianWeight_2 = (0.1 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_49.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                " sum_4 = (sum_4 + (tmpvar_49.y * gaussianWeight_2));\n" +
                " lowp vec4 tmpvar_50;\n" +
                " tmpvar_50 = texture2D (inputImageTexture, (textureCoordinate + tmpvar_29));\n" +
                "gaussianWeight_2 = (0.1 * (1.0 - min ((abs((tmpvar_30.y - tmpvar_50.y)) * 3.6), 1.0)));\n" +
                "gaussianWeightTotal_5 = (gaussianWeightTotal_5 + gaussianWeight_2);\n" +
                "sum_4 = (sum_4 + (tmpvar_50.y * gaussianWeight_2));\n" +
                " sum_4 = (sum_4 / gaussianWeightTotal_5);\n" +
                " sample_3 = ((tmpvar_30.y - sum_4) + 0.5);\n" +
                "if ((sample_3 <= 0.5)) {\n" +
                "    sample_3 = ((sample_3 * sample_3) * 2.0);\n" +
                " } else {\n" +
                "  sample_3 = (1.0 - (((1.0 - sample_3) * (1.0 - sample_3)) * 2.0));\n" +
                " };\n" +
                " if ((sample_3 <= 0.5)) {\n" +
                " sample_3 = ((sample_3 * sample_3) * 2.0);\n" +
                "  } else {\n" +
                "  sample_3 = (1.0 - (((1.0 - sample_3) * (1.0 - sample_3)) * 2.0));\n" +
                "  };\n" +
                "  if ((sample_3 <= 0.5)) {\n" +
                "     sample_3 = ((sample_3 * sample_3) * 2.0);\n" +
                " } else {\n" +
                "   sample_3 = (1.0 - (((1.0 - sample_3) * (1.0 - sample_3)) * 2.0));\n" +
                " };\n" +
                " if ((sample_3 <= 0.5)) {\n" +
                " sample_3 = ((sample_3 * sample_3) * 2.0);\n" +
                " } else {\n" +
                " sample_3 = (1.0 - (((1.0 - sample_3) * (1.0 - sample_3)) * 2.0));\n" +
                "};\n" +
                " if ((sample_3 <= 0.5)) {\n" +
                "   sample_3 = ((sample_3 * sample_3) * 2.0);\n" +
                " } else {\n" +
                "    sample_3 = (1.0 - (((1.0 - sample_3) * (1.0 - sample_3)) * 2.0));\n" +
                "};\n" +
                " lowp float tmpvar_51;\n" +
                " tmpvar_51 = (1.0 + (pow (sum_4, 0.3) * 0.09));\n" +
                " lowp vec3 tmpvar_52;\n" +
                " tmpvar_52 = mix (tmpvar_30.xyz, mix (tmpvar_30.xyz, clamp ( ((tmpvar_30.xyz * tmpvar_51) - (vec3(sample_3) * (tmpvar_51 - 1.0))), vec3(0.0, 0.0, 0.0), vec3(1.0, 1.0, 1.0)), pow (tmpvar_30.y, 0.33)), pow (tmpvar_30.y, 0.39));\n" +
                "  mediump vec3 tmpvar_53;\n" +
                " tmpvar_53 = mix (tmpvar_30.xyz, tmpvar_52, smooth);\n" +
                " smoothColor_1 = tmpvar_53;\n" +
                "lowp vec4 tmpvar_54;\n" +
                "tmpvar_54.w = 1.0;\n" +
                "tmpvar_54.xyz = pow (smoothColor_1, vec3(0.96, 0.96, 0.96));\n" +
                "vec4 vSoftColor = tmpvar_54;\n" +
                "vSoftColor.a = 1.0;\n" +
                "if(fair != 0.0)\n" + // 判断美白是否启用
                "{\n" +
                "    vSoftColor.rgb = Skinfair(vSoftColor.rgb, fair);\n" + // 美白处理
                "   vSoftColor.rgb = clamp(vSoftColor.rgb, 0.0, 1.0);\n" +
                " }\n" +
                "if (rosy != 0.0)\n" + // 判断红润是否启用
                "{\n" +
                "   vSoftColor.rgb = Skinrosy(vSoftColor.rgb, rosy);\n" + // 红润处理
                "    vSoftColor.rgb = clamp(vSoftColor.rgb, 0.0, 1.0);\n" +
                " }\n" +
                " if (pink != 0.0)\n" + // 判断加粉是否启用
                " {\n" +
                "     vSoftColor.rgb = Skinpink(vSoftColor.rgb, pink);\n" + // 加粉处理
                "     vSoftColor.rgb = clamp(vSoftColor.rgb, 0.0, 1.0);\n" +
                "  }\n" +
                "  gl_FragColor = vSoftColor;\n" +
                "  }\n");
    }

    @Override
    public final void onInit() {
        // Must come before the lookups, because they read this.program.
        super.onInit();
        // Each lookup matches the uniform's exact name in the shader text, so renaming a uniform
        // there means changing the string here. glGetUniformLocation returns -1 for a name the
        // program lacks or does not use.
        this.imageSizeSlot = GLES20.glGetUniformLocation(this.program, "imageSize");
        this.Skinpink_slot = GLES20.glGetUniformLocation(this.program, "pink");
        this.Skinfair_slot = GLES20.glGetUniformLocation(this.program, "fair");
        this.Skinrosy_slot = GLES20.glGetUniformLocation(this.program, "rosy");
        this.Skinsmooth_slot = GLES20.glGetUniformLocation(this.program, "smooth");
    }

    /**
     * Within this class this is the only place the four strength fields are sent. Editing Skinfair
     * and the others afterwards does not reach the shader until this method runs again.
     */
    @Override
    public final void onOutputSizeChanged(int width, int height) {
        int location = this.imageSizeSlot;
        // Hands a GPUImageFilter$3, holding the imageSize location and the {width, height} pair as
        // floats, to runOnDraw instead of setting the uniform here.
        runOnDraw(new GPUImageFilter$3(this, location, new float[]{width, height}));
        float pink = this.Skinpink;
        // Each strength goes through setFloat with its slot from onInit. The shader compares fair,
        // rosy and pink against exactly 0.0, so any nonzero value, however small, runs that tint
        // step.
        setFloat(this.Skinpink_slot, pink);
        setFloat(this.Skinfair_slot, this.Skinfair);
        setFloat(this.Skinrosy_slot, this.Skinrosy);
        setFloat(this.Skinsmooth_slot, this.Skinsmooth);
    }
}
