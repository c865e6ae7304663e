/*
 * Draws a rounded-rectangle outline colored by a sweep gradient around the view's center. The arc
 * from the start angle up to gradientStop is transparent, and the rest shades between two fixed
 * colors. updatePassRatio sets gradientStop from two counts and asks for a redraw. onDraw rebuilds
 * the gradient on every pass but creates the paint and rect only once.
 */
package com.cmcm.game.guess.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角描边，有渐变，且旋转的自定义View。
 */

public class RotateFilletBorderView extends View {

    private Paint paint = null;
    private RectF rect = null;
    private Shader shader = null;

    private int strokeWidth = 5;
    private int cornerRadius = 30;

    private float rotateAngle = -90;
    private float gradientStop = 0f;

    public RotateFilletBorderView(Context context) {
        super(context);
    }

    public RotateFilletBorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateFilletBorderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is twice strokeWidth and is centered on a rect inset by strokeWidth, so
            // its outer half reaches the view edges. With 5, that is a 10 px stroke on a rect
            // inset 5 px.
            paint.setStrokeWidth(strokeWidth * 2);
        }
        // width/2 height/2是渐变的中心点。 tranSparent比例从0到1
        shader = new SweepGradient(canvas.getWidth() / 2, canvas.getHeight() / 2,
                new int[]{0, 0, Color.parseColor("#06F9FF"), Color.parseColor("#F648FF")},
                new float[]{0.0f, gradientStop, gradientStop, 1.0f});
        new StringBuilder("tranSparent:").append(gradientStop);

        // 设置渐变的matrix，就不用自己去旋转了
        Matrix matrix = new Matrix();
        // Rotating by -90 moves the sweep's start from the right-hand side to the top.
        matrix.setRotate(rotateAngle, canvas.getWidth() / 2, canvas.getHeight() / 2);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        if (rect == null) {
            rect = new RectF(strokeWidth, strokeWidth, getMeasuredWidth() - strokeWidth, getMeasuredHeight() - strokeWidth);
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    /**
     * 更新通关比计算出紫色渐变占圆圈的百分比
     *
     * @param allNum  总游戏次数
     * @param passNum 通关次数
     */
    public final void updatePassRatio(float allNum, float passNum) {
        if (allNum == 0) {
            ///防止除零异常
            gradientStop = 1f;
        } else {
            // Example: 10 games and 3 passes give 0.3, so the first 30% of the sweep is
            // transparent and 70% is colored. The result is not clamped to 0..1.
            gradientStop = passNum / (allNum);
        }
        new StringBuilder("allNum:").append(allNum).append("  passNum:").append(passNum);
        try {
            invalidate();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
