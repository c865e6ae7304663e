/*
 * Connects a confirm dialog's OK and cancel buttons to two plain click listeners. Each button
 * first dismisses the outer object's confirmDialog if it is still showing, then calls its own
 * listener.
 */
package com.app.util;

import android.view.View;

import com.app.user.dialog.DialogSdkUtil$CommonConfirmDialogCallBack;

class CalvatraCommonInfoImpl$4 implements DialogSdkUtil$CommonConfirmDialogCallBack {
    final View.OnClickListener val$cancle;
    final View.OnClickListener val$sure;
    final CalvatraCommonInfoImpl this$0;

    public CalvatraCommonInfoImpl$4(CalvatraCommonInfoImpl this$0, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        this.this$0 = this$0;
        this.val$sure = onClickListener;
        this.val$cancle = onClickListener2;
    }

    public void onOKClick() {
        // The null and isShowing checks skip a dialog that was never created or is already closed.
        if (this.this$0.confirmDialog != null && this.this$0.confirmDialog.isShowing()) {
            this.this$0.confirmDialog.dismiss();
        }
        if (this.val$sure != null) {
            // No view exists in this callback, so listeners receive null and must not rely on
            // their argument.
            this.val$sure.onClick(null);
        }
    }

    public void onCancelClick() {
        if (this.this$0.confirmDialog != null && this.this$0.confirmDialog.isShowing()) {
            this.this$0.confirmDialog.dismiss();
        }
        if (this.val$cancle != null) {
            this.val$cancle.onClick(null);
        }
    }
}
