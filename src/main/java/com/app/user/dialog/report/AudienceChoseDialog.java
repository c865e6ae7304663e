/*
 * Choice dialog offering two actions plus cancel. onRestore reads the chose type from the
 * arguments and relabels the rows to match it; onClick dismisses first and then forwards the
 * choice to the Callback, if one is set.
 */
package com.app.user.dialog.report;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AudienceChoseDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    /**
     * Key under which the caller stores the int chose type.
     */
    public static final String KEY_CHOSE_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public TextView blockText;
    public TextView reportText;
    public View lineView;
    public View reportView;
    public int choseType;
    public Callback callback;

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.AUDIENCE_CHOSE_DIALOG_ID)
                .setContentView(R.layout.dialog_anchor_chose)
                .setGestureMode(2)
                .setGestureEnable(false)
                .build();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        BaseBundle bundle = getSavedArguments();
        // Without arguments choseType stays at its field default 0; with arguments but no key it
        // becomes -1. Either way the else branch below applies.
        if (bundle != null) {
            choseType = bundle.getInt(KEY_CHOSE_TYPE, -1);
        }
        blockText = (TextView) findDialogView(R.id.id_anchor_block_tv);
        reportText = (TextView) findDialogView(R.id.id_anchor_chose_report_tv);
        reportView = findDialogView(R.id.id_anchor_chose_report);
        lineView = findDialogView(R.id.view_line);
        // Type 10 keeps a single action row: the block row gets the announcement report text and
        // the report row and divider line are hidden.
        if (choseType == 10) {
            blockText.setText(ResourceManager.getInstance().getString(R.string.live_room_report_announcement));
            reportView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            // Otherwise the labels cross over: the view with the block id reads as report and the
            // view with the report id reads as block, in dark gray 0xff333333.
            blockText.setText(ResourceManager.getInstance().getString(R.string.report_small));
            reportText.setText(ResourceManager.getInstance().getString(R.string.block_objectionable_content));
            reportText.setTextColor(0xff333333);
        }
        findDialogView(R.id.id_anchor_chose_block).setOnClickListener(this);
        findDialogView(R.id.id_anchor_chose_report).setOnClickListener(this);
        findDialogView(R.id.id_anchor_chose_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Matches the crossed labels: the block-id row calls report() and the report-id row calls
        // block(), each only after dismissing.
        if (v.getId() == R.id.id_anchor_chose_block) {
            dismiss();
            if (callback != null) {
                callback.report();
            }
        } else if (v.getId() == R.id.id_anchor_chose_report) {
            dismiss();
            if (callback != null) {
                callback.block();
            }
        } else if (v.getId() == R.id.id_anchor_chose_cancel) {
            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives the chosen action; with a null callback a tap only closes the dialog.
     */
    public interface Callback {
        void report();

        void block();
    }
}
