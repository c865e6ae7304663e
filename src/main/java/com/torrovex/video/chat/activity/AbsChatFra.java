/*
 * Base chat fragment for a live room that handles following the host, friend checks and join
 * notices from the chat room. refreshLiveState and requestJoinChat both need a logged-in account;
 * without one they start the login flow. With one, they call FollowUtil.follow and send the
 * callback's result to the presenters and the UI handler. refreshLiveState can also post EventBus
 * state events. Follow changes made elsewhere arrive through onEventMainThread and update the same
 * presenters. The SDK listener fields are filled from outside through the setters, and
 * onJoinChatroom expects playerListener to hold a LiveVideoPlayerFragment.
 */
package com.torrovex.video.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.ChatFraSdk;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.dialog.AnchorDialogQueryManager$UserInfoCallBack;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.dialog.FollowUtil;
import com.app.user.account.AccountHelper;
import com.app.util.ActionReporter;
import com.cmcm.live.R;
import com.torrovex.video.chat.msgcontent.DanmakuMsgContent;
import com.torrovex.video.chat.presenter.host.ILiveHostPresenter;
import com.torrovex.video.chat.presenter.obsrank.IObsSceneRankPresenter;
import com.torrovex.video.chat.presenter.treasurependant.ITreasurePendantPresenter;
import com.app.immsg.msg.JoinChatroomMsgContent;

import java.nio.charset.StandardCharsets;

import chat.ChatInfoBuilder;
import com.app.user.adapter.FollowItem;
import rank.FollowResultRunnable;
import resources.ResourceHelper;
import scene.SceneData;

/**
 * 直播间聊天基础类：处理关注状态与进房消息
 */
public abstract class AbsChatFra extends ChatFraAudioBase {
    public static final int DEFAULT_CODE = 0;

    /**
     * Listeners supplied by the SDK host through the setters at the end of the class; they stay
     * null until set, and onJoinChatroom checks playerListener for null before using it.
     */
    public ChatFraSdk.StateListener stateListener;
    public ChatFraSdk.PlayerHost messageListener;
    public ChatFraSdk.PlayerListener playerListener;
    // 为 true 时跳过下一次关注打点
    public boolean skipNextRequest = false;

    // 是否要发送信令
    public boolean joinSignalPending = true;
    /**
     * With joinSignalPending, this flag lets each direction's LiveStateEvent be posted at most
     * once per fragment instance, since each flag is cleared after its first post and nothing in
     * this class sets it back.
     */
    public boolean leaveSignalPending = true;

    /** The follow button of the room, and the follow of the retention and level dialogs, follows or unfollows the anchor. */
    @Override
    public void onFollowClicked() {
        refreshLiveState();
    }

    /**
     * 关注或取消关注当前主播
     */
    public void refreshLiveState() {
        if (AccountManager2.instance.isLogin()) {
            // Builds a default id string by XORing each byte of data with key, wrapping the key
            // index back to 0 after two bytes; the loop bound limits it to the single byte here.
            byte[] data = {51};
            byte[] key = {3, -94};
            int index = 0;
            int keyIndex = 0;
            while (index < 1) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            String selfUid = new String(data, StandardCharsets.UTF_8);
            // When video info is present, the viewer id becomes the video's userId, and the report
            // is chosen by the current isFollowed value before the request changes it.
            if (videoDataInfo != null) {
                selfUid = videoDataInfo.userId + "";

                // 打点代码，放在去请求之前
                if (isFollowed) {
                    VideoDataInfo info = videoDataInfo;
                    new ActionReporter().postStringTriple(info.getC(), info.getD(), info.getUserId());
                } else {
                    VideoDataInfo info = videoDataInfo;
                    new ActionReporter().postThreeStrings(info.getC(), info.getD(), info.getUserId());
                }
            }

            // The flag suppresses exactly one status record and is cleared here, so the next call
            // records again.
            if (this.skipNextRequest) {
                this.skipNextRequest = false;
            } else {
                AccountHelper.sendStatusRecord(1, anchorUid, selfUid);
            }

            // Requests the opposite of isFollowed, so a followed anchor is unfollowed and an
            // unfollowed one is followed; the callback's boolean is then used as the new follow
            // state.
            FollowUtil.follow(anchorUid, !isFollowed, 0, 1, videoId, new com.app.user.dialog.FollowCallback() {
                @Override
                public void onFollowCallBack(Object o, final boolean isJoinChatRoom) {
                    ILiveHostPresenter presenter = liveHostPresenter;
                    if (presenter != null) {
                        presenter.updateFollowState(isJoinChatRoom);
                    }
                    // The presenter is updated directly in the callback, while the view change is
                    // posted to handler instead of running inline.
                    handler.post(() -> updateFollowViews(isJoinChatRoom));

                    if (imStateEnabled) {
                        // Only when imStateEnabled is set: a true result posts the join event and
                        // a false result the leave event, each guarded by its own pending flag.
                        if (isJoinChatRoom && joinSignalPending) {
                            de.greenrobot.event.EventBus.getDefault().post(new IMStateMachine.LiveStateEvent(isJoinChatRoom, anchorUid, videoId));
                            joinSignalPending = false;
                        }
                        if (!isJoinChatRoom && leaveSignalPending) {
                            de.greenrobot.event.EventBus.getDefault().post(new IMStateMachine.LiveStateEvent(isJoinChatRoom, anchorUid, videoId));
                            leaveSignalPending = false;
                        }
                    }

                    // The notification prompt shows only when it has not shown yet and
                    // notifications are off.
                    remindNotificationAfterFollow();
                }

                @Override
                public void onErrorCallback(Object o, boolean isJoinChatRoom) {

                }
            });
        } else {
            app.AppContext.loginHandler.startLogin(app.AppContext.application, 2, 4);
        }
    }

