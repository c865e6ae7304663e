/*
 * Draws a round record button as a colored ring around a filled inner circle, with a countdown
 * image on top in the countdown state. initSizes sets radii and colors from the status field,
 * onDraw paints from the radii fields, and setStatus animates those radii before committing a new
 * status. A transition sets status only when it ends, so while it runs the old status still picks
 * the colors. Countdown skips animation, and readBitmap must run before a countdown frame is
 * drawn.
 */
package com.app.shortvideo.view.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R;
import com.app.view.BaseImageView;

public class RecButton extends BaseImageView {
    public static final int NORMAL = 0;
    public static final int RECODING = 1;
    public static final int COUNTDOWN = 2;
    public int status = NORMAL;
    public float outerRadius;
    public float innerRadius;

    /**
     * initSizes saves these base radii for the current status, and animation frames multiply them
     * by the animated value, so the scaling does not compound from frame to frame.
     */
    public float baseOuterRadius;
    public float baseInnerRadius;

    public int normalColor;
    public int recordingColor;
    public int innerNormalColor;
    public int innerRecordingColor;

    /**
     * The countdown image and its centering translation are both created lazily by readBitmap and
     * then reused.
     */
    public Bitmap bitmap;
    public Matrix matrix;
    public Paint paint;
    /**
     * animator runs the one-shot transition in setStatus, and pulseAnimator loops the inner circle
     * while recording.
     */
    public ValueAnimator animator;
    public ValueAnimator pulseAnimator;

    public final Context context;

    public RecButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSizes();
    }

    /**
     * Resets alpha to opaque and picks radii by status: recording 36/44 dp, normal 28/36 dp,
     * countdown 32/36 dp, giving rings 8, 8 and 4 dp thick. Any other status leaves the radii
     * unchanged. The base copies are refreshed here, which is why each transition calls this only
     * after assigning the new status.
     */
    public final void initSizes() {
        this.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.setAlpha(1);
        if (status == RECODING) {
            innerRadius = DisplayUtils.dipToPxRounded(36f);
            outerRadius = DisplayUtils.dipToPxRounded(44f);
        } else if (status == NORMAL) {
            innerRadius = DisplayUtils.dipToPxRounded(28f);
            outerRadius = DisplayUtils.dipToPxRounded(36f);
        } else if (status == COUNTDOWN) {
            innerRadius = DisplayUtils.dipToPxRounded(32f);
            outerRadius = DisplayUtils.dipToPxRounded(36f);
        }
        baseOuterRadius = outerRadius;
        baseInnerRadius = innerRadius;
        normalColor = ResourceManager.getInstance().getColor(R.color.short_recod_button);
        recordingColor = ResourceManager.getInstance().getColor(R.color.short_recod_button_recording);
        innerNormalColor = ResourceManager.getInstance().getColor(R.color.short_recod_button_inner);
        innerRecordingColor = ResourceManager.getInstance().getColor(R.color.short_recoding_inner);
    }

    /**
     * Decodes the image once, then builds a matrix that centers it. For example, a 60 px image in
     * a 100 px view shifts by 20 px on each axis. The matrix keeps the view size from its first
     * build.
     */
    public final void readBitmap() {
        if (bitmap == null)
            bitmap = BitmapUtils.decodeResource(R.drawable.live_countdown,
                    null, true);
        if (matrix == null && bitmap != null) {
            int lW = this.getWidth();
            int lH = this.getHeight();
            int bW = bitmap.getWidth();
            int bH = bitmap.getHeight();
            int destX = (lW - bW) / 2;
            int destY = (lH - bH) / 2;
            matrix = new Matrix();
            matrix.setTranslate(destX, destY);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
            paint = new Paint();
        }
        if (status == NORMAL || status == COUNTDOWN)
            paint.setColor(normalColor);
        else if (status == RECODING)
            paint.setColor(recordingColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke is centered on its path, so drawing at inner + stroke/2 covers exactly inner to
        // outer. With 28 and 36 dp, an 8 dp stroke is drawn at 32 dp.
        float stroke = outerRadius - innerRadius;
        // Both center coordinates use half the width, so the drawing is centered only in a square
        // view.
        int x = this.getWidth() / 2;
        float outRadius = innerRadius + stroke / 2;
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(x, x, outRadius, paint);
        // Clearing the paint drops the stroke style and width, so the inner circle is drawn
        // filled.
        paint.reset();
        if (status == NORMAL || status == COUNTDOWN)
            paint.setColor(innerNormalColor);
        else if (status == RECODING)
            paint.setColor(innerRecordingColor);
        paint.setAntiAlias(true);
        canvas.drawCircle(x, x, innerRadius, paint);
        if (status == COUNTDOWN) {
            readBitmap();
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    /**
     * Cancels any running transition and pulse, then starts the transition to the requested
     * status. Cancelling a still-running ValueAnimator also calls its onAnimationEnd.
     */
    public void setStatus(final int status) {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }

        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        if (status == RECODING) {
            // Grows the inner circle from 1x to 1.5x of the current base over 150 ms while alpha
            // goes from 1/2 to 1/3 (1 / (2v)). Starting from normal, 28 dp becomes 42 dp.
            animator = ValueAnimator.ofFloat(1f, 1.5f);
            animator.setRepeatCount(0);
            animator.setDuration(150);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator arg0) {
                    float v = (Float) arg0.getAnimatedValue();
                    innerRadius = baseInnerRadius * v;
                    RecButton.this.setAlpha(1 / (v * 2));
                    RecButton.this.invalidate();
                }
            });
            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationRepeat(Animator arg0) {

                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    // Applies the new status and radii, and initSizes restores alpha 1. An endless
                    // pulse then swings the inner radius between 0.9x and 1.05x of 36 dp (about
                    // 32.4 to 37.8 dp), reversing every 500 ms.
                    setClickable(true);
                    RecButton.this.status = status;
                    initSizes();
                    pulseAnimator = ValueAnimator.ofFloat(0.9f, 1.05f);
                    pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    pulseAnimator.setDuration(500);
                    pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator arg0) {
                            // Only resizes while still recording, so a pulse frame that arrives
                            // after another status took effect leaves the radii alone.
                            if (RecButton.this.status == RECODING) {
                                float v = (Float) arg0.getAnimatedValue();
                                innerRadius = baseInnerRadius * v;
                                invalidate();
                            }
                        }
                    });
                    pulseAnimator.start();
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                    // Cancel restores clicks but leaves status as it was.
                    setClickable(true);
                }

                @Override
                public void onAnimationStart(Animator arg0) {
                    // Clicks stay blocked while the transition runs.
                    setClickable(false);
                }
            });
            animator.start();
        } else if (status == NORMAL) {
            // Shrinks both circles and alpha from full to zero over 150 ms. The end handler then
            // sets the new status, and initSizes restores normal radii and opacity.
            animator = ValueAnimator.ofFloat(1, 0);
            animator.setRepeatCount(0);
            animator.setDuration(150);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator arg0) {
                    float v = (Float) arg0.getAnimatedValue();
                    innerRadius = baseInnerRadius * v;
                    outerRadius = baseOuterRadius * v;
                    RecButton.this.setAlpha(v);
                    invalidate();
                }
            });
            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator arg0) {
                    setClickable(false);
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    setClickable(true);
                    RecButton.this.status = status;
                    initSizes();
                    invalidate();
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                    setClickable(true);
                }
            });
            animator.start();
        } else if (status == COUNTDOWN) {
            // Switches at once. The image is loaded first so the next onDraw can draw it.
            readBitmap();
            RecButton.this.status = status;
            initSizes();
            invalidate();
        }
    }

}
