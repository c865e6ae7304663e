/*
 * Follows the same close, left and right button pattern as SimpleDialog1, but cancellation goes
 * through a separate listener class given this dialog. Callers get an instance from newInstance,
 * which attaches the listener. createDialog inflates a fixed layout under its own id, and
 * onRestore rewires the buttons whenever the dialog view is restored.
 */
package com.app.live.boost.uplive;

import android.content.Context;
import android.os.Bundle;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class SimpleDialog2 extends LMDialogFragmentProxy {

    public OnDialogListener listener;

    static {
        // Runs once when the class is initialized; the decoded value is discarded, so only the
        // call itself has any effect.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    private SimpleDialog2() {
    }

    public static SimpleDialog2 newInstance(OnDialogListener onDialogListener) {
        SimpleDialog2 instance = new SimpleDialog2();
        instance.listener = onDialogListener;
        return instance;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_SIMPLE2_ID)
                .setContentView(R$layout.dialog_simple2)
                .build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        // Each button gets its own listener instance, tagged 0, 1 or 2 for close, left and right.
        findDialogView(R$id.close).setOnClickListener(new DialogButtonClickListener(this, 0));
        findDialogView(R$id.leftButton).setOnClickListener(new DialogButtonClickListener(this, 1));
        findDialogView(R$id.rightButton).setOnClickListener(new DialogButtonClickListener(this, 2));
        cancelListener = new DialogCancelListener(this);
    }

    /**
     * The no-op defaults let a caller override only the callbacks it needs.
     */
    public abstract static class OnDialogListener {
        public void onCancel() {
        }

        public void onCloseButtonClick() {
        }

        public void onLeftButtonClick() {
        }

        public void onRightButtonClick() {
        }
    }
}
