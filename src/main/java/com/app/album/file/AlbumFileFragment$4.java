/*
 * Item decoration that spaces the four-column grid: each cell's left and right insets are picked
 * from its span index, and every cell gets the same top gap of space pixels.
 */
package com.app.album.file;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class AlbumFileFragment$4 extends RecyclerView.ItemDecoration {
    public final int item1RightMargin;

    public final int item2LeftMargin;

    public final int item2RightMargin;

    public final int item3LeftMargin;

    public final int item3RightMargin;

    public final int item4LeftMargin;

    public final int space;

    public final AlbumFileFragment fragment;

    public AlbumFileFragment$4(AlbumFileFragment fragment, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        this.fragment = fragment;
        this.item1RightMargin = i;
        this.item2LeftMargin = i2;
        this.item2RightMargin = i3;
        this.item3LeftMargin = i4;
        this.item3RightMargin = i5;
        this.item4LeftMargin = i6;
        this.space = i7;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // Example: with space 8 px on a 1440 px wide screen the fragment passes 6, 2, 4, 4, 2, 6,
        // so the insets are 0/6, 2/4, 4/2 and 6/0; each cell loses 6 px and each gap between
        // neighbours is 8 px.
        if (spanIndex == 0) {
            rect.left = 0;
            rect.right = this.item1RightMargin;
        } else if (spanIndex == 1) {
            rect.left = this.item2LeftMargin;
            rect.right = this.item2RightMargin;
        } else if (spanIndex == 2) {
            rect.left = this.item3LeftMargin;
            rect.right = this.item3RightMargin;
        } else {
            rect.left = this.item4LeftMargin;
            rect.right = 0;
        }
        rect.top = this.space;
    }
}
