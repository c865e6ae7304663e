/*
 * Runs the official-channel (programme) features of a live room. bindChatView ties the presenter
 * to a room fragment: it stores the callback, records whether this side is the host or a viewer,
 * and creates an OfficialChannelPresenter that may fetch the programme list straight away. Events
 * from that presenter then come in through the interface methods. Each one branches on the live
 * type to show a toast, a chat message, the follow or pendant state, an extend-time dialog, or a
 * dropdown list of channel entries. The popup, its list and its adapter are kept in fields, so
 * showing it again while it is visible only refreshes the data. Most methods return early once
 * roomCallback is null, and destroy sets it to null after closing the popup.
 */
package com.torrovex.video.chat.presenter.official;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.AnnounceMsgContent;
import com.app.immsg.msg.GuideFollowMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.fra.BaseFra;
import com.app.util.UIUtil;
import com.app.view.SafePopupWindow;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.official.live.OfficialChannelPresenter;
import com.torrovex.video.chat.official.live.view.OfficialChannelAdapter;
import com.torrovex.video.chat.official.live.view.OfficialEndResultDialog;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.torrovex.video.chat.presenter.host.LiveHostPresenter;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantPresenter;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.live.ui.LiveRoomCallback;
import app.chat.util.ChatMessageFormatter;
import app.model9.Payload;

public class LiveOfficialPresenter implements ILiveOfficialPresenter {

    /**
     * Built lazily by showChannelPopup. While it is showing, later show calls reuse it together
     * with channelRecycler and channelAdapter instead of inflating a new layout.
     */
    public SafePopupWindow channelPopup;
    public RecyclerView channelRecycler;
    public OfficialChannelAdapter channelAdapter;

