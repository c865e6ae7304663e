package com.app.live.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The decoration to place padding around a feature item in a Staggered Grid Feed.
 */
public class StaggeredFeatureItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing;
    public int topSpacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // only apply padding to staggered items that don't span the full width
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views not laid out by a StaggeredGridLayoutManager keep their offsets unchanged.
        if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams lp =
                (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        if (!lp.isFullSpan()) {
            // Half per side, so neighbouring columns add up to the full gap; an odd value loses a
            // pixel, e.g. 5 gives 2 each and a 4 gap.
            rect.left = this.horizontalSpacing / 2;
            rect.right = this.horizontalSpacing / 2;
            rect.top = this.topSpacing;
        }
    }
}
