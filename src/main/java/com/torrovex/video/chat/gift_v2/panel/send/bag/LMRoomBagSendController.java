/*
 * Sends a bag item to a chosen target and writes the outcome as a log line. sendBagGift turns the
 * displayed item, the current target and the gift state into a send request. It hands that request
 * to HttpClient with a RouteResultCallback that holds this controller. onDestroy runs through the
 * lifecycle this observer is added to: it sets destroyed so later sends return at once, and drops
 * pending handler work and stored callbacks.
 */
package com.torrovex.video.chat.gift_v2.panel.send.bag;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.launch.route.RouteResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.RecordLog;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.SendGiftRequestInfo$Builder;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;

import java.util.HashMap;

import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import app.gift.LiveGiftState;

public class LMRoomBagSendController implements DefaultLifecycleObserver {

    public Activity activity;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; onDestroy empties
     * its queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HashMap callbacks = new HashMap<>();
    public final MutableLiveData resultLiveData = new MutableLiveData<>();
    /**
     * Volatile so that the write in onDestroy is seen by reads on any thread; nothing here sets it
     * back to false.
     */
    public volatile boolean destroyed = false;

    /**
     * Writes one info line through RecordLog.logInfo, filled in a fixed order: the current
     * account's nickname, the state's label, then its desc, and msg always last. code and
     * liveRoomPath go to the a_2 helpers together with the same builder, so moving a step changes
     * the line's layout.
     */
    public static void reportBagGift(String liveRoomPath, int code, String msg, LiveGiftState liveGiftState) {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(StringDecoder.decode(LiveStringUtils.appendUserIdAndGet(AccountManager2.BAG, sb, "", ""),
                StringDecryptor.decrypt("", "")));
        sb.append(AccountManager2.BAG.getCurrentAccount().nickname);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(liveGiftState.label);
        a_2.q(code, "", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(liveGiftState.desc);
        a_2.v("", "", StringDecryptor.decrypt("", ""), sb, liveRoomPath);
        RecordLog.logInfo(sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(msg).toString());
    }

    /**
     * Sends a bag item to the target through the gift send request, marked as sent from the bag (its channel is
     * SOURCE_BACKPACK): the grade's number of the item (one without a grade) goes to the target's user in the
     * target's room. The answer comes back through RouteResultCallback as a BagSendResultTask on this handler.
     */
    public final void sendBagGift(GiftDisplayItem item, SendGiftTargetInfo curTargetInfo, SendGiftTargetInfo targetInfo,
                                  LiveGiftState state) {
        // A destroyed controller, an item without gift info or no current target ends the call
        // with nothing sent and item.sending untouched; state must be non-null, as it is read just
        // below.
        if (destroyed || item == null || item.giftInfo == null || curTargetInfo == null) {
            return;
        }
        GiftInfo gift = item.giftInfo;
        // A positive type on the state's gift wins; otherwise the item's grade count is used,
        // raised to at least 1. Example: state.gift null and grade count 0 gives 1;
        // state.gift.type 5 gives 5 whatever the grade.
        int number = state.gift != null && state.gift.type > 0 ? state.gift.type : Math.max(1, item.getlocalGiftGradeNum());
        com.torrovex.video.chat.gift_v2.GiftInfo request = new SendGiftRequestInfo$Builder()
                .setSendNumber(number)
                .setGiftId(item.getGiftId())
                .setRid(curTargetInfo.targetUid)
                .setResourceId(curTargetInfo.targetRoomId)
                .setFinanType(String.valueOf(gift.getEffectiveType()))
                .setTrans(curTargetInfo.giftType == null ? null : curTargetInfo.giftType.transData)
                .build();
        request.senderId = AccountManager2.instance.getUserId();
        request.roomId = curTargetInfo.targetRoomId;
        request.channel = SendGiftV2Request.SOURCE_BACKPACK;
        SendGiftTargetInfo targetInfoBack = curTargetInfo.clone();
        SendGiftV2Request message = new SendGiftV2Request(request,
                new RouteResultCallback(this, state, item, gift, targetInfo, targetInfoBack, 1));
        HttpClient.getInstance().getClass();
        // The item is marked as sending only when send returns a nonzero value; a zero leaves the
        // flag as it was.
        if (HttpClient.send(message) != 0) {
            item.sending = true;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // The flag is set before cleanup so that later sendBagGift calls return at once; the null
        // token removes every callback and message already posted but not yet run.
        destroyed = true;
        callbacks.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
