/*
 * Click handler that dismisses the dialog and reports a "kewl_report_cl" event with the given kid
 * and a fixed Click value of 0. It then sends result code 5 with a null value to the callback when
 * one was given.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.cm.kinfoc.BaseTracerImpl;
import base.app.util.common.AsyncResultCallback;

public final class DialogSdkUtil$19 implements View.OnClickListener {
    public final Dialog val$dialog;
    public final int val$kid;
    public final AsyncResultCallback val$callback;

    public DialogSdkUtil$19(Dialog dialog, int kid, AsyncResultCallback asyncResultCallback) {
        this.val$dialog = dialog;
        this.val$kid = kid;
        this.val$callback = asyncResultCallback;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.dismiss();
        BaseTracerImpl builder = new BaseTracerImpl("kewl_report_cl");
        builder.values.put("kid", Integer.valueOf(this.val$kid));
        builder.values.put("Click", Integer.valueOf(0));
        builder.report();
        if (this.val$callback != null) {
            this.val$callback.onResult(5, null);
        }
    }
}
