/*
 * Draws three rounded bars whose tops bounce up and down, animated by a handler that re-posts
 * message 768 every 60 ms and moves each top by 2 px per tick. onSizeChanged lays out the bars and
 * starts the loop. Attaching or becoming visible restarts it, and detaching or hiding removes the
 * pending message, which stops it.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import java.lang.ref.WeakReference;

public class LiveAnimView extends View {

    /**
     * Holds the view through a weak reference, so pending messages do not keep a detached view
     * alive.
     */
    public static class MyHandler extends Handler {
        WeakReference<LiveAnimView> ref;

        public MyHandler(LiveAnimView ref) {
            super();
            this.ref = new WeakReference<LiveAnimView>(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (ref == null)
                return;
            LiveAnimView view = ref.get();
            if (view == null)
                return;
            for (int i = 0; i < view.bars.length; i++) {
                RectF rect = view.bars[i];
                float top = rect.top;
                // Direction 1 raises the top and 2 lowers it. A bar turns downward at the top edge
                // and upward once its top reaches height minus bottomOffset. Example: h=100 gives
                // bottomOffset 10.5, so a falling bar turns at a top of 89.5.
                if (top <= 0 && view.directions[i] != 2) {
                    view.directions[i] = 2;
                } else if (top >= view.height - view.bottomOffset && view.directions[i] != 1) {
                    view.directions[i] = 1;
                }

                if (view.directions[i] == 1) {
                    rect.set(rect.left, top - 2, rect.right, rect.bottom);
                } else {
                    rect.set(rect.left, top + 2, rect.right, rect.bottom);
                }
            }
            view.postInvalidate();
            Handler handler = view.handler;
            if (handler != null) {
                // Re-posting from inside the handler keeps the loop running until the message is
                // removed.
                handler.sendEmptyMessageDelayed(768, 60);
            }
        }
    }


    /**
     * Bar 0 starts rising and bars 1 and 2 start falling.
     */
    public final int[] directions = new int[]{1, 2, 2};
    public final RectF[] bars = new RectF[]{new RectF(), new RectF(), new RectF()};
    public final Paint paint;
    public final MyHandler handler = new MyHandler(this);

    public int width;
    public float centerX, height;
    public float barWidth, bottomOffset;

    public LiveAnimView(Context context,
                        AttributeSet attrs) {
        super(context, attrs);
        int color = KeyedValueHelpers.parseKeyedColor("", "",
                StringDecryptor.decrypt("", ""));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        paint = new Paint(1);
        paint.setColor(color);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handler != null) {
            // Removing the message before sending ensures only one loop runs.
            handler.removeMessages(768);
            if (getVisibility() == View.VISIBLE && !handler.hasMessages(768)) {
                handler.sendEmptyMessage(768);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeMessages(768);
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (handler != null) {
            handler.removeMessages(768);
            if (visibility == View.VISIBLE && !handler.hasMessages(768)) {
                handler.sendEmptyMessage(768);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        width = w;
        centerX = (width * 1f) / 2f;
        bottomOffset = h * 1f / 10 + 0.5f;
        barWidth = (width * 1f) / 5 + 0.5f;
        height = h;
        bars[0].set(0, height - bottomOffset, barWidth, height);
        bars[1].set(centerX - barWidth / 2, height / 2, centerX + barWidth / 2, height);
        bars[2].set(width - barWidth, 0, width, height);
        if (handler != null && !handler.hasMessages(768)) {
            handler.sendEmptyMessage(768);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < bars.length; i++) {
            // Corner radius is 15 px on both axes.
            canvas.drawRoundRect(bars[i], 15, 15, paint);
        }
    }
}
