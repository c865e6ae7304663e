/*
 * Pads the single-span cells of a grid RecyclerView so its columns are evenly spaced. The first
 * column gets a full SPACING on its outer side and half on its inner side, the second column gets
 * half on both sides, and later columns get a full SPACING on the other outer side. In
 * right-to-left locales the first and last columns swap sides, and every padded cell gets
 * topOffset above it.
 */
package com.app.letter.view.emoji;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.util.LanguageUtil;

public class GifItemOffsetDecoration extends RecyclerView.ItemDecoration {
    /**
     * Starts at SPACING; static fields are initialized before any instance, so the value is
     * already computed.
     */
    public int topOffset = SPACING;
    /**
     * One dip rounded to pixels. At a density of 3 that is 3 px, and SPACING / 2 is 1 px by
     * integer division.
     */
    public final static int SPACING = DisplayUtils.dipToPxRounded(1.0F);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Cells laid out without grid layout params get no offsets.
        if (layoutParams == null || !(layoutParams instanceof GridLayoutManager.LayoutParams)) {
            return;
        }

        final GridLayoutManager.LayoutParams gridLayoutParams =
                (GridLayoutManager.LayoutParams) layoutParams;

        // 跨列的条目不设间距
        if (gridLayoutParams.getSpanSize() == 1) {
            if (gridLayoutParams.getSpanIndex() == 0) {
                //第一列 外侧整份间距,内侧半份间距

                if (LanguageUtil.isRtlLocale()) {
                    outRect.left = SPACING / 2;
                    outRect.right = SPACING;
                    outRect.top = topOffset;

                } else {
                    outRect.left = SPACING;
                    outRect.right = SPACING / 2;
                    outRect.top = topOffset;
                }
            } else if (gridLayoutParams.getSpanIndex() == 1) {
                //第二列 左右各半份间距

                if (LanguageUtil.isRtlLocale()) {

                    outRect.left = SPACING / 2;
                    outRect.right = SPACING / 2;
                    outRect.top = topOffset;
                } else {

                    outRect.left = SPACING / 2;
                    outRect.right = SPACING / 2;
                    outRect.top = topOffset;
                }

            } else {
                //其余列 外侧整份间距,内侧半份间距
                if (LanguageUtil.isRtlLocale()) {

                    outRect.left = SPACING;
                    outRect.right = SPACING / 2;
                    outRect.top = topOffset;
                } else {

                    outRect.left = SPACING / 2;
                    outRect.right = SPACING;
                    outRect.top = topOffset;
                }

            }
        }
    }

}
