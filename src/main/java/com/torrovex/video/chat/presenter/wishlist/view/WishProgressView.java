/*
 * Draws a horizontal bar: a rounded background with a rounded fill over it that covers the
 * progress fraction of the width. Colors come from XML attributes with built-in fallbacks, and
 * setProgress clamps the fraction and requests a redraw.
 */
package com.torrovex.video.chat.presenter.wishlist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

public class WishProgressView extends View {
    public final RectF backgroundRect;
    public final RectF progressRect;
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public int backgroundColor;
    public int progressColor;
    public float progress;

    public WishProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        backgroundRect = new RectF();
        progressRect = new RectF();
        backgroundPaint = new Paint();
        progressPaint = new Paint();
        backgroundColor = KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""));
        progressColor = -1;
        // Attribute colors replace the initial values above; the fallbacks apply when an attribute
        // is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WishProgressView, 0, 0);
        backgroundColor = a.getColor(R.styleable.WishProgressView_progress_bg_color, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        progressColor = a.getColor(R.styleable.WishProgressView_progress_color, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        // The paints take their colors once here, so later writes to the color fields do not
        // change what is drawn.
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setColor(this.backgroundColor);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(this.progressColor);
    }

    /**
     * Clamps to 0..1, so 1.3 draws a full bar and -0.2 an empty one.
     */
    public final void setProgress(float progress) {
        if (progress < 0.0f) {
            progress = 0.0f;
        }

        this.progress = progress > 1.0f ? 1.0f : progress;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a progress of 0.3 on a 200 px view fills 60 px.
        float progressWidth = this.progress * getWidth();
        RectF backgroundRect = this.backgroundRect;
        backgroundRect.set(0.0f, 0.0f, getWidth(), getHeight());
        RectF progressRect = this.progressRect;
        progressRect.set(0.0f, 0.0f, progressWidth, getHeight());
        // Half the height gives pill-shaped ends; because of integer division, a 9 px height
        // yields a radius of 4.
        float radius = getMeasuredHeight() / 2;
        canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);
        canvas.drawRoundRect(progressRect, radius, radius, progressPaint);
    }
}
