package com.torrovex.video.chat.gift.bag;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The merge dialog went away: it is forgotten (the next show builds a new one). */
final class FragmentCompundDialog$1 implements LMDialog.OnDismissListener {
    final CompoundGiftDialog owner;

    FragmentCompundDialog$1(CompoundGiftDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(Showable dialog) {
        if (owner.dialog == dialog) {
            owner.dialog = null;
        }
    }
}
