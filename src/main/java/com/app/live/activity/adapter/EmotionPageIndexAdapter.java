/*
 * Draws the emotion panel's page indicator dots. Each item is an UpLiveFlags whose enabled flag
 * picks the selected or the normal indicator drawable. The items list is final, so callers change
 * its contents in place and then notify the adapter.
 */
package com.app.live.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.UpLiveFlags;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.BaseImageView;

import java.util.ArrayList;

public class EmotionPageIndexAdapter extends RecyclerView.Adapter {

    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmotionIndexViewHolder(LayoutInflater.from(parent.getContext()).inflate(R$layout.recycler_item_emotion_indicator, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmotionIndexViewHolder viewHolder = (EmotionIndexViewHolder) holder;
        // Each entry must be an UpLiveFlags; any other type throws ClassCastException here.
        UpLiveFlags data = (UpLiveFlags) items.get(position);
        // Both branches set an image, so a recycled view never keeps an earlier dot's state.
        if (data.enabled) {
            viewHolder.getIndicator().setImageResource(R$drawable.audio_emotion_indicator_selected);
        } else {
            viewHolder.getIndicator().setImageResource(R$drawable.audio_emotion_indicator_normal);
        }
    }


    public static class EmotionIndexViewHolder extends RecyclerView.ViewHolder {

        private BaseImageView mIndicator;

        public EmotionIndexViewHolder(View itemView) {
            super(itemView);
            mIndicator = (BaseImageView)itemView.findViewById(R$id.iv_indicator);
        }

        public BaseImageView getIndicator() {
            return mIndicator;
        }
    }
}
