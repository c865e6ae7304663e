package com.app.letter.vcall.view;

import android.content.DialogInterface;

/**
 * The seat panel's dialog closed: the panel forgets it (so show() can open it again) and its call
 * control hears the panel is gone.
 */
public final class GroupAudioBeamDialog$BeamPanelDismissListener implements DialogInterface.OnDismissListener {
    private final GroupAudioBeamPanel panel;

    public GroupAudioBeamDialog$BeamPanelDismissListener(GroupAudioBeamPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        panel.dialog = null;
        if (panel.callBack != null) {
            panel.callBack.dismiss();
        }
    }
}
