package com.torrovex.video.chat.view;

import android.content.DialogInterface;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** Hands the screenshot dialog's dismissal to ScreenShareDialog, which frees the preview and tells the room. */
class CaptureShareDialog$1 implements LMDialog.OnDismissListener {
    private final ScreenShareDialog owner;

    CaptureShareDialog$1(ScreenShareDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(Showable dialog) {
        owner.onDismiss(dialog instanceof DialogInterface ? (DialogInterface) dialog : null);
    }
}
