/*
 * A loading indicator that draws one bitmap, turning it a further 45 degrees on each redraw. While
 * running, a repeating TimerScheduler task posts a message every 150 ms to a main-looper handler.
 * The handler invalidates the view when animating is set, and onDraw then advances the angle. With
 * autoRotate, attaching the view and changes in its visibility start and stop the timer; otherwise
 * callers use startRotation and stopRotation. Detaching stops the timer in both modes.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.livecommon.R;
import com.app.util.TimerScheduler;
import com.app.view.BaseImageView;

import java.util.TimerTask;

/**
 * Desc: 定时旋转单张图片的加载动画视图，可配置为在可见时自动旋转。
 */


public class FrameRotateAnimationView extends BaseImageView {

    /**
     * Read from rotate_src, with the loading-cycle drawable as the default. It is decoded lazily
     * in onDraw.
     */
    public final int srcResId;
    public final boolean autoRotate;

    public final int rotateStep = 45;
    public boolean animating = false;
    /**
     * The angle in degrees, cycling through 45, 90, up to 360, then back to 45.
     */
    public int rotation = 0;
    public Bitmap bitmap = null;
    public final Matrix matrix = new Matrix();

    public FrameRotateAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta =
                context.obtainStyledAttributes(
                        attrs, R.styleable.FrameRotateAnimationView, 0, 0);
        srcResId = ta.getResourceId(R.styleable.FrameRotateAnimationView_rotate_src,
                R.drawable.photostrim_tag_loading_icon_cycle);
        autoRotate = ta.getBoolean(R.styleable.FrameRotateAnimationView_auto_rotate, false);
        ta.recycle();
    }

    public final AnimHandler animHandler = new AnimHandler();

    /**
     * 手动控制旋转，提供 start，stop 方法; 非自动控制时，启用
     */
    public final void startRotation() {
        if (!animating) {
            animating = true;
            // The timer task runs off the main thread, so it only posts a message. The main-looper
            // handler does the invalidate.
            timerTask = new TimerTask() {
                @Override
                public void run() {

                    if (animHandler != null) {
                        animHandler.sendEmptyMessage(AnimHandler.ANIM_SHOW_MSG);
                    }
                }
            };
            // Cancels any timer still scheduled, so that only one repeating task drives the view.
            if (timerId > 0) {
                TimerScheduler.cancelTask(timerId);
                timerId = 0;
            }
            // The first tick comes after 150 ms, then one every 150 ms.
            timerId = TimerScheduler.scheduleRepeating(timerTask, AnimHandler.ANIM_SHOW_DURATION, AnimHandler.ANIM_SHOW_DURATION);
        }

    }

    public final void stopRotation() {
        // A timerId of 0 means no timer is scheduled.
        if (timerId > 0) {
            TimerScheduler.cancelTask(timerId);
            timerId = 0;
        }
        animating = false;
    }

    public class AnimHandler extends Handler {

        public static final int ANIM_SHOW_MSG = -889537735;
        public static final int ANIM_SHOW_DURATION = 150;

        public AnimHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops ticks still queued after stopRotation, so the view stops redrawing at once.
            if (!animating) {
                return;
            }

            switch (msg.what) {
                case ANIM_SHOW_MSG:
                    invalidate();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoRotate) {
            startRotation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Rotation stops on detach in either mode, so no timer outlives the window.
        if (autoRotate) {
            stopRotation();
        } else {
            stopRotation();
        }
        super.onDetachedFromWindow();
    }

    public int timerId = 0;
    public TimerTask timerTask = null;

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        if (bitmap == null) {
            // Decoded once and cached in bitmap. If decoding fails, it is retried on the next
            // draw.
            bitmap = BitmapUtils.decodeResource(srcResId, null, true);
        }
        if (bitmap != null) {
            rotation += rotateStep;
            // From 315 the angle goes to 360, which is drawn. The next step gives 405, which
            // resets to 45, so 0 is never used. Any redraw, not only a timer tick, advances the
            // angle.
            if (rotation > 360) {
                rotation = rotateStep;
            }
            // The pivot is the bitmap's centre. The matrix only rotates, so the bitmap spins in
            // place at the view's origin.
            matrix.setRotate(rotation, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            canvas.drawBitmap(bitmap, matrix, null);
        }
        canvas.restore();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (autoRotate) {
            // Rotation runs only when both the changed view and this view report VISIBLE; any
            // other case stops the timer.
            if (visibility == VISIBLE && this.getVisibility() == VISIBLE) {
                startRotation();
            } else {
                stopRotation();
            }
        }
    }
}
