/*
 * Draws three rounded bars that animate like a live-status equalizer. Size changes and setMode
 * call layoutBars, which places the bars for the current mode and starts a tick loop on the static
 * MyHandler using message 768. Each tick moves the bars one step, requests a redraw and posts the
 * next tick after the configured delay. Attach and visibility changes restart the loop only when
 * the view is visible, and detaching removes pending ticks, which ends the loop. The handler holds
 * the view weakly, so queued ticks do not keep it alive.
 */
package com.app.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livecommon.R;

import java.lang.ref.WeakReference;

import com.app.livesdk.StringDecoder;

/**
 * 直播状态的动画view
 */
public class LivingView extends View {
    /**
     * Bar geometry shared with MyHandler, which changes these rectangles in place on each tick;
     * onDraw reads them with corner radius 15.
     */
    public final RectF[] bars = {
            new RectF(),
            new RectF(),
            new RectF()
    };
    public float centerX; // 中心x坐标
    public float barWidth; // bar的宽度
    /**
     * In the default mode this is a bar's minimum visible height; it is one tenth of the height
     * plus 0.5.
     */
    public float margin;
    /**
     * Equal to the view height; it is used as the bottom edge and as the base for the turn-around
     * thresholds.
     */
    public float floatHeight;
    public int width; // view的宽度
    public int height; // view的高度
    public final Paint paint;
    public final MyHandler handler = new MyHandler(this);
    public final int[] barStates = {1, 2, 2}; // 每个bar的移动方向，1和2交替
    // 显示模式，默认为1
    public int mode = 1;

    public LivingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour and tick delay come from the liveTagStatus attributes. Speed is a delay in
        // milliseconds, 60 when absent, so a larger value animates more slowly.
        TypedArray localTypedArray = context.obtainStyledAttributes(attrs, R.styleable.liveTagStatus);
        int color = localTypedArray.getColor(R.styleable.liveTagStatus_live_status_color,
                Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        int mDelay = localTypedArray.getInteger(R.styleable.liveTagStatus_live_speed, 60);
        localTypedArray.recycle();
        // The handler is created at field initialisation, before this body runs, so the delay can
        // already be set here.
        handler.setDelay(mDelay);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    /**
     * 设置显示模式，2为上下伸缩，其它为底部升降，默认为1
     *
     * @param mode 显示模式
     */
    public final void setMode(int mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        // Re-lays out with the last stored size; before the first onSizeChanged that size is 0 by
        // 0.
        layoutBars(width, height);
    }

    public final void layoutBars(int width, int height) {
        this.width = width;
        this.height = height;
        centerX = width * 1f / 2;
        // Example for a 50 by 40 px view: centerX 25, barWidth 10.5, margin 4.5, floatHeight 40.
        barWidth = width * 1f / 5 + 0.5f;
        margin = height * 1f / 10 + 0.5f;
        floatHeight = height;
        if (mode == 2) {
            RectF bar0 = bars[0];
            bar0.set(0, floatHeight / 2, barWidth, (height - margin) / 2);
            RectF bar1 = bars[1];
            bar1.set(centerX - barWidth / 2, 0, centerX + barWidth / 2, floatHeight);
            RectF bar2 = bars[2];
            bar2.set(this.width - barWidth, floatHeight / 2, this.width, (this.height - margin) / 2);
        } else {
            // The default mode stacks staggered bars anchored at the bottom; in the 40 px example
            // the tops start at 35.5, 20 and 0.
            RectF bar0 = bars[0];
            bar0.set(0, floatHeight - margin, barWidth, floatHeight);
            RectF bar1 = bars[1];
            bar1.set(centerX - barWidth / 2, floatHeight / 2, centerX + barWidth / 2, floatHeight);
            RectF bar2 = bars[2];
            bar2.set(this.width - barWidth, 0, this.width, floatHeight);
        }
        // Checking for a pending tick keeps a single loop running; a second loop would double the
        // animation speed.
        if (handler != null && !handler.hasMessages(768)) {
            handler.sendEmptyMessage(768);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handler != null) {
            // Clears any stale tick, then restarts the loop only if the view is visible.
            handler.removeMessages(768);
            if (getVisibility() == VISIBLE && !handler.hasMessages(768)) {
                handler.sendEmptyMessage(768);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // With no pending tick, handleMessage is never called again, so the animation stops.
            handler.removeMessages(768);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < bars.length; i++) {
            canvas.drawRoundRect(bars[i], 15, 15, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutBars(w, h);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any visibility other than VISIBLE leaves the loop stopped once its pending tick is
        // removed.
        if (handler != null) {
            handler.removeMessages(768);
            if (visibility == VISIBLE && !handler.hasMessages(768)) {
                handler.sendEmptyMessage(768);
            }
        }
    }

    /**
     * Static, so it holds no implicit reference to the view. The weak reference lets a detached
     * view be collected, and a cleared reference ends the loop because no further tick is posted.
     */
    public static class MyHandler extends Handler {
        WeakReference<LivingView> ref;
        int mDelay = 60;

        public MyHandler(LivingView livingView) {
            ref = new WeakReference<>(livingView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (ref == null) {
                return;
            }
            LivingView view = ref.get();
            if (view == null) {
                return;
            }
            // Mode 2 shrinks or grows each bar around its vertical centre by 1 px per edge per
            // tick; state 1 shrinks and state 2 grows. A bar switches to growing once its top
            // reaches a third of the height and to shrinking at a sixth, which is 13.3 and 6.7 for
            // a 40 px view.
            if (view.mode == 2) {
                for (int i = 0; i < view.bars.length; i++) {
                    if (view.bars[i].top >= view.floatHeight / 3 && view.barStates[i] != 2) {
                        view.barStates[i] = 2;
                    } else if (view.bars[i].top <= view.floatHeight / 6 && view.barStates[i] != 1) {
                        view.barStates[i] = 1;
                    }
                    if (view.barStates[i] == 1) {
                        view.bars[i].set(view.bars[i].left, view.bars[i].top + 1, view.bars[i].right, view.bars[i].bottom - 1);
                    } else {
                        view.bars[i].set(view.bars[i].left, view.bars[i].top - 1, view.bars[i].right, view.bars[i].bottom + 1);
                    }
                }
            } else {
                // The default mode keeps the bottom fixed and moves the top by 2 px; state 1
                // raises it and state 2 lowers it. A bar turns down at the top edge and turns up
                // once only margin remains, at 35.5 for 40 px, so bar0 needs about 18 ticks to
                // rise fully.
                for (int i = 0; i < view.bars.length; i++) {
                    if (view.bars[i].top <= 0 && view.barStates[i] != 2) {
                        view.barStates[i] = 2;
                    } else if (view.bars[i].top >= view.floatHeight - view.margin && view.barStates[i] != 1) {
                        view.barStates[i] = 1;
                    }
                    if (view.barStates[i] == 1) {
                        view.bars[i].set(view.bars[i].left, view.bars[i].top - 2, view.bars[i].right, view.bars[i].bottom);
                    } else {
                        view.bars[i].set(view.bars[i].left, view.bars[i].top + 2, view.bars[i].right, view.bars[i].bottom);
                    }
                }
            }
            // Requests a redraw, then schedules the next tick mDelay ms later, which keeps the
            // loop going.
            view.postInvalidate();
            if (view.handler != null) {
                view.handler.sendEmptyMessageDelayed(768, mDelay);
            }
        }

        public void setDelay(int delay) {
            this.mDelay = delay;
        }
    }
}
