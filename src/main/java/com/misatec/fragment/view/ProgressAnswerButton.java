/*
 * Draws a square circular button: a filled background circle, a round-capped arc that grows
 * clockwise from the top in step with a 0–100 progress value, and a foreground drawable inset from
 * the edges. onMeasure forces equal width and height, onSizeChanged derives the arc and icon
 * rectangles from that size, and onDraw only reads them. setProgress is the path that clamps the
 * value and schedules a redraw.
 */
package com.misatec.fragment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.live.StringDecryptor;
import com.misatec.R;

import app.crypto9.StringCrypto;

public class ProgressAnswerButton extends View {
    /**
     * Filled by onSizeChanged and handed to the drawable on every draw.
     */
    public final Rect iconBounds;//icon边界
    /**
     * setProgress keeps this in 0–100 and redraws; onDraw scales it to a sweep angle.
     */
    public int progress;//进度值（0-100）

    /**
     * Holds the arc's oval, inset by half the stroke width so the stroke stays inside the view.
     */
    public final RectF arcBounds = new RectF();

    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Drawable foregroundIcon;

    public ProgressAnswerButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.iconBounds = new Rect();
        this.progress = 0;

        // 背景圆形颜色
        backgroundPaint.setColor(Color.parseColor(
                StringCrypto.decryptString(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                )
        ));
        backgroundPaint.setStyle(Paint.Style.FILL);


        // 进度圆弧线宽度颜色
        progressPaint.setColor(Color.parseColor(
                StringCrypto.decryptString(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                )
        ));
        progressPaint.setStyle(Paint.Style.STROKE);
        // Converts 4dp to pixels; at density 3.0 the stroke is 12 px.
        float strokeWidth = 4f * getResources().getDisplayMetrics().density; // 4dp
        progressPaint.setStrokeWidth(strokeWidth);
        // Round caps make both ends of the arc rounded, extending past the sweep by half the
        // stroke width.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);


        // May be null; onDraw skips the icon in that case.
        foregroundIcon = ContextCompat.getDrawable(context, R.drawable.chat_call_foreground);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景圆形
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                Math.min(getWidth(), getHeight()) / 2f, backgroundPaint);

        // 绘制进度圆弧
        float sweepAngle = 360f * (progress / 100f);
        // Android measures angles clockwise from 3 o'clock, so -90 starts at 12 o'clock; progress
        // 25 gives 90 degrees ending at 3 o'clock, and 100 closes the circle.
        canvas.drawArc(arcBounds, -90, sweepAngle, false, progressPaint);

        // 绘制前景icon
        if (foregroundIcon != null) {
            // Bounds are re-applied on each draw from the rectangle computed in onSizeChanged.
            foregroundIcon.setBounds(iconBounds);
            foregroundIcon.draw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (70 * getResources().getDisplayMetrics().density); // 70dp
        // resolveSize keeps the 70dp default unless the parent fixes or caps the size; at density
        // 2.0 the default is 140 px, and an exact width of 200 with an at-most height of 100 gives
        // 200 and 100, so the view ends up 100 by 100.
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Takes the shorter side, matching the square set in onMeasure.
        int size = Math.min(w, h);

        // 设置圆弧的边界
        float padding = progressPaint.getStrokeWidth() / 2f;
        // Example: a 12 px stroke and a 210 px size give an arc oval from 6 to 204 on both axes.
        arcBounds.set(padding, padding, size - padding, size - padding);

        // 设置前景icon边界，四周各留按钮20%的边距
        int offset = (int) (size * 0.2);
        // Example: size 210 gives an offset of 42, so the icon spans 42 to 168, covering 60% of
        // the button's width.
        iconBounds.set(offset, offset, size - offset, size - offset);
    }

    /**
     * 更新进度
     * @param progress 进度值（0-100）
     */
    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0; invalidate then
        // leads to onDraw with the new sweep.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate(); // 触发UI刷新
    }

}
