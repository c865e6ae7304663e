/*
 * Reacts to the outcome of a chat call request made from MisaTecConfirmDialog by reading the
 * numeric code in a ChatCallInitiateMessage$Result. A zero code with caller info closes the dialog
 * and tells the shared commonInfo to close other screens for the accepted call. Most other codes
 * pick a localized toast, and some fill in the code, a countdown or a time window. The work sits
 * in a Runnable whose final step turns the dialog's goldLayout back on, which reverses the disable
 * done in the dialog's onClick so the user can tap again.
 */
package com.misatec.view;

import app.AppGlobals;
import app.crypto9.StringCrypto;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.util.CountDownTimeFormatter;
import com.misatec.R$string;
import com.misatec.net.ChatCallInitiateMessage$Result;

class MisaTecConfirmDialog$1 implements ResultCallback {
    /**
     * Outer dialog, used here for dismiss, its context and its goldLayout.
     */
    final MisaTecConfirmDialog this$0;

    public MisaTecConfirmDialog$1(MisaTecConfirmDialog dialog) {
        this.this$0 = dialog;
    }

    @Override
    public void onResult(final int result, final Object objParam) {
        new Runnable() {
            @Override
            public void run() {
                // Only result 1 with the expected payload type is inspected; any other result or
                // payload shows no toast and goes straight to re-enabling goldLayout below.
                if (result == 1 && objParam instanceof ChatCallInitiateMessage$Result) {
                    ChatCallInitiateMessage$Result response = (ChatCallInitiateMessage$Result) objParam;
                    int code = response.code;
                    // Success needs both code 0 and non-null chatCallUserInfo; code 0 with null
                    // user info matches no other branch and ends in the final else, showing the
                    // network error toast.
                    if (code == 0 && response.chatCallUserInfo != null) {
                        this$0.dismiss();
                        AppGlobals.commonInfo.acceptChatCallCloseOtherAct();
                    } else if (code == 40805 || code == 40806) {
                        new UserInfo();
                        throw null;
                    } else if (code == 40803) {
                        Object[] args = new Object[1];
                        // The do_not_disturb value from the response is formatted by
                        // formatStringHHMMss and becomes the only format argument of the toast
                        // text.
                        int doNotDisturb = response.do_not_disturb;
                        ResourceManager resourceManager = ResourceManager.getInstance();
                        args[0] = CountDownTimeFormatter.formatStringHHMMss(doNotDisturb);
                        ToastUtils.showToast(null, 0, resourceManager.formatString(R$string.the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer, args));
                    } else if (code == 40807) {
                        // This early return skips the re-enable step at the end, so for code 40807
                        // goldLayout stays disabled.
                        return;
                    } else if (code == 40801 || code == 40827) {
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().formatString(R$string.video_call_error_failed_toast, android.support.v4.media.a_2.p(new StringBuilder(), "", response.code)));
                    } else if (code == 40802) {
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().getString(R$string.chat_call_no_open_chat_call_new));
                    } else if (code == 40804) {
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().getString(R$string.video_call_error_adjusted_toast));
                    } else if (code == 40812) {
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().formatString(R$string.video_call_error_watch_live_toast, android.support.v4.media.a_2.p(new StringBuilder(), "", response.code)));
                    } else if (code == 40813) {
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().getString(R$string.the_other_party_is_livebroadcasting_unable_to_answer));
                    } else if (code == 40816) {
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().formatString(R$string.video_call_error_runs_out_of_balance_toast, android.support.v4.media.a_2.p(new StringBuilder(), "", response.code)));
                    } else if (code == 40831) {
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().formatString(R$string.video_call_error_price_faild_toast, android.support.v4.media.a_2.p(new StringBuilder(), "", response.code)));
                    } else if (code == 40828 || code == 40830) {
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().getString(R$string.video_call_error_blocked_toast));
                    } else if (code == 40829) {
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().getString(R$string.video_call_error_been_blocked_toast));
                    } else if (code == 40842) {
                        // A positive timezone gets a prefix string joined to the number; zero or a
                        // negative value takes the other branch instead.
                        int timezone = response.timezone;
                        String timezoneText = timezone > 0
                                ? StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + timezone
                                : android.support.v4.media.a_2.h(timezone, "");
                        // Three format arguments in order: the answer start time, the answer end
                        // time, then the timezone text built above.
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().formatString(R$string.video_call_call_faild_by_time,
                                android.support.v4.media.a_2.q(new StringBuilder(), response.answerStartTime, ""),
                                android.support.v4.media.a_2.q(new StringBuilder(), response.answerEndTime, ""),
                                android.support.v4.media.a_2.C(timezoneText, "")));
                    } else if (code == 40874) {
                        // Unlike every other toast here, this one passes the dialog's context
                        // instead of null.
                        ToastUtils.showToast(this$0.context, 0, ResourceManager.getInstance().getString(R$string.dialog_letter_invite_video_call));
                    } else {
                        // Any code not matched above ends here, including code 0 with null
                        // chatCallUserInfo.
                        ToastUtils.showToast(null, 0, ResourceManager.getInstance().formatString(R$string.network_error_please_check_your_network_settings_and_try_again, android.support.v4.media.a_2.p(new StringBuilder(), "", response.code)));
                    }
                }

                // Reached by every path that does not return or throw earlier.
                this$0.goldLayout.setEnabled(true);
            }
        };
        throw null;
    }
}
