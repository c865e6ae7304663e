/*
 * Posted by the emitter loop to run on the view's thread. When the view is attached and visible,
 * it clears the Canvas held in the renderer's a field to transparent. It then passes each gift
 * with a usable bitmap to renderer.a and invalidates the view so onDraw runs.
 */
package com.torrovex.video.chat.gift_v2.onegold;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.view.View;

import com.sobot.chat.core.channel.a_2;

import java.util.List;

class LMOneGoldView$1 implements Runnable {
    final LMOneGoldView this$0;
    final List val$objects;

    public LMOneGoldView$1(LMOneGoldView view, List objects) {
        this.this$0 = view;
        this.val$objects = objects;
    }

    @Override
    public void run() {
        // A detached or hidden view skips the whole frame, invalidate included.
        if (!this.this$0.isAttachedToWindow()) {
            return;
        }

        if (this.this$0.getVisibility() != View.VISIBLE) {
            return;
        }

        OneGoldPlayer controller = this.this$0.praiseController;
        List objects = this.val$objects;
        // Holds the same monitor as LMOneGoldView.onDraw, so the two never overlap inside it.
        synchronized (controller.renderer) {
            if (!controller.renderer.g()) {
                if (!controller.renderer.g()) {
                	((Canvas) controller.renderer.a).drawColor(0, PorterDuff.Mode.SRC);
                }

                int index = 0;

                for(int size = objects.size(); index < size; ++index) {
                    FloatingGift gift = (FloatingGift)objects.get(index);
                    Bitmap bitmap = gift.bitmap;
                    // Bitmaps nulled or recycled after the snapshot was taken are skipped.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap = gift.bitmap;
                        a_2 renderer = controller.renderer;
                        PointF position = gift.position;
                        renderer.a(bitmap, position.x, position.y, gift.scaleX, gift.scaleY, gift.angle);
                     }
                }
            }
        }
        this.this$0.invalidate();
    }
}
