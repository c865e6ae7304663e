/*
 * Click handler for the floating notification of a virtual call, built from one VirtualCallResult
 * and the Activity it was shown over. Answering removes the float window, copies the caller's
 * fields into a ChatCallUserInfo and starts a free-times lookup through FreeVideoCallDelegate,
 * handing on a listener wrapped in a RetweetConfigConsumer. Both the success and the error path of
 * that listener record a trace, call stopPuskStreamSDK and acceptChatCallCloseOtherAct, and then
 * start LiveCoreActivity's virtual call, with mode 3 on success and mode 4 on error. Hanging up
 * removes the window, posts a MultiTypeHttpMessage send to a handler and records a trace.
 */
package com.misatec.manager.floatwindow;

import android.app.Activity;

import app.AppGlobals;
import app.crypto9.StringCrypto;
import app.util.ClickDebouncer;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.live.view.floating.PlayerFloatingManager$RemoveCallback;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.AccountManager2;
import com.app.util.FreeVideoCallDelegate;
import com.app.util.base.DualTracerImpl;
import com.misatec.R$string;
import com.misatec.activity.LiveCoreActivity;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.ChatCallHelper;
import com.misatec.manager.LMVideoCallInviteDelegate$IInviteRetweetChatCallListener;
import com.misatec.manager.RetweetConfigConsumer;
import com.misatec.net.ChatCallInitiateMessage$Result;
import com.misatec.net.VirtualCallMessage$VirtualCallResult;
import com.misatec.view.ChatCallFloatingNotificationView;

class ChatCallFloatManager$10 implements ChatCallFloatingNotificationView.onClickCallBack {
    final ChatCallFloatManager manager;
    /**
     * Server result for this call, read in two places: its fields fill the user info on answer,
     * and its uid is the target of the hangup message.
     */
    final VirtualCallMessage$VirtualCallResult result;
    /**
     * Launch context for the call screen; the listener also checks it and drops any result that
     * arrives after it is finishing or destroyed.
     */
    final Activity activity;

    public ChatCallFloatManager$10(ChatCallFloatManager manager, VirtualCallMessage$VirtualCallResult result, Activity activity) {
        this.manager = manager;
        this.result = result;
        this.activity = activity;
    }

    @Override
    public void onAnswerClick() {
        // Returns before anything else happens when ClickDebouncer reports a rapid click, so the
        // window stays up and no lookup is started.
        if (ClickDebouncer.isRapidClick()) {
            return;
        }
        // The window is removed before the asynchronous lookup starts, so it is already gone
        // whether the lookup later succeeds or fails.
        manager.removeFloatWindow();
        // Fields are copied from the result as they stand; isFollowed is always false, and age
        // comes from the current account, not from the result.
        final ChatCallUserInfo chatCallUserInfo = new ChatCallUserInfo();
        chatCallUserInfo.level = result.price;
        chatCallUserInfo.userId = result.uid;
        chatCallUserInfo.nickname = result.nickname;
        chatCallUserInfo.avatarUrl = result.face;
        chatCallUserInfo.isFollowed = false;
        chatCallUserInfo.signature = result.freeType;
        chatCallUserInfo.score = result.freeSecond;
        chatCallUserInfo.age = AccountManager2.instance.getCurrentAccount().appVersionCode;

        final Activity activity = this.activity;
        // Success and error share the same finishing steps and differ only in the mode and the
        // arguments passed to startVirtualCall.
        LMVideoCallInviteDelegate$IInviteRetweetChatCallListener listener = new LMVideoCallInviteDelegate$IInviteRetweetChatCallListener() {
            @Override
            public void success(final ChatCallInitiateMessage$Result result) {
                // A result that arrives late is ignored completely: no trace is written and no
                // screen is started, because the Activity is needed as the launch context.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The payer from the initiate response is written onto the shared user info before
                // launch, so the call that starts receives it.
                chatCallUserInfo.userState = result.payer;

                // A trace record is built: a tracer is obtained, three values from StringCrypto
                // are each passed to a helper along with the tracer, then one entry that contains
                // the current time is put and the tracer is flushed.
                DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "",
                        StringDecryptor.decrypt("", ""));
                String firstField = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.w("", "",
                        StringDecryptor.decrypt("", ""), tracer, firstField);
                String secondField = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.w("", "",
                        StringDecryptor.decrypt("", ""), tracer, secondField);
                String thirdField = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.w("", "",
                        StringDecryptor.decrypt("", ""), tracer, thirdField);
                String timeKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // The entry value is a StringCrypto prefix followed by System.currentTimeMillis(),
                // so each flush carries the moment the answer succeeded.
                StringBuilder builder = new StringBuilder()
                        .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).append(System.currentTimeMillis());
                tracer.put(timeKey, androidx.work.impl.workers.a_2.h("", "",
                        StringDecryptor.decrypt("", ""), builder));
                tracer.flush();
                // These two calls come before the launch in both branches below.
                AppGlobals.commonInfo.stopPuskStreamSDK();
                AppGlobals.commonInfo.acceptChatCallCloseOtherAct();
                // If the player float is showing, the launch waits for onRemoveComplete. The
                // return stops the direct launch below from also firing.
                if (PlayerFloatingManager.getInstance().isShowing) {
                    PlayerFloatingManager.getInstance().remove(new PlayerFloatingManager$RemoveCallback() {
                        @Override
                        public void onRemoveComplete() {
                            // Mode 3 uses the room id, timeout, SDK type and signature from the
                            // initiate result; the message argument is empty.
                            LiveCoreActivity.startVirtualCall(activity, chatCallUserInfo, 3, result.roomid, result.timeOut, result.sdkType, "", result.sigTencent);
                        }
                    });
                    return;
                }
                LiveCoreActivity.startVirtualCall(activity, chatCallUserInfo, 3, result.roomid, result.timeOut, result.sdkType, "", result.sigTencent);
            }

