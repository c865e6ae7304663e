/*
 * Draws the roulette face as pie slices, one per gift, inside a square bounds rectangle. setData
 * stores the gifts and sets the slice sweep, onSizeChanged fixes the bounds once, and
 * setRotateAngle shifts where the first slice starts before redrawing. Each slice takes the gift's
 * text11 color when it parses, otherwise a preset color chosen by slice index. With no gifts, a
 * single full circle is drawn.
 */
package com.app.game.newluckyturnplate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.livesdk.R;

import java.util.ArrayList;
import java.util.List;

public class RouletteDiscView extends View {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, for smooth slice edges.
     */
    public final Paint paint = new Paint(1);
    /**
     * Fallback slice colors indexed by slice position; left empty in edit mode.
     */
    public final ArrayList colors = new ArrayList();
    public final ArrayList gifts = new ArrayList();
    /**
     * Angle of the first slice; -90 is the top, and setData moves it back by half a slice once.
     */
    public float startAngle = -90.0f;
    public float sweepAngle = 0.0f;
    public float rotateAngle = 0.0f;
    public RectF bounds;

    public RouletteDiscView(Context context) {
        super(context, null, 0);
        // In the layout editor the resource manager is not used.
        if (isInEditMode()) {
            return;
        }
        this.colors.add(Integer.valueOf(ResourceManager.getInstance().getColor(R.color.white)));
        this.colors.add(Integer.valueOf(ResourceManager.getInstance().getColor(R.color.color_FFAFDDFF)));
        this.colors.add(Integer.valueOf(ResourceManager.getInstance().getColor(R.color.white)));
        this.colors.add(Integer.valueOf(ResourceManager.getInstance().getColor(R.color.color_FFAFDDFF)));
        this.colors.add(Integer.valueOf(ResourceManager.getInstance().getColor(R.color.white)));
        this.colors.add(Integer.valueOf(ResourceManager.getInstance().getColor(R.color.color_FFFFE7B1)));
        this.colors.add(Integer.valueOf(ResourceManager.getInstance().getColor(R.color.white)));
        this.colors.add(Integer.valueOf(ResourceManager.getInstance().getColor(R.color.color_FFAFDDFF)));
        this.colors.add(Integer.valueOf(ResourceManager.getInstance().getColor(R.color.color_FFFFE7B1)));
        this.colors.add(Integer.valueOf(ResourceManager.getInstance().getColor(R.color.white)));
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList colors = this.colors;
        // Nothing is drawn until onSizeChanged has created bounds.
        if (this.bounds == null) {
            return;
        }
        ArrayList gifts = this.gifts;
        int size = gifts.size();
        Paint paint = this.paint;
        if (size == 0) {
            if (!isInEditMode()) {
                // The single color is applied only outside edit mode.
                paint.setColor(ResourceManager.getInstance().getColor(R.color.color_FFDF4D22));
            }
            canvas.drawArc(this.bounds, this.startAngle, 360.0f, true, paint);
            return;
        }
        float angle = this.startAngle + this.rotateAngle;
        for (int i = 0; i < size; i++) {
            String color = ((GarriTiaGiftInfo) gifts.get(i)).text11;
            try {
                // An unparsable text11 makes Color.parseColor throw IllegalArgumentException,
                // which is caught so the fallback color is used.
                if (!TextUtils.isEmpty(color)) {
                    paint.setColor(Color.parseColor(color));
                } else {
                    paint.setColor(((Integer) colors.get(i)).intValue());
                }
            } catch (IllegalArgumentException e) {
                paint.setColor(((Integer) colors.get(i)).intValue());
            }
            canvas.drawArc(this.bounds, angle, this.sweepAngle, true, paint);
            // Each slice starts where the previous one ended, advancing clockwise by sweepAngle.
            angle += this.sweepAngle;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getSize(widthMeasureSpec) >= MeasureSpec.getSize(heightMeasureSpec)) {
            widthMeasureSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds are computed only on the first size change; later resizes keep the first
        // rectangle.
        if (this.bounds != null) {
            return;
        }
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // The side comes from the width alone, e.g. width 400 with 10 px padding gives RectF(10,
        // 10, 390, 390).
        int size = (getMeasuredWidth() - getPaddingLeft()) - getPaddingRight();
        this.bounds = new RectF(paddingLeft, paddingTop, size + paddingLeft, size + paddingTop);
    }

    public void setData(List<GarriTiaGiftInfo> list) {
        // An empty list is ignored, so the earlier slices stay.
        if (list.size() == 0) {
            return;
        }
        this.gifts.clear();
        this.gifts.addAll(list);
        if (this.gifts.size() == 0) {
            this.sweepAngle = 360.0f;
        } else {
            this.sweepAngle = 360.0f / this.gifts.size();
        }
        // Runs only while startAngle is still -90, so the shift happens once: 4 gifts give sweep
        // 90 and startAngle -135, centering slice 0 on the top.
        if (this.startAngle == -90.0f) {
            float sweep = this.sweepAngle;
            if (sweep > 0.0f) {
                this.startAngle -= sweep / 2.0f;
            }
        }
        postInvalidate();
    }

    public void setRotateAngle(float angle) {
        this.rotateAngle = angle;
        postInvalidate();
    }
}
