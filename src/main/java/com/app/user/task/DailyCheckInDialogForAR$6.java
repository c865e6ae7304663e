/*
 * Item decoration that spaces the check-in items of a RecyclerView by adding a left gap of 22 dp,
 * rounded to pixels, before every item except the first.
 */
package com.app.user.task;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

class DailyCheckInDialogForAR$6 extends RecyclerView.ItemDecoration {
    BaseCheckInDayDialog dialog;

    public DailyCheckInDialogForAR$6(BaseCheckInDayDialog dialog) {
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only linear layouts get spacing; GridLayoutManager extends LinearLayoutManager, so grid
        // managers such as RTLLayoutManager pass this check.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        // Position 0 and NO_POSITION (-1, for a view being removed) get no offset, so the gap
        // falls only between items.
        if (position > 0) {
            outRect.left = DisplayUtils.dipToPxRounded(22.0F);
        }
    }
}
