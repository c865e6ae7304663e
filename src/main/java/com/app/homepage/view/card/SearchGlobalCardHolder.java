package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of a search country card; its view is the SearchGlobalView that SearchGlobalCard builds. */
public class SearchGlobalCardHolder extends RecyclerView.ViewHolder {
    public SearchGlobalCardHolder(View itemView) {
        super(itemView);
    }
}
