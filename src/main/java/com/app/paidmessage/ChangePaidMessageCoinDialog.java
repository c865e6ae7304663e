/*
 * A dialog with a close icon and two action views. createDialog builds it from its layout, and
 * onRestore finds the views and sends their clicks to onClick. A click on either action view calls
 * the matching OnChangePriceListener method when a listener is set. Every recognised click
 * dismisses the dialog. The listener is a public field the caller assigns; without it, the action
 * views only dismiss.
 */
package com.app.paidmessage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.util.ClickDebouncer;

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

public class ChangePaidMessageCoinDialog extends LMDialogFragmentProxy
        implements View.OnClickListener {
    
    public LMCommonImageView closeImage;
    public LMAppCompatTextView changePriceView;
    public LinearLayoutCompat changeCloseView;
    
    public OnChangePriceListener listener;
    
    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context)
                .setGravity(7)
                .setIdentifyId(ConstantStrings.changePaidMessageCoinDialogId),
                R$layout.dialog_paid_message_change_coin_layout, false);
    }
    
    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Looks up the three views in the layout inflated by createDialog and makes this dialog
        // their only click handler.
        closeImage = (LMCommonImageView) findDialogView(R$id.iv_close);
        changePriceView = (LMAppCompatTextView) findDialogView(R$id.tv_change_price);
        changeCloseView = (LinearLayoutCompat) findDialogView(R$id.tv_change_close);
        
        closeImage.setOnClickListener(this);
        changePriceView.setOnClickListener(this);
        changeCloseView.setOnClickListener(this);
    }
    
    @Override
    public final void onClick(View v) {
        // A rapid repeat click is dropped but still reported to the tracker, just as handled
        // clicks are reported at the end.
        if (ClickDebouncer.isRapidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v == closeImage) {
            dismiss();
        } else if (v == changePriceView) {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            if (listener != null) {
                listener.onChangePrice();
            }
            dismiss();
        } else if (v == changeCloseView) {
            if (listener != null) {
                listener.onChangeOffSwitch();
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Callbacks for the two action views. The dialog is dismissed after each one.
     */
    public interface OnChangePriceListener {
        void onChangePrice();
        void onChangeOffSwitch();
    }
}
