/*
 * Confirmation dialog with confirm, cancel and close controls. Confirm, given a non-empty account,
 * sends a request to clear the delete-account status and passes listener along to receive its
 * result. The controls are bound in onAttached, and callers set account and listener before
 * confirm is pressed.
 */
package com.app.live.login.view;

import com.app.live.login.util.LoginManager$ClearDeleteAccountStatusMessage;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.R;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DeleteAccountTipDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * If this is null or empty, confirm does nothing and the dialog stays open.
     */
    public String account;
    public Button cancelButton;
    public LMCommonImageView closeButton;
    public Button determineButton;
    /**
     * Handed to the request unchanged; the dialog itself never calls it.
     */
    public ResultCallback listener;

    public DeleteAccountTipDialog(Context dialogContext) {
        super(dialogContext);
    }

    @Override
    public final Showable createDialog(Context dialogContext) {
        // Gravity 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16).
        return new LMDialog.Builder<>(dialogContext).setIdentifyId(ConstantStrings.deleteAccountTipDialogId).setContentView(R.layout.login_delete_account_tip_dialog_layout).setGravity(17).build();
    }

    @Override
    public final void onAttached() {
        // Looks up views from the layout set in createDialog; the button fields stay null until
        // this runs.
        this.determineButton = (Button) findViewById(R.id.guild_room_delete_dialog_determine);
        this.cancelButton = (Button) findViewById(R.id.guild_room_delete_dialog_cancel);
        this.closeButton = (LMCommonImageView) findViewById(R.id.delete_tip_close);
        this.determineButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (this.closeButton == v) {
            dismiss();
        } else if (this.determineButton == v) {
            String str = this.account;
            if (str != null && !str.isEmpty()) {
                Context context = this.context;
                // The loading indicator is shown only when the host is a BaseActivity, and nothing
                // in this class hides it again.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showLoading();
                }
                HttpClient.getInstance().send(new LoginManager$ClearDeleteAccountStatusMessage(this.account, false, this.listener));
                // Dismisses right after sending, without waiting for the response.
                dismiss();
            }
        } else if (this.cancelButton == v) {
            dismiss();
        }
        // Records every click for tracking, including a confirm ignored because the account is
        // empty.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
