/*
 * Takes the answer to a call request and, on the main thread, either hands a successful result to
 * the listener or reports the failure code and shows a message. Unlike the other two invite
 * callbacks, it opens no call screen and sends no reject message, so the listener decides what a
 * success leads to. Every message goes through ChatCallHelper.showToast together with the
 * isNeedNormalToast flag given at construction. Failure codes are checked one by one, and each
 * branch returns right after its message.
 */
package com.misatec.manager;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MainThreads;
import com.misatec.R$string;
import com.misatec.net.ChatCallInitiateMessage$Result;

import android.support.v4.media.a_2;
import app.AppGlobals;
import app.crypto9.StringCrypto;

/**
 * Keeps the helper, an optional listener and the toast flag; all three are final and captured
 * once.
 */
class LMVideoCallInviteDelegate$2 implements ResultCallback {
    final ChatCallHelper this$0;
    final LMVideoCallInviteDelegate$IInviteRetweetChatCallListener val$iInviteRetweetChatCallListener;
    /**
     * Passed unchanged into every ChatCallHelper.showToast call; this class reads it nowhere else.
     */
    final boolean val$isNeedNormalToast;

    public LMVideoCallInviteDelegate$2(ChatCallHelper chatCallHelper, LMVideoCallInviteDelegate$IInviteRetweetChatCallListener iInviteRetweetChatCallListener, boolean z) {
        this.this$0 = chatCallHelper;
        this.val$iInviteRetweetChatCallListener = iInviteRetweetChatCallListener;
        this.val$isNeedNormalToast = z;
    }

    @Override
    public void onResult(final int i, final Object obj) {
        // The listener calls and messages all run inside this posted Runnable, not in onResult's
        // caller.
        MainThreads.post(new Runnable() {
            @Override
            public void run() {
                // Other statuses or payload types give no callback at all, so the listener then
                // gets neither error nor success.
                if (i == 1 && (obj instanceof ChatCallInitiateMessage$Result)) {
                    ChatCallInitiateMessage$Result result = (ChatCallInitiateMessage$Result) obj;
                    // Success needs both a zero code and user info. A zero code with null user
                    // info counts as a failure: it calls error(0) and ends in the network-error
                    // message with 0.
                    if (result.code != 0 || result.chatCallUserInfo == null) {
                        // Called for every failure before its message, so one failure can produce
                        // both a listener call and a toast.
                        if (val$iInviteRetweetChatCallListener != null) {
                            val$iInviteRetweetChatCallListener.error(result.code);
                        }
                        if (result.code == 40805 || result.code == 40806) {
                            ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().formatString(R$string.video_call_error_already_on_video_toast, a_2.p(new StringBuilder(), "", result.code)));
                            return;
                        } else if (result.code == 408886) {
                            return;
                        } else {
                            if (result.code == 40803) {
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().formatString(R$string.the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer, CountDownTimeFormatter.formatStringHHMMss(result.do_not_disturb)));
                                return;
                            } else if (result.code == 40807) {
                                Context context = this$0.context;
                                // With a context that is not a BaseActivity, 40807 shows nothing
                                // beyond the listener's error call.
                                if (context instanceof BaseActivity) {
                                    FragmentActivity activity = (BaseActivity) context;
                                    AppGlobals.commonInfo.buyGold(activity, activity.getSupportFragmentManager(), null);
                                    ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().getString(R$string.message_recovery_insufficient_coins_alert_content));
                                    return;
                                }
                                return;
                            } else if (result.code == 40801 || result.code == 40827) {
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().formatString(R$string.video_call_error_failed_toast, a_2.p(new StringBuilder(), "", result.code)));
                                return;
                            } else if (result.code == 40802) {
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().getString(R$string.chat_call_no_open_chat_call_new));
                                return;
                            } else if (result.code == 40804) {
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().getString(R$string.video_call_error_adjusted_toast));
                                return;
                            } else if (result.code == 40812) {
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().formatString(R$string.video_call_error_watch_live_toast, a_2.p(new StringBuilder(), "", result.code)));
                                return;
                            } else if (result.code == 40813) {
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().getString(R$string.the_other_party_is_livebroadcasting_unable_to_answer));
                                return;
                            } else if (result.code == 40816) {
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().formatString(R$string.video_call_error_runs_out_of_balance_toast, a_2.p(new StringBuilder(), "", result.code)));
                                return;
                            } else if (result.code == 40831) {
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().formatString(R$string.video_call_error_price_faild_toast, a_2.p(new StringBuilder(), "", result.code)));
                                return;
                            } else if (result.code == 40828 || result.code == 40830) {
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().getString(R$string.video_call_error_blocked_toast));
                                return;
                            } else if (result.code == 40829) {
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().getString(R$string.video_call_error_been_blocked_toast));
                                return;
                            } else if (result.code == 40842) {
                                // Same zone text as in the other callbacks: a positive timezone
                                // gets a decoded prefix, and any other value is formatted by
                                // a_2.h.
                                String zone = result.timezone > 0 ? StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + result.timezone : a_2.h(result.timezone, "");
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().formatString(R$string.video_call_call_faild_by_time, a_2.q(new StringBuilder(), result.answerStartTime, ""), a_2.q(new StringBuilder(), result.answerEndTime, ""), a_2.C(zone, "")));
                                return;
                            } else {
                                // 40874, 40876 and 40877, which the other callbacks handle on
                                // their own, land here and show the network-error text with the
                                // code, just like any unknown code.
                                ChatCallHelper.showToast(this$0, val$isNeedNormalToast, this$0.context, ResourceManager.getInstance().formatString(R$string.network_error_please_check_your_network_settings_and_try_again, a_2.p(new StringBuilder(), "", result.code)));
                                return;
                            }
                        }
                    } else if (val$iInviteRetweetChatCallListener != null) {
                        // Only this path reaches success. It receives the whole result, and
                        // nothing is shown here for it.
                        val$iInviteRetweetChatCallListener.success(result);
                    }
                }
            }
        });
    }
}
