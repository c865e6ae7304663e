/*
 * Starts the dialog's own player field once preparation finishes, so playback waits for
 * asynchronous prepare to complete; the MediaPlayer argument itself is not used.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import android.media.MediaPlayer;

public final class TarotCardsPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TarotCardsSettingDialog dialog;

    public TarotCardsPreparedListener(TarotCardsSettingDialog tarotCardsSettingDialog) {
        this.dialog = tarotCardsSettingDialog;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.dialog.player.start();
    }
}
