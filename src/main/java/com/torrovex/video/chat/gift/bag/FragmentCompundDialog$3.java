package com.torrovex.video.chat.gift.bag;

import com.app.common.common.ResultCallback;
import com.app.livesdk.R$string;
import com.lorbenix.lmdialogcomponent.DialogCore;

/**
 * The answer to a fragment merge (UserApiMessage type 4), on the dialog's handler: merged, the dialog closes; not
 * merged, the button offers the merge again.
 */
final class FragmentCompundDialog$3 implements ResultCallback {
    final CompoundGiftDialog owner;

    FragmentCompundDialog$3(CompoundGiftDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(final int result, Object obj) {
        owner.handler.post(new Runnable() {
            @Override
            public void run() {
                if (result == 1) {
                    if (owner.dialog != null) {
                        ((DialogCore) owner.dialog).dismiss();
                    }
                } else if (owner.actionButton != null) {
                    owner.actionButton.setAppText(R$string.fragment_dialog_merge);
                }
            }
        });
    }
}
