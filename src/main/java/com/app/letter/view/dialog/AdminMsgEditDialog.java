package com.app.letter.view.dialog;

import android.content.Context;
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

    public AdminMsgEditDialog(Context context, String message, String targetId, Callback callback) {
        this.context = context;
        this.targetId = targetId;
        this.callback = callback;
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
