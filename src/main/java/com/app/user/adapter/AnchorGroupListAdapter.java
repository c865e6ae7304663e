/*
 * RecyclerView adapter type for anchor groups. Its ViewHolder keeps a single image view, found by
 * the anchor_group_img id.
 */
package com.app.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.app.view.LMCommonImageView;

public class AnchorGroupListAdapter extends RecyclerView.Adapter {
    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        throw null;
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        LMCommonImageView img;
        
        public ViewHolder(final View itemView) {
            super(itemView);
            // The image is looked up once when the holder is created, so later binds can reuse it
            // without another findViewById.
            this.img = (LMCommonImageView)itemView.findViewById(R$id.anchor_group_img);
        }
    }
}
