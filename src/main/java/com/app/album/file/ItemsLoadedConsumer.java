/*
 * Callback given to the album view model's page loaders: it takes the loaded list and hands it to
 * the fragment's updateItems with the flag fixed when the load started.
 */
package com.app.album.file;

import androidx.core.util.Consumer;

import java.util.List;

public final class ItemsLoadedConsumer implements Consumer {
    public final int itemType;
    /**
     * Holds loadPage's argument: true for a load from page 0, which makes updateItems scroll to
     * the top.
     */
    public final boolean append;
    public final AlbumFileFragment fragment;

    public ItemsLoadedConsumer(AlbumFileFragment fragment, boolean append, int itemType) {
        this.itemType = itemType;
        this.fragment = fragment;
        this.append = append;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        boolean z = this.append;
        AlbumFileFragment fragment = this.fragment;
        int i = this.itemType;
        List list = (List) obj;
        // itemType records which loader was called, but all three cases end in the same
        // updateItems call; the argument must be a List of AlbumFileItem that accepts add.
        switch (i) {
            case 0: {
                String key = AlbumFileFragment.ARG_PAGE_INFO;
                fragment.updateItems(list, z);
                return;
            }
            case 1: {
                String key = AlbumFileFragment.ARG_PAGE_INFO;
                fragment.updateItems(list, z);
                return;
            }
            default: {
                String key = AlbumFileFragment.ARG_PAGE_INFO;
                fragment.updateItems(list, z);
                return;
            }
        }
    }
}
