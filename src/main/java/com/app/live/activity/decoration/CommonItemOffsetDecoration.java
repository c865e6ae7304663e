/*
 * Grid item decoration that adds a top gap of the full spacing to single-span items and splits the
 * horizontal spacing by column. Column 0 gets the full spacing on its left and half on its right,
 * and every other column gets the reverse. Under an RTL locale the left and right values swap.
 * Items spanning more than one column, or not using GridLayoutManager params, get no offset.
 */
package com.app.live.activity.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.util.LanguageUtil;

public class CommonItemOffsetDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap size as given to the constructor; it is halved with integer division, so 9 gives 4 on
     * the half sides.
     */
    public final int spacing;

    public CommonItemOffsetDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null || !(layoutParams instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanSize = ((GridLayoutManager.LayoutParams) layoutParams).getSpanSize();
        if (spanSize == 1) {
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            int spanIndex = ((GridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
            if (spanIndex == 0) {
                int i2 = this.spacing;
                // In RTL, column 0 gets half spacing on the left and full spacing on the right.
                if (LanguageUtil.isRtlLocale()) {
                    rect.left = i2 / 2;
                    rect.right = i2;
                    rect.top = i2;
                    return;
                }
                rect.left = i2;
                rect.right = i2 / 2;
                rect.top = i2;
                return;
            }
            int i3 = this.spacing;
            if (LanguageUtil.isRtlLocale()) {
                rect.left = i3;
                rect.right = i3 / 2;
                rect.top = i3;
                return;
            }
            rect.left = i3 / 2;
            rect.right = i3;
            rect.top = i3;
        }
    }
}
