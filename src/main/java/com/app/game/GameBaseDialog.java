/*
 * Base for the game dialogs that records why a dialog closed, so listeners can tell a plain close
 * from one that carries a result. onDismiss passes the dialog to dismissListener2 when one is set.
 */
package com.app.game;

import android.content.Context;
import android.content.DialogInterface;

import com.lorbenix.lmdialogcomponent.LMDialogProxy;

public abstract class GameBaseDialog<T> extends LMDialogProxy implements DialogInterface.OnDismissListener {
    /**
     * 1: 普通关闭, 2: 带结果关闭
     */
    public int dismissReason;
    /**
     * Set only by dismissWithResult, together with dismissReason 2.
     */
    public Object result;
    public GameDialogListener dismissListener2;

    public GameBaseDialog(Context context) {
        super(context);
        // Puts itself in the inherited dismissListener field as the OnDismissListener it
        // implements.
        dismissListener = this;
    }

    @Override
    public void dismiss() {
        dismissReason = 1;
        super.dismiss();
    }

    public final void dismissWithResult(Object result) {
        dismissReason = 2;
        this.result = result;
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        GameDialogListener listener = dismissListener2;
        if (listener != null) {
            listener.onDialogDismissed(this);
        }
    }
}
