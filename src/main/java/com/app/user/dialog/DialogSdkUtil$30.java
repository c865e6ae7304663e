/*
 * Click handler that calls onConfirm on the listener, skipped when the listener is null, and then
 * dismisses the dialog, so the listener runs before the dismiss.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogSdkUtil$30 implements View.OnClickListener {
    public final DialogSdkUtil.ConfirmListener val$listener;
    public final Dialog val$dialog;

    public DialogSdkUtil$30(DialogSdkUtil.ConfirmListener confirmListener, Dialog dialog) {
        this.val$listener = confirmListener;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.val$listener != null) {
            this.val$listener.onConfirm();
        }
        this.val$dialog.dismiss();
    }
}
