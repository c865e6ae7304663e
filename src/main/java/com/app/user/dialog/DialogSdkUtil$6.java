/*
 * Click handler that dismisses the dialog first and then, if a callback was given, sends it result
 * code 2 with a null value, so the callback runs after the dismiss.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import base.app.util.common.AsyncResultCallback;

public final class DialogSdkUtil$6 implements View.OnClickListener {
    public final Dialog val$dialog;
    public final AsyncResultCallback val$callback;

    public DialogSdkUtil$6(Dialog dialog, AsyncResultCallback asyncResultCallback) {
        this.val$dialog = dialog;
        this.val$callback = asyncResultCallback;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.dismiss();
        if (this.val$callback != null) {
            this.val$callback.onResult(2, null);
        }
    }
}
