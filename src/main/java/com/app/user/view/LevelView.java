/*
 * Draws a horizontal progress bar. A rounded background fills the view, and over it a rounded bar
 * runs from the left edge, its width the progress fraction of the view width, filled with a linear
 * gradient between two colours. Colours and corner radius come from XML attributes with defaults.
 * setProgress accepts values from 0 to 1 and redraws only when the value changes.
 */
package com.app.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$styleable;

/**
 * 进度条
 */
public class LevelView extends View {

	/**
	 * 背景色
	 */
	public final int backgroundColor;
	/**
	 * 前景起始色
	 */
	public final int foregroundStartColor;
	/**
	 * 前景终止色
	 */
	public final int foregroundEndColor;
	/**
	 * Radius used for the corners of both background and foreground; it defaults to 3 dp converted
	 * to pixels.
	 */
	public final float cornerRadius;

	public final RectF rect;
	public final Paint paint;

	/**
	 * Fraction of the width covered by the foreground, kept between 0 and 1 by setProgress; it
	 * starts at 0.
	 */
	public float progress;

	public LevelView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R$styleable.LevelView);
		backgroundColor = a.getColor(R$styleable.LevelView_backgroundColor,
				0x4D000000);
		foregroundStartColor = a.getColor(
				R$styleable.LevelView_foregroundStartColor, 0xFF1AE5FF);
		foregroundEndColor = a.getColor(
				R$styleable.LevelView_foregroundEndColor, 0xFF30C4FF);
		cornerRadius = a.getDimension(R$styleable.LevelView_corners,
				DisplayUtils.dipToPx(3.0f));
		a.recycle();

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);

		rect = new RectF(0, 0, 0, 0);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		final int width = getWidth();
		final int height = getHeight();
		if (width > 0 && height > 0) {
			// reset clears the shader set during the previous draw, so the background is drawn in
			// plain colour.
			paint.reset();
			int color = paint.getColor();

			paint.setColor(backgroundColor);
			rect.set(0, 0, width, height);
			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint); // 绘制背景
			// Restores the colour captured after reset; the gradient shader set next supplies the
			// foreground's pixels.
			paint.setColor(color);

			// For example, a 200 px wide view at progress 0.35 gives right = 70, and the gradient
			// spans just that bar.
			final float right = width * progress;
			paint.setShader(new LinearGradient(0, 0, right, height,
					foregroundStartColor, foregroundEndColor, Shader.TileMode.CLAMP));
			rect.set(0, 0, right, height);
			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint); // 绘制前景
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// w and h start as the larger of the suggested minimum and the given size; only an EXACTLY
		// spec forces the given size.
		int w = Math.max(getSuggestedMinimumWidth(), widthSize);
		int h = Math.max(getSuggestedMinimumHeight(), heightSize);
		if (MeasureSpec.EXACTLY == widthMode) {
			w = widthSize;
		}
		if (MeasureSpec.EXACTLY == heightMode) {
			h = heightSize;
		}
		setMeasuredDimension(w, h);
	}

	public void setProgress(float progress) {
		// Out-of-range values are ignored rather than clamped, so the bar keeps its previous
		// progress.
		if (Float.compare(progress, 0.0f) < 0) {
			return;
		}
		if (Float.compare(progress, 1.0f) > 0) {
			return;
		}
		if (Float.compare(this.progress, progress) == 0) {
			return;
		}
		this.progress = progress;

		invalidate();
	}

}
