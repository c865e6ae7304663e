/*
 * Sends room gifts and turns each answer into toasts, a room message, reports and a published
 * GiftSendState. sendGift records daily-task progress, then sends the prepared request wrapped in
 * a GiftResultDispatcher. For star gifts the answer goes to a RequestResultCallback; for coin
 * gifts it is posted onto the main-thread handler as a GiftSendRunnable that leads to
 * handleSendResult. handleSendResult finds the caller's callback in callbacks under the state's
 * title, so an entry stored under that key hears every status. onDestroy sets destroyed, which
 * stops new sends and drops coin answers that arrive later, and it clears pending handler work and
 * callbacks.
 */
package com.torrovex.video.chat.gift_v2.panel.send.gift;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.workers.a_2;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.common.common.AbstractResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.legion.RequestResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.DailyTaskTracker;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;

import com.torrovex.video.chat.gift_v2.SendGiftV2Request;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.panel.send.GiftSendHelper;
import com.torrovex.video.gift.LMUpGradeGiftMsgContentInfo;
import com.ralviria.recordlib.service.util.RecordLog;

import java.util.HashMap;

import app.gift.GiftInfo;
import app.gift.LiveGiftState;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

public class LMRoomGiftSendController implements DefaultLifecycleObserver {

    public Activity activity;
    /**
     * Coin-gift answers are posted to this main-thread handler; handleSendResult must run there
     * because LiveData.setValue may only be called on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps a state's title to a ChatGiftFragmentV2.SendGiftResultCallback; handleSendResult casts
     * whatever it finds under that key to that type.
     */
    public final HashMap callbacks = new HashMap<>();
    /**
     * Gets one GiftSendState for each handled coin answer, except the all-mic no-balance case.
     */
    public final MutableLiveData resultLiveData = new MutableLiveData<>();
    public final MutableLiveData stateLiveData = new MutableLiveData<>();
    /**
     * Volatile so that onDestroy's write is seen by reads from any thread, including the check in
     * the coin result callback.
     */
    public volatile boolean destroyed = false;

