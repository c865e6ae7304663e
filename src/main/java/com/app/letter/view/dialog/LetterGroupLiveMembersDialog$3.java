package com.app.letter.view.dialog;

import com.app.homepage.view.card.CardClickListener;

/**
 * A live card of the list was tapped: the card opens its room, so the group's own voice live stops first and the
 * list closes.
 */
class LetterGroupLiveMembersDialog$3 implements CardClickListener {
    final LetterGroupLiveMembersDialog dialog;

    LetterGroupLiveMembersDialog$3(LetterGroupLiveMembersDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCardClick(byte source, Object data, int position) {
        if (dialog.listener != null) {
            dialog.listener.stopZegoAudioLive();
        }
        dialog.dismiss();
    }
}
