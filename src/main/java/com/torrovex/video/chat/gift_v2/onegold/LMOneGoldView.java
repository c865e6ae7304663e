/*
 * A custom View that owns a OneGoldPlayer, built in the constructor with the view itself as its
 * argument. onLayout passes the view's size to the player's resize. onDraw copies the Bitmap in
 * the renderer's b field onto the canvas under the renderer's lock. The painting that feeds it
 * happens in LMOneGoldView$1, posted by the emitter loop. The view also keeps a copy of a RectF
 * set through setValidTouchRectRatio.
 */
package com.torrovex.video.chat.gift_v2.onegold;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LMOneGoldView extends View implements OutsideGiftListener {
    public final OneGoldPlayer praiseController;
    public RectF validTouchRectRatio;

    public LMOneGoldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new AtomicBoolean(false);
        this.praiseController = new OneGoldPlayer(this);
    }

    @Override
    public final void finalize() throws Throwable {
        String tag = StringDecryptor.decrypt("", "");
        StringDecoder.decode(tag, StringDecryptor.decrypt("", ""));
        int initial = OneGoldConstants.initial;
        TextUtils.isEmpty((CharSequence) null);
        super.finalize();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = this.getWidth();
        int height = this.getHeight();
        // This runs on every layout pass, so resize is called again even when changed is false.
        this.praiseController.resize(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        OneGoldPlayer controller = this.praiseController;
        synchronized (controller.renderer) {
            // The renderer's Bitmap is drawn at the view's origin, unscaled and without a Paint.
            if (!controller.renderer.g() && !controller.renderer.g()) {
                canvas.drawBitmap((Bitmap) controller.renderer.b, 0.0F, 0.0F, null);
            }
        }
    }

    public final OneGoldPlayer getPraiseController() {
        return this.praiseController;
    }

    public final void setValidTouchRectRatio(RectF relativeRect) {
        // Stores a copy, so later changes to the caller's RectF do not reach this view.
        this.validTouchRectRatio = new RectF(relativeRect);
    }

    /**
     * Returns null until setValidTouchRectRatio is called; after that it returns the stored copy
     * itself, so callers can change it.
     */
    public final RectF getValidTouchRectRatio() {
        return this.validTouchRectRatio;
    }

}
