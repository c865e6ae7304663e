package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The list footer row; VideoLabelLastCard looks its views up on each bind. */
class VideoLabelLastCard$VideoLastCardHolder extends RecyclerView.ViewHolder {
    public VideoLabelLastCard$VideoLastCardHolder(View itemView) {
        super(itemView);
    }
}
