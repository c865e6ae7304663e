/*
 * Custom view that draws a rounded progress track, a primary bar built from tiled bitmaps, and a
 * solid secondary bar over it, in blue or orange. Each setter stores its value and calls
 * postInvalidate, so onDraw rereads max, progress, secondaryProgress and color on every pass. The
 * primary bar's bitmap is assembled once per color, cached in blueBitmapCache or
 * orangeBitmapCache, and stretched to the current width when drawn. recycleBitmaps frees the four
 * decoded source bitmaps and both caches.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cmcm.live.utils.DimenUtils;

import com.app.livesdk.R;

public class GiftExperienceProgressBar extends View {
    public Bitmap blueBgBitmap;
    public Bitmap blueTopBitmap;
    /**
     * Built by onDraw the first time blue progress is drawn and kept for later draws; stays null
     * if building it failed.
     */
    public Bitmap blueBitmapCache;
    public int cornerRadius;
    public COLOR color;
    public long max;
    public long progress;
    public long secondaryProgress;
    public Paint paint = new Paint();
    /** Running progress animations; the gift panel cancels them when it is reset. */
    public final android.animation.Animator[] animations = new android.animation.Animator[2];
    public Bitmap orangeBgBitmap;
    public Bitmap orangeTopBitmap;
    public Bitmap orangeBitmapCache;

	public GiftExperienceProgressBar(@NonNull Context context) {
        this(context, null);
    }

	public GiftExperienceProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

	/**
	 * All four source bitmaps are decoded here, once per view; max starts at 100 and the corner
	 * radius is 4dp converted to pixels.
	 */
	public GiftExperienceProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.max = 100L;
        this.color = GiftExperienceProgressBar.COLOR.BLUE;
        this.blueBgBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.gift_second_progress_bg);
        this.blueTopBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.gift_second_progress_top);
        this.orangeBgBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.gift_second_progress_bg_orange);
        this.orangeTopBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.gift_second_progress_top_orange);
        this.cornerRadius = DimenUtils.dp2px(this.getContext(), 4.0F);
    }

	public void setColor(GiftExperienceProgressBar.COLOR color) {
        // Repaints only on an actual change; switching color selects the other cache, which is
        // built on the next draw if absent.
        if(this.color != color) {
            this.color = color;
            this.postInvalidate();
        }

    }

    public long getMax() {
        return this.max;
    }

    public long getProgress() {
        return this.progress;
    }

    public long getSecondaryProgress() {
        return this.secondaryProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        // A zero-sized view or a zero max draws nothing, which also keeps the divisions below from
        // dividing by zero.
        if(width != 0 && height != 0 && this.max != 0L) {
            this.paint.setColor(-9869198);
            RectF bgRect = new RectF(0.0F, 0.0F, width, height);
            canvas.drawRoundRect(bgRect, this.cornerRadius, this.cornerRadius, this.paint);
            if(this.progress > 0L) {
                int progressWidth = width;
                // Progress above max clamps to full width; otherwise width scales linearly, e.g.
                // progress 30, max 120, width 400 gives 100 px.
                if(this.progress <= this.max) {
                    progressWidth = (int)((float)this.progress / this.max * width);
                }

                Bitmap progressBitmap;
                if(this.color == GiftExperienceProgressBar.COLOR.BLUE) {
                    progressBitmap = this.blueBitmapCache;
                } else {
                    progressBitmap = this.orangeBitmapCache;
                }

                // The cache is built at the progressWidth of its first draw only; later draws
                // reuse that bitmap and scale it into the current progressWidth by height
                // rectangle.
                if(progressBitmap == null) {
                    try {
                        Bitmap topBitmap;
                        Bitmap bgBitmap;
                        if(this.color == GiftExperienceProgressBar.COLOR.BLUE) {
                            topBitmap = this.blueTopBitmap;
                            bgBitmap = this.blueBgBitmap;
                        } else {
                            topBitmap = this.orangeTopBitmap;
                            bgBitmap = this.orangeBgBitmap;
                        }

                        // tileCount is the ceiling of (progressWidth - top width) / bg width: with
                        // progressWidth 200, top 40 and bg 30, coveredWidth is 190 and tileCount
                        // is 189 / 30 = 6, so tiles land at x = 130, 100, 70, 40, 10 and -20, the
                        // last clipped at the left edge.
                        int coveredWidth = progressWidth - topBitmap.getWidth() + bgBitmap.getWidth();
                        int tileCount = (coveredWidth - 1) / bgBitmap.getWidth();
                        progressBitmap = Bitmap.createBitmap(progressWidth, bgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas bitmapCanvas = new Canvas(progressBitmap);
                        Paint bitmapPaint = new Paint();
                        bitmapPaint.setAntiAlias(true);
                        bitmapPaint.setColor(-1);

                        // tile the background leftwards from the top piece drawn at the right end
                        for(int tile = 1; tile <= tileCount; ++tile) {
                            bitmapCanvas.drawBitmap(bgBitmap, progressWidth - topBitmap.getWidth() - bgBitmap.getWidth() * tile, 0.0F, bitmapPaint);
                        }

                        // The top piece is drawn last so it sits over the rightmost tile at the
                        // bar's end.
                        bitmapCanvas.drawBitmap(topBitmap, progressWidth - topBitmap.getWidth(), 0.0F, bitmapPaint);
                        if(this.color == GiftExperienceProgressBar.COLOR.BLUE) {
                            this.blueBitmapCache = progressBitmap;
                        } else {
                            this.orangeBitmapCache = progressBitmap;
                        }
                    } catch (Exception ex) {
                        progressBitmap = null;
                    }
                }

                this.paint.setColor(-1);
                if(progressBitmap != null) {
                    canvas.drawBitmap(progressBitmap, null, new RectF(0.0F, 0.0F, progressWidth, height), this.paint);
                }
            }

            // The secondary bar is drawn after the primary one, so it lies over it where they
            // overlap, and uses the same clamp-or-scale width rule.
            if(this.secondaryProgress > 0L) {
                int secondaryColor;
                if(this.color == GiftExperienceProgressBar.COLOR.BLUE) {
                    secondaryColor = -738560;
                } else {
                    secondaryColor = -35583;
                }

                this.paint.setColor(secondaryColor);
                float secondaryWidth = width;
                if(this.secondaryProgress <= this.max) {
                    secondaryWidth = ((float)this.secondaryProgress / this.max) * width;
                }

                RectF secondaryRect = new RectF(0.0F, 0.0F, secondaryWidth, height);
                canvas.drawRoundRect(secondaryRect, this.cornerRadius, this.cornerRadius, this.paint);
            }
        }

    }

    /**
     * postInvalidate lets these setters run off the UI thread; no value is checked, and a max of 0
     * makes onDraw draw nothing at all.
     */
    public void setMax(long max) {
        this.max = max;
        this.postInvalidate();
    }

    public void setProgress(long progress) {
        this.progress = progress;
        this.postInvalidate();
    }

    public void setSecondaryProgress(long secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
        this.postInvalidate();
    }

    public static enum COLOR {
        BLUE,
        ORANGE;

        private COLOR() {
        }
    }

    /**
     * 释放内部解码的bitmap及其缓存
     */
    public void recycleBitmaps() {
        recycleBitmap(blueBgBitmap);
        recycleBitmap(blueTopBitmap);
        recycleBitmap(orangeBgBitmap);
        recycleBitmap(orangeTopBitmap);
        recycleBitmap(blueBitmapCache);
        recycleBitmap(orangeBitmapCache);
    }

    /**
     * Null and already-recycled bitmaps are skipped, so calling recycleBitmaps twice is harmless.
     */
    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
