package com.cmcm.cmlive.activity;

import android.content.DialogInterface;

/**
 * The hang-up dialog's "no": only forgets the dialog (clearExitConfirmDialog), without the
 * reporting and finishing that the confirming button also does.
 */
public final class CMVideoPlayerFragment$31 implements DialogInterface.OnClickListener {
    final CMVideoPlayerFragment fragment;

    public CMVideoPlayerFragment$31(CMVideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CMVideoPlayerFragment.clearExitConfirmDialog(this.fragment);
    }
}
