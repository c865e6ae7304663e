/*
 * Drives the receiving side of a chat call. start registers this object with CallMsgManager, keeps
 * the room info and schedules a timeout. requestAccept, reportCallState and sendCancelRequest then
 * send HTTP requests keyed by roomInfo.vid, and their replies come back through ResultCallback
 * classes that post onto mainHandler. Incoming call messages for the same vid are mapped to
 * callBack actions. The owner must set callBack, call start before any request method, since those
 * methods read roomInfo, and call stop or onDestroy afterwards.
 */
package com.misatec.manager.accept;

import com.misatec.manager.ChatCallMsgManager$LiveChatCallMsgReceiver;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.live.net.LiveApiRequest;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.live.activity.UpLiveActivity;
import com.app.user.account.AccountManager2;
import com.app.user.h5.UserApiMessage;
import com.app.util.SubscriptionPageManager;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.CallMsgManager;
import com.misatec.net.ChatCallAcceptRejectMessage;

import java.util.ArrayList;

public class AcceptManager
        implements IAcceptManager, ChatCallMsgManager$LiveChatCallMsgReceiver {

    /**
     * Undoes start. Without the removal, the singleton CallMsgManager's receivers list would keep
     * referencing this object and its Context.
     */
    @Override
    public final void onDestroy() {
        CallMsgManager.getInstance().receivers.remove(this);
        mainHandler.removeCallbacksAndMessages(null);
        MainThreadHandler.removeCallbacks(timeoutTask);
    }

    public interface onAcceptFraCallBack {
        void startPullStream(String data);
        void quitRoom(int into);
        void startCall();
    }
    public ChatCallRoomInfo roomInfo;
    public Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public onAcceptFraCallBack callBack;
    public boolean accepted;
    /**
     * Fires timeout seconds after start unless stop or onDestroy removes it first. It reports
     * state 2 with whatever value the accepted flag currently holds.
     */
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            reportCallState(2, AcceptManager.this.accepted);
        }
    };
    public final void requestAccept() {
        String vid = roomInfo.vid;
        AcceptManager$1 callback = new AcceptManager$1(this);
        UserApiMessage message = new UserApiMessage(true, 18);
        message.value = vid;
        message.setCallback(callback);
        HttpClient.getInstance().send(message);
    }
    /**
     * show_guide is sent as true only when an UpLiveActivity is open and its chat fragment exists,
     * is not live and is not host-busy. Whatever the reply, it ends in quitRoom(1).
     */
    public final void reportCallState(int code, boolean accept) {
        boolean liveOpen = SubscriptionPageManager.getInstance().isActivityOpen(UpLiveActivity.class.getCanonicalName());
        boolean show_guide = false;
        if (liveOpen && SubscriptionPageManager.getInstance().isActivityOpen(UpLiveActivity.class.getCanonicalName())) {
            final ArrayList<Activity> liveActivities = SubscriptionPageManager.getInstance().findActivitiesBySimpleName("UpLiveActivity");

            if (!liveActivities.isEmpty()) {
                // Only the first matching activity is inspected.
                UpLiveActivity liveActivity = (UpLiveActivity) liveActivities.get(0);
                if (liveActivity.chatFragment != null && !liveActivity.chatFragment.isLive() && !liveActivity.chatFragment.isHostBusy()) {
                    show_guide = true;
                }
            }
        }
        ChatCallAcceptRejectMessage message = new ChatCallAcceptRejectMessage(roomInfo.vid, code, accept, show_guide, new AcceptManager$2(this));

        HttpClient.getInstance().send(message);
    }

    public final void sendCancelRequest() {
        LiveApiRequest message = new LiveApiRequest(roomInfo.vid, new AcceptManager$3(this));
        HttpClient.getInstance().send(message);
    }
    /**
     * timeout is in seconds, so 30 gives a 30000 ms delay. The delay runs on MainThreadHandler,
     * which is separate from mainHandler, so stop has to clear both.
     */
    public final void start(Context context, ChatCallUserInfo ingredientInfo, ChatCallRoomInfo roomInfo, int timeout) {
        CallMsgManager.getInstance().receivers.add(this);
        this.context = context;
        this.roomInfo = roomInfo;
        MainThreadHandler.postDelayed(timeoutTask, timeout * 1000);
    }

    public final void stop() {
        CallMsgManager.getInstance().receivers.remove(this);
        MainThreadHandler.removeCallbacks(timeoutTask);
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onLiveChatCallMsgReceive(LiveChatCallContent content) {
        if (content == null) {
            return;
        }
        // Messages that arrive before start has set roomInfo are dropped.
        if (roomInfo == null) {
            return;
        }
        if (!content.getVid().equalsIgnoreCase(roomInfo.vid)) {
            // 非当前聊天聊天，不作处理
            return;
        }
        if (callBack == null) {
            return;
        }
        // Types 3, 2 and 6 close the room with reason 1. Type 4 starts pulling the stream with
        // empty data, and type 9 starts the call. Any other type is ignored.
        if (content.getMsgType() == 3 ||
                content.getMsgType() == 2 ||
                content.getMsgType() == 6) {
            callBack.quitRoom(1);
        }
        else if (content.getMsgType() == 4) {
            callBack.startPullStream("");
        }
        else if (content.getMsgType() == 9) {
            // When payer is 2, the initiator's gold balance from the message is passed to
            // setAccountType before the call starts.
            if (content.getPayer() == 2) {
                AccountManager2.instance.setAccountType(content.getInitiateGoldBalance());
            }
            callBack.startCall();
        }
    }

    @Override
    public final void onLiveChatGiftMsgReceive(LiveChatGiftContent content) {

    }
}
