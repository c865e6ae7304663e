/*
 * Draws a stroked arc that grows clockwise from the top of the view as progress nears duration.
 * The paint is built once from XML attributes, onMeasure fits the arc bounds to the measured size,
 * and onDraw turns progress into a sweep angle.
 */
package com.app.apollo.ext.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.convert.DpConverter;
import com.app.apollo.ext.R$styleable;
import com.app.apollo.ext.StringDecoder;
import com.app.live.StringDecryptor;

//圆形进度条
public class TimerView extends View {

    public final Paint paint;
    public final float strokeWidth;
    public final RectF arcBounds = new RectF();
    public long duration;
    public long progress;

    public TimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.TimerView, 0, 0);

        int color = ta.getColor(R$styleable.TimerView_timer_color,
                Color.parseColor(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));

        // Defaults to 2 dp; onMeasure uses half of it to inset the arc.
        strokeWidth = ta.getDimension(R$styleable.TimerView_timer_width, DpConverter.dpToPx(2.0F));

        ta.recycle();

        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while duration is zero, which keeps the division below from using a
        // zero divisor.
        if (duration == 0) {
            return;
        }
        // Example: progress 15000 of duration 60000 gives a 90 degree sweep; the arc starts at 270
        // degrees, the top, and runs clockwise.
        float sweepAngle = progress / (float) duration * 360;
        canvas.drawArc(arcBounds, 270, sweepAngle, false, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Insets by half the stroke so the line stays inside the view: a 100 pixel square with a 4
        // pixel stroke gets bounds from 2 to 98.
        arcBounds.set(strokeWidth / 2, strokeWidth / 2, getMeasuredWidth() - strokeWidth / 2, getMeasuredHeight() - strokeWidth / 2);
    }
}
