/*
 * OK handler of the block dialog shown when an apply is refused with a wait time. It dismisses the
 * stored dialog and clears the field, and cancel does nothing.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.user.dialog.DialogSdkUtil$CommonConfirmDialogCallBack;

class NineVcallAudienceControl$17 implements DialogSdkUtil$CommonConfirmDialogCallBack {
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$17(NineVcallAudienceControl control) {
        this.control = control;
    }

    @Override
    public void onOKClick() {
        if (this.control.dialog != null) {
            this.control.dialog.dismiss();
            this.control.dialog = null;
        }
    }

    @Override
    public void onCancelClick() {
    }
}
