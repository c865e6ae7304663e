/*
 * Shows a centered, cancelable notice dialog with a close button, a confirm button and a service
 * row, and records an analytics trace when it appears and on each click. onAttached binds the
 * views once the layout exists and installs the dialog itself as their single click listener, so
 * clicks only arrive after it has run. Close and confirm only dismiss, while the service row opens
 * the feedback page first. Each trace adds two parameters with addTraceParam and then a closing
 * one with addLastTraceParam on the same tracer.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

public class VideoAuthReviewingDialog extends LMDialogProxy implements View.OnClickListener {

    /**
     * Bound in onAttached; each stays null until then, or for good if the layout lacks that view.
     */
    public LMCommonImageView closeButton;
    public LMTextView confirmButton;
    public LinearLayout serviceLayout;

    public VideoAuthReviewingDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // The content is 300 dp converted to pixels wide and as tall as its layout needs. Gravity
        // 17 is Gravity.CENTER, and 0.5 alpha dims the screen behind the dialog.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_VIDEO_AUTH_REVIEWING)
                .setContentView(R$layout.dialog_video_auth_reviewing, DisplayUtils.dipToPxRounded(300.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(17)
                .setCancelable(true)
                .setBackgroundAlpha(0.5f)
                .build();
    }

    @Override
    public final void onAttached() {
        // Any of the three views may be missing from the layout, so each listener is set only when
        // its lookup returns non-null.
        closeButton = (LMCommonImageView) findViewById(R$id.btn_close);
        confirmButton = (LMTextView) findViewById(R$id.btn_confirm);
        serviceLayout = (LinearLayout) findViewById(R$id.dialog_service_ll);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(this);
        }
        if (serviceLayout != null) {
            serviceLayout.setOnClickListener(this);
        }

        // Records the display event: two addTraceParam calls come first and the closing parameter
        // goes through addLastTraceParam, the same order used by every trace in this file.
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
        String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
        String lastValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.addLastTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, lastValue);
    }

    @Override
    public final void onClick(View v) {
        // Dispatches on the clicked view's id. In each branch the trace is recorded before
        // dismiss, so the event is logged while the dialog is still open.
        int id = v.getId();
        // Close and confirm share the dismiss path and differ only in which trace they record.
        if (id == R$id.btn_close || id == R$id.btn_confirm) {
            if (id == R$id.btn_confirm) {
                DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
                String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
                String lastValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.addLastTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, lastValue);
            } else {
                DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
                String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
                String lastValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RendaBexUtils.addLastTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, lastValue);
            }
            dismiss();
        } else if (id == R$id.dialog_service_ll) {
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
            String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
            String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            RendaBexUtils.addTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
            String lastValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            RendaBexUtils.addLastTraceParam("", "", StringDecryptor.decrypt("", ""), tracer, lastValue);
            AppGlobals.commonInfo.jumpToFeedbackPage(context, 3);
            dismiss();
        }
        // Runs for every click, including ids that match neither branch, so auto-tracking sees
        // each tap on these views.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