            @Override
            public void error(int i) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The default message is the network-failure string. Codes 40806 and 40813 switch
                // it to the broadcaster-unavailable string, and each also picks its own reason for
                // the trace. For example, error(40813) shows the unavailable text, while
                // error(500) keeps the network text and the default reason.
                String info = ResourceManager.getInstance().getString(R$string.call_initiation_failed_check_network);
                String reason = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (i == 40806 || i == 40813) {
                    if (i == 40806) {
                        reason = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    }
                    if (i == 40813) {
                        reason = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    }
                    info = ResourceManager.getInstance().getString(R$string.broadcaster_unavailable_try_later);
                }
                // This effectively final copy lets the removal callback capture whichever message
                // was chosen.
                final String finalInfo = info;
                DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "",
                        StringDecryptor.decrypt("", ""));
                String firstField = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.w("", "",
                        StringDecryptor.decrypt("", ""), tracer, firstField);
                String secondField = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.w("", "",
                        StringDecryptor.decrypt("", ""), tracer, secondField);
                String thirdField = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.w("", "",
                        StringDecryptor.decrypt("", ""), tracer, thirdField);
                String timeKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // Unlike the success trace, the timestamp here is followed by a separator and the
                // chosen reason, so the trace entry records the cause of the failure.
                StringBuilder builder = new StringBuilder()
                        .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).append(System.currentTimeMillis())
                        .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).append(reason);
                tracer.put(timeKey, androidx.work.impl.workers.a_2.h("", "",
                        StringDecryptor.decrypt("", ""), builder));
                tracer.flush();
                AppGlobals.commonInfo.stopPuskStreamSDK();
                AppGlobals.commonInfo.acceptChatCallCloseOtherAct();
                // The player float is handled the same way as on success, written with else
                // instead of an early return.
                if (PlayerFloatingManager.getInstance().isShowing) {
                    PlayerFloatingManager.getInstance().remove(new PlayerFloatingManager$RemoveCallback() {
                        @Override
                        public void onRemoveComplete() {
                            // Mode 4 passes no room, timeout or SDK data, only the user info and
                            // the chosen failure message.
                            LiveCoreActivity.startVirtualCall(activity, chatCallUserInfo, 4, "", 0, 0, finalInfo, "");
                        }
                    });
                } else {
                    LiveCoreActivity.startVirtualCall(activity, chatCallUserInfo, 4, "", 0, 0, finalInfo, "");
                }
            }
        };
        String tag = ChatCallHelper.TAG;
        // The lookup is keyed on the caller's user id. The listener is not called here; it is only
        // passed on inside the RetweetConfigConsumer, together with the user info, the Activity,
        // 13 and false.
        FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(chatCallUserInfo.userId, new RetweetConfigConsumer(listener, chatCallUserInfo, activity, 13, false));

    }

    @Override
    public void onHangupClick() {
        // The window is removed on the click thread before the send is posted.
        manager.removeFloatWindow();
        // The HTTP send runs in a Runnable posted to ThreadHandlers' first handler instead of
        // running inline in the click handler.
        ThreadHandlers.getFirstHandler().post(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = HttpClient.getInstance();
                // The message pairs the current account's user id with the caller uid from the
                // result.
                MultiTypeHttpMessage multiTypeHttpMessage = new MultiTypeHttpMessage(AccountManager2.instance.getUserId(), result.uid);
                httpClient.send(multiTypeHttpMessage);
            }
        });
        // The trace has the same shape as on a successful answer: three fields, a timestamp entry,
        // then flush, with no reason appended.
        DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "",
                StringDecryptor.decrypt("", ""));
        String firstField = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""), tracer, firstField);
        String secondField = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""), tracer, secondField);
        String thirdField = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""), tracer, thirdField);
        String timeKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder()
                .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(System.currentTimeMillis());
        tracer.put(timeKey, androidx.work.impl.workers.a_2.h("", "",
                StringDecryptor.decrypt("", ""), builder));
        tracer.flush();
    }
}
