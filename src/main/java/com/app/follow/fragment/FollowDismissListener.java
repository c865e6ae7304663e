package com.app.follow.fragment;

import android.content.DialogInterface;

/**
 * The dismiss listener that a dialog shown from a follow or call screen is given, by kind (1: the call's beauty and
 * sticker panel, BeautyManager). It captures nothing, so a dismissal takes no step of its own, as the panel's cancel
 * listener (BeautyCancelListener) takes none.
 */
public final class FollowDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public FollowDismissListener(int kind) {
        this.kind = kind;
    }

    // the panel's close takes no step of its own (see above)
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