    /** 自动关闭频道弹窗的消息 */
    private static final int WHAT_DIMISS = 101;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this presenter. It
     * only acts on WHAT_DIMISS, which a viewer's auto-hide show posts for 5000 ms later, and which
     * a dismiss or any touch on the list removes.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_DIMISS) {
                dismissChannelPopup();
            }
        }
    };

    /**
     * Set in bindChatView and cleared in destroy. The code casts it to both BaseFra and
     * ChatFraBase, so the bound object must be an instance of both.
     */
    public LiveRoomCallback roomCallback;

    public OfficialChannelPresenter channelPresenter;

    /**
     * Stays WATCH_LIVE until bindChatView replaces it with the fragment's getLiveType2 value.
     * UP_LIVE marks the host side throughout this class.
     */
    public LiveType liveType = LiveType.WATCH_LIVE;

    /**
     * Acts only on the host side while the activity is alive. It refetches the list for the new
     * programme (not a preview, not the first load), shows a toast, writes the parsed id and the
     * name into the video info through its proxy with mode 2, rebuilds the info, and then clears
     * the chat.
     */
    @Override
    public final void onBeOfficialLive(final String newProgrammeId, final String programmeName) {
        if (roomCallback == null) {
            return;
        }
        if (liveType == LiveType.UP_LIVE) {
            if (!((BaseFra) roomCallback).isActivityAlive()) {
                return;
            }
            if (channelPresenter != null) {
                channelPresenter.fetchOfficialListInfo(newProgrammeId, false, false);
            }
            ChatMessageFormatter.makeNotificationToast(
                    ResourceManager.getInstance().getString(R.string.live_official_host_already_in)).show();

            VideoDataInfo videoDataInfo = ((ChatFraBase) roomCallback).refreshVideoDataInfo();
            if (videoDataInfo != null) {
                videoDataInfo.videoDataInfoProxy.access_programme_id(UIUtil.Digital.parseInt(newProgrammeId), 2);
                videoDataInfo.videoDataInfoProxy.access_programme_name(programmeName, 2);
                videoDataInfo.build();
            }
            roomCallback.clearChat();
        }
    }

    /**
     * Only the host forwards the almost-ended event to the room; viewers ignore it.
     */
    @Override
    public final void onOfficialLiveAMostEnd(final String newProgrammeId) {
        if (liveType != LiveType.UP_LIVE) {
            return;
        }
        if (roomCallback != null) {
            roomCallback.onOfficialLiveAMostEnd(newProgrammeId);
        }
    }

    /**
     * Treats officialInfo.count == 1 as "already following". The two blocks below run
     * independently. The first switches the host presenter's followed/follow views for viewers
     * only. For example, count 1 shows followedLayout and hides followTextView, and any other
     * count such as 0 does the reverse. The second shows the pendant guide.
     */
    @Override
    public final void updateOfficialFollowState(Payload officialInfo) {
        if (roomCallback == null) {
            return;
        }

        ChatFraBase chatFraBase = (ChatFraBase) roomCallback;

        LiveHostPresenter hostPresenter = (LiveHostPresenter) chatFraBase.liveHostPresenter;
        if (hostPresenter != null && officialInfo != null && hostPresenter.followTextView != null) {
            LiveRoomCallback hostCallback = hostPresenter.chatFragment;
            if (hostCallback != null && ((BaseFra) hostCallback).isActivityAlive()
                    && hostPresenter.liveType != LiveType.UP_LIVE) {
                if (officialInfo.count == 1) {
                    hostPresenter.followedLayout.setVisibility(View.VISIBLE);
                    hostPresenter.followTextView.setVisibility(View.GONE);
                } else {
                    hostPresenter.followTextView.setVisibility(View.VISIBLE);
                    hostPresenter.followedLayout.setVisibility(View.GONE);
                }
            }
        }

        TreasurePendantPresenter pendantPresenter = (TreasurePendantPresenter) chatFraBase.treasurePendantPresenter;
        if (pendantPresenter != null && officialInfo != null) {
            LiveRoomCallback pendantCallback = pendantPresenter.liveRoom;
            // The guide appears only when the treasure box view is visible, the room is not the
            // host side, and the count is 1. The inner check also requires the pendant message
            // queue to be empty.
            if (pendantCallback != null && ((BaseFra) pendantCallback).isActivityAlive()
                    && pendantPresenter.boxView != null && pendantPresenter.boxView.getVisibility() == View.VISIBLE
                    && ((ChatFraBase) pendantPresenter.liveRoom).getLiveType2() != LiveType.UP_LIVE
                    && officialInfo.count == 1) {
                // 宝箱挂件队列为空时才展示引导
                if (pendantPresenter.queue.messages.isEmpty()) {
                    String guideText = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    ((ChatFraBase) pendantPresenter.liveRoom).showPendantGuide(guideText);
                }
            }
        }
    }

    /**
     * Must run before the other methods do anything, because it assigns roomCallback and liveType.
     * isNineBeam is read as "preview ended", so the fetch is a preview when it is false. The
     * programme id is turned into text by concatenation, so 123 becomes "123", and the fetch is
     * flagged as the first load. The method always returns false.
     */
    public final boolean bindChatView(View rootView, LiveRoomCallback roomCallback) {
        this.roomCallback = roomCallback;
        liveType = ((ChatFraBase) roomCallback).getLiveType2();
        if (roomCallback != null) {
            final boolean isAnchor = ((ChatFraBase) roomCallback).isAnchor;
            final String targetUid = roomCallback.getVid();
            final boolean isNeedFetchOfficialInfo = ((ChatFraBase) roomCallback).needFetchOfficialInfo();
            final boolean isPreviewEnd = roomCallback.isNineBeam();
            channelPresenter = new OfficialChannelPresenter(this, isAnchor, targetUid);
            if (isNeedFetchOfficialInfo) {
                boolean isPreview = !isPreviewEnd;
                VideoDataInfo videoDataInfo = ((ChatFraBase) roomCallback).refreshVideoDataInfo();
                if (videoDataInfo != null) {
                    int programmeId = videoDataInfo.getProgramme_id();
                    channelPresenter.fetchOfficialListInfo("" + programmeId, isPreview, true);
                }
            }

        }
        return false;
    }

    /**
     * Stores the payload for showChannelPopup to read. WATCH_LIVE and UP_LIVE both show the list.
     * Any other live type only stores the payload.
     */
    @Override
    public final void showOfficialChannelPopWindow(Payload payload, boolean autoHide) {
        if (roomCallback == null) {
            return;
        }
        if (!((BaseFra) roomCallback).isActivityAlive()) {
            return;
        }
        this.payload = payload;
        if (liveType == LiveType.WATCH_LIVE) {
            showChannelPopup(autoHide);
        } else if (liveType == LiveType.UP_LIVE) {
            showChannelPopup(autoHide);
        }

    }

    /**
     * The latest channel data: items fills the adapter, and flags is the list index scrolled to
     * the top.
     */
    public Payload payload;
    /**
     * 展示直播广播频道
     */
    public final void showChannelPopup(boolean autoHide) {
        if (roomCallback == null) {
            return;
        }
        FragmentActivity activity = roomCallback.getActivity();
        final String targetUid = roomCallback.getVid();
        if (payload == null) {
            return;
        }
        if (!((BaseFra) roomCallback).isActivityAlive()) {
            return;
        }

        View chatParentView = ((ChatFraBase) roomCallback).liveHostPresenter != null ?
                ((LiveHostPresenter) ((ChatFraBase) roomCallback).liveHostPresenter).hostView : null;
        if (chatParentView == null) {
            return;
        }

        // Refresh path: with the popup already open, swap in the new data and scroll again rather
        // than building a second window.
        if (channelPopup != null && channelPopup.isShowing()) {
            channelAdapter.timeInfo = payload;
            if (payload != null) {
                channelAdapter.items = payload.items;
            }
            channelAdapter.notifyDataSetChanged();
            ((LinearLayoutManager) channelRecycler.getLayoutManager())
                    .scrollToPositionWithOffset(payload.flags, 0);
            return;
        }

        // A width of 0 means the anchor has not been laid out yet, so there is nothing to size the
        // popup from.
        if (chatParentView.getWidth() == 0) {
            return;
        }
        View vLayout = LayoutInflater.from(activity)
                .inflate(R.layout.official_channel_list_pop, null);

        channelRecycler = (RecyclerView) vLayout.findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setAutoMeasureEnabled(false);
        channelRecycler.setLayoutManager(layoutManager);

        OfficialChannelAdapter adapter = new OfficialChannelAdapter();
        adapter.context = activity;
        adapter.timeInfo = payload;
        if (payload != null) {
            adapter.items = payload.items;
        }
        adapter.sourceTag = targetUid;
        channelAdapter = adapter;

        // The popup is closed first, and only then is the clicked head icon handed to the room. A
        // null icon does nothing.
        adapter.onHeadClickListener = new OfficialChannelAdapter.OnHeadClickListener() {

            @Override
            public void onHeadClick(HeadIcon headIcon) {
                if (headIcon == null) {
                    return;
                }
                dismissChannelPopup();
                if (roomCallback != null) {
                    roomCallback.showHeadIcon(headIcon);
                }
            }
        };
        channelRecycler.setAdapter(channelAdapter);
        // Puts the entry at index flags at the top with no offset. For example, flags 3 puts the
        // fourth entry first.
        layoutManager.scrollToPositionWithOffset(payload.flags, 0);

        int width  = chatParentView.getWidth();
        int height = chatParentView.getHeight();
        // The anchor's height is discarded. The popup takes the anchor's width but a fixed height
        // of 405dp converted to pixels.
        height = DisplayUtils.dipToPxRounded(405.0F);

        channelPopup = new SafePopupWindow(vLayout, width, height);
        // Focusable and outside-touchable with a background drawable, so a tap outside the window
        // dismisses it.
        channelPopup.setTouchable(true);
        channelPopup.setFocusable(true);
        channelPopup.setOutsideTouchable(true);
        channelPopup.setBackgroundDrawable(new BitmapDrawable());

        // Viewer-only listeners: dismissing the popup or touching the list cancels the pending
        // auto-close, so a user who is scrolling keeps it open. onTouch returns false, so the
        // RecyclerView still gets the touch.
        if (liveType == LiveType.WATCH_LIVE) {
            channelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    handler.removeMessages(WHAT_DIMISS);
                }
            });
            channelRecycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    handler.removeMessages(WHAT_DIMISS);
                    return false;
                }
            });
        }

        channelPopup.showAsDropDown(chatParentView, 0, 0, Gravity.TOP);

        // Auto-close is scheduled only for viewers who asked for it, 5000 ms after the popup is
        // shown.
        if (liveType == LiveType.WATCH_LIVE && autoHide) {
            handler.sendEmptyMessageDelayed(WHAT_DIMISS, 5000L);
        }
    }

    /**
     * Does nothing if the popup was never built or is already hidden, so destroy and the
     * head-click handler can both call it freely.
     */
    public final void dismissChannelPopup() {
        if (channelPopup != null && channelPopup.isShowing()) {
            channelPopup.dismiss();
        }
    }

    /**
     * Skipped entirely in official-channel ad lives. A fan-group join becomes a follow-guide
     * message carrying the anchor's uid, name and user level (0 when there is no video info).
     * Anything else becomes an announcement marked as the user's own. Both are delivered through
     * onMessageReceived.
     */
    @Override
    public final void onOfficialNotification(String message, boolean isJoinFanGroup) {
        if (roomCallback == null) {
            return;
        }
        VideoDataInfo videoDataInfo = ((ChatFraBase) roomCallback).videoDataInfo;
        boolean isOfficialChannelAdLive = videoDataInfo != null && videoDataInfo.isOfficialChannelAdLive();
        if (isOfficialChannelAdLive) {
            return;
        }
        if (isJoinFanGroup) {
            String anchorUid = ((ChatFraBase) roomCallback).anchorUid;
            roomCallback.getRoomTitle();
            ChatFraBase chatFraBase = (ChatFraBase) roomCallback;
            String anchorName = chatFraBase.anchorName;
            long userLevel = chatFraBase.refreshVideoDataInfo() != null ?
                    ((ChatFraBase) roomCallback).refreshVideoDataInfo().getmUserLevel() : 0L;
            GuideFollowMsgContent msgContent = new GuideFollowMsgContent(anchorUid, anchorName, userLevel, message);
            roomCallback.onMessageReceived(msgContent);
        } else {
            BaseContent msg = new AnnounceMsgContent(message, StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            msg.setIsMine(true);
            roomCallback.onMessageReceived(msg);
        }
    }

    /**
     * Logs the switch, then hands the next video's info to the room if one is still bound.
     */
    @Override
    public final void OnNextVideo(VideoDataInfo videoDataInfo) {
        String kParam = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        BeamDataUtils.logWarnResolved("", "", StringDecryptor.decrypt("", ""), kParam);
        if (roomCallback != null) {
            roomCallback.setVideoInfo(videoDataInfo);
        }
    }

    /**
     * Viewers get a "switching live" toast unless they are in a video call. The host side skips
     * the toast when toUid is the current room's vid. Otherwise it formats fromNow / 60 with
     * integer division, so 190 becomes "3".
     */
    @Override
    public final void noShow3MinuteToast(String toUid, long fromNow) {
        if (roomCallback == null) {
            return;
        }
        if (liveType == LiveType.WATCH_LIVE) {
            if (roomCallback.isVCalling()) {
                return;
            }
            ChatMessageFormatter.makeNotificationToast(ResourceManager.getInstance().getString(R.string.toast_official_switch_live)).show();
        } else {
            if (TextUtils.equals(toUid, roomCallback.getVid())) {
                return;
            }
            ChatMessageFormatter.makeNotificationToast(
                    ResourceManager.getInstance().formatString(R.string.live_official_host_left_show,
                            fromNow / 60 + "")).show();
        }
    }

    /**
     * Non-null while the extend dialog exists, which stops a second one from being created. It is
     * cleared by either button and by dismissal.
     */
    public AlertDialog2 extendLiveDialog;

    /**
     * Host only, and only when no extend dialog is already open and the activity is alive. The
     * minute count is inserted as text into the message.
     */
    @Override
    public final void onOfficialShowDelayDialog(int delayTimeInMinute) {
        if (roomCallback == null) {
            return;
        }
        FragmentActivity activity = roomCallback.getActivity();
        if (liveType == LiveType.UP_LIVE && extendLiveDialog == null && ((BaseFra) roomCallback).isActivityAlive()) {
            MyAlertDialog$Builder builder = new MyAlertDialog$Builder(activity);
            builder.setMessage(ResourceManager.getInstance().formatString(R.string
                    .live_official_extend_live_msg, delayTimeInMinute + ""));
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    // Clearing the field before extending lets a later delay event open a new
                    // dialog.
                    extendLiveDialog = null;
                    if (channelPresenter != null) {
                        channelPresenter.extendLiveTime();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });

            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    extendLiveDialog = null;
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            extendLiveDialog = builder.create();
            extendLiveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    extendLiveDialog = null;
                }
            });
            extendLiveDialog.show();
        }
    }

    /**
     * The channel presenter is destroyed first and the popup closed, which for viewers also drops
     * the pending auto-close through the dismiss listener. roomCallback is cleared last, so any
     * later callbacks return early.
     */
    @Override
    public final void destroy() {

        if (channelPresenter != null) {
            channelPresenter.destroy();
        }

        dismissChannelPopup();
        roomCallback = null;
    }

    public OfficialEndResultDialog headClickCallback;
}
