package com.app.user.guide.message;

import android.content.Context;
import android.content.DialogInterface;

import com.app.live.activity.VideoDataInfo;
import com.app.user.guide.NewUserGuideDialog;
import com.app.user.guide.NewUserGuideManager$CallBack;

/**
 * Builds and shows a NewUserGuideDialog for one video. It shows nothing unless videoInfo, context
 * and callBack are all set and callBack reports the activity alive. The manager registers itself
 * as the dialog's click listener and forwards clicks to its own optional clickListener. Its two
 * inner listeners clear the dialog field on dismiss or cancel.
 */
public final class NewUserGuideDialogManager implements NewUserGuideDialog.OnGuideDialogClick {
    public NewUserGuideDialog dialog;
    public NewUserGuideDialog.OnGuideDialogClick clickListener;
    public int dialogType;
    public Context context;
    public NewUserGuideManager$CallBack callBack;
    public DialogInterface.OnDismissListener dismissListener;
    public VideoDataInfo videoInfo;

    public final void show() {
        if (videoInfo == null) {
            return;
        }
        if (context == null) {
            return;
        }

        // Checked last; when it fails, any earlier dialog reference stays untouched.
        if (callBack == null || !callBack.isActivityAlive()) {
            return;
        }

        // Each show call builds a new dialog and replaces the dialog field.
        dialog = new NewUserGuideDialog(context);
        dialog.sourceType = 0;
        dialog.videoInfo = videoInfo;
        dialog.guideType = dialogType;
        dialog.clickListener = this;
        dialog.dismissListener = new NewUserGuideDialogManager$1(this);
        dialog.cancelListener = new NewUserGuideDialogManager$2(this);
        dialog.showDialog();
    }

    @Override
    public final void onClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }
}
