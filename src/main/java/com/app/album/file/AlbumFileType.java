package com.app.album.file;

import com.app.album.holder.AlbumFunctionViewHolder;
import com.app.album.holder.AlbumImageViewHolder;
import com.app.album.holder.AlbumLoadMoreViewHolder;
import com.app.album.holder.AlbumVideoViewHolder;
import com.app.album.holder.BaseViewHolder;
import com.app.chatview.R;

/**
 * The kinds of cells of the album grid, each with the holder and the layout AlbumFileAdapter
 * makes for it (its ordinal is the adapter's view type).
 */
public enum AlbumFileType {
    ITEM_TYPE_IMAGE(AlbumImageViewHolder.class, R.layout.item_album_image),
    ITEM_TYPE_VIDEO(AlbumVideoViewHolder.class, R.layout.item_album_video),
    ITEM_TYPE_TAKE_PHOTO(AlbumFunctionViewHolder.class, R.layout.item_album_function),
    ITEM_TYPE_TAKE_VIDEO(AlbumFunctionViewHolder.class, R.layout.item_album_function),
    MORE(AlbumLoadMoreViewHolder.class, R.layout.item_album_load_more);

    private final Class<? extends BaseViewHolder> viewHolderClass;
    private final int layoutId;

    AlbumFileType(Class<? extends BaseViewHolder> viewHolderClass, int layoutId) {
        this.viewHolderClass = viewHolderClass;
        this.layoutId = layoutId;
    }

    public Class<? extends BaseViewHolder> getViewHolderClass() {
        return viewHolderClass;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
