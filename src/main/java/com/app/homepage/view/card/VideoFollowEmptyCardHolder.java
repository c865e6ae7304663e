package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of the row that the follow list shows when the user follows nobody who is live. */
public class VideoFollowEmptyCardHolder extends RecyclerView.ViewHolder {
    public VideoFollowEmptyCardHolder(View itemView) {
        super(itemView);
    }
}
