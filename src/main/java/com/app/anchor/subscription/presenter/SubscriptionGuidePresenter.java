/*
 * Decides whether to show a subscribe guide to a viewer of a room they are not subscribed to.
 * checkSubscribe stops if the room is already subscribed, the context or video info is missing, or
 * the current user's prompt flag is set. Otherwise requestSubscription sends a LiveHttpMessage for
 * the anchor, and its result goes through SubscribeResultCallback and SubscriptionLoadTask.
 * sendDelayedMessage queues a message carrying the room on mHandler one minute later. guidePopup
 * is filled in by SubscriptionPopupTask when the popup is shown.
 */
package com.app.anchor.subscription.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscribe.AnchorSubscribeStatus;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.activity.ChatFraBase;

import app.live.ui.LiveRoomCallback;
import app.dynamic.request.LiveHttpMessage;

public final class SubscriptionGuidePresenter {

    public static final String GUIDE_SHOWN_KEY = StringDecoder.decode(
            KeyedValueHelpers.resolvePairAfterJson("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", "")
    );
    public static final String key = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );

    /**
     * 60000 ms, one minute.
     */
    private static final int DELAY_MILLIS = 60000; // 1 分钟

    public LiveRoomCallback anchorView;
    public SubscriptionGuidePresenter$SubscriptionPopWindow guidePopup;
    public AnchorSubscriptionPayViewModel payViewModel;
    /**
     * Bound to the main looper, so its messages run on the main thread whichever thread calls
     * sendDelayedMessage.
     */
    public final Handler mHandler = new SubscriptionGuidePresenter$1(this, Looper.getMainLooper());

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }


    /**
     * Each call adds one more message; earlier pending messages with the same what are not
     * removed.
     */
    public final void sendDelayedMessage(int what, LiveRoomCallback anchorView) {
        if (anchorView == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        message.obj = anchorView;
        mHandler.sendMessageDelayed(message, DELAY_MILLIS);
    }

    public final void checkSubscribe(LiveRoomCallback anchorView) {
        if (anchorView == null) {
            return;
        }
        boolean notSubscribed = anchorView.getSubscribeStatus() == AnchorSubscribeStatus.UNSUBSCRIBE;
        if (!notSubscribed) {
            return;
        }
        Context context = anchorView.getContext();
        // anchorView must be a ChatFraBase, or this cast throws.
        VideoDataInfo videoInfo = ((ChatFraBase) anchorView).refreshVideoDataInfo();
        if (context == null || videoInfo == null) {
            return;
        }
        if (isPromptShown()) {
            return;
        }
        this.requestSubscription(
                anchorView,
                new SubscribeResultCallback(this, anchorView, videoInfo)
        );
    }

    /**
     * Static, so the request does not depend on presenter state; the result arrives only through
     * the given callback.
     */
    public static void requestSubscription(LiveRoomCallback anchorView, ResultCallback callback) {
        if (anchorView == null) {
            return;
        }
        LiveHttpMessage request = new LiveHttpMessage(
                ((ChatFraBase) anchorView).anchorName,
                callback,
                6
        );
        HttpClient.getInstance();
        HttpClient.send(request);
    }

    /**
     * The key ends with the current user id, so each account has its own flag; a missing key reads
     * as false, which lets the prompt go ahead.
     */
    public static boolean isPromptShown() {
        MmkvPreferences prefs = MmkvPreferences.getDefault();
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "",
                StringDecryptor.decrypt("", ""), builder);
        String promptKey = builder.append(AccountManager2.instance.getUserId()).toString();
        return prefs.mmkv.decodeBool(promptKey, false);
    }
}
