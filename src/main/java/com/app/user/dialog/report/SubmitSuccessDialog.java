/*
 * Success dialog shown after a report is submitted. createDialog builds a centred, non-cancelable
 * dialog from dialog_report_success, and onRestore wires its button to the callback the caller
 * supplies.
 */
package com.app.user.dialog.report;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.app.ConstantStrings;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class SubmitSuccessDialog extends LMDialogFragmentProxy {

    /**
     * Set by the caller. If it is left null, the button does nothing but track the click.
     */
    public ICallBack callback = null;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.REPORT_SUCCESS_DIALOG_ID)
                .setContentView(R$layout.dialog_report_success)
                .setGravity(Gravity.CENTER)
                .setBackgroundAlpha(0.0f)       // 背景透明度
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // The listener holds the dialog, not the callback, so later changes to callback are seen.
        findDialogView(R$id.report_success_btn).setOnClickListener(new SubmitSuccessDialog$1(this));
    }

    /**
     * A single hook, invoked when the success button is clicked.
     */
    public interface ICallBack {
        void confirm();
    }
}
