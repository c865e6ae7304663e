/*
 * Observes the list of selected Uris and, only when it becomes empty, resets every video item's
 * checked to isVideoChecked and rebinds it with PAYLOAD_UPDATE; a non-empty list changes nothing
 * here.
 */
package com.app.album.file;

import android.net.Uri;

import androidx.lifecycle.Observer;

import java.util.List;

class AlbumFileFragment$7 implements Observer<List<Uri>> {
    public final AlbumFileFragment fragment;

    public AlbumFileFragment$7(AlbumFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<Uri> list) {
        AlbumFileAdapter albumFileAdapter = this.fragment.adapter;
        albumFileAdapter.getClass();
        // Example: with items take-photo, image, video, video, emptying the selection notifies
        // positions 2 and 3 only.
        if (list.size() == 0) {
            boolean isVideoChecked = albumFileAdapter.selectViewModel.isVideoChecked();
            int size = albumFileAdapter.items.size();
            for (int i = 0; i < size; i++) {
                AlbumFileItem albumFileItem = (AlbumFileItem) albumFileAdapter.items.get(i);
                if (albumFileItem.type == AlbumFileType.ITEM_TYPE_VIDEO) {
                    albumFileItem.checked = isVideoChecked;
                    albumFileAdapter.notifyItemChanged(i, AlbumFileAdapter.PAYLOAD_UPDATE);
                }
            }
        }
    }
}
