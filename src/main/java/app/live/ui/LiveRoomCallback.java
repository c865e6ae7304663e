/*
 * Declares what a live-room host must supply to the chat and gift code: room state queries, panel
 * and keyboard control, message and error callbacks, audio and video switches, and access to its
 * fragment plumbing. Implementers answer every abstract method. Each default method either
 * forwards to one of those answers under another name or does nothing, so an implementer overrides
 * a default only when it has the matching feature. A forwarding default keeps no state, so it
 * always reflects the current answer of the method it calls.
 */
package app.live.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.app.anchor.subscribe.AnchorSubscribeStatus;
import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.live.livemusic.LiveMusicManager;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.ParsedLiveConfig;
import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.recycler.HeadIcon;

import io.rong.imlib.model.MessageContent;

import anchorcard.AnchorCardRequest;

import info.AudioMixerSource;

public interface LiveRoomCallback {
    void dismissDialogs();

    MsgInputFragment getInputFragment();

    boolean isBlocked(String uid);

    LiveMusicManager getLiveMusicManager();

    void setMusicPlaying(boolean playing);

    AnchorSubscribeStatus getSubscribeStatus();

    void hideKeyboard();

    void closeGiftPanel();

    void showMessage(String message);

    void setChatEnabled(boolean enabled);

    void closeAllPanels();

    void refreshLayout();

    boolean isPanelShowing();

    boolean isFullScreen();

    void resetView();

    void onErrorReported(int errorCode, String errorMessage);

    void onMessageReceived(MessageContent msgContent);

    boolean isTypeSupported(int type);

    void clearChat();

    void onMessageSent(MessageContent msgContent);

    boolean isBeamMode();

    void showHeadIcon(HeadIcon head);

    void setSpeakerOn(boolean on);

    void onSubscriptionChanged(AnchorSubBalanceInfo subInfo);

    int getVideoMode();

    void setVideoInfo(VideoDataInfo videoInfo);

    void exitLiveRoom();

    void updateGiftState();

    void handleRequest(AnchorCardRequest request);

    void showGiftEffect(int giftId, String giftGifUrl, ParsedLiveConfig parsedLiveConfig);

    void onJoinRoom(String result);

    boolean isLive();

    void stopPlayback();

    void pauseVideo();

    boolean isRecording();

    boolean isScreenShare();

    void reconnect();

    ChatFraSdk.ChatFraForYouCallback getForYouCallback();

    void setAudioMixingMode(int mode);

    void startExternalAudioMixer(AudioMixerSource source);

    void onFollowClicked();

    void onOfficialLiveAMostEnd(String result);

    boolean hasNoLayer(boolean block);

    /**
     * isAdded, getChildFragmentManager, getContext, getFragmentManager, getViewLifecycleOwner and
     * getActivity share their names and return types with androidx Fragment methods, so a Fragment
     * host supplies them without extra code.
     */
    boolean isAdded();

    boolean isGiftFragmentShow();

    boolean isNineBeam();

    boolean isVCalling();

    FragmentManager getChildFragmentManager();

    Context getContext();

    FragmentManager getFragmentManager();

    ChatGiftFragmentV2 getGiftFragment();

    Handler getHandler();

    String getRoomTitle();

    void setCameraEnabled(boolean enabled);

    void refreshView();

    void setLoading(boolean loading);

    String getVid();

    void setCoverImage(Bitmap bitmap);

    LifecycleOwner getViewLifecycleOwner();

    FragmentActivity getActivity();

    // other names its callers use for what the host already answers

    default FragmentActivity getHostActivity() {
        return getActivity();
    }

    default FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    default FragmentActivity getRoomActivity() {
        return getActivity();
    }

    /**
     * Overriding getGiftFragment also changes this alias, but overriding only the alias leaves
     * callers of getGiftFragment unaffected.
     */
    default ChatGiftFragmentV2 getGiftPanel() {
        return getGiftFragment();
    }

    /**
     * Reports link-mic as on exactly when isVCalling is true.
     */
    default boolean isLinkMicOn() {
        return isVCalling();
    }

    /** A host without a video call entry or a subscription view ignores these. */
    default void startVideoCall() {
    }

    /**
     * Does nothing by default, so balance results passed here are dropped unless the host
     * overrides the method.
     */
    default void onBalanceChecked(AnchorSubBalanceInfo balanceInfo) {
    }

    /**
     * Closes the room's passing views (input bar, sound panel, bulletins) and resets its scene, as the host
     * room does (ChatFraUpliveBase.resetState); a room without them has nothing to reset.
     */
    default void resetState() {
    }
}
