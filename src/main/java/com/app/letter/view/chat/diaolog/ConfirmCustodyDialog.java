/*
 * Shows a centered confirmation dialog from a fixed layout and binds its cancel, close and
 * continue views once the dialog is attached. Clicks are routed by view id: continue calls
 * confirmListener and then dismisses, while cancel and close only dismiss. Every click, whichever
 * branch it takes, is then passed to the click tracker.
 */
package com.app.letter.view.chat.diaolog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.chatcalllist.RemoveChatCallDialog;
import com.app.chatview.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ConfirmCustodyDialog extends LMDialogProxy implements View.OnClickListener {

    /**
     * Must be assigned before the continue view can be tapped, because onClick calls it without a
     * null check.
     */
    public RemoveChatCallDialog.OnConfirmListener confirmListener;
    public LMTextView cancelText;
    public LMCommonImageView closeImage;
    public LMTextView continueText;

    public ConfirmCustodyDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant306)
                .setContentView(R.layout.custody_confirm_dialog_layout)
                .setGravity(Gravity.CENTER)
                .build();
    }

    @Override
    public final void onAttached() {
        // Lookups happen here and not in the constructor because the content view exists only
        // after attachment; onClick depends on the three listeners set below.
        cancelText = (LMTextView) findViewById(R.id.tv_cancel);
        closeImage = (LMCommonImageView) findViewById(R.id.delete_tip_close);
        continueText = (LMTextView) findViewById(R.id.tv_continue);

        closeImage.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        continueText.setOnClickListener(this);
    }


    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_continue) {
            // The confirm callback runs before dismiss, so the caller's action happens while this
            // dialog is still open.
            confirmListener.onClick();
            dismiss();
        } else if (id == R.id.delete_tip_close) {
            dismiss();
        }

        // Reached for every id, including unknown ones, so all taps are tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
