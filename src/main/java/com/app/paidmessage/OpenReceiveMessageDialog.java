/*
 * A confirmation dialog with a close icon, a cancel view and an open view. createDialog builds it
 * from its layout, and onRestore wires the three views to onClick. Close and cancel dismiss the
 * dialog. The open view calls OnOpenButtonClickListener.onOpenClick when a listener is set, and
 * the dialog itself does not dismiss on that click.
 */
package com.app.paidmessage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.ConstantStrings;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OpenReceiveMessageDialog extends LMDialogFragmentProxy
        implements View.OnClickListener {

    public LMCommonImageView closeImage;
    public LMAppCompatTextView cancelOpenView;
    public LinearLayoutCompat openReceiveView;
    
    public OnOpenButtonClickListener listener;
    
    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context)
                .setGravity(7)
                .setIdentifyId(ConstantStrings.openReceiveMessageDialogId),
                R$layout.dialog_paid_message_open_receive_layout, false);
    }
    
    @Override
    public final void onRestore(Bundle savedInstanceState) {
        closeImage = (LMCommonImageView) findDialogView(R$id.iv_close);
        cancelOpenView = (LMAppCompatTextView) findDialogView(R$id.tv_cancel_open);
        openReceiveView = (LinearLayoutCompat) findDialogView(R$id.tv_open_receive);
        
        closeImage.setOnClickListener(this);
        cancelOpenView.setOnClickListener(this);
        openReceiveView.setOnClickListener(this);
    }
    
    @Override
    public final void onClick(View v) {
        if (v == cancelOpenView || v == closeImage) {
            dismiss();
        } else if (v == openReceiveView) {
            // No dismiss follows this call, unlike the close and cancel branch, so the dialog
            // stays open after the callback returns.
            if (listener != null) {
                listener.onOpenClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Set through the public listener field. With no listener set, the open view does nothing
     * except tracking.
     */
    public interface OnOpenButtonClickListener {
        void onOpenClick();
    }
}
