/*
 * Adds an 8 dp gap below every list item, converted to pixels by DisplayUtils.dipToPxRounded, and
 * leaves the other sides as the base class sets them.
 */
package com.app.letter.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

public class MyFamItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = DisplayUtils.dipToPxRounded(8.0F);
    }
}
