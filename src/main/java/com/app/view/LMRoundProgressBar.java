/*
 * Draws a circular progress indicator: an optional outer ring, a centre bitmap or fill colour, a
 * centred label, and a progress arc whose colour switches once the percentage passes stepMax. The
 * constructor reads XML defaults; onSizeChanged prepares the centre bitmap, typeface and text
 * offset that onDraw uses, so drawing before the first size change has no bitmap or offset.
 * Progress and max are guarded by synchronized accessors and setProgress calls postInvalidate, so
 * it can be called off the UI thread. Style picks the arc: 0 is a clockwise stroke, 1 a filled
 * pie, 2 a counter-clockwise stroke.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

public class LMRoundProgressBar extends View {
	public final int backColor;
	public final int style;
	public final boolean textIsDisplayable;
	public boolean outerLayer;
	public String textStr;
	public final int stepMax;
	public float roundWidth;
	public float textSize;
	public int circle1ProgressColor;
	public int circleColor;
	public int circle2ProgressColor;
	public int max;
	public final int textStyle;
	public int[] gradientColors;
	public int progress;
	public float textOffset;
	public int textColor;
	public final int startAngle;
	public Bitmap centreBitmap;
	public int centreDrawableId;
	public Typeface typeface;
	public final Paint paint;

	public LMRoundProgressBar(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);
		this.outerLayer = true;
		this.paint = new Paint();
		TypedArray obtainStyledAttributes =
				context.obtainStyledAttributes(attributeSet, R.styleable.RoundProgressBar);
		// Colour defaults are ARGB ints: -65536 is opaque red (0xFFFF0000) and -16711936 opaque
		// green (0xFF00FF00).
		this.circleColor = obtainStyledAttributes.getColor(R.styleable.RoundProgressBar_roundColor,
				-65536);
		this.circle1ProgressColor =
				obtainStyledAttributes.getColor(R.styleable.RoundProgressBar_round1ProgressColor,
						-16711936);
		this.circle2ProgressColor =
				obtainStyledAttributes.getColor(R.styleable.RoundProgressBar_round2ProgressColor,
						-16711936);
		this.textColor = obtainStyledAttributes.getColor(R.styleable.RoundProgressBar_textProgressColor, -16711936);
		this.textSize = obtainStyledAttributes.getDimension(R.styleable.RoundProgressBar_textProgressSize, 20.0f);
		this.textStyle = obtainStyledAttributes.getInt(R.styleable.RoundProgressBar_textStyle, 0);
		this.roundWidth = obtainStyledAttributes.getDimension(R.styleable.RoundProgressBar_roundWidth, 5.0f);
		int integer = obtainStyledAttributes.getInteger(R.styleable.RoundProgressBar_max, 100);
		this.max = integer;
		// stepMax defaults to max but onDraw compares it with the percentage, so with max 200 and
		// no stepMax the second progress colour never appears.
		this.stepMax = obtainStyledAttributes.getInteger(R.styleable.RoundProgressBar_stepMax, integer);
		this.textIsDisplayable = obtainStyledAttributes.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
		this.outerLayer = obtainStyledAttributes.getBoolean(R.styleable.RoundProgressBar_needOuterLayer, true);
		this.style = obtainStyledAttributes.getInt(R.styleable.RoundProgressBar_style, 0);
		// Canvas angle 0 points right and grows clockwise, so -90 starts the arc at the top.
		this.startAngle = obtainStyledAttributes.getInt(R.styleable.RoundProgressBar_startAngle, -90);
		this.backColor = obtainStyledAttributes.getColor(R.styleable.RoundProgressBar_backColor, 0);
		// Resource id 0 means no centre drawable; the id is decoded into a bitmap in
		// onSizeChanged.
		this.centreDrawableId = obtainStyledAttributes.getResourceId(R.styleable.RoundProgressBar_backDrawable, 0);
		obtainStyledAttributes.recycle();
	}


	public int getCentreDrawableId() {
		return this.centreDrawableId;
	}

	public int getCircle1ProgressColor() {
		return this.circle1ProgressColor;
	}

	public int getCircle2ProgressColor() {
		return this.circle2ProgressColor;
	}

	public int getCircleColor() {
		return this.circleColor;
	}

	public synchronized int getMax() {
		return this.max;
	}

	public synchronized int getProgress() {
		return this.progress;
	}

	public float getRoundWidth() {
		return this.roundWidth;
	}

	public int getTextColor() {
		return this.textColor;
	}

	public float getTextSize() {
		return this.textSize;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Half the width serves as both centre x and y, which assumes a square view. The radius is
		// inset by half the stroke so the ring stays inside: width 100 and roundWidth 10 give
		// centre 50 and radius 45.
		int width = getWidth() / 2;
		float f2 = width;
		int i2 = (int) (f2 - (this.roundWidth / 2.0f));
		Paint paint2 = this.paint;
		paint2.setColor(this.circleColor);
		Paint.Style style2 = Paint.Style.STROKE;
		paint2.setStyle(style2);
		paint2.setStrokeWidth(this.roundWidth);
		paint2.setAntiAlias(true);
		if (this.outerLayer) {
			canvas.drawCircle(f2, f2, i2, paint2);
		}
		if (this.centreBitmap == null) {
			int i3 = this.backColor;
			if (i3 != 0) {
				paint2.setAntiAlias(true);
				paint2.setColor(i3);
				paint2.setStyle(Paint.Style.FILL);
				canvas.drawCircle(f2, f2, i2, paint2);
			}
		} else {
			// The bitmap fills a square inside the ring: with centre 50 and roundWidth 10, i4 is
			// 41 and the rect spans 9 to 91.
			int i4 = (int) ((f2 - this.roundWidth) + 1.0f);
			float f3 = width - i4;
			float f4 = i4 + width;
			RectF rectF = new RectF(f3, f3, f4, f4);
			// An opaque colour keeps the bitmap at full alpha; circleColor is restored afterwards.
			paint2.setColor(-1);
			canvas.drawBitmap(this.centreBitmap, null, rectF, paint2);
			paint2.setColor(this.circleColor);
		}
		paint2.setStrokeWidth(0.0f);
		paint2.setColor(this.textColor);
		paint2.setTextSize(this.textSize);
		paint2.setStyle(Paint.Style.FILL);
		Typeface typeface2 = this.typeface;
		if (typeface2 != null) {
			paint2.setTypeface(typeface2);
		}
		// The percentage is truncated: progress 37 of max 120 gives 30.83, shown as 30. With max 0
		// and progress 0 the division is NaN and the cast yields 0.
		int i5 = (int) (((((float) this.progress) / ((float) this.max)) * 100.0f));
		String format;
		// A non-empty textStr replaces the computed percentage label.
		if (TextUtils.isEmpty(this.textStr)) {
			StringBuilder builder = androidx.work.impl.workers.a_2.o(i5);
			format = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
		} else {
			format = this.textStr;
		}
		float measureText = paint2.measureText(format);
		// The label is drawn only for styles 0 and 2; style 1 fills the pie over it.
		if (this.textIsDisplayable && i5 >= 0) {
			int i6 = this.style;
			if (i6 == 0 || i6 == 2) {
				// textOffset is negative for normal fonts, so subtracting it lowers the baseline
				// to centre the text: ascent -20 and descent 6 give -7, putting the baseline at 57
				// for centre 50.
				canvas.drawText(format, f2 - (measureText / 2.0f), f2 - this.textOffset, paint2);
			}
		}
		paint2.setStrokeWidth(this.roundWidth);
		// At most stepMax percent uses the first colour, above it the second.
		if (i5 <= this.stepMax) {
			paint2.setColor(this.circle1ProgressColor);
		} else {
			paint2.setColor(this.circle2ProgressColor);
		}
		float f5 = width;
		float f6 = i2;
		RectF rectF2 = new RectF(f5 - f6, f5 - f6, f5 + f6, f5 + f6);
		int i7 = this.startAngle;
		int i8 = this.style;
		if (i8 != 0) {
			if (i8 != 1) {
				if (i8 == 2) {
					paint2.setStyle(style2);
					float f7 = (this.progress * 360.0f) / this.max;
					float f8 = 360.0f;
					// Sweeps of 356 degrees or more snap to a full circle: 99 of 100 gives 356.4,
					// drawn as 360.
					if (!(f7 >= 356.0f)) {
						f8 = f7;
					}
					// The negated sweep makes style 2 run counter-clockwise from startAngle.
					canvas.drawArc(rectF2, i7, -f8, false, paint2);
				}
			} else {
				paint2.setStyle(Paint.Style.FILL_AND_STROKE);
				int i9 = this.progress;
				// Zero progress draws no pie. The sweep uses integer math, so progress 1 of max 3
				// gives 120 degrees.
				if (i9 != 0) {
					canvas.drawArc(rectF2, i7, (i9 * 360) / this.max, true, paint2);
					return;
				}
				return;
			}
		} else {
			paint2.setStyle(style2);
			float f9 = (this.progress * 360.0f) / this.max;
			float f10 = 360.0f;
			if (!(f9 >= 356.0f)) {
				f10 = f9;
			}
			canvas.drawArc(rectF2, i7, f10, false, paint2);
		}
	}

	@Override
	public final void onSizeChanged(int i, int i2, int i3, int i4) {
		super.onSizeChanged(i, i2, i3, i4);
		int[] iArr = {-16777216, -1};
		this.gradientColors = iArr;
		new SweepGradient(i / 2, i2 / 2, iArr, (float[]) null);
		new LinearGradient(0.0f, 0.0f, i, i2, iArr, (float[]) null, Shader.TileMode.CLAMP);
		Paint paint2 = this.paint;
		// Round caps apply to every stroke, including both ends of the progress arc.
		paint2.setStrokeCap(Paint.Cap.ROUND);
		// The centre bitmap is decoded again on each size change.
		this.centreBitmap = BitmapUtils.decodeResource(this.centreDrawableId, null, true);
		this.typeface = Typeface.create(Typeface.DEFAULT, this.textStyle);
		paint2.setStrokeWidth(0.0f);
		paint2.setTextSize(this.textSize);
		Typeface typeface2 = this.typeface;
		if (typeface2 != null) {
			paint2.setTypeface(typeface2);
		}
		Paint.FontMetrics fontMetrics = paint2.getFontMetrics();
		// Half the sum of ascent and descent is the distance from baseline to text centre, used by
		// onDraw to centre the label vertically.
		this.textOffset = (fontMetrics.ascent + fontMetrics.descent) / 2.0f;
	}

	public void setCentreDrawableId(int i) {
		// Decodes only when the id changes; postInvalidate allows calls from any thread.
		if (this.centreDrawableId != i) {
			this.centreDrawableId = i;
			this.centreBitmap = BitmapUtils.decodeResource(i, null, true);
			postInvalidate();
		}
	}

	/**
	 * These colour and size setters do not invalidate, so changes show at the next redraw, for
	 * example after setProgress.
	 */
	public void setCircle1ProgressColor(int i) {
		this.circle1ProgressColor = i;
	}

	public void setCircle2ProgressColor(int i) {
		this.circle2ProgressColor = i;
	}

	public void setCircleColor(int i) {
		this.circleColor = i;
	}

	/**
	 * Zero is accepted, negative values throw; progress is not re-clamped when max shrinks.
	 */
	public synchronized void setMax(int i) {
		if (i >= 0) {
			this.max = i;
		} else {
			throw new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		}
	}

	public synchronized void setProgress(int i) {
		if (i >= 0) {
			int i2 = this.max;
			// Values above max are clamped, so progress 150 with max 100 stores 100; negatives
			// throw.
			if (i > i2) {
				i = i2;
			}
			if (i <= i2) {
				this.progress = i;
				postInvalidate();
			}
		} else {
			throw new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		}
	}

	public void setRoundWidth(float f2) {
		this.roundWidth = f2;
	}

	public void setTextColor(int i) {
		this.textColor = i;
	}

	public void setTextSize(float f2) {
		this.textSize = f2;
	}

	public void setTextStr(String str) {
		this.textStr = str;
	}
}
