/*
 * Row for a camera shortcut in the album grid. It shows a take-photo or take-video icon and label,
 * depending on the bound item's type. Clicks go to OnClickDispatcher kind 0 with this holder.
 */
package com.app.album.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.album.file.AlbumFileItem;
import com.app.album.file.AlbumFileType;
import com.app.chatview.R;

public class AlbumFunctionViewHolder extends BaseViewHolder {
    public static final int FUNCTION_TYPE = 0;
    public final ImageView icon;
    public final TextView text;

    public AlbumFunctionViewHolder(@NonNull View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.function_icon);
        text = itemView.findViewById(R.id.function_text);
        itemView.setOnClickListener(new OnClickDispatcher(this, 0));
    }

    @Override
    public void bindItem(AlbumFileItem item) {
        // The item is stored as the row's tag; any type other than the two shortcut types leaves
        // the icon and text as they were.
        itemView.setTag(item);
        AlbumFileType type = item.type;
        if (type == AlbumFileType.ITEM_TYPE_TAKE_PHOTO) {
            icon.setImageResource(R.drawable.album_take_photo);
            text.setText(R.string.take_photo);
        } else if (type == AlbumFileType.ITEM_TYPE_TAKE_VIDEO) {
            icon.setImageResource(R.drawable.album_take_video);
            text.setText(R.string.take_video);
        }
    }

}
