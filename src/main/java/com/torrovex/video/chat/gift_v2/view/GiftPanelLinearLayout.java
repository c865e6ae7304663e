/*
 * Clips its children to a rounded rectangle the size of the measured view, rounding only the top
 * two corners. The radius comes from the cornersRadius attribute, with 12dp as the default.
 * onMeasure refreshes bounds and dispatchDraw rebuilds the clip path from it before the children
 * draw. setDrawCornersRadius(false) turns clipping off and triggers a redraw.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;

public class GiftPanelLinearLayout extends LinearLayoutCompat {

    public final float cornersRadius;
    public final float[] cornersRadii;
    public final Path clipPath;
    public final RectF bounds;
    public boolean clipCorners = true;

    public GiftPanelLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        bounds = new RectF();
        clipPath = new Path();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GiftPanelLinearLayout, 0, 0);
        cornersRadius = attributes.getDimensionPixelOffset(R.styleable.GiftPanelLinearLayout_cornersRadius, DisplayUtils.dipToPxRounded(12.0F));
        // The eight values are x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the top corners are rounded and the bottom corners stay square.
        cornersRadii = new float[]{cornersRadius, cornersRadius, cornersRadius, cornersRadius,
                0, 0, 0, 0};
        attributes.recycle();
        final Paint bp = new Paint();
        bp.setAntiAlias(true);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Clipping before super.dispatchDraw confines every child's drawing to the rounded shape.
        if (clipCorners) {//使用圆角区域裁剪画布
            clipPath.reset();
            if (null != cornersRadii) {
                clipPath.addRoundRect(bounds, cornersRadii, Path.Direction.CW);
            } else {
                clipPath.addRoundRect(bounds, cornersRadius, cornersRadius, Path.Direction.CW);
            }
            canvas.clipPath(clipPath);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // bounds has to follow the measured size because dispatchDraw builds the clip path from
        // it.
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setDrawCornersRadius(boolean clipCorners){
        this.clipCorners = clipCorners;
        invalidate();
    }
}
