/*
 * Centered guide dialog that shows a price passed in its arguments and offers two actions. The
 * close icon dismisses it, and the guide button reports the tap to OnGuideSendGiftListener. The
 * dialog itself stays open after the guide button is tapped.
 */
package com.torrovex.video.chat.presenter.aitools.dialog;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class TarotUserGuideDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    /**
     * Bundle key under which the price text is read from the arguments in onRestore.
     */
    public static final String ARG_GUIDE_PRICE = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

    public static final String EMPTY = "";

    public String price;

    public View closeView;

    public View guideButton;

    public LMAppCompatTextView tvPrice;

    public OnGuideSendGiftListener sendGiftListener;

    @Override
    public final Showable createDialog(Context context) {
        // Vertically centered and full width, built as non-cancelable so closing goes through the
        // close icon's dismiss call.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.TAROT_USER_GUIDE_DIALOG_ID)
                .setContentView(R.layout.dialog_tarot_cards_guide_layout)
                .setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL | Gravity.RELATIVE_LAYOUT_DIRECTION)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        BaseBundle bundle = getSavedArguments();
        if (bundle != null) {
            price = bundle.getString(ARG_GUIDE_PRICE);
        }
        closeView = findDialogView(R.id.iv_close);
        guideButton = findDialogView(R.id.ll_guide_btn);
        tvPrice = (LMAppCompatTextView) findDialogView(R.id.tv_price);
        // 添加点击事件
        closeView.setOnClickListener(this);
        guideButton.setOnClickListener(this);
        // An empty or missing price leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(price)) {
            tvPrice.setAppText(price);
        }
    }

    // 实现方法

    @Override
    public final void onClick(View v) {
        if (v == closeView) {
            dismiss();
        } else if (v == guideButton) {
            // Without a listener the button tap is dropped and nothing happens.
            if (sendGiftListener != null) {
                sendGiftListener.onApplySendGift();
            }
        }
    }

    /**
     * Called on each tap of the guide button, so it can fire more than once while the dialog stays
     * open.
     */
    public interface OnGuideSendGiftListener {
        void onApplySendGift();
    }
}
