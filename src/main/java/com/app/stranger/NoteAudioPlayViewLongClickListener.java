/*
 * Forwards a long press on a NoteAudioPlayView to that view's listener, together with the view's
 * audioItem.
 */
package com.app.stranger;

import android.view.View;

class NoteAudioPlayViewLongClickListener implements View.OnLongClickListener {
    final NoteAudioPlayView playView;

    @Override
    public boolean onLongClick(View view) {
        NoteAudioPlayView audioView = this.playView;
        NoteAudioPlayView.NoteAudioPlayViewListener listener = audioView.listener;
        if(listener != null) {
            listener.onLongClick(audioView, audioView.audioItem);
        }

        // Returning true consumes the press even when no listener is set, so Android does not also
        // perform a normal click on release.
        return true;
    }

    public NoteAudioPlayViewLongClickListener(NoteAudioPlayView playView) {
        this.playView = playView;
    }
}
