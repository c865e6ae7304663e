/*
 * Backs the upload dialog's grid of sample photos. Each row is inflated from one item layout, its
 * holder looks up the two image views once, and binding fills them from the PhotoInfo at that
 * position.
 */
package com.app.user.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.view.FrescoImageWarpper;
import com.cmcm.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of sample photos of the upload dialog: each photo with the mark that tells a valid
 * example from an invalid one. Keeps the dialog's list by reference; a null list gives an empty grid.
 */
class UploadPhotoDialog$PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Context context;
    final List<UploadPhotoDialog$PhotoInfo> items;

    UploadPhotoDialog$PhotoAdapter(Context context, List<UploadPhotoDialog$PhotoInfo> items) {
        this.context = context;
        // A null list is swapped for a private empty list, so getItemCount and onBindViewHolder
        // need no null checks. A non-null list is kept by reference, so later changes to it appear
        // after a notify call.
        this.items = items != null ? items : new ArrayList<UploadPhotoDialog$PhotoInfo>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_upload_dialog_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list and holders of another type are skipped instead of throwing;
        // with three items, position 3 binds nothing.
        if (position < 0 || position >= items.size() || !(holder instanceof PhotoHolder)) {
            return;
        }
        PhotoHolder h = (PhotoHolder) holder;
        UploadPhotoDialog$PhotoInfo item = items.get(position);
        h.photoImage.displayImage(item.photoUrl, R.drawable.live_banner_default, null);
        h.validIcon.displayImage(item.validIconUrl, 0, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class PhotoHolder extends RecyclerView.ViewHolder {
        final FrescoImageWarpper photoImage;
        final FrescoImageWarpper validIcon;

        PhotoHolder(View itemView) {
            super(itemView);
            photoImage = (FrescoImageWarpper) itemView.findViewById(R.id.photo_img);
            validIcon = (FrescoImageWarpper) itemView.findViewById(R.id.photo_valid_icon);
        }
    }
}
