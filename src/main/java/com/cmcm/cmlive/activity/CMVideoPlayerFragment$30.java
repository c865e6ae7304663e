/*
 * Confirming button of the exit-confirmation dialog: reports status, quits the call, forgets the
 * dialog, then finishes the host activity.
 */
package com.cmcm.cmlive.activity;

import android.content.DialogInterface;

public final class CMVideoPlayerFragment$30 implements DialogInterface.OnClickListener {
    final CMVideoPlayerFragment fragment;

    public CMVideoPlayerFragment$30(CMVideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.reportImStatus();
        CMVideoPlayerFragment.quitVcall(this.fragment);
        CMVideoPlayerFragment.clearExitConfirmDialog(this.fragment);
        // -1 equals Activity.RESULT_OK, and it must be set before finish() to reach the caller.
        this.fragment.activity.setResult(-1);
        this.fragment.activity.finish();
    }
}
