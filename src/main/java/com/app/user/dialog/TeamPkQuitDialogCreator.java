package com.app.user.dialog;

import android.view.View;

import com.app.livesdk.R;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * The team PK quit dialog's views (DialogFactory.createTeamPkQuitDialog): its confirm button goes to the caller's
 * listener (which closes the dialog and quits the team), its cancel button closes the dialog.
 */
final class TeamPkQuitDialogCreator implements LMDialog.OnCreateListener {
    final View.OnClickListener quitListener;

    public TeamPkQuitDialogCreator(View.OnClickListener quitListener) {
        this.quitListener = quitListener;
    }

    @Override
    public void onCreate(Showable dialog, View view) {
        View confirm = view.findViewById(R.id.txt_ok);
        View cancel = view.findViewById(R.id.txt_cancel);
        if (confirm != null) {
            confirm.setOnClickListener(this.quitListener);
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> ((DialogCore) dialog).dismiss());
        }
    }
}
