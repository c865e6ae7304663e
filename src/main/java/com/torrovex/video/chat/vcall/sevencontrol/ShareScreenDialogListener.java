/*
 * Create callback for the share-screen dialog that wires its three buttons. OK gets a
 * ShareScreenConfirmClickListener carrying the layout listener. Cancel and the close icon each get
 * a DialogDismissClickListener, modes 0 and 1, which only dismisses the dialog.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.livesdk.R;
import com.app.security.util.AlertDialog;

public final class ShareScreenDialogListener implements AlertDialog.OnCreateListener {
    public final NineVcallHostControl control;
    public final NineVcallBaseControl$OnShareScreenDialogListener listener;

    public ShareScreenDialogListener(NineVcallHostControl control, NineVcallBaseControl$OnShareScreenDialogListener listener) {
        this.control = control;
        this.listener = listener;
    }

    public final void onCreate() {
        NineVcallHostControl control = this.control;
        // Does nothing unless the control already holds the dialog. The findViewById results are
        // used unchecked, so the dialog's layout must contain all three ids.
        if (control.shareScreenDialog != null) {
            control.shareScreenDialog.findViewById(R.id.lm_confirm_dialog_ok).setOnClickListener(
                    new ShareScreenConfirmClickListener(control, this.listener));
            control.shareScreenDialog.findViewById(R.id.lm_confirm_dialog_cancle)
                    .setOnClickListener(new DialogDismissClickListener(control, 0));
            control.shareScreenDialog.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener(control, 1));
        }
    }
}
