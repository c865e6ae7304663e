/*
 * RecyclerView holder wrapping a TopicFlowView. The constructor's parameter type restricts the
 * item view to that class.
 */
package com.app.homepage.view.card;

import androidx.recyclerview.widget.RecyclerView;

import com.app.user.topic.view.TopicFlowView;

class TopicFlowCard$TopicFlowCardHolder extends RecyclerView.ViewHolder {
        public TopicFlowCard$TopicFlowCardHolder(TopicFlowView v) {
            super(v);
        }
    }
