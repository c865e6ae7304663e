/*
 * Dismisses the dialog, then sends result code 1 with a null value to the callback; the callback
 * is called without a null check, so it must be non-null.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import base.app.util.common.AsyncResultCallback;

public final class DialogSdkUtil$23 implements View.OnClickListener {
    public final Dialog val$dialog;
    public final AsyncResultCallback val$callback;

    public DialogSdkUtil$23(Dialog dialog, AsyncResultCallback asyncResultCallback) {
        this.val$dialog = dialog;
        this.val$callback = asyncResultCallback;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.dismiss();
        this.val$callback.onResult(1, null);
    }
}
