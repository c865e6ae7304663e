/*
 * Draws a rounded-rectangle border whose stroke is shaded by a sweep gradient, so a bright band
 * moves around the border as the gradient rotates. onSizeChanged sets the border rectangle and
 * builds the gradient, and onDraw rotates the gradient by rotation × 360 degrees about the centre.
 * startSpinAnimation runs a 2 s linear 0→1 animator with no end and hands its updates to
 * AnimatorUpdateHandler. The animator is started again on attach and cancelled on detach. Nothing
 * is drawn or started unless animating is true.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.game.newluckyturnplate.view.AnimatorUpdateHandler;
import com.app.livesdk.R;

public class GiftSelectAnimView extends View {
    public final float borderWidth;
    public final float cornersRadius;
    public final Paint paint;
    public final RectF bounds;
    public final Matrix matrix;
    /**
     * rotation is a fraction of a full turn; for example, 0.25 turns the gradient 90 degrees.
     */
    public float rotation;
    public boolean animating;
    public ValueAnimator animator;
    public boolean artifact;
    public SweepGradient shader;

    /** One colour per gradient position: a light band (white edged in pink, gold for artifact gifts) sweeps the border. */
    public static final int[] NORMAL_COLORS = new int[]{
            0x00FFFFFF, 0x00FFFFFF, 0x80FF4D88, 0xFFFFFFFF, 0x80FF4D88, 0x00FFFFFF, 0x00FFFFFF
    };

    public static final int[] ARTIFACT_COLORS = new int[]{
            0x00FFFFFF, 0x00FFFFFF, 0x80FFB300, 0xFFFFE082, 0x80FFB300, 0x00FFFFFF, 0x00FFFFFF
    };
    /**
     * The positions pair one-to-one with each colour array, and SweepGradient requires equal
     * lengths. The non-transparent band lies between 0.3 and 0.6, about 108 degrees of the sweep,
     * and past 0.7 the last transparent colour fills the rest.
     */
    public static final float[] GRADIENT_POSITIONS = new float[]{0.0F, 0.3F, 0.4F, 0.45F, 0.55F, 0.6F, 0.7F};

    public GiftSelectAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftSelectAnimView, 0, 0);
        // getDimension returns pixels, with defaults of 1dp for the stroke and 4dp for the
        // corners.
        borderWidth = typedArray.getDimension(R.styleable.GiftSelectAnimView_selectBorderWidth, DisplayUtils.dipToPxRounded(1.0F));
        cornersRadius = typedArray.getDimension(R.styleable.GiftSelectAnimView_selectCornersRadius, DisplayUtils.dipToPxRounded(4.0F));
        artifact = typedArray.getBoolean(R.styleable.GiftSelectAnimView_isArtifact,false);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);
        bounds = new RectF();
        matrix = new Matrix();
    }

    /**
     * The guards mean that calling this again while not animating, detached or already spinning
     * does nothing, so animators never stack.
     */
    public final void startSpinAnimation() {
        if (!animating) {
            return;
        }
        if (!isAttachedToWindow()) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            return;
        }
        // Each start builds a new animator; the one cancelled on detach is not reused.
        animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(2000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 3));
        animator.start();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating) {
            startSpinAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!animating) {
            return;
        }
        // The rotation pivots on the rectangle centre, which is where the gradient was built, so
        // the band moves around the border without shifting off it.
        matrix.setRotate(rotation * 360, bounds.centerX(), bounds.centerY());
        shader.setLocalMatrix(matrix);
        canvas.drawRoundRect(bounds, cornersRadius, cornersRadius, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle is inset by half the stroke because the stroke is centred on the path. For
        // example, a 3px border on a 100px width gives 1.5 to 98.5, and the stroke then covers
        // exactly 0 to 100.
        bounds.set(borderWidth / 2,
                borderWidth / 2,
                w - borderWidth / 2,
                h - borderWidth / 2);
        if (artifact) {
            shader = new SweepGradient(bounds.centerX(), bounds.centerY(), ARTIFACT_COLORS, GRADIENT_POSITIONS);
        }else {
            shader = new SweepGradient(bounds.centerX(), bounds.centerY(), NORMAL_COLORS, GRADIENT_POSITIONS);
        }
        paint.setShader(shader);
    }
    /**
     * A call made before the view has a size is ignored and artifact keeps its old value. After
     * the view has a size, the call swaps the gradient, and onDraw uses the new one on the next
     * frame.
     */
    public void setArtifact(boolean artifact) {
        if (this.artifact == artifact) {
            return;
        }
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        this.artifact = artifact;
        if (artifact) {
            shader = new SweepGradient(bounds.centerX(), bounds.centerY(), ARTIFACT_COLORS, GRADIENT_POSITIONS);
        }else {
            shader = new SweepGradient(bounds.centerX(), bounds.centerY(), NORMAL_COLORS, GRADIENT_POSITIONS);
        }
        paint.setShader(shader);
    }
}
