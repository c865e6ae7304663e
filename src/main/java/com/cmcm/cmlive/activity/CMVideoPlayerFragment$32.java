package com.cmcm.cmlive.activity;

import android.content.DialogInterface;

/**
 * Any dismissal of the dialog forgets it (clearExitConfirmDialog), as its buttons do.
 */
public final class CMVideoPlayerFragment$32 implements DialogInterface.OnDismissListener {
    final CMVideoPlayerFragment fragment;

    public CMVideoPlayerFragment$32(CMVideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CMVideoPlayerFragment.clearExitConfirmDialog(this.fragment);
    }
}
