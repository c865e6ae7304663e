/*
 * Only wraps the row view; no child views are looked up and nothing is bound.
 */
package com.misatec.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChatCallListUserViewHolder extends RecyclerView.ViewHolder {

    public ChatCallListUserViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
