/*
 * Base for album rows: each subclass fills its row from an AlbumFileItem and may redraw only the
 * selection state, which does nothing by default. owner is the host that click handlers cast.
 */
package com.app.album.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.album.file.AlbumFileItem;
import com.app.album.fold.AlbumHost;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public AlbumHost owner;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(AlbumFileItem item);

    public void updateSelection(AlbumFileItem item) {

    }
}
