/*
 * Wraps an inflated list row as is; it looks up no child views and binds no data.
 */
package com.misatec.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChatCallListBannerViewHolder extends RecyclerView.ViewHolder {

    public ChatCallListBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
