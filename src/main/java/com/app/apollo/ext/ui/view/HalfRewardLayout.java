/*
 * Arranges code-added children in one horizontally centred row, each given the width of the widest
 * child and separated by a fixed spacing. onMeasure records that widest width for onLayout to use;
 * the view's own width is the offered size and its height comes from the measured children.
 */
package com.app.apollo.ext.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.convert.DpConverter;
import com.app.apollo.ext.R;
import com.app.apollo.ext.StringDecoder;
import com.app.live.StringDecryptor;

public class HalfRewardLayout extends ViewGroup {
    public final LayoutInflater inflater;

    /**
     * Column count from the attributes, default 3, raised to 1 if smaller.
     */
    public int columnCount;
    public final int spacing;
    public int maxChildWidth;

    public HalfRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        inflater = LayoutInflater.from(context);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HalfRewardLayout, 0, 0);
        if ((columnCount = styledAttributes.getInt(R.styleable.HalfRewardLayout_halfRewardSpace, 3)) < 1) {
            columnCount = 1;
        }
        // Gap between neighbouring children, default 24 dp.
        spacing = styledAttributes.getDimensionPixelSize(R.styleable.HalfRewardLayout_halfRewardSpace, DpConverter.dpToPx(24.0F));
        styledAttributes.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Children must be added in code; any declared in XML cause an exception.
        if (getChildCount() > 0) {
            throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // Nothing to place when empty.
        if (count < 1) {
            return;
        }
        int width = getMeasuredWidth();
        int totalSpacing = (count - 1) * spacing;
        int totalWidth = maxChildWidth * count + totalSpacing;
        // Centres the row. Example: width 1000, three children 200 wide, spacing 50: total 700,
        // offsetX 150, lefts 150, 400 and 650. If the row is wider than the view the offset is
        // negative and it overflows on both sides.
        int offsetX = (width - totalWidth) / 2;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            int left = i * (maxChildWidth + spacing) + offsetX;
            int right = left + maxChildWidth;
            // Each child is top-aligned at 0 with its own height but the shared slot width.
            int bottom = view.getMeasuredHeight();
            view.layout(left, 0, right, bottom);
        }
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset on each pass so a child that got narrower is reflected.
        this.maxChildWidth = 0;
        for (int i = 0, count = this.getChildCount(); i < count; i++) {
            View view = this.getChildAt(i);
            this.measureChild(view, widthMeasureSpec, heightMeasureSpec);
            // height ends as the last child's measured height; with no children it stays 0.
            height = view.getMeasuredHeight();
            this.maxChildWidth = Math.max(maxChildWidth, view.getMeasuredWidth());
        }

        setMeasuredDimension(widthSize, height);
    }
}
