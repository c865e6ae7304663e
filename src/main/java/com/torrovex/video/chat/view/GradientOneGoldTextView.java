/*
 * Text view that can paint its glyphs with a two-colour linear gradient instead of the plain text
 * colour. The constructor reads the gradient switch, its direction and both colours once from the
 * border-text styleable into final fields. Each draw with the gradient on builds a shader from the
 * current width or height, sets it on the view's own paint, and then lets the base class draw the
 * text.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;

public class GradientOneGoldTextView extends LMTextView {

    /**
     * Both colours default to fully transparent white when the attribute is absent, so a gradient
     * with no colours draws invisible text.
     */
    public final int gradientStartColor;// 渐变开始颜色
    public final int gradientEndColor;// 渐变结束颜色

    public final boolean gradient;// 是否使用渐变
    public final boolean gradientVertical;// 是否垂直渐变（默认垂直渐变）


    public GradientOneGoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the attributes declared for the gradient border text view, and the TypedArray is
        // recycled once all values are copied out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GradientBorderTextView);
        // 边框属性读取后未使用
        array.getColor(R.styleable.GradientBorderTextView_borderColor, 0x00FFFFFF);
        array.getDimension(R.styleable.GradientBorderTextView_borderSize, 0f);

        // The gradient is off unless requested, and when on it runs vertically unless
        // gradientVertical is set to false.
        gradient = array.getBoolean(R.styleable.GradientBorderTextView_gradient, false);
        gradientVertical = array.getBoolean(R.styleable.GradientBorderTextView_gradientVertical, true);

        gradientStartColor = array.getColor(R.styleable.GradientBorderTextView_gradientStartColor, 0x00FFFFFF);
        gradientEndColor = array.getColor(R.styleable.GradientBorderTextView_gradientEndColor, 0x00FFFFFF);

        array.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // The shader is rebuilt on every draw from the current size, so it stretches to follow any
        // resize.
        if (gradient) {
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.FILL);

            //默认垂直渐变
            LinearGradient lg = new LinearGradient(0, 0, 0, getHeight(), gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);

            //水平渐变
            if (!gradientVertical) {
                lg = new LinearGradient(0, 0, getWidth(), 0, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
            }

            // The shader replaces the paint's solid colour when the base class draws the text.
            paint.setShader(lg);
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }
}
