/*
 * Click handler that dismisses the dialog and reports a "kewl_report_cl" event with the given kid
 * and the clicked view's tag as Click. It then passes result code 1 and the view's text to the
 * callback when one was given.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;
import base.app.util.common.AsyncResultCallback;

public final class DialogSdkUtil$18 implements View.OnClickListener {
    public final Dialog val$dialog;
    public final int val$kid;
    public final AsyncResultCallback val$callback;

    public DialogSdkUtil$18(Dialog dialog, int kid, AsyncResultCallback asyncResultCallback) {
        this.val$dialog = dialog;
        this.val$kid = kid;
        this.val$callback = asyncResultCallback;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.dismiss();
        BaseTracerImpl builder = new BaseTracerImpl("kewl_report_cl");
        builder.values.put("kid", Integer.valueOf(this.val$kid));
        // The clicked view must carry an Integer tag and be a TextView; a null tag fails on
        // unboxing, and any other view type fails the cast below.
        builder.values.put("Click", Integer.valueOf((Integer) v.getTag()));
        builder.report();
        if (this.val$callback != null) {
            this.val$callback.onResult(1, ((TextView) v).getText().toString());
        }
    }
}
