/*
 * An image view with rounded corners that loads a remote URL, shows a placeholder meanwhile, and
 * stretches rounded drawables over the whole view. loadImageWithListener stores the URL, sets
 * loadRequested and starts ImageLoader with an ImageLoadCallback. Attaching to the window or
 * becoming visible reloads the image when loadState is 0 or no drawable is set. Detaching resets
 * to the placeholder at once, and hiding does so after a 10 second delay. A reset sets loadState
 * back to 0, so the next attach or show loads the image again.
 */
package com.app.record.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import base.app.common.support.ImageLoader;
import base.app.game.floating.drawable.RoundedDrawable;
import base.app.util.handler.HandlerUtils;
import base.helper.text.builder.StringBuilders;

import com.app.live.utils.ImageUtils;
import com.app.record.game.roundedimageview.RoundedImageView;

public class GameRoundedFitXYView extends RoundedImageView {
    public int placeholderRes;
    public String imageUrl;

    public boolean loadRequested = false;
    public Paint bitmapPaint;
    /**
     * 1 after a load was started on attach or on becoming visible; resetImage sets it back to 0 so
     * the next attach or show reloads.
     */
    public volatile byte loadState = 0; // 0: not loaded, 1: load requested
    /**
     * Posted with a delay when the view is hidden; despite its name it resets the image to the
     * placeholder.
     */
    public Runnable reloadTask = new Runnable() {
        @Override
        public void run() {
            resetImage();
        }
    };


    public GameRoundedFitXYView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameRoundedFitXYView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void reset(GameRoundedFitXYView view) {
        view.resetImage();
    }

    public final void resetImage() {
        StringBuilder builder = StringBuilders.newBuilder("GameRoundedView");
        builder.append(this.hashCode());
        setImageResource(placeholderRes);
        loadState = 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Drawable curImage = getDrawable();
        // A load also runs if the drawable was cleared, and only when a URL was stored earlier by
        // loadImageWithListener.
        if (loadState == 0 || curImage == null) { // when not loaded.
            if (!TextUtils.isEmpty(imageUrl)) {
                StringBuilder builder = StringBuilders.newBuilder("GameRoundedView");
                builder.append(this.hashCode());
                loadImage(imageUrl, this.placeholderRes);
                loadState = 1;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // A pending delayed reset is cancelled before the immediate reset.
        HandlerUtils.remove(reloadTask);
        resetImage();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.currentDrawable instanceof RoundedDrawable) {
            if (bitmapPaint == null) {
                bitmapPaint = new Paint();
                bitmapPaint.setColor(0xFFFFFFFF);
                bitmapPaint.setAntiAlias(true);
            }

            // The whole bitmap is drawn into the whole view rect without keeping its aspect ratio,
            // so a 200x100 bitmap in a 300x300 view is stretched to a square. The paint is created
            // once and then reused.
            Bitmap bitmap = RoundedDrawable.toBitmap(this.currentDrawable);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        new Rect(0, 0, getWidth(), getHeight()), bitmapPaint);
            } else {
                super.onDraw(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        StringBuilder builder = StringBuilders.newBuilder("GameRoundedView");
        builder.append(this.hashCode());

        String text = "onVisibilityChanged : " + visibility;
        // Visibility is ignored until some load has been requested.
        if (loadRequested) {
            StringBuilder builder1 = StringBuilders.newBuilder("GameRoundedView");
            builder1.append(this.hashCode());
            String text1 = "" + visibility;
            if (visibility == VISIBLE) {
                HandlerUtils.remove(reloadTask);
                Drawable curImage = getDrawable();
                if (loadState == 0 || curImage == null) {
                    if (!TextUtils.isEmpty(imageUrl)) {
                        StringBuilder builder2 = StringBuilders.newBuilder("GameRoundedView");
                        builder2.append(this.hashCode());
                        loadImage(imageUrl, this.placeholderRes);
                        loadState = 1;
                    }
                }
            } else if (visibility == INVISIBLE || visibility == GONE) {
                HandlerUtils.remove(reloadTask);
                // Any earlier reset is cancelled and a new one is set for 10 seconds (10 * 1000
                // ms), so a view hidden only briefly keeps its image.
                HandlerUtils.postDelayed(reloadTask, 10 * 1000L);
            }
        }
    }

    public void loadImage(String imageUrl, int placeholderRes) {
        StringBuilder builder = StringBuilders.newBuilder("GameRoundedView");
        builder.append(this.hashCode());

        loadImageWithListener(imageUrl, placeholderRes, null);
    }

    public void loadImageWithListener(String imageUrl, int placeholderRes, final ImageUtils.ImageLoadListener listener) {
        StringBuilder builder = StringBuilders.newBuilder("GameRoundedView");
        builder.append(this.hashCode());

        // If the URL is the same and a drawable is already present, the current image stays up
        // while reloading rather than flashing the placeholder.
        if (TextUtils.isEmpty(imageUrl) || !TextUtils.equals(imageUrl, this.imageUrl) || getDrawable() == null) {
            setImageResource(placeholderRes);
        }

        this.imageUrl = imageUrl;
        this.placeholderRes = placeholderRes;
        // Setting loadRequested turns on the show and hide handling in onVisibilityChanged.
        loadRequested = true;

        ImageLoadCallback callback = new ImageLoadCallback(this, listener, placeholderRes);
        ImageLoader.loadImage(imageUrl, true, true, callback);
    }
}
