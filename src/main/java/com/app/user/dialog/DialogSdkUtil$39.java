/*
 * Click handler that calls onConfirm on the listener when it is non-null; it holds no dialog, so
 * it never dismisses one.
 */
package com.app.user.dialog;

import android.view.View;

public final class DialogSdkUtil$39 implements View.OnClickListener {
    public final DialogSdkUtil.ConfirmListener val$listener;

    public DialogSdkUtil$39(DialogSdkUtil.ConfirmListener confirmListener) {
        this.val$listener = confirmListener;
    }

    @Override
    public void onClick(View v) {
        if (this.val$listener != null) {
            this.val$listener.onConfirm();
        }
    }
}
