/*
 * Custom view that paints a row of filled circles, one per item, then paints the selected item's
 * circle again on top in the selected colour. setItemCount resizes and redraws the row, and
 * setPosition moves the highlight. onMeasure sizes the view exactly to fit the row and ignores the
 * parent's measure specs.
 */
package com.app.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;

public class IndicatorView extends View {
    public int itemCount = 0;
    public float radius;
    public int normalColor = KeyedValueHelpers.getColor("", "", StringDecryptor.decrypt("", "")), selectedColor = KeyedValueHelpers.getColor("", "", StringDecryptor.decrypt("", ""));
    public final Paint normalPaint;
    public final Paint selectedPaint;
    public int position;
    public float space;
    public float selectedRadius;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        int color = ta.getColor(R.styleable.IndicatorView_normalColor, 0);
        // A colour of 0 counts as unset, so a fully transparent attribute keeps the default
        // colour.
        if (color != 0) normalColor = color;
        color = ta.getColor(R.styleable.IndicatorView_IndicatorColor, 0);
        if (color != 0) selectedColor = color;
        ta.recycle();
        // The paints take the colours once here, and later writes to normalColor or selectedColor
        // do not reach them.
        normalPaint = new Paint();
        normalPaint.setAntiAlias(true);
        normalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        normalPaint.setColor(normalColor);

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectedPaint.setColor(selectedColor);

        // 3 dp converted to pixels; the gap and the selected radius start equal to it.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, ResourceManager.getInstance().getDisplayMetrics());
        space = radius;
        selectedRadius = radius;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        for (int i = 0; i < itemCount; i++) {
            // Centres sit at space + radius + i*(2*radius + space). With radius and space both 3
            // px and four items, x is 6, 15, 24 and 33, and y is 6.
            canvas.drawCircle(space + radius + i * (2 * radius + space), space + radius, radius, normalPaint);
        }
        canvas.drawCircle(space + radius + position * (2 * radius + space), space + radius, selectedRadius, selectedPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is space + (2*radius + space)*itemCount and height is 2*(radius + space), so the
        // example above gives 39 by 12 px.
        setMeasuredDimension((int) (space + (2 * radius + space) * itemCount), (int) ((radius + space) * 2));
    }

    public void setItemCount(int n) {
        itemCount = n;
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        if (itemCount > 0) {
            // Skipped at zero items to avoid a modulo by zero; larger positions wrap, so 5 with 4
            // items becomes 1.
            this.position = position % itemCount;
            invalidate();
        }
    }

    /**
     * setRadius and setSpace neither re-measure nor redraw, so the change shows only after the
     * next layout, for example one triggered by setItemCount.
     */
    public void setRadius(int pixelSize) {
        radius = pixelSize;
        selectedRadius = radius;
    }

    public void setSpace(float pixelSize) {
        space = pixelSize;
    }
}
