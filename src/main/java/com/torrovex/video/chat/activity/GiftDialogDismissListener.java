package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

/**
 * The audio watch room's gift panel is gone: the bottom bar and the chat input come back.
 */
public final class GiftDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ChatFraAudioWatchLive live;

    public GiftDialogDismissListener(ChatFraAudioWatchLive live) {
        this.live = live;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        live.setBottomVisible(true);
        live.restoreInputPanel();
    }
}
