package com.app.user.dialog;

import android.content.DialogInterface;

import com.app.common.common.ResultCallback;

class DialogUtils$4 implements DialogInterface.OnDismissListener {
    final ResultCallback val$callback;
    final DialogSdkUtil$ParamObject val$po;

    public DialogUtils$4(ResultCallback resultCallback, DialogSdkUtil$ParamObject paramObject) {
        this.val$callback = resultCallback;
        this.val$po = paramObject;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs on every dismissal, however it was triggered. It returns the param object with
        // whatever value a click handler set on it.
        this.val$callback.onResult(1, this.val$po);
    }
}
