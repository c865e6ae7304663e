/*
 * Wraps an AlertDialog built from a Builder that carries a context, an id, a message and up to two
 * buttons. The constructor creates the dialog at once, so later changes to the builder do not
 * reach it. The dismiss and cancel listener fields are read each time the event fires, so they may
 * be set after build(). show, dismiss and isDialogShowing pass straight to the AlertDialog.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A plain confirm dialog: a message with a positive and a negative button (the team PK stop question uses it).
 * The dismiss and cancel listeners set on it are told when the dialog goes away.
 */
public class CommonDialog {

    public final AlertDialog dialog;
    public final String identifyId;
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface.OnCancelListener onCancelListener;

    CommonDialog(Builder builder) {
        this.identifyId = builder.identifyId;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context).setMessage(builder.message);
        // A text resource of 0 means the button was never set, so that button is left off. For
        // example, a builder with only setPositiveButton gives a one-button dialog.
        if (builder.positiveText != 0) {
            alert.setPositiveButton(builder.positiveText, builder.positiveListener);
        }
        if (builder.negativeText != 0) {
            alert.setNegativeButton(builder.negativeText, builder.negativeListener);
        }
        // The wrapper looks up the field when the event fires, so a listener set after
        // construction is still told, and a null field is skipped.
        alert.setOnDismissListener(dialogInterface -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialogInterface);
            }
        });
        alert.setOnCancelListener(dialogInterface -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel(dialogInterface);
            }
        });
        this.dialog = alert.create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isDialogShowing() {
        return dialog.isShowing();
    }

    /**
     * message is public and set directly. If it is never set, the dialog is created with a null
     * message.
     */
    public static class Builder {
        final Context context;
        final String identifyId;
        public CharSequence message;
        int positiveText;
        int negativeText;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;

        public Builder(Context context, String identifyId) {
            this.context = context;
            this.identifyId = identifyId;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            this.positiveText = textRes;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            this.negativeText = textRes;
            this.negativeListener = listener;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }
}
