/*
 * Shows a non-cancelable invite dialog whose price is read from the saved arguments under
 * KEY_PRICE. All three buttons go through one onClick: close dismisses, while invite and cancel
 * only call the caller-set OnInviteSendGiftListener and do not dismiss by themselves.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.ConstantStrings;
import com.app.live.StringParts;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TarotCardInviteDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    /**
     * Argument key under which callers must put the price as an int.
     */
    public static final String KEY_PRICE = StringDecoder.decode(StringParts.join("", ""),
            StringParts.join("", ""));
    public static final String DEFAULT_TEXT = "";
    public View inviteBtn;
    public LMCommonImageView closeIcon;
    /**
     * Stays 0 when the argument is missing; only positive values are displayed.
     */
    public int price;
    public View cancelBtn;
    public LMAppCompatTextView priceTv;
    /**
     * Assigned by the caller; while it is null, invite and cancel taps are only tracked.
     */
    public OnInviteSendGiftListener inviteListener;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_TAROT_CARD_INVITE)
                .setContentView(R$layout.dialog_tarot_cards_invite_layout)
                .setGravity(8388631)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        Bundle savedArguments = getSavedArguments();
        if (savedArguments != null) {
            // getInt returns 0 when the key is absent.
            price = savedArguments.getInt(KEY_PRICE);
        }
        closeIcon = (LMCommonImageView) findDialogView(R$id.iv_close);
        LMAppCompatTextView tvTextView = (LMAppCompatTextView) findDialogView(R$id.tv_text_view);
        priceTv = (LMAppCompatTextView) findDialogView(R$id.tv_price);
        inviteBtn = findDialogView(R$id.ll_invite_btn);
        cancelBtn = findDialogView(R$id.tv_cancel);
        closeIcon.setOnClickListener(this);
        inviteBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // A price of zero or less leaves priceTv with the layout's own text.
        if(this.price > 0){
            priceTv.setAppText(String.valueOf(price));
        }
    }

    @Override
    public final void onClick(View v) {
        // Clicks are matched by view identity, and any other view is only tracked.
        if (v == closeIcon) {
            dismiss();
        } else if (v == inviteBtn) {
            if (inviteListener != null) {
                inviteListener.onApplySendGift();
            }
        } else if (v == cancelBtn) {
            if (inviteListener != null) {
                inviteListener.onRejectMessage();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    /**
     * Holds the two choices; the dialog stays open after either one, so the listener decides
     * whether to dismiss it.
     */
    public interface OnInviteSendGiftListener {
        void onApplySendGift();

        void onRejectMessage();
    }
}
