/*
 * Gives every item in the VIP rights list a 16dp gap below it, leaving the other edges as the base
 * class sets them.
 */
package com.app.live.activity.vip.fra.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

public class VipRightItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Computed once from display density when the class loads and shared by every decoration.
     */
    public final static int bottomOffset = DisplayUtils.dipToPxRounded(16);

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomOffset;
    }
}
