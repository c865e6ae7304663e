/*
 * Shows a centred confirm/cancel dialog built from dialog_anchor_to_video through
 * AnchorSubJsonUtils.buildDialog. onRestore points both buttons at onClick. onClick calls the
 * matching listener method when a listener is set, dismisses the dialog and records the click with
 * the analytics helper. The caller assigns listener before either button is pressed.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.chatview.R$id;
import com.app.chatview.R$layout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AnchorToVideoDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public IAnchorToVideoDialogListener listener;

    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context).setGravity(Gravity.CENTER).setIdentifyId(ConstantStrings.STRING_303), R$layout.dialog_anchor_to_video, false);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        findDialogView(R$id.btnCancel).setOnClickListener(this);
        findDialogView(R$id.btnConfirm).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Only the two button ids act here; a click on any other view is just tracked.
        int viewId = v.getId();
        if (viewId == R$id.btnConfirm) {
            if (listener != null) {
                listener.onClickConfirm();
            }
            // Dismisses whether or not a listener exists, so either button always closes the
            // dialog.
            dismiss();
        } else if (viewId == R$id.btnCancel) {
            if (listener != null) {
                listener.onClickCancel();
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface IAnchorToVideoDialogListener {
        void onClickCancel();

        void onClickConfirm();
    }
}
