/*
 * Shows the user's own auto-greeting message plus a hint whose trailing phrase opens a confirm
 * dialog for the smart-greeting switch. Cancel and confirm call applyGreetingSwitch with false and
 * true. That method treats commentCount 0 on the current account as switched on. When the wanted
 * state already holds, it just dismisses the dialog and shows a success toast. Otherwise it sends
 * a switch request, and on result 1 it writes the new state back to the account info. Stat events
 * are reported before and after the dialog is shown and on each button.
 */
package com.app.letter.view.chat;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.app.live.StringDecryptor;

import com.app.chatview.R;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.live.EncodedStrings;
import com.app.report.ReportConstants;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.user.view.CommonConfirmAndCancelBtnHorizontalDialog;

import org.jetbrains.annotations.NotNull;

/**
 * 自动打招呼 - 自己
 */

public class LetterChatSystemDeliverMsgMineViewHolder extends LetterChatViewHolder {


    public LetterChatSystemDeliverMsgMineViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }


    /**
     * avatar and bodyText are used without null checks, so the layout must provide them.
     * exposureHintText is optional.
     */
    public final void bind(LetterChatInfo info) {
        avatar.displayAvatar(R.drawable.default_icon, info.avatarUrl);
        bodyText.setText(info.content);

        if (exposureHintText != null) {
            exposureHintText.setVisibility(View.VISIBLE);
            String text1 = ResourceManager.getInstance().getString(R.string.we_have_greeted_for_you);
            String text2 = ResourceManager.getInstance().getString(R.string.go_to_settings);
            // The hint is the greeting text, a space and the settings phrase. Only the phrase
            // becomes tappable.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(text1);
            builder.append(" ");
            builder.append(text2);
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // A new dialog is built on every tap, using the item view's context.
                    ManagedDialog dialog = new CommonConfirmAndCancelBtnHorizontalDialog.Builder()
                            .setTitle(ResourceManager.getInstance().getString(R.string.smart_greeting_settings))
                            .setContent(ResourceManager.getInstance().getString(R.string.automatic_greeting_when_online))
                            .setBtnCancelText(ResourceManager.getInstance().getString(R.string.not_needed))
                            .setBtnOkText(ResourceManager.getInstance().getString(R.string.keep_enabled))
                            .setInterface(new CommonConfirmAndCancelBtnHorizontalDialog.DialogInterface() {
                                @Override
                                public void onClickCancel(@NotNull Dialog dialog) {
                                    // Cancel asks for the switch to be off.
                                    applyGreetingSwitch(dialog, false);
                                    ReportConstants.reportChatCall(StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), "");

                                }

                                @Override
                                public void onClickConfirm(@NotNull Dialog dialog) {
                                    // Confirm asks for the switch to be kept on.
                                    applyGreetingSwitch(dialog, true);
                                    ReportConstants.reportChatCall(StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), "");

                                }
                            })
                            .build(itemView.getContext());
                    // Reported once before the dialog is shown and once after show returns.
                    ReportConstants.reportChatCall(StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), "");
                    dialog.show();
                    ReportConstants.reportChatCall(StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", "")), "");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(StringDecryptor.decrypt(EncodedStrings.of("", ""), EncodedStrings.of("", ""))));
                    ds.setUnderlineText(false);//去下划线
                    // Clears the span background so no highlight colour is drawn behind the
                    // phrase.
                    ds.bgColor = 0;//背景点击时是高亮蓝色，这个可以去掉
                }
            };

            // The start index skips the space. For example, a 12-char text1 puts the space at 12,
            // so the span runs from 13 to the end.
            builder.setSpan(clickSpan, text1.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            exposureHintText.setText(builder);
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            exposureHintText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * @param toOpen true 打开自动打招呼开关
     */
    public final void applyGreetingSwitch(final Dialog dialog, final boolean toOpen) {
        // Reads currentAccount directly, so an account must be set when a dialog button is
        // pressed. A commentCount of 0 means the greeting switch is on.
        boolean originOpen = AccountManager2.instance.currentAccount.commentCount == 0;
        // No request is sent when nothing would change. For example, commentCount 0 with toOpen
        // true only dismisses the dialog and shows the switched-on toast.
        if (originOpen == toOpen) {
            dialog.dismiss();
            if (toOpen) {
                ToastUtils.showToast(itemView.getContext(), Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.smart_open_sus));
            } else {
                ToastUtils.showToast(itemView.getContext(), Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.smart_close_sus));
            }
            return;
        }
        // Only the SMART_GREET key and a callback are passed. toOpen is used locally to pick the
        // toast and the stored value.
        SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.SMART_GREET, new ResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                // The dialog is dismissed whatever the result. The toasts below are posted through
                // MainThreadHandler instead of being shown directly from the callback.
                dialog.dismiss();
                // Only result 1 counts as success. Any other value shows the failure toast.
                if (result == 1) {
                    MainThreadHandler.runOnMainThread(() -> {
                        if (toOpen) {
                            ToastUtils.showToast(itemView.getContext(), Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.smart_open_sus));
                        } else {
                            ToastUtils.showToast(itemView.getContext(), Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.smart_close_sus));
                        }
                    });

                    // 0 marks the greeting switch as open
                    AccountManager2 accountManager = AccountManager2.instance;
                    // Maps the request to the stored flag: on becomes 0 and off becomes 1,
                    // matching the check at the top of the method.
                    int greetingState = toOpen ? 0 : 1;
                    // The cached account is updated only after success, by reading it, setting
                    // commentCount and storing it back.
                    if (accountManager.currentAccount != null) {
                        AccountInfo accountInfo = accountManager.getAccountInfo();
                        accountInfo.commentCount = greetingState;
                        accountManager.setAccountInfo(accountInfo);
                    }
                } else {
                    MainThreadHandler.runOnMainThread(() -> {
                        showSetUpFailedToast();
                    });
                }
            }

            // Declared inside the anonymous callback, so only onResult uses it.
            private void showSetUpFailedToast() {
                ToastUtils.showToast(itemView.getContext(), Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.letter_set_up_failed));
            }
        });
    }


}
