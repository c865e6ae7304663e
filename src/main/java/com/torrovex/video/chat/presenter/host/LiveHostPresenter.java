/*
 * Drives the host header at the top of a live room: it binds the header views, fills in the
 * anchor's avatar, badge, name and background frame, and keeps the follow button and fan-group
 * entry in step with the follow state. bindView must run first, because it stores the room
 * callback and the views that every other method reads, and it ends by calling refreshHeader. The
 * other methods cast the callback to ChatFraBase, BaseFra or ChatFraSdk to reach room state such
 * as isBoZhu, isLiveStarted and the official-mode presenters. Results from asynchronous callbacks
 * and follow-state changes are posted through the shared handler, which destroy clears. Every
 * click on a header view goes to onClick, which branches on the view id and the live type.
 */
package com.torrovex.video.chat.presenter.host;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.beam.data.BeamDataUtils;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.fansTag.WelviLioGuideBoard;
import com.app.user.fansTag.WelviLioListDialog;
import com.app.user.fansTag.FansTagApi;
import com.app.user.fra.BaseFra;
import com.app.user.view.RollingTextView;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.leaderboard.LeaderBoardUtils;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.torrovex.video.chat.presenter.official.LiveOfficialPresenter;
import com.torrovex.video.chat.presenter.officialhost.LiveOfficialHostPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import anchorcard.AnchorCardRequest;
import configkey.ConfigKeyBuilder;
import flavor.CommonFlavorHolder;
import app.gift.GiftInfo;
import app.live.ui.LiveRoomCallback;
import app.model9.Payload;
import app.live.chat.RoomMessage;

import java.util.List;
import java.util.Map;

public class LiveHostPresenter implements ILiveHostPresenter, View.OnClickListener {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this presenter, so
     * every posted runnable runs on that thread; destroy drops any that are still pending.
     */
    public final Handler handler = new Handler();
    /**
     * Held as the interface type but cast without checks throughout, so it must be a ChatFraBase;
     * some paths also cast it to BaseFra or ChatFraSdk.
     */
    public LiveRoomCallback chatFragment;
    public View rootView;
    public View hostView;
    public View hostLayout;
    public LMCommonImageView titleBackView;
    public LMCommonImageView userHeadView;
    public FrescoImageWarpper levelHeadFrontBg;
    public ViewGroup followedLayout;
    public LMTextView anchorNicknameView;
    public LMTextView followTextView;
    public LMTextView inviteTextView;
    public ConstraintLayout fansSubscribeLayout;
    public FrescoImageWarpper followToWelviLioIcon;
    public LMCommonImageView reportView = null;
    public LMCommonImageView roomLevelIconView;
    /**
     * Stays WATCH_LIVE until bindView overwrites it with the room's real type; the visibility
     * rules in bindView, updateFollowState and onClick all branch on it.
     */
    public LiveType liveType = LiveType.WATCH_LIVE;
    public WelviLioGuideBoard welviLioBoard;
    /**
     * Starts at -1 so that the first level passed to updateBackground (any value of 0 or more)
     * passes its only-upward check.
     */
    public int displayedLevel = -1;

    //关注后是否正在播放关注动画
    public boolean followAnimating=false;
    public LMCommonImageView rightIconView;

