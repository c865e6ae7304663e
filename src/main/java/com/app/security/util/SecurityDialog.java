/*
 * Builds a confirm dialog in code: a vertical layout with the message text above a row of buttons
 * packed to the end. SecurityDialogBuilder fills one Content through its setters, and create hands
 * that same object to the constructor, which reads it once to build the views. Each button calls
 * its listener with this dialog and its button constant, then dismisses. The dismiss listener
 * installed on the base dialog passes a close on to whatever onDismissListener holds at that
 * moment.
 */
package com.app.security.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog: a message with a positive and an optional negative button. A button calls its
 * listener and closes the dialog; onDismissListener is told when the dialog closes by any way.
 */
public class SecurityDialog extends ManagedDialog {

    /** What the dialog shows and what its buttons do. */
    public static class Content {
        public CharSequence message;
        /**
         * A string resource id; 0 leaves the positive button out of the dialog, and the negative
         * id below works the same way.
         */
        public int positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public int negativeText;
        public DialogInterface.OnClickListener negativeListener;
    }

    /**
     * All setters write into one shared Content, so two create calls give two dialogs reading the
     * same object.
     */
    public static class SecurityDialogBuilder {
        public final Context context;
        public final Content content = new Content();

        public SecurityDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Resolves the resource now through getText, which keeps any styled spans; an unknown id
         * throws from the resources.
         */
        public SecurityDialogBuilder setMessage(int messageId) {
            content.message = context.getText(messageId);
            return this;
        }

        /**
         * Only the id is stored; the text is set when the dialog builds its button. A null
         * listener still gives a button that just closes the dialog.
         */
        public SecurityDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            content.positiveText = textId;
            content.positiveListener = listener;
            return this;
        }

        public SecurityDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            content.negativeText = textId;
            content.negativeListener = listener;
            return this;
        }

        public SecurityDialog create() {
            return new SecurityDialog(context, content);
        }

        /**
         * Same as create; it does not show the dialog.
         */
        public SecurityDialog build() {
            return create();
        }

        /** Creates the dialog and shows it; a touch outside it closes it when cancelOnTouchOutside. */
        public SecurityDialog show(boolean cancelOnTouchOutside) {
            SecurityDialog dialog = create();
            // Set before show, so the outside-touch rule already holds when the dialog first
            // appears.
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            dialog.show();
            return dialog;
        }
    }

    public final Content content;
    /**
     * Read at dismiss time, not when assigned, so it can be set after show; null means no one is
     * told.
     */
    public DialogInterface.OnDismissListener onDismissListener;

    public SecurityDialog(Context context, Content content) {
        super(context);
        this.content = content;
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
            }
        });
        // 16dp in whole pixels, e.g. density 2.75 gives 44 px, with a bottom padding of 22.
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        TextView messageView = new TextView(context);
        messageView.setText(content.message);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // Negative goes in first so that, packed to the end, the positive button ends up last in
        // the row.
        if (content.negativeText != 0) {
            buttons.addView(button(context, content.negativeText, content.negativeListener, DialogInterface.BUTTON_NEGATIVE));
        }
        if (content.positiveText != 0) {
            buttons.addView(button(context, content.positiveText, content.positiveListener, DialogInterface.BUTTON_POSITIVE));
        }
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * which is the DialogInterface button constant the listener receives, so one listener can
     * serve both buttons.
     */
    private Button button(Context context, int textId, final DialogInterface.OnClickListener listener, final int which) {
        Button button = new Button(context);
        button.setText(textId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(SecurityDialog.this, which);
                }
                // The listener runs while the dialog is still showing; dismiss comes after it and
                // only then reaches onDismissListener.
                dismiss();
            }
        });
        return button;
    }
}
