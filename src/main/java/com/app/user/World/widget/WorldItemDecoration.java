/*
 * Sets item offsets for RecyclerView children laid out by a GridLayoutManager. It separates
 * single-span items in the first column, single-span items in other columns, and items spanning
 * several columns, with a right-to-left branch for each single-span case. Children with any other
 * layout params leave outRect unchanged.
 */
package com.app.user.World.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.util.LanguageUtil;

public class WorldItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        ViewGroup.LayoutParams childParams = view.getLayoutParams();

        // instanceof is already false for null, so params from other layout managers skip every
        // branch.
        if (childParams != null && childParams instanceof GridLayoutManager.LayoutParams) {

            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) childParams;

            int spanSize = params.getSpanSize();

            // A span size of 1 means the item fills one column; wider items take the final branch.
            if (spanSize == 1) {

                parent.getChildAdapterPosition(view);

                int spanIndex = params.getSpanIndex();

                // spanIndex is the item's column within its row, counted from 0.
                if (spanIndex == 0) {
                    if (LanguageUtil.isRtlLocale()) {
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.top = 0;

                    } else {
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.top = 0;
                    }
                } else {

                    if (LanguageUtil.isRtlLocale()) {
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.top = 0;
                    } else {
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.top = 0;
                    }
                }
            } else {
                // Items spanning more than one column take this branch whatever the locale.
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
            }
        }
    }
}
