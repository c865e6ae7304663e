/*
 * ViewHolder for FeatureTagCard that only wraps its item view and keeps no child views.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FeatureTagCard$FeatureTagCardHolder extends RecyclerView.ViewHolder {
    public FeatureTagCard$FeatureTagCardHolder(View itemView) {
        super(itemView);
    }
}
