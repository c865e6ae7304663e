/*
 * Click handler that sends result code 3 with a null value to the callback when one exists; it
 * holds no dialog and dismisses nothing.
 */
package com.app.user.dialog;

import android.view.View;

import base.app.util.common.AsyncResultCallback;

public final class DialogSdkUtil$9 implements View.OnClickListener {
    public final AsyncResultCallback val$callback;

    public DialogSdkUtil$9(AsyncResultCallback asyncResultCallback) {
        this.val$callback = asyncResultCallback;
    }

    @Override
    public void onClick(View v) {
        if (this.val$callback != null) {
            this.val$callback.onResult(3, null);
        }
    }
}
