/*
 * Animated frame behind the go-live button. It fills a rounded outline and, clipped to that
 * outline, draws a blurred radial glow whose rotation and alpha follow a progress value advanced
 * by a timer task. onSizeChanged rebuilds the outline, the glow rectangle and the shader.
 * onAttachedToWindow and setVisibility start the timer only when isStartAnimation is true.
 * Detaching or hiding the view cancels the timer.
 */
package com.app.user.view.navigation.base.bottom;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.util.TimerScheduler;

import java.util.TimerTask;

public class UpLiveLayout extends FrameLayout {


    public final int color;//中心的背景色
    public boolean isStartAnimation = false;
    /**
     * 0 means no task is scheduled. Any positive id is cancelled before a new task is scheduled,
     * so a restart never leaves the old timer running.
     */
    public int timerId;

    public UpLiveLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        color = -57947;
        path = new Path();
        fillPaint = new Paint();
        fillPaint.setColor(-6480385);
        fillPaint.setAntiAlias(true);


        rect = new RectF();
        glowPaint = new Paint();
        glowPaint.setColor(color);
        glowPaint.setAntiAlias(true);


    }

    public final Paint fillPaint;

    public final RectF rect;
    public final Paint glowPaint;


    public final void startAnimation() {
        // Starting while detached or hidden does nothing. onAttachedToWindow and setVisibility
        // retry later.
        if (!isAttachedToWindow()) {
            return;
        }

        if (getVisibility() != View.VISIBLE) {
            return;
        }

        if (timerId > 0) {
            TimerScheduler.cancelTask(timerId);
            timerId = 0;
        }

        final long duration = 7000L;
        TimerTask task = new AnimTask(10) {
            @Override
            public void sync(long frameCount, long frame, int totalFrames) {
                // times = 7000 * 10 / 1000 = 70 ticks per turn, so progress = (frameCount % 70) /
                // 70. Tick 35 gives 0.5, and at 100 ms per tick one full turn takes 7 seconds.
                long times = (duration * totalFrames / 1000L);
                progress = (float) (frameCount % times) / (float) times;
                postInvalidate();
            }


        };

        // The 100 ms delay and period give the 10 ticks per second that the task's fps assumes.
        // postInvalidate is used because it may be called off the UI thread.
        timerId = TimerScheduler.scheduleRepeating(task, 1000L / 10L, 1000L / 10L);
    }

    public final Path path;
    public volatile float progress;



    @Override
    public final void dispatchDraw(Canvas canvas) {
        // PI is the half-way point of progress, not the circle constant.
        final float PI = 0.5F;


        canvas.drawPath(path, fillPaint);

        // 绘制内部流动的环形渐变（旋转效果）
        canvas.save();
        // The clip keeps the rotated glow inside the outline. save and restore undo both the clip
        // and the rotation before the children are drawn on top.
        canvas.clipPath(path);

        // 旋转画布实现流动效果
        canvas.rotate(progress * 360, getWidth()/2, getHeight()/2);

        // 创建渐变效果（透明度变化实现流动感）
        int alpha;

        // Alpha falls from 255 at progress 0 to 102 at 0.5, then climbs back: 0.25 and 0.75 both
        // give 178.
        if (progress >= PI) {
            alpha = (int)(((progress - PI) / PI * 0.6f + 0.4f) * 255);
        } else {
            alpha = (int)(255 * (1 - (progress / PI) * 0.6f));
        }
        glowPaint.setAlpha(alpha);

        canvas.drawRoundRect(rect, rect.width() / 2F, rect.height() / 2F, glowPaint);
        canvas.restore();

        super.dispatchDraw(canvas);

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isStartAnimation) {
            startAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (timerId > 0) {
            TimerScheduler.cancelTask(timerId);
            timerId = 0;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        int radius = w > h ? h / 2 : w / 2;
        // Outline of the curve |x|^3 + |y|^3 = r^3, centered in the view: one half, then back along the other
        for (int i = 0; i < radius << 1; i++) {
            // Position runs from -radius to radius-1 along the lower half. With w = h = 40 and
            // radius 20, x goes from 0 to 39 and y from 20 at the edges to 40 at the middle.
            int position = i -(radius);
            float x = position + w - w / 2;
            float y = (float) (Math.pow(Math.abs(Math.pow(radius, 3) - Math.pow(Math.abs(position), 3)), 1.0F / 3) + h - h / 2);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);

            }
        }
        for(int i = radius << 1; i < radius << 2; ++i) {
            // Walks back from +radius to -radius+1 along the upper half. The path is left open,
            // and filling and clipping treat it as closed.
            int position = radius * 3 - i;
            float x = position + w - w / 2;
            float y = (float) (-Math.pow(Math.abs(Math.pow(radius, 3) - Math.pow(Math.abs(position), 3)), 1.0F / 3) + h - h / 2);
            path.lineTo(x, y);
        }

        int min = w > h ? h : w;
        int x0 = w > h ? (w - h) / 2 : 0, y0 = w > h ? 0 : (h - w) / 2;

        // The rectangle is centered on the top-left corner of the centered square, with half-size
        // min. For w = 100 and h = 60, that gives (-40, -60, 80, 60) with a blur radius of 30.
        rect.set(x0 - min, y0 - min, x0 + min, y0 + min);
        glowPaint.setMaskFilter(new BlurMaskFilter(min / 2, BlurMaskFilter.Blur.NORMAL));
        glowPaint.setShader(new RadialGradient(x0, y0, min, new int[]{color, 0x00FFFFFF}, new float[]{0f, 0.7f}, Shader.TileMode.CLAMP));
    }



    public abstract static class AnimTask extends TimerTask {
        private long mFrameCount;
        private long mFrame;
        private final int mFps;

        public AnimTask(int fps) {
            mFps = fps;
        }

        @Override
        public final void run() {
            // frame is the tick within the current second: with fps 10, run 23 gives frame 3.
            ++mFrameCount;
            mFrame = mFrameCount % mFps;
            sync(mFrameCount, mFrame, mFps);
        }

        public abstract void sync(long frameCount, long frame, int totalFrames);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Only starts when the flag is set; startAnimation then rechecks attachment.
        if (visibility == View.VISIBLE && isStartAnimation) {
            startAnimation();
        }

        if (visibility != View.VISIBLE) {
            if (timerId > 0) {
                TimerScheduler.cancelTask(timerId);
                timerId = 0;
            }
        }
    }
}
