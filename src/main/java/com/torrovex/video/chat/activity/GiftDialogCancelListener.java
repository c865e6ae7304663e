package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

/**
 * The viewer cancelled the audio watch room's gift panel (back key or a touch outside): the chat
 * input comes back.
 */
public final class GiftDialogCancelListener implements DialogInterface.OnCancelListener {
    public final ChatFraAudioWatchLive live;

    public GiftDialogCancelListener(ChatFraAudioWatchLive live) {
        this.live = live;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        live.restoreInputPanel();
    }
}
