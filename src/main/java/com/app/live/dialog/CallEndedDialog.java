/*
 * Shows a summary dialog at the end of a call. createDialog builds a non-cancelable dialog from
 * the call-ended layout. onRestore looks up its views and, when callData is set, fills in the
 * duration and the total, gift and talk-time incomes. Both the OK and close buttons report a
 * chat-call event carrying the call's uid and then dismiss the dialog. callData is read both in
 * onRestore and inside the click handlers.
 */
package com.app.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.AppGlobals;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveCallData;
import com.app.util.CountDownTimeFormatter;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class CallEndedDialog extends LMDialogFragmentProxy {

    public final static String TAG = StringDecryptor.decrypt("", "");

    public TextView durationView;
    public TextView totalIncomeView;
    public TextView giftIncomeView;
    public TextView talkIncomeView;
    public Button okButton;
    public ImageButton closeButton;
    /**
     * Stays null until assigned from outside; the income and duration views are filled only if it
     * is set by the time onRestore runs.
     */
    public LiveCallData callData = null;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant310)
                .setContentView(R.layout.dialog_call_ended)
                .setGestureMode(2)
                .setBackgroundAlpha(0.5f)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        durationView = (TextView) findDialogView(R.id.tv_call_duration);
        totalIncomeView = (TextView) findDialogView(R.id.tv_total_income);
        giftIncomeView = (TextView) findDialogView(R.id.tv_gift_income);
        talkIncomeView = (TextView) findDialogView(R.id.tv_talk_time_income);
        okButton = (Button) findDialogView(R.id.btn_ok);
        closeButton = (ImageButton) findDialogView(R.id.btn_close);
        // Only the text views are null-checked before use.
        LiveCallData data = callData;
        if (data != null) {
            // The duration is passed through CountDownTimeFormatter.formatStringHHMMss before
            // display.
            String durationText = CountDownTimeFormatter.formatStringHHMMss(data.duration);
            if (durationView != null)
                durationView.setText(durationText);
            int totalIncome = callData.totalIncome;
            if (totalIncomeView != null)
                totalIncomeView.setText(String.valueOf(totalIncome));
            int giftincome = callData.giftIncome;
            if (giftIncomeView != null)
                giftIncomeView.setText(String.valueOf(giftincome));

            int talkincome = callData.talkIncome;
            if (talkIncomeView != null)
                talkIncomeView.setText(String.valueOf(talkincome));
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends four string arguments, the last of which wraps the call's uid between two
                // fixed pieces, and then closes the dialog.
                AppGlobals.commonInfo.reportChatCall(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + callData.getUid() + StringDecryptor.decrypt("", ""));
                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports exactly the same event as the OK button, so both exits are recorded
                // identically.
                AppGlobals.commonInfo.reportChatCall(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + callData.getUid() + StringDecryptor.decrypt("", ""));
                dismiss();
            }
        });
    }

    /**
     * Declares one callback per dialog button, matching the OK and close actions above.
     */
    public interface OnDialogActionListener {
        void onOkClicked();

        void onCloseClicked();
    }
}
