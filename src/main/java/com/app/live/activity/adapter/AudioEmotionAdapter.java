/*
 * Shows a list of EmotionInfo items as image rows. Each bind loads the item's emotionName image
 * with a default drawable. It also attaches a new click handler that carries that item and
 * position and calls emotionListener on tap.
 */
package com.app.live.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.EmotionClickListener;
import com.app.live.activity.EmotionInfo;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LowMemImageView;

import java.util.List;

public class AudioEmotionAdapter extends RecyclerView.Adapter {
    public List items;

    @Override
    public final int getItemCount() {
        // A null items list counts as empty and shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmotionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R$layout.recycler_item_emotion, parent, false));
    }

    public EmotionClickListener emotionListener;


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //绑定emotion
        EmotionViewHolder emotionViewHolder = (EmotionViewHolder) holder;
        // Items must be EmotionInfo objects, since the raw List is cast for each row.
        final EmotionInfo model = (EmotionInfo) items.get(position);
        emotionViewHolder.getEmotionView().loadImage(R$drawable.audio_emoji_def, model.emotionName);
        // A new handler on each bind replaces the old one, so a recycled view reports the item it
        // shows now.
        emotionViewHolder.getEmotionView().setOnClickListener(new AudioEmotionAdapter$1(this, model, position));
    }


    public static class EmotionViewHolder extends RecyclerView.ViewHolder {

        private LowMemImageView mEmotion;

        public EmotionViewHolder(View itemView) {
            super(itemView);
            mEmotion = (LowMemImageView) itemView.findViewById(R$id.sdv_emotion);
        }

        public LowMemImageView getEmotionView() {
            return mEmotion;
        }
    }
}
