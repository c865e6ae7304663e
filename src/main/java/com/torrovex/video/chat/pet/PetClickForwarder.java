/*
 * Adapter with two roles: as a pendant close listener it forwards the close to a wrapped click
 * listener, and as a feed item listener it writes the picked text into the dialog.
 */
package com.torrovex.video.chat.pet;

import android.view.View;
import android.widget.PopupWindow;

public final class PetClickForwarder implements PetDialogFragment.OnPetFeedItemClickListener, PetView.PetPendantCloseListener {
    public final View.OnClickListener listener;
    public PetClickForwarder(View.OnClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onClose(View view) {
        if(this.listener != null) {
            this.listener.onClick(view);
        }
    }

    @Override // com.torrovex.video.chat.pet.PetDialogFragment$OnPetFeedItemClickListener
    public void onItemClick(String text, PopupWindow window) {
        // The wrapped listener must be the PetDialogFragment itself, or this cast fails; a null
        // listener passes the cast but fails on the field read below.
        PetDialogFragment fragment = (PetDialogFragment)this.listener;
        if(window != null) {
            window.dismiss();
        }

        if(fragment.feedSelectText != null) {
            fragment.feedSelectText.setText(text);
        }

        fragment.selectedFeedItem = text;
    }
}
