package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view over whose letters a light streak passes. The owner gives {@link #flashPaint} a shader
 * (the streak picture) and moves the streak with {@link #setTransX(float)}: 0 to 1 across the text,
 * below 0 for no streak.
 */
public class FlashTextView extends AppCompatTextView {

    public final Paint flashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private float transX = -1f;

    public FlashTextView(Context context) {
        this(context, null);
    }

    public FlashTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flashPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public void setTransX(float transX) {
        this.transX = transX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Shader shader = flashPaint.getShader();
        int width = getWidth();
        int height = getHeight();
        if (transX < 0f || shader == null || width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        int saved = canvas.saveLayer(0f, 0f, width, height, null);
        super.onDraw(canvas);
        // the streak starts one width left of the text and ends one width right of it
        shaderMatrix.setTranslate((transX * 2f - 1f) * width, 0f);
        shader.setLocalMatrix(shaderMatrix);
        canvas.drawRect(0f, 0f, width, height, flashPaint);
        canvas.restoreToCount(saved);
    }
}
