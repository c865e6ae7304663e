/*
 * Keeps the gift-choosing fragment it was built with and answers a dialog's dismissal with an
 * empty onDismiss, so dismissing does nothing.
 */
package com.app.letter.view.chat;

import android.content.DialogInterface;

class GiftDismissListener implements DialogInterface.OnDismissListener {
    final LetterChatChooseGiftFragment fragment;

    public GiftDismissListener(LetterChatChooseGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
