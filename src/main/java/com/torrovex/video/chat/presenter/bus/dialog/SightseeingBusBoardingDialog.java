/*
 * Defines a centered dialog that offers boarding the sightseeing bus. createDialog builds the
 * dialog from its layout. onRestore then finds the close and board views and wires their clicks.
 * Boarding notifies boardingListener if one is set, reports an action code, and dismisses the
 * dialog.
 */
package com.torrovex.video.chat.presenter.bus.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.ui.onboarding.OnBoardingListener;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * 观影巴士登乘Dialog
 */
public class SightseeingBusBoardingDialog extends LMDialogFragmentProxy {

    static {
        StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * May be null; boarding then still reports and dismisses.
     */
    public OnBoardingListener boardingListener;

    public LMCommonImageView closeButton;
    public LMTextView boardButton;

    @Override
    public final Showable createDialog(Context context) {
        // Not cancelable, so only the close or board buttons dismiss it.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.DIALOG_ID_SIGHTSEEING_BUS_BOARDING)
                .setContentView(R$layout.dlg_sighseeing_bus_up)
                .setGravity(Gravity.CENTER)
                .setCancelable(false).build();
    }

    @Override
    public final void onRestore(Bundle savedInstance) {
        // These views exist only after the dialog's content view is inflated, so they are looked
        // up here rather than in createDialog.
        closeButton = (LMCommonImageView) findDialogView(R$id.close_iv);
        boardButton = (LMTextView) findDialogView(R$id.board_tv);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        boardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boardingListener != null) {
                    boardingListener.onBoarding();
                }

                // The code is reported on every board click, whether or not a listener is set.
                ActionReporter.reportCode(1924);
                dismiss();
            }
        });
    }
}
