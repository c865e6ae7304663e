/*
 * Grid item decoration with a fixed 5 dp spacing that gives single-span items the full spacing on
 * top. Horizontal gaps depend on the column. Column 0 gets the full spacing on its left and half
 * on its right, column 1 half on both sides, and any later column half on its left and full on its
 * right. Multi-span items and non-grid layouts get no offset.
 */
package com.app.live.activity.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

public class ReplayItemOffsetDecoration extends RecyclerView.ItemDecoration {
    /**
     * Computed once when the class loads; for example, if 5 dp rounds to 15 px, the half sides get
     * 7 px.
     */
    public static final int SPACING = DisplayUtils.dipToPxRounded(5.0f);

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null || !(layoutParams instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanSize = ((GridLayoutManager.LayoutParams) layoutParams).getSpanSize();
        if (spanSize == 1) {
            int spanIndex = ((GridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
            if (spanIndex == 0) {
                int i2 = SPACING;
                rect.left = i2;
                rect.right = i2 / 2;
                rect.top = i2;
            } else if (spanIndex == 1) {
                int i3 = SPACING;
                rect.left = i3 / 2;
                rect.right = i3 / 2;
                rect.top = i3;
            } else {
                int i4 = SPACING;
                rect.left = i4 / 2;
                rect.right = i4;
                rect.top = i4;
            }
        }
    }
}
