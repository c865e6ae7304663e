package com.torrovex.video.chat.view;

import android.view.KeyEvent;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * Back key of the record share dialogs (variant 1: NewRecordShareFragment, 3: RecordShareImgFragment).
 * They are not cancelable, so the released back key closes them as their close button does.
 */
final class DialogKeyListener implements LMDialog.OnKeyListener {
    public final LMDialogFragmentProxy fragment;
    public final int variant;

    DialogKeyListener(LMDialogFragmentProxy fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public boolean onKey(Showable dialog, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            fragment.dismiss();
        }
        return true;
    }
}
