/*
 * Gives every picked picture in the moment's grid the same small gap on all four sides, so the
 * cells stand apart evenly.
 */
package com.app.dynamic.view.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

/** The gap around each picked picture of the moment's grid. */
final class DynamicPublishActivity$5 extends RecyclerView.ItemDecoration {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$5(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The gap is asked for at 3 dp, and each side of each cell gets it, so two neighbouring
        // cells end up about 6 dp apart.
        int gap = DisplayUtils.dpToPx(3.0f);
        outRect.set(gap, gap, gap, gap);
    }
}
