/*
 * Abstract base for guest-call controllers, holding the state the concrete controls share: the
 * host callback, container view, nine-seat type, record client and channel id. Callers fill these
 * through the setters. The hook methods do nothing in the base, so subclasses override only the
 * ones they need. getVideoId reads the room through the callback, so it returns an empty string
 * until setCallback has supplied one whose video info is present. The nested interfaces set out
 * what a controller asks of its live room, what a panel asks of the room, and what the gift panel
 * asks of a seat host; UserListBean carries the seat users the gift panel works with.
 */
package com.torrovex.video.chat.vcall.basebeam;

import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import core.live.video.chat.vcall.seven.NineBeamGiftItem;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;

import com.app.live.activity.VideoDataInfo;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.ralviria.recordlib.service.core.KsyRecordClient;
import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.host.HostVCallHintManage;

import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseVcallControl {

    public static String TAG = BaseVcallControl.class.getSimpleName();
    /**
     * Stays null until setCallback runs; getVideoId checks for this before use.
     */
    public com.torrovex.video.chat.vcall.basebeam.BaseVcallControl.VcallControlCallback callback;
    public android.view.ViewGroup container = null;
    /**
     * Starts as NORMAL (code 0) until a subclass switches it to VOICE (code 1).
     */
    public VCALL_NINE_TYPE nineType = VCALL_NINE_TYPE.NORMAL;
    public KsyRecordClient recordClient;
    public String channelId;

    public void setRecordClient(KsyRecordClient client) {
        recordClient = client;
    }

    public void setCallback(VcallControlCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing here; subclasses that show hints override it.
     */
    public void bindHintManage(HostVCallHintManage beamHintManage) {
    }

    public void onVcallReady() {
    }

    /**
     * The base refuses every applicant; only a subclass that overrides this accepts anyone.
     */
    public boolean canApply(GroupLiveApplyOrCancelData.ApplyUserInfo userInfo) {
        return false;
    }

    /**
     * 获取视频id
     */
    public String getVideoId() {
        // getVideoInfo is called twice, once for the check and once for the id. A missing callback
        // or video info gives "" rather than null, so callers can use the result directly.
        if (callback != null && callback.getVideoInfo() != null) {
            return callback.getVideoInfo().getVideoId();
        }
        return "";
    }

    /**
     * Only the direct parent is made visible, not ancestors further up. It does nothing when the
     * view is null or its parent is not a ViewGroup.
     */
    public static void ensureParentVisible(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            if (group.getVisibility() != View.VISIBLE) {
                group.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * type holds the numeric code of each mode: NORMAL is 0 and VOICE is 1.
     */
    public enum VCALL_NINE_TYPE {
        NORMAL(0),
        VOICE(1);
        public int type;

        VCALL_NINE_TYPE(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * What a guest-call panel (BaseVcallPanel.callback) asks of the live room it sits in: room info,
     * seat layout, previews, mix stream, call start/stop.
     */
    public interface IVcallUpLiveCallBack {
        VideoDataInfo onGetVideoInfo();

        void setVolumeBmp(android.graphics.Bitmap bitmap, android.graphics.Rect rect);

        void onChangeNineBeamMode(int mode, com.app.beam.data.BeamInfo beamInfo, int seatCount);

        void onLayoutChangeBtnChange();

        int getSolutionId();

        void setHostIndex(int index);

        void setRemoteIndex(String uid, int index);

        void setRemotePreviewId(String uid);

        void setPreviewView(com.app.view.BaseImageView previewView);

        void shutdownRemoteVideo(String uid);

        void setDelegate(com.obleno.recordlib.livesdk.LiveSDKDelegate delegate);

        void sendMixStreamMessage();

        void onMuteChange();

        void onVcallAddMsg(MessageContent msg, String extra);

        void onVcallHideKBAndDialog();

        void onVcallOpenOrCloseCamera(boolean open);

        void onVcallStart(String uid, int vcallType, int mixType);

        void onVcallStop(int reason, boolean stopServer, int vcallType, int mixType);

        void onVcallUnionHostVcallCome(int lastSlotBottom);
    }

    /**
     * The host side a controller reports to: call lifecycle (started, connected, stopped, reset),
     * seat and beam layout, per-user mute and camera state, touch handling and gift sending.
     */
    public interface VcallControlCallback {
        //获取视频参数
        VideoDataInfo getVideoInfo();

        void setLayoutMode(int mode);

        void onCallStarted();

        void onCallConnected();

        void onCallStopped();

        void onCallReset();

        /**
         * maxSeat and talk come with a NineBeamMode value, which decides how the seat grid is
         * arranged.
         */
        void setBeamMode(int maxSeat, Beam9DimensUtils$NineBeamMode mode, int talk);

        void setBeamTitle(int max, String server_title);

        void showHeadIcon(HeadIcon headIcon);

        void onMessagesReceived(MessageContent content, MessageContent content2);

        void updateUserStatus(String uid, int seat, int host);

        void setLocalMute(boolean mute);

        void setCameraState(boolean isOpen, String id);

        void setCameraEnabled(boolean enabled);

        void setSpeakerState(boolean isOpen);

        void setSeatState(int state);

        boolean onTouchStart(View view, MotionEvent event);

        boolean onTouchEnd(View view, MotionEvent event);

        void updateUserMute(String uid, boolean isMute, String show_icon);

        void updateBeamSeat(int max, boolean isClear, int guestCount, int mode);

        long getCallDuration();

        /**
         * The gift panel gets the GiftVcallHostCallback here, and it queries that callback for
         * seat actions.
         */
        boolean sendGift(NineBeamGiftItem mHeadViewInfo, GiftVcallHostCallback callHost);

        int getSeatCount();
    }

    /**
     * Every default method returns false or does nothing. An implementer must supply only the
     * abstract queries and actions plus getUserList.
     */
    public interface GiftVcallHostCallback {
        /** The seat host shows a host badge in the gift panel's user row. */
        boolean isShowBeamHost();

        /** The gift panel may offer switching the user into the big seat. */
        boolean onShowSwitchBigView();

        /** A game runs on the seats: the gift panel hides the seat actions. */
        boolean isGameStart();

        /** The user's microphone can be muted from the gift panel. */
        boolean isMuteEnable(String uid);

        /** The user sits in the big seat. */
        boolean giftIsBigPosition(String uid);

        void onClickSwitchBigView(String uid);

        void onClickBigPosition(String uid);

        /** The user's microphone is muted. */
        boolean giftIsMute(String uid);

        /** Mutes (true) or unmutes the user's microphone. */
        void giftMuteOther(String uid, boolean mute);

        /** Ends the user's call (after a confirmation). */
        void giftQuitOther(String uid);

        /** The gift panel picked a seat's user as the target; a host with a seat grid follows it. */
        default void onSelectUser(String uid) {
        }

        /** The gift panel was shown or hidden over the seats. */
        default void onDidlogShow(boolean show) {
        }

        default void onGiftReceived(String uid) {
        }

        default void onGiftSent(String uid) {
        }

        default void onGiftSentWithFlag(String uid, boolean flag) {
        }

        default boolean isGiftSender(String uid) {
            return false;
        }

        default boolean isGiftHost(String uid) {
            return false;
        }

        default boolean isGiftEnabled() {
            return false;
        }

        default void onFlagChanged(boolean enable) {
        }

        default void onGiftRemoved(String uid) {
        }

        default boolean isTopListVisible() {
            return false;
        }

        /**
         * Supplies the seat users and the top-list style the gift panel should show.
         */
        BaseVcallControl.GiftVcallHostCallback.UserListBean getUserList();


        /**
         * Pairs the users in the call with the UserGiftTopType that picks which gift top list is
         * used.
         */
        class UserListBean {
            public List<VcallSessionState> userList;
            public UserGiftTopType topType;

            public UserListBean(List<VcallSessionState> uList, UserGiftTopType top) {
                userList = uList;
                topType = top;
            }

            /**
             * Replaces only the list; topType keeps the value given at construction.
             */
            public void setmUserList(List<VcallSessionState> uList) {
                userList = uList;
            }

            /**
             * userList must be non-null here, since its size is printed rather than the list
             * itself, e.g. "UserListBean{mUserList=3, mUserGiftTopType=GIFTTOP_AUDIOLIVE}".
             */
            @Override
            public String toString() {
                return "UserListBean{" +
                        "mUserList=" + userList.size() +
                        ", mUserGiftTopType=" + topType +
                        '}';
            }

            public enum UserGiftTopType {
                GIFTTOP_MUSICHOUSE,
                GIFTTOP_AUDIOLIVE,
                GIFTTOP_NINEBEAM_AUDIENCE,
                GIFTTOP_NINEBEAM_HOST,
                GIFTTOP_UNIONBEAM
            }
        }
    }

    /**
     * Receives a raw remote message string; the base ignores it, and subclasses override it to
     * react.
     */
    public void onRemoteMessage(String reveiceMsg) {
    }
}
