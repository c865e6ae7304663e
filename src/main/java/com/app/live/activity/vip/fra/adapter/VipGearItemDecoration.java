/*
 * Adds horizontal gaps of itemSpacing pixels between rows and mirrors them for right-to-left
 * locales. The first adapter position gets no offset. Each later position gets itemSpacing on its
 * left in left-to-right layouts and on its right in right-to-left ones. The gap therefore falls
 * between neighbours and never at the outer edges.
 */
package com.app.live.activity.vip.fra.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.util.LanguageUtil;

public class VipGearItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 12dp is converted to pixels once, when the class loads.
     */
    public static final int itemSpacing = DisplayUtils.dipToPxRounded(12.0f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount() - 1;

        if (LanguageUtil.isRtlLocale())
            if (position == 0) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (position == itemCount) {
                outRect.left = 0;
                outRect.right = itemSpacing;
            } else {
                outRect.left = 0;
                outRect.right = itemSpacing;
            }
        else if (position == 0) {
            outRect.left = 0;
            outRect.right = 0;
        } else if (position == itemCount) {
            outRect.left = itemSpacing;
            outRect.right = 0;
        } else {
            outRect.left = itemSpacing;
            outRect.right = 0;
        }

    }

}
