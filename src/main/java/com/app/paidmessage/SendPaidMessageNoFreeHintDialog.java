/*
 * Shows a confirmation dialog whose hint text embeds a coin icon and the recipient's name, with a
 * toggle that remembers the user's choice. createDialog builds the dialog from its layout.
 * onRestore then reads the saved arguments, binds the views, loads the stored toggle state keyed
 * by the current user id, and styles the hint. onClick handles the buttons: send passes the result
 * to one of two caller-set callbacks chosen by requestType, skipping a null one, then saves the
 * toggle state and dismisses.
 */
package com.app.paidmessage;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 当前倾向主播使用付费信发送，但是该主播没有配置免费信权益
 */
public class SendPaidMessageNoFreeHintDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    /**
     * Argument keys read back in onRestore; each constant is computed once, at class load, by
     * passing two StringDecryptor.decrypt results to StringDecoder.decode.
     */
    public static final String ARG_CONTENT_NAME_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_REQUEST_TYPE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_GOLD_COUNT_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Marker searched for in the formatted hint; the characters it covers are drawn as the coin
     * image instead of as text.
     */
    public static final String COIN_PLACEHOLDER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public LMAppCompatTextView contentText;
    public LMCommonImageView closeImage;
    public LMAppCompatTextView sendButton;
    public LMCommonImageView selectStatusImage;
    public LMAppCompatTextView cancelButton;
    public String recipientName;
    /**
     * Stays -1 only when there are no saved arguments; if arguments exist but lack the key,
     * Bundle.getInt returns 0 instead.
     */
    public int requestType = -1;
    public int goldCount = 0;
    /**
     * Toggle state mirrored on screen by selectStatusImage; it is written back to preferences only
     * on send, so toggling and then cancelling discards the change.
     */
    public boolean selectedFlag;
    /**
     * The caller sets both callbacks: resultCallback receives requestType, and freeResultCallback
     * is used instead when requestType is 1001.
     */
    public ResultCallback resultCallback;
    public ResultCallback freeResultCallback;
    public static final String EMPTY_RESULT = "";

    @Override
    public final Showable createDialog(Context context) {
        Showable showable = AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context).setGravity(7).setIdentifyId(ConstantStrings.SEND_PAID_MESSAGE_NO_FREE_HINT_DIALOG_ID), R$layout.dialog_paid_message_check_send_no_free_layout, false);

        return showable;
    }

    @Override
    public final void onRestore(Bundle data) {
        // The arguments must be read first, because goldCount and recipientName are fed into the
        // hint string below.
        BaseBundle bundle = getSavedArguments();
        if (bundle != null) {
            recipientName = bundle.getString(ARG_CONTENT_NAME_KEY);
            requestType = bundle.getInt(ARG_REQUEST_TYPE_KEY);
            goldCount = bundle.getInt(ARG_GOLD_COUNT_KEY);
        }

        contentText = (LMAppCompatTextView) findDialogView(R$id.tv_dialog_content);
        cancelButton = (LMAppCompatTextView) findDialogView(R$id.tv_cancel_btn);
        closeImage = (LMCommonImageView) findDialogView(R$id.iv_close);
        sendButton = (LMAppCompatTextView) findDialogView(R$id.tv_send_message);
        selectStatusImage = (LMCommonImageView) findDialogView(R$id.iv_select_status);

        // The preference is keyed by the current user id, so each account on the device keeps its
        // own remembered choice.
        selectedFlag = CrashPrefs.getInstance(context).getBooleanFalseKeyed(AccountManager2.instance.getUserId());
        selectStatusImage.showResource(selectedFlag ? R$drawable.icon_private_pay_live_select_img : R$drawable.icon_paid_letter_paid_mode_unselect);

        // goldCount is turned into text by concatenation, so 5 becomes "5" before it is placed
        // into the resource string.
        String hintString = ResourceManager.getInstance().formatString(R$string.paid_letter_check_send_message_no_free_content, "" + goldCount, recipientName);
        if (hintString != null && !TextUtils.isEmpty(hintString)) {
            int placeholderIndex = hintString.indexOf(COIN_PLACEHOLDER);
            // The styling and setAppText run only when the placeholder sits past index 0; a
            // missing placeholder, or one at the very start, leaves contentText showing its layout
            // text.
            if (placeholderIndex > 0) {
                SpannableStringBuilder hintStringSpan = new SpannableStringBuilder(hintString);
                ImageSpan imageSpan = new CachedImageSpan(context, R$drawable.com_coin_new);
                // The drawable is resized to a 14dp square, keeping its left edge and a top of 0,
                // so the icon matches the 14sp name styling below.
                int imageSizePx = DisplayUtils.dipToPx(14.0f);
                Rect rect = imageSpan.getDrawable().getBounds();
                imageSpan.getDrawable().setBounds(rect.left, 0, rect.left + imageSizePx, imageSizePx);
                // The image span covers exactly the placeholder's characters; for example, a
                // placeholder at index 10 with length 3 covers indices 10 up to 13.
                hintStringSpan.setSpan(imageSpan, placeholderIndex, placeholderIndex + COIN_PLACEHOLDER.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Spans do not change the characters, so this index is taken on the same text as
                // hintString; only the first occurrence of the name is styled, and a name at index
                // 0 stays plain.
                int nameIndex = hintStringSpan.toString().indexOf(recipientName);
                if (nameIndex > 0) {
                    hintStringSpan.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R$color.black_33)), nameIndex, nameIndex + recipientName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    hintStringSpan.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(14.0f)), nameIndex, nameIndex + recipientName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    hintStringSpan.setSpan(new StyleSpan(Typeface.BOLD), nameIndex, nameIndex + recipientName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                contentText.setAppText(hintStringSpan);
            }
        }

        // One listener serves all four views; onClick tells them apart by reference.
        cancelButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        selectStatusImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);

        // A report code is sent each time the dialog content is restored, separate from the code
        // sent on send.
        ActionReporter.reportCode(17007);
    }

    @Override
    public final void onShow2() {

    }

    @Override
    public final void onClick(View view) {
        if (view == cancelButton || view == closeImage) {
            dismiss();
        } else if (view == selectStatusImage) {
            // Flipping only updates the icon here; saving waits for the send branch.
            selectedFlag = !selectedFlag;
            selectStatusImage.showResource(selectedFlag ? R$drawable.icon_private_pay_live_select_img : R$drawable.icon_paid_letter_paid_mode_unselect);
        } else if (view == sendButton) {
            ActionReporter.reportCode(17008);
            // Type 1001 goes to freeResultCallback with result code 0; every other type, including
            // the -1 default, goes to resultCallback carrying requestType itself.
            if (requestType == 1001) {
                if (freeResultCallback != null) {
                    freeResultCallback.onResult(0, EMPTY_RESULT);
                }
            } else {
                if (resultCallback != null) {
                    resultCallback.onResult(requestType, EMPTY_RESULT);
                }
            }
            // 本地记录用户的选择
            CrashPrefs.getInstance(context).putBooleanKeyed(AccountManager2.instance.getUserId(), selectedFlag);
            // The dialog is dismissed only after the callback and the preference write, so the
            // callback runs while the dialog is still showing.
            dismiss();
        }
        // Runs for every click, including a view that matches no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
