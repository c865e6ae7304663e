/*
 * A FrameLayout that draws a 1dp gradient outline arc starting at the top and sweeping clockwise
 * by sweepAngle degrees. The paint and its sweep gradient are built once in the constructor.
 * onDraw only recomputes the arc bounds and draws.
 */
package com.torrovex.video.chat.dailytask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;

public class DailyTaskProgressFrameLayout extends FrameLayout {

	public final RectF arcBounds = new RectF();
	public final Paint paint;
	/**
	 * Degrees of arc drawn from 12 o'clock; for example, 90 covers the top-right quarter.
	 * Assigning it does not by itself request a redraw.
	 */
	public int sweepAngle;

	public DailyTaskProgressFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		int[] colors = new int[]{
				KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")),
				KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", "")),
				KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))
		};

		float[] positions = new float[]{-0.25f, 0.25f, 0.25f};
		SweepGradient sweepGradient = new SweepGradient(
				getWidth() / 2,
				getHeight() / 2, colors, positions);
		paint = new Paint();
		paint.setAntiAlias(true); // 设置画笔为抗锯齿
		paint.setStrokeWidth(DisplayUtils.dipToPxRounded(1.0f));
		paint.setStyle(Paint.Style.STROKE); // 设置画笔的风格
		paint.setShader(sweepGradient);
	}


	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.save();
		RectF rectF = arcBounds;
		// Both horizontal edges move left by the same 5dp, so the arc's width equals the layout's
		// width.
		rectF.left = getLeft() - DisplayUtils.dipToPxRounded(5.0f);
		rectF.top = getTop();
		rectF.right = getRight() - DisplayUtils.dipToPxRounded(5.0f);
		rectF.bottom = getBottom();
		canvas.drawArc(rectF, -90, sweepAngle, false, paint);
		canvas.restore();
	}

}
