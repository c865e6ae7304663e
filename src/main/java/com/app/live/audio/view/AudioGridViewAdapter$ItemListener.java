package com.app.live.audio.view;

import android.view.View;

/** Passes a tap on a seat's head icon or name to the adapter's item click listener. */
final class AudioGridViewAdapter$ItemListener implements View.OnClickListener {

    final AudioGridViewAdapter adapter;
    final AudioGridViewAdapter$ViewHolder holder;

    AudioGridViewAdapter$ItemListener(AudioGridViewAdapter adapter, AudioGridViewAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AudioGridViewAdapter$onItemClick listener = adapter.itemClickListener;
        if (listener == null) {
            return;
        }
        if (v == holder.name) {
            listener.onNameOnClick(holder.pos);
        } else {
            listener.onHeadOnClick(holder.pos);
        }
    }
}
