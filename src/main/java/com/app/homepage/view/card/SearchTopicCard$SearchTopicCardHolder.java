/*
 * Minimal RecyclerView holder that only wraps the given view and keeps no view references of its
 * own.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class SearchTopicCard$SearchTopicCardHolder extends RecyclerView.ViewHolder {

        public SearchTopicCard$SearchTopicCardHolder(View v) {
            super(v);
        }
    }
