/*
 * Observes the selection view model's item list and mirrors it onto the grid. Each emitted item
 * found in the adapter has its count and checked copied over, then every video item's checked is
 * reset from isVideoChecked. Each change is notified with PAYLOAD_UPDATE so holders only refresh
 * their selection state.
 */
package com.app.album.file;

import androidx.lifecycle.Observer;

import com.app.album.AlbumSelectHelper;

import java.util.List;

class AlbumFileFragment$5 implements Observer<List<AlbumFileItem>> {
    public final AlbumFileFragment fragment;

    public AlbumFileFragment$5(AlbumFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<AlbumFileItem> list) {
        AlbumFileFragment albumFileFragment = this.fragment;
        AlbumFileAdapter albumFileAdapter = albumFileFragment.adapter;
        albumFileFragment.selectViewModel.selectedItems.size();
        albumFileAdapter.getClass();
        for (AlbumFileItem albumFileItem : list) {
            int indexOf = AlbumSelectHelper.indexOf(albumFileAdapter.items, albumFileItem);
            // Items for which indexOf reports -1 are not in this grid and are skipped.
            if (indexOf != -1) {
                AlbumFileItem albumFileItem2 = (AlbumFileItem) albumFileAdapter.items.get(indexOf);
                albumFileItem2.count = albumFileItem.count;
                albumFileItem2.checked = albumFileItem.checked;
                albumFileAdapter.notifyItemChanged(indexOf, AlbumFileAdapter.PAYLOAD_UPDATE);
            }
        }
        // Runs after the copy loop, so for video items this shared flag overrides any checked
        // value copied above.
        boolean isVideoChecked = albumFileAdapter.selectViewModel.isVideoChecked();
        int size2 = albumFileAdapter.items.size();
        for (int i2 = 0; i2 < size2; i2++) {
            AlbumFileItem albumFileItem3 = (AlbumFileItem) albumFileAdapter.items.get(i2);
            if (albumFileItem3.type == AlbumFileType.ITEM_TYPE_VIDEO) {
                albumFileItem3.checked = isVideoChecked;
                albumFileAdapter.notifyItemChanged(i2, AlbumFileAdapter.PAYLOAD_UPDATE);
            }
        }
    }
}
