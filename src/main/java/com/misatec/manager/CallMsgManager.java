/*
 * Routes incoming live-chat call, gift, video, audio and letter messages, which EventBus delivers
 * on the main thread, to the UI and to registered receivers. register() subscribes the singleton,
 * sends an anchor-level request, then sets loading, so call messages are parked in pendingContents
 * instead of handled. Outside loading, call messages pass a flag-ordering check and go to
 * dispatchCall, which picks how to show an incoming invite based on the screens currently open, or
 * answers the server when this user cannot take it. Gift, video and audio messages, and call
 * messages that dispatchCall does not drop early, fan out to every receiver. One lazily created
 * ChatCallFloatManager is shared by every float path.
 */
package com.misatec.manager;

import android.app.Activity;

import com.app.common.http.HttpClient;
import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.immsg.msg.LiveChatAudioContent;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.immsg.msg.VideoCallMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.util.AppConfig;
import com.app.util.SubscriptionPageManager;
import com.misatec.activity.LiveCoreActivity;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.floatwindow.ChatCallFloatManager;
import com.misatec.net.ChatCallAcceptRejectMessage;
import com.misatec.net.VirtualCallMessage$VirtualCallResult;

import app.AppGlobals;
import app.crypto9.StringCrypto;
import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallMsgManager {

    /**
     * Double-checked singleton; volatile so a thread that reads a non-null reference also sees a
     * fully constructed object.
     */
    public static volatile CallMsgManager instance;

    /**
     * Created lazily by whichever path needs it first and then reused. Only showFloatWindow and
     * the letter handler attach a dismiss callback on creation, so a manager first created in
     * dispatchCall or handleVirtualCallResult keeps none.
     */
    public ChatCallFloatManager floatWindow;
    /**
     * Iterated in insertion order by each message handler; nothing in this class adds or removes
     * entries.
     */
    public final ArrayList<ChatCallMsgManager$LiveChatCallMsgReceiver> receivers = new ArrayList<>();
    /**
     * Flag of the newest call message handled. It starts at -1, so a first message with a flag of
     * -1 or more is accepted.
     */
    public long lastFlag = -1;

    /**
     * Call messages parked while loading is true; this class only adds to it.
     */
    public final ArrayList<LiveChatCallContent> pendingContents = new ArrayList<>();
    /**
     * While true, call messages skip both the flag check and dispatchCall.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public boolean active = false;

    static {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static CallMsgManager getInstance() {
        if (instance == null) {
            synchronized (CallMsgManager.class) {
                if (instance == null) {
                    instance = new CallMsgManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing unless VIP mode is on. The isRegistered check stops repeat calls from
     * registering twice, which EventBus rejects with an exception. The anchor-level request is
     * still sent on every call.
     */
    public final void register() {
        if(!AppConfig.isVipMode()){return;}
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ChatCallMsgManager$1 callback = new ChatCallMsgManager$1(this);
        SessionManager$BaseSessionHttpMsg2 msg = new AnchorLevelHttpMsg2(true, 21);
        msg.setCallback(callback);
        HttpClient.getInstance().send(msg);
        // Calls arriving from now on are queued until the request above is handled
        loading.compareAndSet(false, true);
    }

    /**
     * EventBus delivers methods named onEventMainThread on the main thread, so receivers and the
     * float window are touched there.
     */
    public void onEventMainThread(LiveChatCallContent content) {
        if(!AppConfig.isVipMode()){return;}
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(content);
        if (loading.get()) {
            pendingContents.add(content);
            return;
        }
        // Messages older than the last handled one are dropped
        if (content.getFlag() < lastFlag) {
            return;
        }
        // A repeat of the current flag is still dispatched, and lastFlag ends equal to the message
        // flag in both branches. Example: with lastFlag 5, flag 4 is dropped, flag 5 is dispatched
        // again, and flag 7 is dispatched and raises lastFlag to 7.
        if (content.getFlag() == lastFlag) {
            dispatchCall(content);
            lastFlag = content.getFlag();
        } else {
            lastFlag = content.getFlag();
            dispatchCall(content);
        }
    }

    /**
     * Gift messages skip the VIP check and flag ordering and go straight to every receiver.
     */
    public void onEventMainThread(LiveChatGiftContent content) {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(content);
        Iterator<ChatCallMsgManager$LiveChatCallMsgReceiver> it = receivers.iterator();
        while (it.hasNext()) {
            it.next().onLiveChatGiftMsgReceive(content);
        }
    }

    public void onEventMainThread(VideoCallMsgContent content) {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(content);
        Iterator<ChatCallMsgManager$LiveChatCallMsgReceiver> it = receivers.iterator();
        while (it.hasNext()) {
            it.next().onVideoCallMsgReceive(content);
        }
    }

    public void onEventMainThread(LiveChatAudioContent content) {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(content);
        Iterator<ChatCallMsgManager$LiveChatCallMsgReceiver> it = receivers.iterator();
        while (it.hasNext()) {
            it.next().onLiveChatAudioContent(content);
        }
    }

    /**
     * Letter messages go only to the float window, never to receivers. The first one creates the
     * shared float manager with ChatCallMsgManager$5 as its dismiss callback if none exists yet.
     */
    public void onEventMainThread(LetterTxtMsgContent content) {
        if (floatWindow == null) {
            floatWindow = new ChatCallFloatManager();
            floatWindow.dismissCallBack = new ChatCallMsgManager$5(this);
        }
        floatWindow.showChatMessage(content);
    }

    /**
     * Decides how to show one call message, then forwards it to every receiver whichever branch
     * ran. If the age-block dialog is showing or VIP mode is off, it returns before receivers hear
     * of it.
     */
    public final void dispatchCall(LiveChatCallContent content) {
        if (AppGlobals.commonInfo != null && AppGlobals.commonInfo.isShowBlockAgeDialog()) {
            return;
        }
        if(!AppConfig.isVipMode()){return;}
        // Only msgType 1 gets UI or a server reply; other types reach receivers alone.
        if (content.getMsgType() == 1) {
            // The invite is shown only if responding is allowed and it is addressed to the
            // logged-in user, with the ids compared case-insensitively.
            if (AppGlobals.commonInfo.isCanResponseInvite() && content.getAcceptUid().equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                // Screen priority: an open video player, then an open UpLiveActivity, then a
                // showing player float, and otherwise a full-screen accept screen on the top
                // activity.
                if (SubscriptionPageManager.getInstance().isActivityOpen(LiveVideoPlayerActivity.class.getCanonicalName())) {
                    AppGlobals.commonInfo.switchPortSc();
                    showFloatWindow(content);
                } else if (SubscriptionPageManager.getInstance().isActivityOpen(UpLiveActivity.class.getCanonicalName())) {
                    List<Activity> activities = SubscriptionPageManager.getInstance().findActivitiesBySimpleName("UpLiveActivity");
                    if (!activities.isEmpty()) {
                        // Held weakly so the callback does not keep the activity reachable after
                        // it closes. When several are open, the first match is used.
                        final WeakReference<UpLiveActivity> upLiveActivityWeakReference = new WeakReference<>((UpLiveActivity) activities.get(0));
                        final ChatCallMsgManager$2 chatCallMsgManager2 = new ChatCallMsgManager$2(this, upLiveActivityWeakReference);
                        if (floatWindow == null) {
                            floatWindow = new ChatCallFloatManager();
                        }
                        floatWindow.showUpliveCallFloat(content, chatCallMsgManager2);
                    }
                } else if (PlayerFloatingManager.getInstance().isShowing) {
                    showFloatWindow(content);
                } else {
                    // With no top activity the invite is not shown here, though receivers still
                    // get it below.
                    Activity activity = SubscriptionPageManager.getInstance().getTopActivity();
                    if (activity != null) {
                        ChatCallUserInfo userInfo = new ChatCallUserInfo();
                        // The price goes into the level field. InviteConfigConsumer and
                        // RetweetConfigConsumer pass level as the price argument of
                        // ChatCallInitiateMsg.
                        userInfo.level = content.getPrice();
                        userInfo.userId = content.getInitiateUid();
                        userInfo.avatarUrl = content.getInitiateFace();
                        userInfo.nickname = content.getInitiateName();
                        userInfo.appRing = content.getAppRing();
                        userInfo.userState = content.getPayer();
                        userInfo.language = content.getLanguage();
                        userInfo.freeCall = content.getFree_call();
                        userInfo.freeSecond = content.getFree_second();
                        userInfo.goldBalance = content.getInitiateGoldBalance();
                        LiveCoreActivity.startAcceptCall(activity, userInfo, 1, content.getVid(), content.getSdkType(), -1);
                    }
                }
            } else {
                // The invite is not for this user or responses are disabled, so the server gets a
                // ChatCallAcceptRejectMessage instead. available is true only when an
                // UpLiveActivity's chat fragment exists and is neither live nor busy.
                boolean available = false;
                if (SubscriptionPageManager.getInstance().isActivityOpen(UpLiveActivity.class.getCanonicalName())) {
                    if (SubscriptionPageManager.getInstance().isActivityOpen(UpLiveActivity.class.getCanonicalName())) {
                        List<Activity> activities = SubscriptionPageManager.getInstance().findActivitiesBySimpleName("UpLiveActivity");
                        if (!activities.isEmpty()) {
                            UpLiveActivity activity = (UpLiveActivity) activities.get(0);
                            if (activity.chatFragment != null && !activity.chatFragment.isLive() && !activity.chatFragment.isHostBusy()) {
                                available = true;
                            }
                        }
                    }
                }
                ChatCallAcceptRejectMessage chatCallInviteMessage = new ChatCallAcceptRejectMessage(content.getVid(), 5, false, available, new ChatCallMsgManager$3(this));
                HttpClient.getInstance().send(chatCallInviteMessage);
            }
        }
        // Every message that got past the early returns reaches here, including msgType 1 after
        // its UI branch.
        Iterator<ChatCallMsgManager$LiveChatCallMsgReceiver> it = receivers.iterator();
        while (it.hasNext()) {
            it.next().onLiveChatCallMsgReceive(content);
        }
    }

    /**
     * Replaces any float already visible with a live-call float; null content is ignored.
     */
    public final void showFloatWindow(LiveChatCallContent content) {
        if (content == null) {
            return;
        }
        if (floatWindow == null) {
            floatWindow = new ChatCallFloatManager();
            floatWindow.dismissCallBack = new ChatCallMsgManager$4(this);
        }
        floatWindow.hideFloatWindow();
        floatWindow.showLiveCallFloat(content);
    }

    /**
     * Returns -1 when VIP mode is off and -2 for a null result. Otherwise it hides the current
     * float and returns whatever showCallNotification returns.
     */
    public final int handleVirtualCallResult(VirtualCallMessage$VirtualCallResult result) {
        if(!AppConfig.isVipMode()){return -1;}
        if (result == null){
            return -2;
        }
        if (floatWindow == null) {
            floatWindow = new ChatCallFloatManager();
        }
        floatWindow.hideFloatWindow();
        return floatWindow.showCallNotification(result);
    }
}
