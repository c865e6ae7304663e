/*
 * Paints text with a horizontal linear gradient that spans the measured width of content, with the
 * colours spaced evenly because no positions are given.
 */
package com.app.user.view.me_plus;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

class MePlusNicknameHelper$GradientSpan extends CharacterStyle implements UpdateAppearance {

    private final int[] colors;
    private final String content;
    private LinearGradient shader;

    public MePlusNicknameHelper$GradientSpan(int[] colors, String content) {
        this.colors = colors;
        this.content = content;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // The shader is built once, from the width measured with the first paint seen, and then
        // reused. CLAMP keeps the end colours beyond that width.
        if (shader == null) {
            shader = new LinearGradient(0, 0, tp.measureText(content), 0,
                    colors, null, Shader.TileMode.CLAMP);
        }
        tp.setShader(shader);
    }
}
