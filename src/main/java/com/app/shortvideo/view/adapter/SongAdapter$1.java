package com.app.shortvideo.view.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The list's main-thread handler: MSG_PREPARED (obj: the prepared PlayerWrapper) shows the track as
 * playing and tells the page; MSG_ERROR shows the retry mark of the track that failed.
 */
class SongAdapter$1 extends Handler {
    static final int MSG_PREPARED = 1;
    static final int MSG_ERROR = 2;

    final SongAdapter adapter;

    SongAdapter$1(SongAdapter adapter) {
        super(Looper.getMainLooper());
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        SongAdapter$ViewHolder holder = adapter.currentHolder;
        switch (msg.what) {
            case MSG_PREPARED:
                if (msg.obj != adapter.player || holder == null) {
                    return;
                }
                adapter.showPlayingState(holder);
                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.startPreviewMusic(holder, adapter.player);
                }
                break;
            case MSG_ERROR:
                if (holder != null) {
                    holder.musicPause.setVisibility(android.view.View.GONE);
                    holder.musicRetry.setVisibility(android.view.View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
