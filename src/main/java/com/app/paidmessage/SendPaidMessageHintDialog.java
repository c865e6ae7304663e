/*
 * A dialog that confirms a send. It shows a formatted text containing a coin image and the
 * supplied content in bold, a toggle image whose state is stored per user, and send, cancel and
 * close views. onRestore reads content and requestCode from the saved arguments and loads the
 * toggle from CrashPrefs, keyed by the current user id. It then builds the styled text and wires
 * the clicks. On send, the dialog calls successCallback (request code 1001) or resultCallback,
 * stores the toggle state and dismisses. The three callbacks and vipListener are public fields the
 * caller sets.
 */
package com.app.paidmessage;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.ConstantStrings;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import app.util3.StatReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SendPaidMessageHintDialog extends LMDialogFragmentProxy
        implements View.OnClickListener {

    /**
     * Stays -1 until onRestore reads KEY_REQUEST_CODE. Bundle.getInt returns 0 for a missing key,
     * so saved arguments without that key set the code to 0.
     */
    public int requestCode = -1;

    /**
     * Loaded from CrashPrefs in onRestore and flipped by taps on selectImage. It is written back
     * only on send, so closing or cancelling discards any change.
     */
    public boolean selected;
    public String content;
    public LMCommonImageView selectImage;
    public LMAppCompatTextView cancelView;
    public LMAppCompatTextView sendView;
    public LMCommonImageView closeImage;
    public LMAppCompatTextView contentView;

    /**
     * Called on send with the request code and an empty string, for every code other than 1001.
     */
    public ResultCallback resultCallback;
    /**
     * Invoked from onShow2 with 0 and an empty string. No click handler calls it.
     */
    public ResultCallback cancelCallback;
    /**
     * Called with 0 and an empty string when send is tapped and requestCode is 1001.
     */
    public ResultCallback successCallback;

    /**
     * Called when the cancel view is tapped, before the dialog dismisses.
     */
    public IJumpToVipListener vipListener;

    public static final String KEY_CONTENT;
    public static final String KEY_REQUEST_CODE ;
    public static final String EMPTY_TEXT = "";
    /**
     * Text searched for in the formatted message. Its range is drawn as the coin image.
     */
    public static final String COIN_MARKER;
    static {
        KEY_CONTENT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_REQUEST_CODE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        COIN_MARKER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
    
    @Override
    public final Showable createDialog(Context context) {
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context)
                .setGravity(7)
                .setIdentifyId(ConstantStrings.sendPaidMessageHintDialogId),
                R$layout.dialog_paid_message_check_send_layout, false);
    }
    
    @Override
    public final void onRestore(Bundle savedInstanceState) {
        final BaseBundle bundle = getSavedArguments();
        if (bundle != null) {
            content = bundle.getString(KEY_CONTENT);
            requestCode = bundle.getInt(KEY_REQUEST_CODE);
        }

        contentView = (LMAppCompatTextView) findDialogView(R$id.tv_dialog_content);
        cancelView = (LMAppCompatTextView) findDialogView(R$id.tv_cancel_btn);
        closeImage = (LMCommonImageView) findDialogView(R$id.iv_close);
        sendView = (LMAppCompatTextView) findDialogView(R$id.tv_send_message);
        selectImage = (LMCommonImageView) findDialogView(R$id.iv_select_status);

        // The image resource chosen next matches the value loaded for the current user id.
        selected = CrashPrefs.getInstance(context).getBooleanFalseKeyed(AccountManager2.instance.getUserId());
        selectImage.loadImageResource(selected ? R$drawable.icon_private_pay_live_select_img : R$drawable.icon_paid_letter_paid_mode_unselect);

        // content is inserted into the string resource. Styling happens only when COIN_MARKER is
        // found after position 0.
        String originStr = ResourceManager.getInstance().formatString(R$string.paid_letter_check_send_message_content_new, content);
        if (originStr != null && !TextUtils.isEmpty(originStr)) {
            final int coinStart = originStr.indexOf(COIN_MARKER);
            // The test is > 0, so a marker at index 0 counts as absent. In that case no styling is
            // applied, not even the bold content.
            if (coinStart > 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originStr);
                CachedImageSpan coinSpan = new CachedImageSpan(context, R$drawable.com_coin_new);
                // Makes the coin drawable a square with its top at 0, keeping its left edge. For
                // example, if dipToPx(14) gives 28, the bounds are left to left+28 across and 0 to
                // 28 down.
                final int coinSize = DisplayUtils.dipToPx(14.0F);
                Rect rect = coinSpan.getDrawable().getBounds();
                coinSpan.getDrawable().setBounds(rect.left, 0, rect.left + coinSize, coinSize);

                spannableStringBuilder.setSpan(coinSpan, coinStart, coinStart + COIN_MARKER.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The builder's text has the same characters as originStr, so the positions match.
                // content must be non-null here. Only its first occurrence is styled, and index 0
                // is skipped. Example: in "Send to Ann" with content "Ann", the start is 8, so
                // characters 8 to 11 get the colour, 14sp size and bold.
                int nickNameStart = spannableStringBuilder.toString().indexOf(content);
                if (nickNameStart > 0) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R$color.black_33)),
                            nickNameStart, nickNameStart + content.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(14.0F)),
                            nickNameStart, nickNameStart + content.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                            nickNameStart, nickNameStart + content.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Text is set only when the marker was found; otherwise the layout's own text
                // stays.
                contentView.setAppText(spannableStringBuilder);
            }
        }

        cancelView.setOnClickListener(this);
        sendView.setOnClickListener(this);
        selectImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);

        // Reported every time onRestore runs, paired with code 17008 on send.
        ActionReporter.reportCode(17007);
    }

    @Override
    public final void onShow2() {
        if (cancelCallback != null) {
            cancelCallback.onResult(0, "");
        }
    }

    @Override
    public final void onClick(View v) {
        // The cancel view calls vipListener, not a cancel callback, and then dismisses without
        // saving the toggle.
        if (v == cancelView) {
            if (vipListener != null) {
                vipListener.jumpToVip();
            }
            dismiss();
        } else if (v == closeImage) {
            StatReporter.reportEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            dismiss();
        } else if (v == selectImage) {
            // Changes only the local state and the image. Nothing is stored until send.
            selected = !selected;
            selectImage.loadImageResource(selected ? R$drawable.icon_private_pay_live_select_img : R$drawable.icon_paid_letter_paid_mode_unselect);
        } else if (v == sendView) {
            //私信确认弹窗-发送
            ActionReporter.reportCode(17008);
            // 1001 goes to successCallback with 0. Any other value, including -1 and 0, goes to
            // resultCallback with the request code itself.
            if (requestCode == 1001) {
                if (successCallback != null) {
                    successCallback.onResult(0, "");
                }
            } else {
                if (resultCallback != null)
                    resultCallback.onResult(requestCode, EMPTY_TEXT);
            }
            // Saved after the callback runs and before dismiss, keyed by the current user id.
            CrashPrefs.getInstance(context).putBooleanKeyed(AccountManager2.instance.getUserId(), selected);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The caller implements this and assigns it to vipListener. The cancel view calls it.
     */
    public interface IJumpToVipListener {
        void jumpToVip();
    }
}
