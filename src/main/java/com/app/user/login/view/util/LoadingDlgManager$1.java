/*
 * Back-key handler for the loading dialog: when the dialog's context is a BaseActivity that is not
 * yet destroyed, a back press finishes that activity, and other keys or contexts are ignored.
 */
package com.app.user.login.view.util;

import android.content.Context;
import android.view.KeyEvent;

import com.app.live.activity.classload.BaseActivity;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class LoadingDlgManager$1 implements LMDialog.OnKeyListener {
    final LoadingDlgManager this$0;
    final Context context;

    public LoadingDlgManager$1(final LoadingDlgManager this0, final Context context) {
        this.this$0 = this0;
        this.context = context;
    }

    @Override
    public boolean onKey(Showable dialog, int i, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && (this.context instanceof BaseActivity)) {
            BaseActivity baseActivity = (BaseActivity) this.context;
            if (baseActivity.destroyed) {
                return false;
            }
            baseActivity.finish();
        }
        // Every path returns false, so the key event is never marked consumed, even after
        // finish().
        return false;
    }
}
