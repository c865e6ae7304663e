/*
 * Wraps an inflated list row as is, with no child lookups, fields or binding.
 */
package com.misatec.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChatCallListEmptyViewHolder extends RecyclerView.ViewHolder {

    public ChatCallListEmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
