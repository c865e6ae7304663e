/*
 * Grid item decoration that pads single-span cells for a three-column layout: outer columns take
 * full SPACING on their screen edge and half on the inner side, the middle column takes half on
 * both sides, and each such cell gets half on top. Right-to-left locales mirror the outer columns.
 */
package com.app.user.guide;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.util.LanguageUtil;

/**
 * 新手指引，获取相关 Item 空隙大小。
 */
public class RecommendFollowItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public final static int SPACING = DisplayUtils.dipToPxRounded(18f);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views without GridLayoutManager params get no offset.
        if (layoutParams == null || !(layoutParams instanceof  GridLayoutManager.LayoutParams)){
            return;
        }
        GridLayoutManager.LayoutParams gridParams = ( GridLayoutManager.LayoutParams)layoutParams;
        // Cells spanning several columns get no offset.
        if (gridParams.getSpanSize() != 1){
            return;
        } 
        int position = gridParams.getSpanIndex();
        // Span indexes other than 0 to 2 get no offset.
        switch(position ){
            case 0: {
                if (LanguageUtil.isRtlLocale()) {
                    outRect.right = SPACING;
                    outRect.left = outRect.top = SPACING / 2;
                } else {
                    // At 2.5 density SPACING is 45 px and SPACING / 2 rounds down to 22, so column
                    // 0 gets left 45, right 22, top 22, with a 44 px gap to column 1.
                    outRect.left = SPACING;
                    outRect.right = outRect.top = SPACING / 2;
                }
            }
            break;
            case 2: {
                if (LanguageUtil.isRtlLocale()) {
                    outRect.left = SPACING;
                    outRect.right = outRect.top = SPACING / 2;
                } else {
                    outRect.right = SPACING;
                    outRect.left = outRect.top = SPACING / 2;
                }
            }
            break;
            case 1:{
                outRect.right = outRect.left = outRect.top = SPACING / 2;
            }
            break;
        }
    }
}