    /**
     * Asks whether the viewer is the host's friend and shows it in the header. This does nothing
     * without the room's user info helper. Only friend status 1 counts as a friend.
     */
    public void checkAnchorFriend() {
        AnchorFriendHelper helper = userDialogHelperB;
        if (helper != null) {
            helper.queryUserInfo(anchorUid, new AnchorDialogQueryManager$UserInfoCallBack() {
                @Override
                public void success(Object o) {
                    // Callback objects that are not AnchorFriend are dropped without touching the
                    // presenter.
                    if (!(o instanceof AnchorFriend)) {
                        return;
                    }
                    boolean watchAnchorFriend = ((AnchorFriend) o).status == 1;
                    ILiveHostPresenter presenter = liveHostPresenter;
                    if (presenter != null) {
                        presenter.updateFollowState(watchAnchorFriend);
                    }
                }

                @Override
                public void error() {
                }
            }, 0);
        }
    }

    @Override
    public void showLiveUi() {
        updateLiveUi(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public boolean isNotGoldGameLive() {
        // True for every fragment except ChatFraGoldGameWatchLive and its subclasses.
        return !(((ChatFraBase) this) instanceof ChatFraGoldGameWatchLive);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void onReady() {
    }

    /**
     * EventBus delivery of follow changes: the host presenter updates only when the event's
     * accountId equals a non-empty anchorUid, while the treasure pendant presenter receives every
     * event along with its accountId.
     */
    public void onEventMainThread(FollowItem event) {
        if (event != null) {
            if (!TextUtils.isEmpty(anchorUid) && TextUtils.equals(anchorUid, event.accountId)) {
                ILiveHostPresenter presenter = liveHostPresenter;
                if (presenter != null) {
                    presenter.updateFollowState(event.isFollowing);
                }
            }
            ITreasurePendantPresenter iTreasurePendantPresenter = treasurePendantPresenter;
            if (iTreasurePendantPresenter != null) {
                iTreasurePendantPresenter.updateFollow(event.accountId, event.isFollowing);
            }
        }
    }

    @Override
    public void fillChatInfo(ChatInfoBuilder builder) {
        // The parent fill runs first, then the room fields are written onto chatInfo; an account
        // settings type of 5 marks a guest login, and isPreview is always false here.
        super.fillChatInfo(builder);
        chatInfo.uid = anchorUid;
        chatInfo.source = chatSource;
        chatInfo.sceneId = sceneConfig.id;
        chatInfo.sceneType = sceneConfig.type;
        chatInfo.isGuestLogin = AccountManager2.instance.getSettings().type == 5;
        chatInfo.isPreview = false;
    }

    @Override
    public AccountInfo getAccountInfo() {
        // Returns null when the activity is no longer alive, is not a LiveVideoPlayerActivity, or
        // has no player fragment yet.
        if (!isActivityAlive()) {
            return null;
        }
        if (activity instanceof LiveVideoPlayerActivity
                && ((LiveVideoPlayerActivity) activity).playerFragment != null) {
            return ((LiveVideoPlayerActivity) activity).playerFragment.accountInfo;
        }
        return null;
    }

    @Override
    public void onJoinChatroom(JoinChatroomMsgContent msgContent, boolean sessionNotification) {
        super.onJoinChatroom(msgContent, sessionNotification);
        ChatFraSdk.PlayerListener listener = playerListener;
        // Only session notifications go on: the player shows the joiner in its paid-live danmaku
        // (LiveVideoPlayerFragment.onCome, as ChatFraWatchLiveBase hands its joins on).
        // playerListener must be a LiveVideoPlayerFragment, or the cast throws.
        if (listener != null && sessionNotification) {
            ((LiveVideoPlayerFragment) listener).onCome(msgContent);
        }
    }

    @Override
    public void onGroupAudioOper(GroupAudioOperMsgContent msg) {
    }

    @Override
    public void onSceneChanged(int forceCode, SceneData.Info oldSceneInfos) {
    }

    @Override
    public void onSdkEvent(ChatFraSdk.ShareStateListener state) {
    }

    @Override
    public void onAudioMuted(boolean muted) {
    }

    @Override
    public void requestJoinChat(String cid) {
        if (AccountManager2.instance.isLogin()) {
            // Always asks to follow the given cid rather than the room anchor. The result goes
            // first to the scene rank presenter, then to a FollowResultRunnable on the handler,
            // whose first argument is the callback object itself.
            FollowUtil.follow(cid, true, 0, 1, videoId, new com.app.user.dialog.FollowCallback() {

                @Override
                public void onFollowCallBack(Object extra, final boolean isJoinChatRoom) {
                    IObsSceneRankPresenter oss = obsSceneRankPresenter;
                    if (oss != null) {
                        oss.updateFollow(cid, isJoinChatRoom);
                    }

                    handler.post(new FollowResultRunnable(this, isJoinChatRoom, cid));
                }

                @Override
                public void onErrorCallback(Object extra, boolean success) {

                }
            });
        } else {
            app.AppContext.loginHandler.startLogin(app.AppContext.application, 2, 4);
        }
    }

    public ChatFraSdk.StateListener getStateListener() {
        return stateListener;
    }

    @Override
    public void setMessageListener(ChatFraSdk.PlayerHost messageListener) {
        // The setters only store the reference; a later call replaces the earlier listener.
        this.messageListener = messageListener;
    }

    @Override
    public void setStateListener(ChatFraSdk.StateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void setPlayerListener(ChatFraSdk.PlayerListener chatPlayerListener) {
        this.playerListener = chatPlayerListener;
    }

}
