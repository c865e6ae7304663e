/*
 * Holds the state of a spinning loading indicator. The main constructor sets up an antialiased
 * white paint, an infinite linear RotateAnimation around the view's center and a stroke width of
 * 11dp. Most fields are plain holders with no logic behind them. The no-argument constructor skips
 * all setup.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.app.common.device.DeviceHardwareUtils;
import com.app.live.StringDecryptor;

public final class LoadingIndicator {
    static {
        PendingMsg.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public String requestId;
    public Context context;
    public RectF arcBounds;
    public Rect bounds;
    public Paint paint;
    public RotateAnimation rotateAnimation;
    public int strokeColor;
    public boolean isClockwise;
    public int sweepAngle;
    public int strokeWidth;
    public float cornerRadius;
    public float cornerTopLeft;
    public float cornerTopRight;
    public float cornerBottomRight;
    public float cornerBottomLeft;

    public String text;
    public int progress;
    public int offset;
    public int count;

    public boolean isEnabled;
    public boolean isSelected;
    public boolean isChecked;
    public boolean isShowing;
    public boolean isIndeterminate;
    public boolean isAnimating;
    public float progressMax;
    public float progressValue;
    public boolean isDirty;
    public boolean isStarted, isLooping;
    public int mode;

    public float rotationDegrees;//end angle of the rotation
    public float pivotX;//pivot x, relative to the view's width
    public float pivotY;//pivot y, relative to the view's height
    public int duration;//duration of one rotation in ms

    public LoadingIndicator(Context context) {
        // Each instance gets an id from ImageUrlHelper.generateId.
        requestId = ImageUrlHelper.generateId();
        progress = 0;
        offset = 0;
        count = 0;
        // With 720 degrees over 1200 ms, one animation cycle makes two full turns, which is 600 ms
        // per turn.
        rotationDegrees = 720.0F;
        pivotX = 0.5F;
        pivotY = 0.5F;
        duration = 1200;
        init(context);
    }

    /**
     * These values must be set before init runs, because the animation reads rotationDegrees, the
     * pivots and the duration only once here. Changing them later leaves the animation as it was
     * built.
     */
    public final void init(Context context) {
        this.context = context;
        arcBounds = new RectF();
        bounds = new Rect();
        Matrix matrix = new Matrix();

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

        // A pivot of RELATIVE_TO_SELF 0.5 and 0.5 spins the view around its own center.
        rotateAnimation = new RotateAnimation(0, rotationDegrees, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(duration);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);

        strokeWidth = DeviceHardwareUtils.dpToPx(11.0F);
        DeviceHardwareUtils.dpToPx(11.0F);
        // cornerRadius is still 0 on the first init from the constructor, so the four corners stay
        // 0. They are copied only if init runs again after cornerRadius has been set.
        if (cornerRadius != 0) {
            cornerTopLeft = cornerRadius;
            cornerTopRight = cornerRadius;
            cornerBottomRight = cornerRadius;
            cornerBottomLeft = cornerRadius;
        }

    }

    /**
     * Leaves context, paint and the animation null and every number at zero, because init is not
     * called.
     */
    public LoadingIndicator() {
    }

}
