package com.app.letter.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dynamic.request.ApiRequestMessage;
import com.torrovex.video.chat.activity.AdminMsgEditCallback;
import com.app.util.ActionReporter;
import shared.core.ui.dialog.BonusDialog;
import preferences.PreferenceHelper;

import com.app.common.http.HttpManager;
import com.app.livesdk.R;

public class AdminMsgEditDialog implements View.OnClickListener {

    public Context context;
    public BonusDialog dialog;
    public TextView titleView;
    public EditText inputEdit;
    public String targetId;
    public Callback callback;

    /** The message the input starts with. */
    public String message;

    public AdminMsgEditDialog(Context context, String message, String targetId, Callback callback) {
        this.context = context;
        this.message = message;
        this.targetId = targetId;
        this.callback = callback;
    }

    /**
     * Shows the dialog (dialog_admin_msg_edit): the title, the input holding message and the save button (down), whose
     * click sends the admin message; the dialog closing tells the callback (onDismiss).
     */
    public void show() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_admin_msg_edit, null);
        titleView = (TextView) contentView.findViewById(R.id.txt_admin_msg_title);
        inputEdit = (EditText) contentView.findViewById(R.id.edit_admin_msg);
        if (message != null) {
            inputEdit.setText(message);
        }
        contentView.findViewById(R.id.down).setOnClickListener(this);
        dialog = new BonusDialog.BonusDialogBuilder(context, R.style.hostBonusDialog).setContentView(contentView, true).build();
        dialog.setOnDismissListener(d -> {
            if (callback instanceof AdminMsgEditCallback) {
                ((AdminMsgEditCallback) callback).onDismiss();
            }
        });
        dialog.show();
    }

    public interface Callback {
    }

    /**
     * On the down button a non-empty message is sent to targetId, but the refresh, close and
     * report below run even when nothing was sent.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.down) {
            String message = inputEdit.getText().toString();
            if (!PreferenceHelper.isEmpty(message)) {
                // the admin message goes out as ApiRequestMessage 16 (the target and the text), the form the
                // dialog's LMDialog copy (AdminMsgEditDialogHelper) sends; AdminMsgRequest stood nowhere
                ApiRequestMessage dataRequest = new ApiRequestMessage(false, 16);
                dataRequest.firstValue = targetId;
                dataRequest.secondValue = message;
                dataRequest.build();
                HttpManager.getInstance().send(dataRequest);
            }
            // callback must be an AdminMsgEditCallback (the room's), which reopens the block list;
            // any other Callback implementation fails this cast.
            if (callback != null) {
                ((AdminMsgEditCallback) (callback)).onEditSave(message);
            }
            // onDialogClosed is only called when dialog was set, and only after it has been
            // dismissed.
            if (dialog != null) {
                dialog.dismiss();
                if (callback != null) {
                    ((AdminMsgEditCallback) (callback)).onDismiss();
                }
            }
            ActionReporter.reportCode(161019);
        }
    }
}
