/*
 * Wraps a list row view unchanged, adding no fields, lookups or binding logic.
 */
package com.misatec.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListFooterViewHolder extends RecyclerView.ViewHolder {

    public ListFooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
