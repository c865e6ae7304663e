/*
 * When playback completes, clears the visible flag on every item of the dialog's third tarot item
 * view and refreshes its adapter, so the whole row is hidden once the sound ends.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import android.media.MediaPlayer;

import com.torrovex.video.chat.presenter.aitools.bean.ActionInfoBean;
import com.torrovex.video.chat.presenter.aitools.view.TarotItemView;

public final class TarotCardsCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TarotCardsSettingDialog dialog;

    public TarotCardsCompletionListener(TarotCardsSettingDialog tarotCardsSettingDialog) {
        this.dialog = tarotCardsSettingDialog;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TarotItemView tarotItemView = this.dialog.itemThree;
        int i = 0;
        while (i < tarotItemView.items.size()) {
            tarotItemView.items.get(i).visible = false;
            i++;
        }
        // One full refresh after the loop covers every item changed above at once.
        tarotItemView.adapter.notifyDataSetChanged();
    }
}
