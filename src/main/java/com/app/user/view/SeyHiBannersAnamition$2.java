/*
 * Item decoration that gives items a right offset of -63 raw pixels, which pulls the next item 63
 * px over each one so the row overlaps. In right-to-left locales, position 0 keeps a zero offset.
 */
package com.app.user.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.util.LanguageUtil;

class SeyHiBannersAnamition$2 extends RecyclerView.ItemDecoration {
    SeyHiBannersAnamition this$0;

    public SeyHiBannersAnamition$2(SeyHiBannersAnamition outer) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call sets outRect to zero, so any item skipped below gets no offset.
        super.getItemOffsets(outRect, view, parent, state);
        // This is the item's layout position, not a count.
        int itemCount = parent.getChildLayoutPosition(view);
        // Items overlap each other; in RTL the first item keeps its offset
        if (LanguageUtil.isRtlLocale()) {
            if (itemCount != 0) {
                outRect.right = -63;
            }
        } else {
            outRect.right = -63;
        }
    }
}
