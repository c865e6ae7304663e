/*
 * Creates view holders for a video feature row. It inflates the constraint feature layout without
 * attaching it to the parent, stores this card under the card_id tag and wraps the view in the
 * feature card holder.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.homepage.R$layout;

public final class VideoRanKinFeatureCard extends BaseVideoCard {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mCardTag) {
        View itemView = LayoutInflater.from(context).inflate(R$layout.item_video_feature_constraint,
                parent, false);
        itemView.setTag(R$id.card_id, this);
        return new VideoRanKinFeatureCard$VideoFeatureCardHolder(itemView);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder vh, int position, Context context, String mCardTag) {
    }


}
