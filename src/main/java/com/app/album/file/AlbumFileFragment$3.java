/*
 * Gives every grid cell one span except the MORE item, which takes the whole row of spanCount
 * spans, four as the fragment builds it.
 */
package com.app.album.file;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

class AlbumFileFragment$3 extends GridLayoutManager.SpanSizeLookup {
    public final int spanCount;

    public final AlbumFileFragment fragment;

    public AlbumFileFragment$3(AlbumFileFragment albumFileFragment, int i) {
        this.fragment = albumFileFragment;
        this.spanCount = i;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        AlbumFileItem albumFileItem;
        ArrayList arrayList = this.fragment.adapter.items;
        // Positions past the end of the list get a single span instead of throwing
        // IndexOutOfBoundsException.
        if (i < arrayList.size()) {
            albumFileItem = (AlbumFileItem) arrayList.get(i);
        } else {
            albumFileItem = null;
        }
        // The "more" item spans the whole row.
        if (albumFileItem != null && albumFileItem.type == AlbumFileType.MORE) {
            return this.spanCount;
        }
        return 1;
    }
}
