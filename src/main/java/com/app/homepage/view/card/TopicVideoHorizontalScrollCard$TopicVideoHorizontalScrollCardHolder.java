/*
 * RecyclerView holder whose item view must be a TopicVideoHorizontalScrollView. It has no fields,
 * so binding code works on the view itself through itemView.
 */
package com.app.homepage.view.card;

import androidx.recyclerview.widget.RecyclerView;

import com.app.user.topic.view.TopicVideoHorizontalScrollView;

class TopicVideoHorizontalScrollCard$TopicVideoHorizontalScrollCardHolder extends RecyclerView.ViewHolder {
        public TopicVideoHorizontalScrollCard$TopicVideoHorizontalScrollCardHolder(TopicVideoHorizontalScrollView v) {
            super(v);
        }
    }
