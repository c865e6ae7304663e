/*
 * Confirm dialog for a verification wait. createDialog builds it from its layout with width -1 and
 * height -2, and onAttached binds the tip text that VerifyTimeDialog$2 updates. onAttached also
 * wires the confirm button to close the dialog.
 */
package com.torrovex.video.chat.livedetails;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.livesdk.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VerifyTimeDialog extends LMDialogProxy {

    /**
     * Null until onAttached runs. A countdown tick that finds it null dismisses the dialog.
     */
    public TextView contentTv;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.VERIFY_TIME_DIALOG_ID)
                .setContentView(R.layout.verify_time_dialog, -1, -2)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAttached() {
        // Binding happens on attach, so the countdown cannot show its text before then.
        contentTv = (TextView) findViewById(R.id.tv_verify_tip_content);
        View confirmTv = findViewById(R.id.tv_verify_confirm);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog is closed first, then the click is reported to Sensors Data.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onDetached() {
    }

    /**
     * Protected, so only this package or subclasses create instances. The parent receives null.
     */
    protected VerifyTimeDialog() {
        super(null);
    }
}
