/*
 * Shows a dialog with a close button and two action buttons, and reports clicks and cancellation
 * to an optional listener. Instances come only from newInstance, which stores the listener.
 * createDialog builds the view from a fixed layout and id, and onRestore wires the buttons and the
 * cancel handler each time the view is restored.
 */
package com.app.live.boost.uplive;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.app.ConstantStrings;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class SimpleDialog1 extends LMDialogFragmentProxy {

    public OnDialogListener listener;

    private SimpleDialog1() {
    }

    @Override
    public final void onRestore(Bundle bundle) {
        // The integers 0, 1 and 2 tell the shared listener class which of the close, left and
        // right buttons it is attached to.
        findDialogView(R$id.close).setOnClickListener(new DialogClickListener(this, 0));
        findDialogView(R$id.leftButton).setOnClickListener(new DialogClickListener(this, 1));
        findDialogView(R$id.rightButton).setOnClickListener(new DialogClickListener(this, 2));
        cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // A dialog created without a listener can still be canceled; the cancel is then
                // ignored.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        };
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_SIMPLE1_ID)
                .setContentView(R$layout.dialog_simple1)
                .build();
    }

    public static SimpleDialog1 newInstance(OnDialogListener onDialogListener) {
        SimpleDialog1 instance = new SimpleDialog1();
        instance.listener = onDialogListener;
        return instance;
    }

    /**
     * Every callback defaults to a no-op, so a subclass overrides only the events it needs.
     */
    public abstract static class OnDialogListener {
        public void onCancel(){}
        public void onCloseButtonClick(){}
        public void onLeftButtonClick(){}
        public void onRightButtonClick(){}
    }
}
