package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of a search video-list card; its view is the SearchCommonVideoListView that SearchCommonCard builds. */
class SearchCommonCard$SearchCommonCardHolder extends RecyclerView.ViewHolder {
    public SearchCommonCard$SearchCommonCardHolder(View itemView) {
        super(itemView);
    }
}
