/*
 * Modal dialog that records how it was closed and reports that to one listener. resolve(result)
 * stores the value with code 2, and a plain dismiss sets code 1. Either path ends in Dialog's
 * dismissal, which fires onDismiss on this same object, and onDismiss hands the dialog to the
 * resolve listener.
 */
package com.cmcm.game.christmas.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class ChristmasDialog<T> extends Dialog implements DialogInterface.OnDismissListener {
    protected T result;
    protected int resultCode;
    protected OnResolveListener resolveListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.resolveListener != null) {
            this.resolveListener.onResolved(this);
        }
    }

    @Override
    public void dismiss() {
        this.resultCode = 1;
        super.dismiss();
    }

    public ChristmasDialog(Context context, int theme) {
        super(context, theme);

        // Back presses and outside touches are ignored, so the dialog closes only through code
        // that calls dismiss or resolve.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.result = null;
        // The dialog is its own dismiss listener; a later setOnDismissListener call would replace
        // it, and onResolved would then no longer be called.
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void setResolveListener(OnResolveListener listener) {
        this.resolveListener = listener;
    }

    public final void resolve(T result) {
        this.resultCode = 2;
        this.result = result;

        super.dismiss();
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final T getResult() {
        return this.result;
    }
}
