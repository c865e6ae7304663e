/*
 * Like the first invite callback, sends the call request's answer to the main thread through
 * DeferredAction, here with kind 1, and maps failure codes to reject messages, a coin purchase
 * prompt or toasts. On success it does not launch at once. It calls acceptChatCallCloseOtherAct,
 * then gives the listener a Runnable that opens the call screen, so the listener controls when the
 * call starts. Unlike the first callback, it does not call stopPuskStreamSDK and checks neither
 * isFinishing nor the floating player.
 */
package com.misatec.manager;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.zaltemex.activity.AICallActivity;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MainThreads;
import com.misatec.R$string;
import com.misatec.activity.LiveCoreActivity;
import com.misatec.net.ChatCallInitiateMessage$Result;

import android.support.v4.media.a_2;
import app.AppGlobals;
import app.crypto9.StringCrypto;

class LMVideoCallInviteDelegate$3 implements ResultCallback {
    final ChatCallHelper this$0;
    /**
     * Receives error codes for failures and the launch Runnable on success.
     */
    final LMVideoCallInviteDelegate$IInviteUpliveChatCallListener val$iInviteUpliveChatCallListener;

    public LMVideoCallInviteDelegate$3(ChatCallHelper chatCallHelper, LMVideoCallInviteDelegate$IInviteUpliveChatCallListener iInviteUpliveChatCallListener) {
        this.this$0 = chatCallHelper;
        this.val$iInviteUpliveChatCallListener = iInviteUpliveChatCallListener;
    }

    @Override
    public void onResult(final int i, final Object obj) {
        // The same main-thread hand-off as the first callback, differing only in kind 1 and the
        // listener type.
        MainThreads.post(new DeferredAction(this, i, obj, this.val$iInviteUpliveChatCallListener, 1));
    }

    /** DeferredAction kind 1, on the main thread: acts on the call request's answer (opens the call, or tells why not). */
    static void dispatchResult(final LMVideoCallInviteDelegate$3 owner, int i, Object obj, final LMVideoCallInviteDelegate$IInviteUpliveChatCallListener iInviteUpliveChatCallListener) {
        if (i == 1 && (obj instanceof ChatCallInitiateMessage$Result)) {
            final ChatCallInitiateMessage$Result result = (ChatCallInitiateMessage$Result) obj;
            // The listener hears every non-zero code before the code-specific branch below shows
            // its message.
            if (result.code != 0 && iInviteUpliveChatCallListener != null) {
                iInviteUpliveChatCallListener.error(result.code);
            }
            // A zero code with null user info skips this branch and ends in the network-error
            // toast formatted with 0.
            if (result.code == 0 && result.chatCallUserInfo != null) {
                AppGlobals.commonInfo.acceptChatCallCloseOtherAct();
                // The Runnable captures result and owner and reads the helper's context, userInfo
                // and channelType when it runs, not now. Values set on the helper before the
                // listener runs it are the ones used.
                iInviteUpliveChatCallListener.success(new Runnable() {
                    @Override
                    public void run() {
                        // Launches only for an Activity context; with any other context, running
                        // the Runnable does nothing.
                        if (owner.this$0.context instanceof Activity) {
                            // Followed users go to AICallActivity and return before the fields
                            // below are overwritten.
                            if (owner.this$0.userInfo.isFollowed) {
                                AICallActivity.launch(owner.this$0.context, result.chatCallUserInfo, result.roomid, result.timeOut, result.sdkType, owner.this$0.channelType);
                                return;
                            }
                            // Copies price, payer and free type into level, userState and
                            // signature, and the helper user's location into location, for
                            // startInitiativeCall to read.
                            result.chatCallUserInfo.level = result.price;
                            result.chatCallUserInfo.userState = result.payer;
                            result.chatCallUserInfo.signature = result.free_type;
                            result.chatCallUserInfo.location = owner.this$0.userInfo.getLocation();
                            LiveCoreActivity.startInitiativeCall(owner.this$0.context, result.chatCallUserInfo, result.roomid, result.timeOut, result.sdkType, owner.this$0.channelType, result.recommendWaitTime, result.sigTencent);
                        }
                    }
                });
            } else if (result.code == 40805 || result.code == 40806) {
                // Codes 40805 and 40806 send a reject message with flag 0 and show the
                // already-on-video toast with the code.
                ChatCallHelper.sendRejectMessage(owner.this$0, 0);
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().formatString(R$string.video_call_error_already_on_video_toast, a_2.p(new StringBuilder(), "", result.code)));
            } else if (result.code == 408886) {
                // 408886 sends a reject message with flag 1 and shows nothing.
                ChatCallHelper.sendRejectMessage(owner.this$0, 1);
            } else if (result.code == 40803) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().formatString(R$string.the_other_party_has_enabled_do_not_disturb_mode_temporarily_unable_to_answer, CountDownTimeFormatter.formatStringHHMMss(result.do_not_disturb)));
            } else if (result.code == 40807) {
                Context context = owner.this$0.context;
                // The purchase prompt needs a BaseActivity's fragment manager. With any other
                // context, 40807 shows nothing.
                if (context instanceof BaseActivity) {
                    FragmentActivity activity = (BaseActivity) context;
                    AppGlobals.commonInfo.buyGold(activity, activity.getSupportFragmentManager(), null);
                    ToastUtils.showToastResId(owner.this$0.context, R$string.message_recovery_insufficient_coins_alert_content, 0);
                }
            } else if (result.code == 40801 || result.code == 40827) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().formatString(R$string.video_call_error_failed_toast, a_2.p(new StringBuilder(), "", result.code)));
            } else if (result.code == 40802) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().getString(R$string.chat_call_no_open_chat_call_new));
            } else if (result.code == 40804) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().getString(R$string.video_call_error_adjusted_toast));
            } else if (result.code == 40812) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().formatString(R$string.video_call_error_watch_live_toast, a_2.p(new StringBuilder(), "", result.code)));
            } else if (result.code == 40813) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().getString(R$string.the_other_party_is_livebroadcasting_unable_to_answer));
            } else if (result.code == 40816) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().formatString(R$string.video_call_error_runs_out_of_balance_toast, a_2.p(new StringBuilder(), "", result.code)));
            } else if (result.code == 40831) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().formatString(R$string.video_call_error_price_faild_toast, a_2.p(new StringBuilder(), "", result.code)));
            } else if (result.code == 40828 || result.code == 40830) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().getString(R$string.video_call_error_blocked_toast));
            } else if (result.code == 40829) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().getString(R$string.video_call_error_been_blocked_toast));
            } else if (result.code == 40842) {
                // A positive timezone gets a decoded prefix joined to the number; other values go
                // through a_2.h. The three values fill the time-window message.
                String zone = result.timezone > 0 ? StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + result.timezone : a_2.h(result.timezone, "");
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().formatString(R$string.video_call_call_faild_by_time, a_2.q(new StringBuilder(), result.answerStartTime, ""), a_2.q(new StringBuilder(), result.answerEndTime, ""), a_2.C(zone, "")));
            } else if (result.code == 40874) {
                ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().getString(R$string.dialog_letter_invite_video_call));
            } else if (result.code == 40876) {
                // no message for this code
            } else {
                // 40877 has its own message; every other unmatched code shows the network-error
                // text with the code.
                if (result.code == 40877) {
                    ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().getString(R$string.call_not_started));
                } else {
                    ToastUtils.showToast(owner.this$0.context, 0, ResourceManager.getInstance().formatString(R$string.network_error_please_check_your_network_settings_and_try_again, a_2.p(new StringBuilder(), "", result.code)));
                }
            }
        }
    }
}
