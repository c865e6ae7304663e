/*
 * Holder for select-type rows that keeps its adapter reference; toString only defers to
 * RecyclerView.ViewHolder's own version.
 */
package com.torrovex.video.chat.bonus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class BonusSelectTypeViewHolder extends RecyclerView.ViewHolder {
    private final BonusSelectTypeAdapter adapter;

    public BonusSelectTypeViewHolder(BonusSelectTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