    @Override
    public final void destroy() {
        // Passing null removes every pending callback and message, so a queued level-frame load or
        // follow-state update cannot touch views after the room is torn down.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Always returns false. chatFragment must be non-null, because getLiveType2 is called on it
     * before any null check; a null rootView or a missing liveHostView only skips the view
     * binding.
     */
    public final boolean bindView(View rootView, LiveRoomCallback chatFragment) {
        this.rootView = rootView;
        this.chatFragment = chatFragment;
        // The live type is read before any view is bound, because the visibility choices below
        // depend on it.
        this.liveType = ((ChatFraBase) chatFragment).getLiveType2();

        if (this.rootView != null) {
            this.hostView = this.rootView.findViewById(R.id.liveHostView);
            if (this.hostView != null) {
                hostLayout = hostView.findViewById(R.id.host_layout);
                titleBackView = (LMCommonImageView) hostView.findViewById(R.id.title_back_layout);
                this.hostView.setOnClickListener(this);
                reportView = (LMCommonImageView) (hostView.findViewById(R.id.txt_report));
                reportView.setOnClickListener(this);
                String configKey = AppConfig.keyHeaderName;
                // The report button shows only when the config lookup below returns 1, the
                // callback exists, and isBoZhu is false.
                String configValue = ConfigKeyBuilder.build(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                boolean showPreviewVideo = androidx.work.impl.workers.a_2.a(0,
                        "", "", StringDecryptor.decrypt("", ""), configValue) == 1
                        && this.chatFragment != null && !((ChatFraBase) this.chatFragment).isBoZhu;
                reportView.setVisibility(showPreviewVideo ? View.VISIBLE : View.GONE);
                userHeadView = (LMCommonImageView) hostView.findViewById(R.id.img_user_head);
                levelHeadFrontBg = (FrescoImageWarpper) hostView.findViewById(R.id.level_head_front_bg);
                userHeadView.setOnClickListener(this);

                officialIconView = (BaseImageView) (hostView.findViewById(R.id.official_icon));
                friendCountView = (RollingTextView) (hostView.findViewById(R.id.friend_count));
                rightIconView = hostView.findViewById(R.id.right_icon);
                followedLayout = (ViewGroup) hostView.findViewById(R.id.layout_followed);
                anchorNicknameView = (LMTextView) hostView.findViewById(R.id.anchor_nickname);
                followTextView = hostView.findViewById(R.id.txt_follow);
                followTextView.setOnClickListener(this);
                fansSubscribeLayout = hostView.findViewById(R.id.fans_subscribe_cl);
                hostView.findViewById(R.id.img_welvilio).setOnClickListener(this);
                hostView.findViewById(R.id.host_subscribe_iv).setOnClickListener(this);
                inviteTextView = hostView.findViewById(R.id.txt_invite);
                inviteTextView.setOnClickListener(this);
                followToWelviLioIcon = hostView.findViewById(R.id.follow_to_welvilio_icon);
                followToWelviLioIcon.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                //直播不显示关注按钮
                if (liveType == LiveType.UP_LIVE) {
                    // In UP_LIVE rooms the invite button takes the follow button's place; every
                    // other type starts with invite hidden.
                    followTextView.setVisibility(View.GONE);
                    inviteTextView.setVisibility(View.VISIBLE);
                } else {
                    inviteTextView.setVisibility(View.GONE);
                }
                // The followed layout always starts hidden here, and nothing else in this
                // presenter makes it visible.
                followedLayout.setVisibility(View.GONE);

                //非观众端不显示关注按钮
                if (!(liveType == LiveType.WATCH_LIVE
                        || liveType == LiveType.AUDIO_WATCH_LIVE
                        || liveType == LiveType.GOLD_GAME_LIVE_WATCH)) {
                    // Any type other than the three watch types also loses the fan-subscribe
                    // layout, and this covers UP_LIVE, where the follow button was already hidden
                    // above.
                    followTextView.setVisibility(View.GONE);
                    fansSubscribeLayout.setVisibility(View.GONE);
                }
                // A tap on this icon opens the room level dialog through onClick.
                roomLevelIconView = hostView.findViewById(R.id.room_level_icon);
                roomLevelIconView.setOnClickListener(this);
            }
        }

        // Called even when rootView or liveHostView was missing; refreshHeader then returns at
        // once because hostView is null.
        refreshHeader();

        // The level frame is fetched only when the user-level feature is on and a callback exists.
        if (CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
            if (this.chatFragment != null) {
                boolean isBoZhu = ((ChatFraBase) this.chatFragment).isBoZhu;
                String anchorId = ((ChatFraBase) this.chatFragment).boZhuUid;
                // The lookup id is the current account's id when isBoZhu is true and boZhuUid
                // otherwise, so the frame follows the room's host whichever side is watching.
                BagManager.getInstance().runAfterDelay(new Runnable() {
                    @Override
                    public void run() {
                        // The extras map is read only when the runnable runs; a null map, a
                        // missing entry or a count of 0 leaves the frame view untouched.
                        Map extras = BagManager.getInstance().extras;
                        RoomMessage levelRoomMessage;
                        if (extras != null
                                && BeamDataUtils.getResolvedMapValue("", "", StringDecryptor.decrypt("", ""), extras) != null) {
                            levelRoomMessage = (RoomMessage) BeamDataUtils.getResolvedMapValue("", "",
                                    StringDecryptor.decrypt("", ""), extras);
                        } else {
                            levelRoomMessage = null;
                        }
                        int count = levelRoomMessage == null ? 0 : levelRoomMessage.count;
                        if (count != 0) {
                            final RoomMessage finalRoomMessage = levelRoomMessage;
                            final int finalCount = count;
                            // The view changes are posted to the shared handler, so they run on
                            // its thread and are dropped if destroy runs first.
                            handler.post(() -> {
                                // The old drawable and background are cleared before the new load,
                                // so a previous frame does not show while the image loads.
                                levelHeadFrontBg.setImageDrawable(null);
                                levelHeadFrontBg.setBackground(null);
                                levelHeadFrontBg.setVisibility(View.VISIBLE);
                                // Count 4502 with a non-empty item 1 loads item 1; any other
                                // non-zero count, or 4502 with an empty item 1, loads item 0.
                                if (finalCount == 4502 && !TextUtils.isEmpty(finalRoomMessage.getItem(1))) {
                                    levelHeadFrontBg.loadImageWithPlaceholder(finalRoomMessage.getItem(1), 0, null);
                                } else {
                                    levelHeadFrontBg.loadImageWithPlaceholder(finalRoomMessage.getItem(0), 0, null);
                                }
                            });
                        }
                    }
                }, isBoZhu ? AccountManager2.instance.getUserId() : anchorId);
            }
        }
        return false;
    }

    /**
     * 展示粉丝团强引导弹窗
     *
     * @param roomId 来源房间roomId
     */
    public final void showWelviLioGuide(String roomId) {
        // The callback is checked before any cast, so a missing or dead host skips the whole flow,
        // including the tag report below.
        if (chatFragment == null || !((BaseFra) chatFragment).isActivityAlive())
            return;
        VideoDataInfo videoDataInfo = ((ChatFraBase) chatFragment).refreshVideoDataInfo();
        if (videoDataInfo == null)
            return;
        String hostUid = ((ChatFraBase) chatFragment).boZhuUid;
        String videoId = videoDataInfo.getVideoId();
        String groupName = ((ChatFraBase) chatFragment).roomId4;
        String hostAvatarUrl = chatFragment.getRoomTitle();
        boolean isBoZhu = ((ChatFraBase) chatFragment).isBoZhu;
        boolean isVCalling = chatFragment.isVCalling();

        // The fan-tag report is sent before the orientation, beam-mode, login and gift checks, so
        // it goes out even when the guide board is not shown.
        FansTagApi.sendFansTag(0,
                hostUid,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))
        );
        // The orientation is toggled only when the room reports portrait, and this happens before
        // the checks below decide whether the board is shown.
        if (((ChatFraBase) chatFragment).isPortrait()) {
            ((ChatFraBase) chatFragment).toggleOrientation();
        }
        // In beam mode or when logged out, no board is built and any board that is already open
        // stays open.
        if (chatFragment.isBeamMode()) {
            return;
        }
        if (!AccountManager2.instance.isLoggedIn()) {
            return;
        }
        // An open board is dismissed before the gift check, so if no gift is available below, the
        // old board is closed and no new one replaces it.
        if (welviLioBoard != null && welviLioBoard.isShowing()) {
            welviLioBoard.dismiss();
        }

        // The board needs a gift to offer; without a gift fragment or a gift in it, the method
        // ends without showing anything.
        GiftInfo giftInfo = chatFragment.getGiftFragment() != null ? chatFragment.getGiftFragment().getGiftInfo() : null;
        if (giftInfo == null) {
            return;
        }

        welviLioBoard = new WelviLioGuideBoard();
        welviLioBoard.hostUid = hostUid;
        welviLioBoard.hostAvatarUrl = hostAvatarUrl;
        welviLioBoard.groupName = groupName;
        welviLioBoard.tagInfo = videoId;
        welviLioBoard.roomId = roomId;
        welviLioBoard.giftBean = giftInfo;
        // Reads isVCalling a second time instead of using the local value captured above, so it
        // reflects the state at this moment.
        welviLioBoard.isLeaving = chatFragment.isVCalling();
        welviLioBoard.callBack = new WelviLioGuideBoard.CallBack() {
            @Override
            public void openGiftBoard() {
                // Marks the room as having no open layer before binding the presenter with null
                // arguments.
                chatFragment.hasNoLayer(true);
                ((ChatFraSdk) chatFragment).bindPresenter(null, null);
            }

            @Override
            public void openH5Dialog(String title, String url, boolean isHide, boolean needAddParamsToUrl) {
                // The suffix uses isBoZhu and isVCalling as captured when the board was built, not
                // their values when the link is opened.
                if (needAddParamsToUrl) {
                    url = LeaderBoardUtils.appendTypeSuffix(url, isBoZhu, isVCalling);
                }
                // isHide chooses a dialog over a full page; the page form passes false and true
                // with null extras.
                if (isHide) {
                    ((ChatFraBase) chatFragment).showH5Dialog(title, url, true);
                } else {
                    ((ChatFraBase) chatFragment).showH5Page(title, url, false, true, null, null, null);
                }
            }

            @Override
            public void openHostFansDialog(List<GroupDetailBo> groupDetails) {
                // The anchor name comes from roomId4, the same value given to the board as
                // groupName, and pageSource gets the host uid.
                String anchorName = ((ChatFraBase) chatFragment).roomId4;
                String uid = hostUid;
                WelviLioListDialog listDialog = new WelviLioListDialog();
                listDialog.groups = groupDetails;
                listDialog.anchorName = anchorName;
                listDialog.pageSource = uid;
                listDialog.show12(chatFragment.getChildFragmentManager(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
            }

            @Override
            public void sendGift(GiftInfo giftInfo) {
                // The gift is sent only while the activity is alive and both the gift fragment and
                // the gift exist; otherwise the tap does nothing.
                if (((BaseFra) chatFragment).isActivityAlive()) {
                    if (chatFragment.getGiftFragment() != null && giftInfo != null) {
                        chatFragment.getGiftFragment().sendGift(giftInfo);
                    }
                }
            }
        };
        // The board is attached to the room's child fragment manager under a decoded tag.
        welviLioBoard.show12(chatFragment.getChildFragmentManager(),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
    }

    /**
     * A null callback returns at once; all other work is posted to the handler, so the activity is
     * checked again when it runs.
     */
    public final void updateFollowState(final boolean isFollowing) {

        if (chatFragment == null)
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!((BaseFra) chatFragment).isActivityAlive())
                    return;
                VideoDataInfo videoInfo = ((ChatFraBase) chatFragment).refreshVideoDataInfo();
                if (videoInfo == null) {
                    return;
                }

                // Copies the follow state into isLiveStarted, which is read again below as the
                // fan-group switch, so the entry appears only after following.
                if (((ChatFraBase) chatFragment).isLiveStarted != isFollowing) {
                    ((ChatFraBase) chatFragment).isLiveStarted = isFollowing;
                }

                // Watch rooms handle the fan-group entry and the follow text here; every other
                // type only toggles the official host presenter's follow view.
                if (liveType == LiveType.WATCH_LIVE || liveType == LiveType.AUDIO_WATCH_LIVE || liveType == LiveType.GOLD_GAME_LIVE_WATCH) {
                    if (fansSubscribeLayout != null && chatFragment != null) {
                        VideoDataInfo videoDataInfo = ((ChatFraBase) chatFragment).refreshVideoDataInfo();
                        // The video info is fetched again and beam mode is excluded; if either
                        // check fails, the fan-group views keep their current visibility.
                        if (videoDataInfo != null && !chatFragment.isBeamMode()) {
                            boolean isOffcial = ((ChatFraBase) chatFragment).isOfficialMode();
                            boolean isOpenWelviLio = ((ChatFraBase) chatFragment).isLiveStarted;
                            boolean couldShowWelviLio = true;
                            // Within this branch only GOLD_GAME_LIVE_WATCH can match, so gold-game
                            // watch rooms never show the fan-group entry.
                            if (liveType == LiveType.GOLD_GAME_LIVE_UPLIVE || liveType == LiveType.GOLD_GAME_LIVE_WATCH) {
                                couldShowWelviLio = false;
                            }
                            if (!isOffcial) {
                                if (couldShowWelviLio && isOpenWelviLio) {
                                    //自己不显示关注
                                    if (!TextUtils.equals(videoDataInfo.getUserId(), AccountManager2.instance.getUserId())) {
                                        //关注完成才显示“关注后按钮”
                                        if (followAnimating) {
                                            // When a follow tap set followAnimating, the animated
                                            // icon plays first and the subscribe layout is shown
                                            // only when the animation ends.
                                            followToWelviLioIcon.setVisibility(View.VISIBLE);
                                            followToWelviLioIcon.loadImageWithPlaceholder("", R.drawable.follow_live_ani_icon, new ControllerListener() {
                                                @Override
                                                public void onSubmit(String id, Object callerContext) {

                                                }

                                                @Override
                                                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                                                    // A listener is attached only when the loaded image
                                                    // is an AnimatedDrawable2; any other result leaves
                                                    // the icon as it is.
                                                    if(animatable!=null&&AnimatedDrawable2.class.isInstance(animatable)){
                                                        AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) animatable;
                                                        // The frame count is read once and captured by the
                                                        // listener below to detect the last frame.
                                                        int frameCount = animatedDrawable2.getFrameCount();//获取帧动画中的图片帧数

                                                        animatedDrawable2.setAnimationListener(new BaseAnimationListener(){
                                                            @Override
                                                            public void onAnimationFrame(Drawable drawable, int frameNumber) {
                                                                //如果动画已加载到最后一帧，隐藏加载动画，显示“关注后”按钮
                                                                if(frameNumber ==frameCount -1){
                                                                    if(followToWelviLioIcon!=null&&fansSubscribeLayout!=null){
                                                                        LiveRoomCallback callback = chatFragment;
                                                                        // The last frame can arrive after the room has
                                                                        // closed, so the activity is checked before the
                                                                        // views change.
                                                                        if (callback == null || !((BaseFra) callback).isActivityAlive()) {
                                                                            return ;
                                                                        }
                                                                        followToWelviLioIcon.setVisibility(View.GONE);
                                                                        fansSubscribeLayout.setVisibility(View.VISIBLE);
                                                                        // The animation is stopped on its last frame and the
                                                                        // flag is cleared, so later updates show the
                                                                        // subscribe layout directly without replaying.
                                                                        animatedDrawable2.stop();
                                                                        followAnimating=false;
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void onAnimationStart(Drawable drawable) {

                                                            }

                                                            @Override
                                                            public void onAnimationStop(Drawable drawable) {

                                                            }
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {

                                                }

                                                @Override
                                                public void onIntermediateImageFailed(String id, Throwable throwable) {

                                                }

                                                @Override
                                                public void onFailure(String id, Throwable throwable) {

                                                }

                                                @Override
                                                public void onRelease(String id) {

                                                }
                                            });
                                        } else {
                                            //已关注并且不在关注动画中的时候显示 --- “关注后按钮”
                                            fansSubscribeLayout.setVisibility(View.VISIBLE);
                                            // Clearing the flag here keeps a stale flag from
                                            // replaying the animation on a later update.
                                            followAnimating=false;
                                        }
                                    } else {
                                        //自己不显示关注
                                        followToWelviLioIcon.setVisibility(View.GONE);
                                        fansSubscribeLayout.setVisibility(View.GONE);
                                        // The viewer is the room's own user, so both the icon and
                                        // the layout are hidden.
                                        followAnimating=false;
                                    }
                                } else {
                                    // The fan-group switch is off or the type is excluded, so both
                                    // views are hidden and the flag is reset.
                                    followToWelviLioIcon.setVisibility(View.GONE);
                                    fansSubscribeLayout.setVisibility(View.GONE);
                                    followAnimating=false;
                                }
                            } else {
                                //官方直播间不显示
                                followToWelviLioIcon.setVisibility(View.GONE);
                                fansSubscribeLayout.setVisibility(View.GONE);
                                followAnimating=false;
                            }
                        }
                    }
                    // In non-official watch rooms the header's follow text is toggled; in official
                    // mode the official host presenter's follow view is used instead.
                    if (followTextView != null && !((ChatFraBase) chatFragment).isOfficialMode()) {
                        //观众端：已关注或者自己（关注隐藏），非自己（关注显示）
                        if (isFollowing || TextUtils.equals(videoInfo.getUserId(), AccountManager2.instance.getUserId())) {
                            followTextView.setVisibility(View.GONE);
                            return;
                        }
                        if (videoInfo != null) {
                            followTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (chatFragment != null) {
                            LiveOfficialHostPresenter liveOfficialPresenter = ((ChatFraBase) chatFragment).liveOfficialHostPresenter;
                            if (liveOfficialPresenter != null && liveOfficialPresenter.followView != null) {
                                liveOfficialPresenter.followView.setVisibility(isFollowing ? View.GONE : View.VISIBLE);
                            }
                        }
                    }
                } else {
                    if (chatFragment != null) {
                        // Outside the watch types only the official host presenter's view changes,
                        // with no check for the viewer being the host.
                        boolean showFollow = !isFollowing;
                        LiveOfficialHostPresenter liveOfficialPresenter = ((ChatFraBase) chatFragment).liveOfficialHostPresenter;
                        if (liveOfficialPresenter != null && liveOfficialPresenter.followView != null) { // 官频 不需要区分是自己和别人
                            liveOfficialPresenter.followView.setVisibility(showFollow ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }
        });

    }

    /**
     * 更新顶部，边框背景，及显示更新
     *
     * @param level    等级
     * @param levelUrl 边框
     */
    public final void updateBackground(int level, String levelUrl, boolean isOfficial) {
        // 等级只升不降
        if (level < displayedLevel) return;
        // The level is stored before the null checks, so it counts toward the only-upward rule
        // even when no views exist yet.
        displayedLevel = level;
        if (chatFragment == null || hostView == null) return;
        // Official rooms always get the official background, whatever the level.
        if (isOfficial) { // 显示官频背景
            titleBackView.setImageResource(R.drawable.item_host_bg_official);
            return;
        }

        // refreshHeader passes 10, so once 20 or 30 has been shown, a later refresh is dropped by
        // the level check and does not reset the frame.
        if (level == 10) { // 显示默认背景
            titleBackView.setImageResource(R.drawable.item_host_bg_common);
            return;
        }

        // Levels 20 and 30 load levelUrl over the common background; any other level is recorded
        // but leaves the image as it was.
        if (level == 20 || level == 30) { // 显示动态格子边框
            titleBackView.loadImage(R.drawable.item_host_bg_common, levelUrl);
        }
    }

    public BaseImageView officialIconView;
    public RollingTextView friendCountView;

    public final void showAnchorName(String name) {
        // An empty name, a missing view or a dead activity leaves the current name in place.
        if (TextUtils.isEmpty(name))
            return;
        if (anchorNicknameView == null)
            return;
        if (chatFragment == null || !((BaseFra) chatFragment).isActivityAlive())
            return;
        anchorNicknameView.setAppText(name);
        anchorNicknameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        anchorNicknameView.setSingleLine(true);
        // The view must be selected and focusable for the marquee to scroll; a repeat limit of -1
        // makes it scroll without end.
        anchorNicknameView.setSelected(true);
        anchorNicknameView.setFocusable(true);
        anchorNicknameView.setMarqueeRepeatLimit(-1);
        anchorNicknameView.setFocusableInTouchMode(true);
    }

    @Override
    public final void onClick(View v) {
        // The avatar and the whole header share one handler, whose action depends on the live type
        // and official mode.
        int id = v.getId();
        if (id == R.id.img_user_head
                || id == R.id.liveHostView) {
            if (chatFragment != null) {
                VideoDataInfo videoInfo = ((ChatFraBase) chatFragment).refreshVideoDataInfo();
                if (videoInfo != null) {
                    boolean isOfficialMode = ((ChatFraBase) chatFragment).isOfficialMode();
                    if (liveType == LiveType.AUDIO_UP_LIVE) {
                        ((ChatFraBase) chatFragment).refreshLiveInfo();
                        ActionReporter.reportCode(1601);
                    } else if (liveType == LiveType.UP_LIVE) {
                        if (isOfficialMode) {
                            // The programme id is turned into a string before the official list is
                            // fetched.
                            String programmeId = videoInfo.getProgramme_id() + "";
                            LiveOfficialPresenter presenter = ((ChatFraBase) chatFragment).liveOfficialPresenter;
                            if (presenter != null && presenter.channelPresenter != null) {
                                presenter.channelPresenter.fetchOfficialListInfo(programmeId, true, false);
                            }
                        } else {
                            // A non-official host tapping their own header requests an anchor card
                            // for their own user id.
                            chatFragment.handleRequest(AnchorCardRequest.build(AccountManager2.instance.getUserId()));
                            ActionReporter.reportCode(1601);
                        }
                    } else if (liveType == LiveType.AUDIO_WATCH_LIVE || liveType == LiveType.WATCH_LIVE || liveType == LiveType.GOLD_GAME_LIVE_WATCH) {
                        if (isOfficialMode) {
                            String programmeId = videoInfo.getProgramme_id() + "";
                            LiveOfficialPresenter presenter = ((ChatFraBase) chatFragment).liveOfficialPresenter;
                            if (presenter != null && presenter.channelPresenter != null) {
                                presenter.channelPresenter.fetchOfficialListInfo(programmeId, true, false);
                            }
                        } else {
                            ((ChatFraBase) chatFragment).refreshLiveInfo();
                            ActionReporter.reportCode(1701);
                        }
                    } else if (liveType == LiveType.SHORT) {
                        ((ChatFraBase) chatFragment).refreshLiveInfo();
                    } else {
                        ((ChatFraBase) chatFragment).refreshLiveInfo();
                    }
                }
            }
        } else if (id == R.id.txt_follow) {
            if (chatFragment != null) {
                boolean isOfficialMode = ((ChatFraBase) chatFragment).isOfficialMode();
                // Only WATCH_LIVE checks official mode; every other type goes straight to the
                // normal follow request.
                if (liveType == LiveType.WATCH_LIVE) {
                    if (isOfficialMode) {
                        LiveOfficialPresenter presenter = ((ChatFraBase) chatFragment).liveOfficialPresenter;
                        if (presenter != null && presenter.payload != null && presenter.channelPresenter != null) {
                            Payload payload = presenter.payload;
                            // The subscribe flag is 1 only when payload.count is exactly 1, and 0
                            // for any other count.
                            presenter.channelPresenter.subscribeOfficialChannel(payload.title, payload.count == 1 ? 1 : 0);
                        }
                    } else {
                        chatFragment.onFollowClicked();
                        // The flag is set after the request so that the next updateFollowState
                        // plays the follow animation instead of showing the layout at once.
                        followAnimating=true;
                    }
                } else {
                    chatFragment.onFollowClicked();
                    followAnimating=true;
                }
            }
        } else if (id == R.id.img_welvilio) {
            // The guide is opened with a room id decoded from fixed strings, not with this room's
            // id.
            String anchorRoomId = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            showWelviLioGuide(anchorRoomId);
        } else if (id == R.id.txt_invite) {
            if (chatFragment != null) {
                ((ChatFraSdk) chatFragment).onVcallStateChanged(null);
                ActionReporter.reportCode(1602);
            }
        } else if (id == R.id.txt_report) {
            if (chatFragment != null) {
                ((ChatFraBase) chatFragment).refreshLiveInfo();
                // After the live info refresh, a pending-show flag is set on the dialog holder
                // when one exists.
                if (((ChatFraBase) chatFragment).dialogHolder != null) {
                    ((ChatFraBase) chatFragment).dialogHolder.isShowPending = true;
                }
            }
        } else if (id == R.id.host_subscribe_iv) {
            if (chatFragment != null) {
                ActionReporter.reportCode(15102);
                chatFragment.hideKeyboard();
            }
        }else if(id == R.id.room_level_icon){
            if (chatFragment != null) {
                ChatFraBase chatFraBase = (ChatFraBase) chatFragment;
                if (chatFraBase.isActivityAlive()) {
                    // The room level presenter is created on first use from the content view, then
                    // its dialog is shown.
                    if (chatFraBase.nineRoomLevelPresenter == null) {
                        chatFraBase.initNineRoomLevel(chatFraBase.contentView);
                    }
                    chatFraBase.nineRoomLevelPresenter.showRoomLevelDialog();
                }
            }
        }
        // Every click, including ids with no branch above, is passed to the Sensors tracking
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public final void refreshHeader() {
        // Both a bound header and a callback are needed; bindView calls this even when binding
        // found no header.
        if (hostView == null || chatFragment == null) {
            return;
        }
        VideoDataInfo videoDataInfo = ((ChatFraBase) chatFragment).refreshVideoDataInfo();
        boolean isOffcial = ((ChatFraBase) chatFragment).isOfficialMode();
        // A base level of 10 is applied first, which changes the background only while nothing
        // higher has been shown yet.
        updateBackground(10, "", isOffcial);
        if (isOffcial) {// 官方直播间
            // Official rooms show a fixed icon as the avatar and the programme name as the title.
            userHeadView.setLabelBitmap(null);
            userHeadView.setImageResource(R.drawable.official_live_icon);
            if (officialIconView != null) {
                officialIconView.setVisibility(View.GONE);
            }

            if (videoDataInfo != null) {
                showAnchorName(videoDataInfo.getProgramme_name());
            }

        } else {
            // 普通直播间
            if (officialIconView != null) {
                officialIconView.setVisibility(View.GONE);
            }
            // The value from getRoomTitle is loaded as the avatar image URL, with the default icon
            // as placeholder.
            String roomTitle = chatFragment.getRoomTitle();
            String bageUrl = "";
            if (videoDataInfo != null) {
                bageUrl = videoDataInfo.getBadgeUrl();
            }
            userHeadView.setLabelBitmap(null);
            if (userHeadView != null) {
                // The verified badge is set only when the video info has a non-empty badge URL.
                if (!TextUtils.isEmpty(bageUrl)) {
                    userHeadView.setVirefiedImg(bageUrl);
                }
                if (!TextUtils.isEmpty(roomTitle)) {
                    LowMemImageView headView = userHeadView;
                    headView.currentUrl = "";
                    headView.loadImage(R.drawable.default_icon, roomTitle);
                } else {
                    userHeadView.setImageResource(R.drawable.default_icon);
                }
            }
            // The name shown for a normal room comes from roomId4.
            showAnchorName(((ChatFraBase) chatFragment).roomId4);

        }
    }

    /**
     * Unlike updateBackground, this returns before the level is recorded when the views or
     * callback are missing, so a level sent before binding is lost.
     */
    public final void updateBackgroundForLevel(int liveLevel, String levelUrl) {
        if (hostView == null) return;
        if (chatFragment == null)
            return;
        updateBackground(liveLevel, levelUrl, ((ChatFraBase) chatFragment).isOfficialMode());
    }

}
