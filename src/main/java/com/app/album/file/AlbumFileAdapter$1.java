/*
 * Compares the adapter's current list with a freshly loaded one so DiffUtil can work out inserts,
 * removals, moves and changes; the old list is read live, so the diff must be calculated before
 * that list is modified.
 */
package com.app.album.file;

import androidx.recyclerview.widget.DiffUtil;

import com.app.album.AlbumSelectHelper;

import java.util.List;

class AlbumFileAdapter$1 extends DiffUtil.Callback {
    final AlbumFileAdapter adapter;
    final List newList;
    final List oldList;

    public AlbumFileAdapter$1(AlbumFileAdapter adapter, List oldList, List newList) {
        super();
        this.adapter = adapter;
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int p1, int p2) {
        // Contents count as unchanged only by AlbumFileItem.equals, which for image and video
        // items also compares count and checked.
        return ((AlbumFileItem)this.oldList.get(p1)).equals((AlbumFileItem)this.newList.get(p2));
    }

    @Override
    public boolean areItemsTheSame(int p1, int p2) {
        return AlbumSelectHelper.isSameItem((AlbumFileItem)this.oldList.get(p1), (AlbumFileItem)this.newList.get(p2));
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
