package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of a search game card; its view is the SearchGameView that SearchGameCard builds. */
public class SearchGameCardHolder extends RecyclerView.ViewHolder {
    public SearchGameCardHolder(View itemView) {
        super(itemView);
    }
}
