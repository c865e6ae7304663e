package com.cmcm.cmlive.activity;

import android.content.DialogInterface;

/**
 * Any dismissal of the dialog runs the same access$14300 step as its buttons.
 */
public final class CMVideoPlayerFragment$32 implements DialogInterface.OnDismissListener {
    final CMVideoPlayerFragment fragment;

    public CMVideoPlayerFragment$32(CMVideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CMVideoPlayerFragment.access$14300(this.fragment);
    }
}
