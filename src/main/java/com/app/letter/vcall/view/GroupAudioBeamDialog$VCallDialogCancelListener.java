package com.app.letter.vcall.view;

import android.content.DialogInterface;

/** A back press or a tap outside the seat panel closes its dialog (the dismiss listener then runs). */
public final class GroupAudioBeamDialog$VCallDialogCancelListener implements DialogInterface.OnCancelListener {
    private final GroupAudioBeamPanel panel;

    public GroupAudioBeamDialog$VCallDialogCancelListener(GroupAudioBeamPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
