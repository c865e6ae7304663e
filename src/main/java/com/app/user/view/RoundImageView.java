/*
 * Shows a picture clipped to a circle, with an optional border ring and a verified badge in the
 * bottom corner. onDraw clips the canvas, lets LowMemImageView draw the image inside that clip,
 * then restores and draws the ring and badge on top. The badge comes either from a resource chosen
 * by verified type or from an image loaded by url. A request token makes sure that only the latest
 * badge load can set the drawable.
 */
package com.app.user.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.view.LowMemImageView;

import app.AppGlobals;

/**
 * Round avatar image: the picture is clipped to a circle, an optional border ring is drawn around it and the
 * verified badge of the user (by verified type or by badge url) sits at the bottom end corner.
 */
public class RoundImageView extends LowMemImageView {

    /**
     * Stroke width of the ring in pixels; at 0 or below no ring is drawn.
     */
    public int borderWidth;
    public int borderColor;
    public Drawable verifiedDrawable;
    /**
     * 0 or below makes onDraw use a third of the view's width; verifiedHeight works the same way
     * with the height.
     */
    public int verifiedWidth;
    public int verifiedHeight;
    /**
     * Token of the newest badge request; a load callback that finds a different token belongs to
     * an older request and does nothing.
     */
    private volatile Object verifiedRequest;
    /**
     * Reused on every draw, so onDraw does not allocate a new path each frame.
     */
    public final Path clipPath = new Path();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void loadImage(String url, int defResId) {
        displayImage(url, defResId);
    }

    public void displayAvatar(String url, int defResId) {
        displayImage(url, defResId);
    }

    public void loadAvatar(String url, int defResId) {
        displayImage(url, defResId);
    }

    public void setBorder(int width, int color) {
        borderWidth = width;
        borderColor = color;
        invalidate();
    }

    public void setBorderStyle(int width, int color) {
        setBorder(width, color);
    }

    public void setVerifiedSize(int width, int height) {
        verifiedWidth = width;
        verifiedHeight = height;
        invalidate();
    }

    public void setVerifiedImgSize(int width, int height) {
        setVerifiedSize(width, height);
    }

    /**
     * Clearing the token drops any url load still pending. A resource id of -1 means the type has
     * no badge.
     */
    public void setVirefiedType(int type) {
        verifiedRequest = null;
        int resId = AppGlobals.commonInfo.getVerifiedImgResId(type);
        setVerifiedDrawable(resId != -1 ? ResourceManager.getInstance().getDrawable(resId) : null);
    }

    public void setVirefiedImg(String url) {
        // A fresh object per call, so a later call, including one with an empty url, replaces this
        // token.
        final Object request = new Object();
        verifiedRequest = request;
        if (TextUtils.isEmpty(url)) {
            setVerifiedDrawable(null);
            return;
        }
        ImageLoadUtils.loadImage(url, -1, -1, new ImageUtils$LoadImageCallback() {
            @Override
            public void onLoadingComplete(String imageUrl, View view, Bitmap bitmap) {
                if (verifiedRequest != request) {
                    return;
                }
                setVerifiedDrawable(bitmap != null ? new BitmapDrawable(getResources(), bitmap) : null);
            }

            @Override
            public void onLoadingFailed(String imageUrl, View view, ExceptionHolder error) {
                if (verifiedRequest != request) {
                    return;
                }
                setVerifiedDrawable(null);
            }
        });
    }

    /**
     * postInvalidate can be called from any thread, so loader callbacks may set the badge
     * directly.
     */
    public final void setVerifiedDrawable(Drawable drawable) {
        verifiedDrawable = drawable;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The circle fits the shorter side; a 100×80 view gives radius 40 centred at (50, 40).
        float radius = Math.min(width, height) / 2f;
        float cx = width / 2f;
        float cy = height / 2f;
        // The clip lasts only until restore, so the ring and badge that follow are drawn outside
        // it and the badge can fill the square corner.
        canvas.save();
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // The ring is pulled in by half the stroke so it stays inside the view; radius 40 with
            // width 4 strokes from 36 to 40.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
        // Read once into a local, because setVerifiedDrawable may swap the field while this draw
        // runs.
        Drawable badge = verifiedDrawable;
        if (badge != null) {
            int badgeWidth = verifiedWidth > 0 ? verifiedWidth : width / 3;
            int badgeHeight = verifiedHeight > 0 ? verifiedHeight : height / 3;
            // In right-to-left layouts the badge moves to the bottom left corner.
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int left = rtl ? 0 : width - badgeWidth;
            badge.setBounds(left, height - badgeHeight, left + badgeWidth, height);
            badge.draw(canvas);
        }
    }
}
