package com.cmcm.cmlive.activity;

import android.content.DialogInterface;

/**
 * Runs only access$14300, without the reporting and finishing that the confirming button also
 * does.
 */
public final class CMVideoPlayerFragment$31 implements DialogInterface.OnClickListener {
    final CMVideoPlayerFragment fragment;

    public CMVideoPlayerFragment$31(CMVideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CMVideoPlayerFragment.access$14300(this.fragment);
    }
}
