package com.app.game.pk.rendabex.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

/** Spaces the cells of the PK ridicule gift grid (two columns) evenly, as the playground grid spaces its cards. */
public class RidiculeItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public static final int ITEM_SPACING = DisplayUtils.dipToPxRounded(4.5f);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = ITEM_SPACING;
        outRect.bottom = ITEM_SPACING;
        outRect.left = ITEM_SPACING;
        outRect.right = ITEM_SPACING;
    }
}
