/*
 * Callback interface the adapter uses to ask its view to refill, recycle or bind items.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

public interface MultiViewBaseAdapter$MultiViewToAdapterCallBack {
    void notifyViewDataSetChanged();
    void notifyViewDataSetChangedItem(int position);
    void notifyVoiceDataSetChanged(int position);
    void notifyAudioDataSetChanged(int position);
}
