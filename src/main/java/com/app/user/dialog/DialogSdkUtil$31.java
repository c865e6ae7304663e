/*
 * Click handler that does nothing but dismiss the dialog passed to its constructor.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogSdkUtil$31 implements View.OnClickListener {
    public final Dialog val$dialog;

    public DialogSdkUtil$31(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.val$dialog.dismiss();
    }
}
