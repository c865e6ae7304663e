/*
 * Wraps a row view without looking up any children, so there is nothing to bind.
 */
package com.misatec.viewholder.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
