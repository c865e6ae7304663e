/*
 * A RecyclerView holder with an inner item decoration that pads each item by fixed gaps: 4dp left
 * and right, 2dp top and bottom, converted to pixels.
 */
package com.app.letter.view.viewholder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

public class GameDirectoryEntranceViewHolder extends RecyclerView.ViewHolder {

    protected GameDirectoryEntranceViewHolder() {
        super(null);
    }

    /**
     * Inner, not static, so each decoration instance is tied to an enclosing holder.
     */
    class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Gaps from neighbours add up: two side-by-side items end 8dp apart and stacked rows
            // 4dp apart.
            outRect.left = DisplayUtils.dipToPxRounded(4f);
            outRect.right = DisplayUtils.dipToPxRounded(4f);
            outRect.top = DisplayUtils.dipToPxRounded(2f);
            outRect.bottom = DisplayUtils.dipToPxRounded(2f);
        }
    }
}
