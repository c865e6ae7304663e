/*
 * Row with no bound content: the inflated layout is shown as is and bindItem does nothing.
 */
package com.app.album.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.album.file.AlbumFileItem;

public class AlbumLoadMoreViewHolder extends BaseAlbumViewHolder {

    public AlbumLoadMoreViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(AlbumFileItem item) {
    }
}
