/*
 * Non-cancelable dialog that asks to confirm blocking a target after a report. Its arguments
 * bundle carries the target id, report id and a moments flag; onRestore reads them, picks the
 * description text and wires the three buttons. onClick either dismisses or sends the block
 * request through BlurHelper with a ResultRouter built from this dialog and 19.
 */
package com.app.user.dialog.report;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.letter.util.BlurHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import app.dispatch2.ResultRouter;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AnchorBlockDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    /**
     * Bundle keys are decoded once at class load; callers must store the arguments under these
     * same constants for onRestore to find them.
     */
    public static final String KEY_TARGET_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String KEY_REPORT_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String KEY_IS_MOMENTS = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public TextView descView;
    public String targetId;
    public String reportId;
    public Callback callback;

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.ANCHOR_BLOCK_DIALOG_ID)
                .setContentView(R.layout.dialog_blockade_layout)
                .setGravity(7)
                .setCancelable(false)
                .build();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        descView = (TextView) findDialogView(R.id.blockade_desc);
        BaseBundle bundle = getSavedArguments();
        targetId = bundle.getString(KEY_TARGET_ID, "");
        reportId = bundle.getString(KEY_REPORT_ID, "");
        // A missing flag defaults to true, so the moments description is shown unless the caller
        // explicitly passes false.
        boolean isMoments = bundle.getBoolean(KEY_IS_MOMENTS, true);
        if (isMoments) {
            descView.setText(ResourceManager.getInstance().getString(R.string.block_moments_content_des));
        } else {
            descView.setText(ResourceManager.getInstance().getString(R.string.block_objectionable_content_des));
        }
        findDialogView(R.id.blockade_negative).setOnClickListener(this);
        findDialogView(R.id.blockade_close).setOnClickListener(this);
        findDialogView(R.id.blockade_positive).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Negative and close only dismiss; positive sends the request and does not dismiss at this
        // point.
        if (id != R.id.blockade_negative && id != R.id.blockade_close) {
            if (id == R.id.blockade_positive) {
                // With no report id nothing is sent and the dialog stays open; the click is still
                // tracked before returning.
                if (TextUtils.isEmpty(reportId)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Sends the report id, the signed-in user's id and the target id, in that order.
                BlurHelper.getInstance().sendMessage(reportId, AccountManager2.AccountUtil.getCurrentUserId(), targetId, new ResultRouter(this, 19));
            }
        } else {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    /**
     * Receiver of a block() notification, held in the callback field.
     */
    public interface Callback {
        void block();
    }
}
