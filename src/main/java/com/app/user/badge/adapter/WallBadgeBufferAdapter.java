/*
 * Lists a badge's buffer entries. Each row shows an image and one text line built from the entry's
 * title and buffer value. The items list is set directly on the public field, and a null list
 * shows no rows.
 */
package com.app.user.badge.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.badge.bo.BadgeBo;
import com.app.view.LowMemImageView;

import java.util.List;

public class WallBadgeBufferAdapter extends RecyclerView.Adapter {
    /**
     * After a new list is assigned, the adapter must be notified for the rows to update.
     */
    public List<BadgeBo.BufferInfo> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates BufferViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BufferViewHolder) holder).bindData(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same row layout.
        return new BufferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wall_badge_buffer, parent, false));
    }

    public static class BufferViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private LowMemImageView mImageView;

        /**
         * Called from {@link Adapter#onCreateViewHolder(ViewGroup, int)}.
         *
         * @param itemView The {@link View} that you will initialize and attach to the
         *                 {@link RecyclerView}.
         */
        public BufferViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.content);
        }

        @SuppressLint("")
        public void bindData(BadgeBo.BufferInfo bufferInfo) {
            mImageView.loadImage(-1, bufferInfo.getImage());
            // The title and buffer value are joined by a decoded separator into one line.
            textView.setText(bufferInfo.getTitle() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bufferInfo.getBuffer());
        }
    }
}
