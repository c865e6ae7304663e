/*
 * Asks the user to resume an interrupted message recovery. createDialog builds a centred,
 * cancelable two-button dialog from a shared layout, and onRestore fills its title, text and both
 * buttons with ResourceManager strings. OK dismisses the dialog and opens MessageRecoveryAct.
 * Cancel and the close icon share one listener that only dismisses.
 */
package com.app.message.recovery.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.message.recovery.activity.MessageRecoveryAct;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * Shown once on the message page when the server says the account's message recovery sync has something to say
 * (MsgFragment): the recovery did not finish; OK opens the recovery page, cancel or close leaves it.
 */
public class MessageRecoverySyncAlertDialog extends LMDialogFragmentProxy {
    /**
     * Tag that identifies this dialog; it is decoded once, when the class is initialised.
     */
    public static final String DIALOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.common_two_btn_horizontal_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .build();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        ResourceManager resources = ResourceManager.getInstance();
        ((TextView) findDialogView(R.id.tv_title)).setText(resources.getString(R.string.message_recovery_sync_interrupted));
        ((TextView) findDialogView(R.id.tv_desc)).setText(resources.getString(R.string.message_recovery_exception_alert_content));
        TextView ok = (TextView) findDialogView(R.id.btn_ok);
        ok.setText(resources.getString(R.string.message_recovery_exception_alert_ok));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is read before dismiss, so the page starts from the context the
                // dialog had while showing. If it is null, nothing opens.
                Context context = getContext();
                dismiss();
                if (context != null) {
                    Intent intent = new Intent(context, MessageRecoveryAct.class);
                    // Starting an activity from a context that is not an Activity, such as the
                    // application, requires FLAG_ACTIVITY_NEW_TASK.
                    if (!(context instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        });
        TextView cancel = (TextView) findDialogView(R.id.btn_canel);
        cancel.setText(resources.getString(R.string.message_recovery_exception_alert_cancel));
        // One listener serves both cancel and close, so both behave the same way: dismiss and
        // nothing else.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        cancel.setOnClickListener(close);
        findDialogView(R.id.btn_close).setOnClickListener(close);
    }
}
