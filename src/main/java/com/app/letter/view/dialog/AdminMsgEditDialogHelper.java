/*
 * Shows an edit dialog for an admin message. When the save button (id down) is tapped, it sends
 * the typed text for targetUserId to the server, passes the text to the callback, closes the
 * dialog and reports a code. show() fills dialog, which onClick later dismisses. context,
 * targetUserId and editText must be set before they are used, and editText must be bound before
 * any click reaches onClick.
 */
package com.app.letter.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.dynamic.request.ApiRequestMessage;
import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.common.util.StringUtils2;
import com.app.livesdk.R;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.BaseLMDialog;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AdminMsgEditDialogHelper implements View.OnClickListener {

  public Context context;
  public Showable dialog;
  public String targetUserId;
  public EditText editText;

  public AdminMsgEditDialog$IDialogCallBack callback;

  public final void show() {
    dialog = ((LMDialog.GestureBuilder) ((LMDialog.GestureBuilder) ((LMDialog.GestureBuilder) new LMDialog.Builder<>(context)
        .setIdentifyId(ConstantStrings.ADMIN_MSG_EDIT_DIALOG_ID)
        .setContentView(R.layout.dialog_admin_msg_edit, -1, -2)
        .setGestureMode(2)
        .setBackgroundAlpha(0.0F)
        .setOnCreateListener(new AdminMsgEditDialog$4(this))
        .setOnDismissListener(new AdminMsgEditDialog$3(this)))
        .setOnTerminalListener(new AdminMsgEditDialog$2(this)))
        .setOnCancelListener(new AdminMsgEditDialog$1(this)))
        .build();
    dialog.show();
  }

  @Override
  public final void onClick(View view) {
    if (view.getId() == R.id.down) {
      String message = editText.getText().toString();
      // Empty text sends no request, but the callback below still receives it and the dialog still
      // closes.
      if (!StringUtils2.isEmpty(message)) {
        AdminMsgEditDialog$5 apiListener = new AdminMsgEditDialog$5(this);
        // The request is built with the fixed arguments false and 16; its reply goes to the
        // AdminMsgEditDialog$5 listener built from this helper.
        ApiRequestMessage apiRequestMessage = new ApiRequestMessage(false, 16);
        apiRequestMessage.setCallback(apiListener);
        apiRequestMessage.targetUid = targetUserId;
        apiRequestMessage.content = message;
        apiRequestMessage.build();
        HttpClient.getInstance().sendRequest(apiRequestMessage);
      }
      if (callback != null) {
        callback.onEditSave(message);
      }
      // onDismiss is called right after dismiss(), and only when a dialog exists and a callback is
      // set.
      if (dialog != null) {
        ((BaseLMDialog) dialog).dismiss();
        if (callback != null) {
          callback.onDismiss();
        }
      }
      // 点击保存
      ActionReporter.reportCode(161019);
    }
    // Runs for every click, including clicks on views other than the save button.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
