/*
 * Click handler that reports 1908 through ActionReporter, then dismisses the dialog it was given.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.util.ActionReporter;

public final class DialogSdkUtil$29 implements View.OnClickListener {
    public final Dialog val$dialog;

    public DialogSdkUtil$29(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActionReporter.report(1908);
        this.val$dialog.dismiss();
    }
}
