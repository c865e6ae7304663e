package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of the load-more row at the end of a video list (VideoLastCard binds its views by id). */
public class VideoLastCard$VideoLastCardHolder extends RecyclerView.ViewHolder {
    public VideoLastCard$VideoLastCardHolder(View itemView) {
        super(itemView);
    }
}
