/*
 * Shows a centred dialog that asks the user to confirm paying to open a photo or video message.
 * The type and amount come from the saved arguments. onRestore reads them, binds the views and
 * picks the photo or video title and content text. When the formatted content contains the coin
 * placeholder, it swaps it for a coin image and colours the amount. onClick dismisses on cancel or
 * close. On confirm it compares the parsed amount with the current account's ageValue2 and reports
 * 0 (after a not-enough-coins toast) or CONFIRM_RESULT through resultCallback, then dismisses; if
 * resultCallback is unset, confirm only reports and tracks the click.
 */
package com.app.dynamic.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util.ClickDebouncer;

public class BuyPaymentMessageDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    /**
     * Argument key read in onRestore; the caller puts the message type here, and the amount as a
     * string under AMOUNT_KEY.
     */
    public static final String TYPE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String AMOUNT_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Text searched for in the formatted content and covered by a coin icon span.
     */
    public static final String COIN_PLACEHOLDER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EMPTY_STRING = "";

    /**
     * Code passed to resultCallback when the payment is confirmed and the amount does not exceed
     * ageValue2; the shortfall path passes 0 instead.
     */
    public static final int CONFIRM_RESULT = 1;

    public LMCommonImageView closeButton;
    public LMAppCompatTextView payTitleText, paymentContentText;
    public LMAppCompatTextView cancelButton, confirmButton;

    /**
     * Set by the caller; it receives the confirm outcome, and without it confirm never dismisses
     * the dialog.
     */
    public ResultCallback resultCallback;
    public String amount;
    public String messageType;

    @Override
    public Showable createDialog(Context context) {

        LMDialog.Builder<?> builder = new LMDialog.Builder<>(context)
                .setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL)
                .setIdentifyId(ConstantStrings.stringConstant279);

        return AnchorSubJsonUtils.buildDialog(builder, R.layout.dialog_message_buy_payment_layout,
                false);
    }


    @Override
    public void onRestore(Bundle savedInstanceState) {

        // Without arguments, messageType and amount stay null and the content block below fails
        // inside its try, leaving the content text as laid out.
        Bundle arguments = getSavedArguments();

        if (arguments != null) {
            messageType = arguments.getString(TYPE_KEY);
            amount = arguments.getString(AMOUNT_KEY);
        }

        closeButton = (LMCommonImageView) findDialogView(R.id.iv_close);
        paymentContentText = (LMAppCompatTextView) findDialogView(R.id.tv_payment_content);
        payTitleText = (LMAppCompatTextView) findDialogView(R.id.tv_pay_title);
        cancelButton = (LMAppCompatTextView) findDialogView(R.id.tv_cancel);
        confirmButton = (LMAppCompatTextView) findDialogView(R.id.tv_confirm);


        // The title uses the photo text when messageType matches the decoded constant, otherwise
        // the video text; the content below makes the same choice with its own comparison.
        if (BeamDataUtils.isResolvedEqual(EMPTY_STRING, EMPTY_STRING, StringDecryptor.decrypt("", ""), messageType)) {
            payTitleText.setAppText(R.string.string_message_payment_pay_dialog_photo_title);
        } else {
            payTitleText.setAppText(R.string.string_message_payment_pay_dialog_video_title);
        }

        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);


        try {

            String amountContent;

            // Calling equals on a null messageType throws here; the catch below absorbs it, so no
            // content text is set.
            if (messageType.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                amountContent = ResourceManager.getInstance().formatString(R.string.string_message_payment_pay_dialog_photo_content, amount);
            } else {
                amountContent = ResourceManager.getInstance().formatString(R.string.string_message_payment_pay_dialog_video_content, amount);
            }

            // coinIndex > 0 requires the placeholder to start after the first character; when it
            // is absent or at position 0, the plain formatted string is shown without an icon.
            int coinIndex = amountContent.indexOf(COIN_PLACEHOLDER);

            if (coinIndex > 0) {

                SpannableStringBuilder paymentContent = new SpannableStringBuilder(amountContent);

                ImageSpan imageSpan = new CachedImageSpan(context, R.drawable.icon_default_small_coin);

                Drawable coinDrawable = imageSpan.getDrawable();
                coinDrawable.setBounds(DisplayUtils.dipToPxRounded(16), DisplayUtils.dipToPxRounded(16), DisplayUtils.dipToPxRounded(16), DisplayUtils.dipToPxRounded(16));

                // The image span covers exactly the placeholder characters and leaves the text
                // unchanged, so indexes found in the string below still match the builder.
                paymentContent.setSpan(imageSpan, coinIndex, coinIndex + COIN_PLACEHOLDER.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                String paymentContentString = paymentContent.toString();

                // The amount is located by plain text search, so only its first occurrence is
                // coloured; an amount at position 0 or not found stays uncoloured.
                int amountIndex = paymentContentString.indexOf(amount);

                if (amountIndex > 0) {
                    ForegroundColorSpan blackColorSpan =
                            new ForegroundColorSpan(
                                    ResourceManager.getInstance().getColor(R.color.black_33));

                    paymentContent.setSpan(blackColorSpan, amountIndex, amountIndex + amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                paymentContentText.setAppText(paymentContent);

            } else {
                paymentContentText.setAppText(amountContent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        ActionReporter.reportCode(11233);
    }


    @Override
    public void onClick(View view) {

        // Cancel and close dismiss without calling resultCallback.
        if (view == cancelButton || view == closeButton) {
            dismiss();
        } else if (view == confirmButton && !ClickDebouncer.isRapidClick()) {

            // Rapid repeat taps were filtered by the ClickDebouncer check above, so this report
            // fires once per accepted confirm.
            ActionReporter.reportCode(11234);

            // A missing or non-numeric amount stays 0 for the balance check below.
            int coins = 0;
            try {
                coins = Integer.parseInt(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Example: amount "50" with ageValue2 of 30 takes this branch, reports 0, shows the
            // toast and dismisses; with ageValue2 of 50 the values are equal, so the payment is
            // confirmed.
            if (coins > AccountManager2.AccountUtil.getCurrentAccount().ageValue2) {
                if (resultCallback != null) {
                    resultCallback.onResult(0, null);

                    ToastUtils.showToast(context,
                            0,
                            ResourceManager.getInstance().getString(R.string.upgrade_not_enough_coins));

                    dismiss();
                }
                // Tracking must run before this early return, because the call at the end of the
                // method is skipped on this path.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (resultCallback != null) {
                resultCallback.onResult(CONFIRM_RESULT, null);
                dismiss();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
