/*
 * Shows a tip line in the user's own gold-membership chat item, chosen by message type. Type 1001
 * shows a fixed read-receipt tip as plain text. Type 1002 builds guide text, picked by the
 * gold-VIP state in the account's meVipInfo, followed by a tappable phrase that opens a gold page
 * and reports a stat event. guideTextView must be assigned before bindGoldTip is called, or
 * neither branch changes anything. Because the holder can be reused for another message, each
 * branch sets its own movement method and clickability.
 */
package com.app.letter.view.chat;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.AppGlobals;
import app.config3.ConfigKeys;
import com.app.live.StringDecryptor;
import app.util3.StatReporter;

import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.live.EncodedStrings;
import com.app.user.account.AccountInfo;
import com.component.view.textview.LMTextView;

public class LetterChatMeGoldTextTipViewHolder extends LetterChatViewHolder {
    /**
     * Assigned from outside the constructor; every branch in bindGoldTip null-checks it and
     * otherwise does nothing.
     */
    public LMTextView guideTextView;

    public LetterChatMeGoldTextTipViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }

    /**
     * 绑定 Gold会员 提醒
     */
    public final void bindGoldTip(LetterChatInfo info, AccountInfo accountInfo) {
        // Any other msgType falls to default and leaves the text view exactly as the previous bind
        // left it.
        switch (info.msgType) {
            case 1001:
                if (guideTextView != null) {
                    // Clears link handling that a previous 1002 bind may have left, so the plain
                    // tip does not react to taps.
                    guideTextView.setMovementMethod(null);
                    guideTextView.setClickable(false);
                    guideTextView.setAppText(R.string.letter_chat_me_gold_read_receipt_open_tip);
                }

                break;
            case 1002:
                if (guideTextView != null) {
                    // Stays false when accountInfo or its meVipInfo is null, which selects the
                    // default guide tip string.
                    boolean isOtherGoldVIP = false;
                    if (accountInfo != null && accountInfo.meVipInfo != null) {
                        isOtherGoldVIP = accountInfo.meVipInfo.isGoldVip();
                    }

                    String becomeGoldVip = ResourceManager.getInstance().getString(R.string.letter_chat_me_gold_become);
                    String guideTips = ResourceManager.getInstance().getString(isOtherGoldVIP ? R.string.letter_chat_me_gold_other_is_vip_guide_tip : R.string.letter_chat_me_gold_guide_tip);
                    SpannableStringBuilder builder = new SpannableStringBuilder(guideTips);
                    // The space separates the guide text from the tappable phrase. The span below
                    // starts after it, so the space itself is not clickable.
                    builder.append(" ").append(becomeGoldVip);

                    ClickableSpan clickSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Uses the text view's context to open the page. The entry source
                            // comes from ConfigKeys.entrySource, and a decrypted string is passed
                            // as the last argument.
                            AppGlobals.commonInfo.openGoldCalvaTraSingleRightAct(guideTextView.getContext(),
                                    ConfigKeys.entrySource, false, StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")));
                            StatReporter.reportEvent(StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")));
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            // The decrypted value must be a colour string that Color.parseColor
                            // accepts, because that method throws IllegalArgumentException
                            // otherwise.
                            ds.setColor(Color.parseColor(StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", ""))));
                        }
                    };

                    int endIndex = builder.length();
                    // The span covers only the appended phrase. For example, a 10-char guide text,
                    // the space and a 5-char phrase give length 16, so the span runs from 11 to
                    // 16.
                    int startIndex = endIndex - becomeGoldVip.length();
                    builder.setSpan(clickSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A ClickableSpan only receives taps when the TextView uses
                    // LinkMovementMethod.
                    guideTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    guideTextView.setClickable(true);
                    guideTextView.setAppText(builder);
                    // Runs on every bind of this branch, separately from the report made when the
                    // phrase is tapped.
                    StatReporter.reportClick(StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")));
                }
                break;
            default:
                break;
        }
    }
}
