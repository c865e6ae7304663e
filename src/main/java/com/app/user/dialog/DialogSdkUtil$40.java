/*
 * Click handler that dismisses a BaseDialog, rather than a plain Dialog, when the view it is
 * attached to is clicked.
 */
package com.app.user.dialog;

import android.view.View;

import com.app.live.activity.dialog.BaseDialog;

public final class DialogSdkUtil$40 implements View.OnClickListener {
    public final BaseDialog val$dialog;

    public DialogSdkUtil$40(BaseDialog baseDialog) {
        this.val$dialog = baseDialog;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.dismiss();
    }
}
