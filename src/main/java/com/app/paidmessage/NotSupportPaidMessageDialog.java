/*
 * An information dialog that shows a formatted message with one caller-supplied text highlighted
 * in colour. It also has close and acknowledge views, and both of them only dismiss it. onRestore
 * reads that text from the saved arguments under KEY_CONTENT and inserts it into a string resource
 * through ResourceManager. It then colours the first place the text appears. The content view gets
 * this text only when the inserted text is found in the result.
 */
package com.app.paidmessage;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$color;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NotSupportPaidMessageDialog extends LMDialogFragmentProxy
        implements View.OnClickListener {

    /**
     * Set from the saved arguments in onRestore. It stays null when no arguments are saved.
     */
    public String noticeText;

    public LMCommonImageView closeImage;
    public LMAppCompatTextView contentView;
    public LMAppCompatTextView iKnowView;
    public static final String KEY_CONTENT;
    public static final String EMPTY_TEXT = "";
    public static final String TAG = NotSupportPaidMessageDialog.class.getSimpleName();
    static {
        KEY_CONTENT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    
    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context)
                .setGravity(7)
                .setIdentifyId(ConstantStrings.notSupportPaidMessageDialogId),
                R$layout.dialog_paid_message_not_support_layout, false);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        final BaseBundle bundle = getSavedArguments();
        if (bundle != null) {
            noticeText = bundle.getString(KEY_CONTENT);
        }

        closeImage = (LMCommonImageView) findDialogView(R$id.iv_close);
        iKnowView = (LMAppCompatTextView) findDialogView(R$id.tv_i_know);
        contentView = (LMAppCompatTextView) findDialogView(R$id.tv_dialog_content);

        closeImage.setOnClickListener(this);
        iKnowView.setOnClickListener(this);

        String originStr = ResourceManager.getInstance().formatString(R$string.paid_letter_not_support_dialog_content, noticeText);
        if (originStr != null && !TextUtils.isEmpty(originStr)) {
            // Requires noticeText to be non-null, because String.indexOf throws
            // NullPointerException on null. Callers must therefore supply KEY_CONTENT.
            final int start = originStr.indexOf(noticeText);
            // If the text is not found, contentView keeps whatever the layout gives it. Example:
            // for the result "Hi Bob!" with noticeText "Bob", start is 3 and the span covers
            // characters 3 to 6.
            if (start >= 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originStr);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceManager.getInstance().getColor(R$color.color_9D1DFF));
                // INCLUSIVE_EXCLUSIVE gives the colour to text inserted at the start of the range
                // but not to text added at its end.
                spannableStringBuilder.setSpan(colorSpan, start, start + noticeText.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                contentView.setAppText(spannableStringBuilder);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Any other clicked view is only tracked.
        if (v == closeImage || v == iKnowView) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
