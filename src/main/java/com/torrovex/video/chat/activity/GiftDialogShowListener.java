package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

/**
 * The audio watch room's gift panel is up: the keyboard goes down and the bottom bar makes way
 * for the panel.
 */
public final class GiftDialogShowListener implements DialogInterface.OnShowListener {
    public final ChatFraAudioWatchLive live;

    public GiftDialogShowListener(ChatFraAudioWatchLive live) {
        this.live = live;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        live.hideSoftInput();
        live.setBottomVisible(false);
    }
}
