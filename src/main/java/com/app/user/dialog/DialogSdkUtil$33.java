/*
 * Click handler that sends a result to the callback and then dismisses the dialog. The result code
 * is 3 when the handler was built with confirmed true and 1 otherwise, and the value is always
 * null.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import base.app.util.common.AsyncResultCallback;

public final class DialogSdkUtil$33 implements View.OnClickListener {
    public final AsyncResultCallback val$callback;
    public final boolean val$confirmed;
    public final Dialog val$dialog;

    public DialogSdkUtil$33(AsyncResultCallback asyncResultCallback, boolean confirmed, Dialog dialog) {
        this.val$callback = asyncResultCallback;
        this.val$confirmed = confirmed;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With a null callback no result is sent, but the dialog is still dismissed.
        if (this.val$callback != null) {
            int i;
            AsyncResultCallback asyncResultCallback = this.val$callback;
            if (this.val$confirmed) {
                i = 3;
            } else {
                i = 1;
            }
            asyncResultCallback.onResult(i, null);
        }
        this.val$dialog.dismiss();
    }
}