    /**
     * Builds the same kind of log line as the bag report, but with liveRoomPath first and mode
     * added before msg. handleSendResult passes a decoded label as liveRoomPath and the gift id as
     * mode.
     */
    public static void reportGift(String liveRoomPath, String mode, int code, String msg,
                                  LiveGiftState liveGiftState) {
        StringBuilder sb = new StringBuilder();
        a_2.v("", "", StringDecryptor.decrypt("", ""), sb, liveRoomPath);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(StringDecoder.decode(LiveStringUtils.appendUserIdAndGet(AccountManager2.BAG, sb, "", ""),
                StringDecryptor.decrypt("", "")));
        sb.append(AccountManager2.BAG.getCurrentAccount().nickname);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(liveGiftState.label);
        a_2.q(code, "", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(liveGiftState.desc);
        a_2.v("", "", StringDecryptor.decrypt("", ""), sb, mode);
        RecordLog.logInfo(sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(msg).toString());
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Setting the flag first means a coin answer still in flight returns before posting, and
        // any GiftSendRunnable already queued is removed just after.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        callbacks.clear();
    }

    public final void sendGift(GiftInfo curGift, final com.torrovex.video.chat.gift_v2.GiftInfo gift4Msg,
                               SendGiftTargetInfo curTargetInfo, SendGiftTargetInfo targetInfo,
                               LiveGiftState extBean) {
        // Daily launch and cycle progress are recorded on every call, before the destroyed check
        // and whatever the send's outcome.
        AppGlobals.application.getApplicationContext();
        DailyTaskTracker.getInstance().getClass();
        DailyTaskTracker.recordDailyLaunch();
        AppGlobals.application.getApplicationContext();
        DailyTaskTracker.getInstance().getClass();
        DailyTaskTracker.recordCycleProgress();
        // Both branches skip the send once destroyed, leaving curGift.sending unchanged.
        if (curGift.isStarGift()) {
            if (!destroyed) {
                SendGiftTargetInfo targetInfoBack = curTargetInfo.clone();
                String callbackKey = extBean.title;
                RequestResultCallback resultCallback = new RequestResultCallback(this,
                        curGift, extBean, callbackKey, targetInfoBack);
                // The dispatcher gets targetInfo before curTargetInfo here, while the coin branch
                // passes them the other way round; this swaps what GiftDispatchTask reports as
                // target and current target.
                SendGiftV2Request sendGiftV2Request = new SendGiftV2Request(gift4Msg,
                        new GiftResultDispatcher(targetInfo, curTargetInfo, extBean,
                                resultCallback, 0));
                HttpClient.getInstance().getClass();
                // Only a nonzero return marks the gift as sending; for coin gifts handleSendResult
                // clears the flag again at its end.
                if (HttpClient.send(sendGiftV2Request) != 0) {
                    curGift.sending = true;
                }
            }
        } else {
            if (!destroyed) {
                SendGiftTargetInfo targetInfoBack = curTargetInfo.clone();
                // The state's title is the key handleSendResult uses to find the caller's
                // callback; with a null title no callback is told.
                String callbackKey = extBean.title;
                AbstractResultCallback resultCallback = new AbstractResultCallback() {
                    @Override
                    public void onResult(final int code, final Object obj) {
                        // An answer that arrives after onDestroy is dropped here, so
                        // handleSendResult never runs for a destroyed controller.
                        if (LMRoomGiftSendController.this.destroyed) {
                            return;
                        }
                        // Posting moves the work onto the main thread, where
                        // resultLiveData.setValue must run; the clone taken above arrives as
                        // targetInfoBack.
                        handler.post(new GiftSendRunnable(LMRoomGiftSendController.this, curGift, extBean, code, obj,
                                callbackKey, targetInfoBack, 0));
                    }
                };
                SendGiftV2Request sendGiftV2Request = new SendGiftV2Request(gift4Msg,
                        new GiftResultDispatcher(curTargetInfo, targetInfo, extBean,
                                resultCallback, 1));
                HttpClient.getInstance().getClass();
                if (HttpClient.send(sendGiftV2Request) != 0) {
                    curGift.sending = true;
                }
            }
        }
    }

    /**
     * The answer to a coin gift sent through sendGift, on the controller's handler (GiftSendRunnable mode 0): the
     * keyed send callback hears the status, a sent gift goes out as a room message and is reported, a refused one
     * says why, and the send state is published on resultLiveData.
     */
    public final void handleSendResult(final GiftInfo curGift, final LiveGiftState extBean, final int code, final Object obj,
                                       final String callbackKey, final SendGiftTargetInfo targetInfoBack) {
        // Filled in as the answer is read, then published at the end of both paths.
        GiftSendState giftSendState = new GiftSendState();
        giftSendState.gift = curGift;
        giftSendState.giftParam = extBean;
        // Only code 1 with a SendGiftMessageV2$Result counts as a server answer. For example, code
        // 1 with a String, or code 0 with a result, goes to the failure path below.
        if (code == 1 && (obj instanceof SendGiftMessageV2$Result)) {
            SendGiftMessageV2$Result result = (SendGiftMessageV2$Result) obj;
            giftSendState.result = result;
            reportGift(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), curGift.giftId,
                    code, result.toString(), extBean);
            // The callback hears result.status before the switch, so a refusal such as status 0 is
            // passed on as well as a success.
            if (callbackKey != null) {
                ChatGiftFragmentV2.SendGiftResultCallback callback =
                        (ChatGiftFragmentV2.SendGiftResultCallback)
                                callbacks.get(callbackKey);
                if (callback != null) {
                    callback.onResult(result.status, curGift, extBean.tag);
                }
            }
            switch (result.status) {
                case 0:
                    if (result.isAllMicGift()) {
                        ToastUtils.showToast(activity, 1000,
                                ResourceManager.getInstance().getString(R.string.insufficient_balance));
                        // leaves without publishing the state or clearing the sending flag
                        return;
                    } else {
                        // finanType 103 picks the diamond message; any other type gets the general
                        // no-money text.
                        ToastUtils.showToast(activity, 1000,
                                ResourceManager.getInstance().getString(
                                result.finanType == 103
                                        ? R.string.send_diamond_insuff
                                        : R.string.chat_gift_send_no_money));
                    }
                    break;
                case 1:
                // Status 50024 is handled exactly like status 1.
                case 50024:
                    // The result's two image fields are copied onto the gift before the room
                    // message is built from it.
                    curGift.displayText = result.feimaiImg;
                    curGift.extraDesc = result.feimaiWebp;
                    // Both counts stay at -1 unless the gift is lock type 43 with combo info.
                    // count1 is read before advanceUpgradeGift and count2 after sendGiftMessage,
                    // so a change made by either one sets isPending. Example: 3 before and 4 after
                    // marks the state pending; no comboInfo leaves both at -1.
                    int count1 = -1;
                    if (curGift.isLockType43() && curGift.comboInfo != null) {
                        count1 = curGift.comboInfo.count;
                    }
                    if (curGift.isLockType43() && curGift.comboInfo != null) {
                        // Using the grade count from the result, the pair's first value becomes
                        // gradeUp and its second the upgrade info.
                        Pair<Boolean, LMUpGradeGiftMsgContentInfo> pair =
                                GiftSendHelper.advanceUpgradeGift(curGift, result.gradeCount);
                        giftSendState.gradeUp = pair.first.booleanValue();
                        giftSendState.upgradeInfo = pair.second;
                    }
                    // The state passed here already carries the result and any upgrade info set
                    // above.
                    GiftSendHelper.sendGiftMessage(curGift, giftSendState, targetInfoBack);
                    int count2 = -1;
                    if (curGift.isLockType43() && curGift.comboInfo != null) {
                        count2 = curGift.comboInfo.count;
                    }
                    // the combo count moved while sending
                    if (curGift.isLockType43() && count1 != -1 && count2 != -1 &&
                            count2 != count1) {
                        giftSendState.isPending = true;
                    }
                    try {
                        // A gift id or numeric id that is not a decimal int throws here; the empty
                        // catch then skips the tracer report without changing the state that is
                        // published.
                        int giftId = Integer.parseInt(curGift.giftId);
                        int numericId = Integer.parseInt(
                                String.valueOf(String.valueOf(curGift.numericId)));
                        int sendCount = extBean.count;
                        // When skipReport is true the tracer is skipped entirely; otherwise seven
                        // values are put and sent in one report.
                        if (!extBean.skipReport) {
                            DualTracerImpl tracer = DualTracerImpl.create(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), giftId);
                            tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), numericId);
                            tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), AccountManager2.BAG.getCurrentUid());
                            tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), extBean.desc);
                            tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), extBean.label);
                            tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), sendCount);
                            // A rank of 114 is reported as 8; every other rank is reported
                            // unchanged.
                            tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    extBean.rank == 114 ? 8 : extBean.rank);
                            tracer.report();
                        }
                    } catch (Exception e) {
                    }

                    break;
                default:
                    // Each listed status gets a fixed toast, and 50009 and 50011 show the same
                    // text; unlisted statuses get the general failure message.
                    switch (result.status) {
                        case 50000:
                            ToastUtils.showToast(activity, 1000,
                                    ResourceManager.getInstance().getString(R.string.low_level));
                            break;
                        case 50004:
                            ToastUtils.showToast(activity, 1000,
                                    ResourceManager.getInstance().getString(R.string.vip_required));
                            break;
                        case 50009:
                            ToastUtils.showToast(activity, 1000,
                                    ResourceManager.getInstance().getString(
                                    R.string.guanrdian_sendgift_faild));
                            break;
                        case 50010:
                            ToastUtils.showToast(activity, 1000,
                                    ResourceManager.getInstance().getString(
                                    R.string.fans_sendgift_faild));
                            break;
                        case 50011:
                            ToastUtils.showToast(activity, 1000,
                                    ResourceManager.getInstance().getString(
                                    R.string.guanrdian_sendgift_faild));
                            break;
                        case 50014:
                            ToastUtils.showToast(activity, 1000,
                                    ResourceManager.getInstance().getString(
                                    R.string.family_sendgift_failed));
                            break;
                        // This status shows no toast and only reports action code 15106.
                        case 50022:
                            ActionReporter.reportCode(15106);
                            break;
                        case 50023:
                            ToastUtils.showToast(activity, 1000,
                                    ResourceManager.getInstance().getString(
                                    R.string.uplive_send_fans_buff_gift_fail));
                            break;
                        default:
                            ToastUtils.showToast(activity, 1000,
                                    ResourceManager.getInstance().getString(
                                    R.string.chat_gift_send_failure));
                            break;
                    }
            }
        } else {
            // A missing or non-result answer is recorded as status 2, so observers and the
            // callback see one failure value.
            SendGiftMessageV2$Result result = new SendGiftMessageV2$Result();
            result.status = 2;
            giftSendState.result = result;
            if (callbackKey != null) {
                ChatGiftFragmentV2.SendGiftResultCallback callback =
                        (ChatGiftFragmentV2.SendGiftResultCallback)
                                callbacks.get(callbackKey);
                if (callback != null) {
                    callback.onResult(2, curGift, extBean.tag);
                }
            }
            int sendFlag = GiftSendHelper.NONE;
            String msg = "";
            // Only a String answer becomes the logged message; anything else logs an empty msg.
            if (null != obj && obj instanceof String) {
                try {
                    msg = (String) obj;
                } catch (Exception e) {
                }
            }
            reportGift(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    curGift.giftId, code, msg, extBean);
            // The raw answer, not the built result, goes to the risk report.
            GiftSendHelper.reportRiskStatus(obj);
        }
        // setValue calls active observers at once, before the next line runs, so they still see
        // curGift.sending as true.
        resultLiveData.setValue(giftSendState);
        curGift.sending = false;
    }
}
