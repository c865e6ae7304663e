/*
 * Base screen for one anchor's profile, together with the static entry points that open it. The
 * start and launch overloads all funnel into the private launch, which checks its arguments and
 * packs uid, source, account, video and c/d/rid extras into an AnchorAct intent; createIntent
 * builds a smaller intent on its own. readPageFrom later reads those same keys back into the
 * public fields. onCreate registers the page with DataController, LetterDispatcher and the tracker
 * event bus, and onDestroy unregisters all three, so follow changes, level-up letters and VIP
 * pushes reach accountInfo, followed and the dialogs only while the page lives. showFollowDialog
 * hands the follow choice to FollowHelper, whose card-mode callback is FollowCallback.
 */
package com.app.user;

import preferences.PreferenceHelper;

import tracking.TrackerManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.BloodEyeApplication;
import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.letter.data.DataController;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterReceiveListener;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.BeamBoostInviteConnectBeamMessage;
import com.app.immsg.msg.InviteNewUserEventMessage;
import com.app.immsg.msg.TeamPKUpLiveInviteMessage;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.CommonsSDK;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.LevelUpDialogController;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.view.AnchorBottomLayout;
import com.app.immsg.msg.VipLevelUpdateContentMsg;
import com.app.immsg.msg.base.BaseContent;
import com.app.common.util.ToastUtils;
import com.app.live.activity.event.RatingMsgEvent;
import com.app.user.account.AccountRequests;
import com.app.util.DailyTaskTracker;
import com.app.util.BugReportUtil;
import com.cmcm.live.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.torrovex.video.chat.activity.LevelInfo;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;

import g6.FinishListener;
import g6.FollowHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import li.EventCenter;


import helpers.StringBuilderUtil;
import app.AppContext;

/**
 * 用户详情基类
 */
public abstract class BaseAnchorAct extends BaseActivity implements DataController.DataCallback, LetterReceiveListener {
    /**
     * Anchor being shown. readPageFrom fills it from the "uid" extra, and onNameChanged only acts
     * on changes whose uid equals it.
     */
    public String uid = null;
    /**
     * Entry source read from the "source" extra, or 0 when the extra is absent.
     */
    public int source;
    /**
     * Anchor's account from the "account_info" extra, or null when the launcher passed none. The
     * card path of showFollowDialog and FollowCallback.onConfirm read it without a null check, so
     * it must be set before either runs.
     */
    public AccountInfo accountInfo = null; //用户信息
    /**
     * Follow state shown on bottomLayout. onNameChanged copies it from accountInfo.isFollowed;
     * showFollowDialog uses its own followed argument instead of this field.
     */
    public boolean followed = false; //关注状态
    /**
     * When true, showFollowDialog picks dialog type 2, and the FollowHelper.record calls in these
     * files pass 1 as their second argument.
     */
    public boolean blockedByPeer = false; //被屏蔽
    /**
     * Ids written out by saveNotifyBlacklist, which iterates while locking on this set itself.
     */
    public HashSet<String> notifyBlacklist = new HashSet<String>();
    /**
     * Source value that getIntentAnchorAct passes.
     */
    public static final int DEFAULT_SOURCE = 0;

    public byte flagA;
    public byte flagB;
    /**
     * extraC, extraD and roomId come from the "c", "d" and "rid" extras, which the private launch
     * copies from the video info when there is one.
     */
    public String extraC;
    public String extraD;
    public String roomId;
    /**
     * Created in onCreate and released in onDestroy. It is null before onCreate, so the level-up
     * paths check it before use.
     */
    public LevelUpDialogController vipUpgradeHandler;
    public FollowHelper helper;
    public ReportAndAppealDialog reportDialog;

    /**
     * Appends a comma after each id, so {"12","34"} gives "12,34," or "34,12," because HashSet
     * order is unspecified; a null or empty set writes "". The same string is stored twice: once
     * under "notifi_blacklist" in a SharedPreferences file whose name ends with the logged-in uid,
     * so each account keeps its own list, and once under "notifi_no_disturb" through
     * PreferenceHelper.
     */
    public static void saveNotifyBlacklist(BaseAnchorAct act) {
        StringBuilder builder = new StringBuilder();
        if (act.notifyBlacklist != null && act.notifyBlacklist.size() > 0) {
            // Only the iteration holds the lock; the null and size check just above runs outside
            // it.
            synchronized (act.notifyBlacklist) {
                Iterator iterator = act.notifyBlacklist.iterator();
                while (iterator.hasNext()) {
                    builder.append((String) iterator.next() + ",");
                }
            }
        }
        SharedPreferences.Editor editor = act
                .getSharedPreferences("notifi_mamager_sp_name" + AccountManager2.instance.getUid(), Context.MODE_PRIVATE).edit();
        editor.putString("notifi_blacklist", builder.toString());
        // apply() writes to disk asynchronously; the PreferenceHelper copy below is flushed on its
        // own.
        editor.apply();
        PreferenceHelper preferenceHelper = PreferenceHelper.get(act);
        String blacklist = builder.toString();
        preferenceHelper.editor.putString("notifi_no_disturb", blacklist);
        preferenceHelper.flush();
    }

    /**
     * Null until assigned. The posted follow update in onNameChanged checks it before use.
     */
    public AnchorBottomLayout bottomLayout = null; //底部
    public long lastActionTime = 0;
    public int pendingCount = 0;
    /**
     * Set only in readPageFrom, when the video extra has a non-empty source. Together with
     * videoFinished and videoInfo, it decides whether onDestroy hands the video to
     * LiveVideoPlayerFragment.
     */
    public boolean hasVideoInfo = false;
    /**
     * Set to true by playerListener on EVENT_VIDEO_FINISHED; nothing in this class resets it.
     */
    public boolean videoFinished = false;
    public VideoDataInfo videoInfo = null;
    /**
     * Built once in readPageFrom and registered for EVENT_VIDEO_FINISHED. onDestroy unregisters it
     * when it is non-null.
     */
    public EventCenter.EventCallback playerListener = null;
    /**
     * Comes from the "can_click" extra: 1 or an absent extra gives true, any other value false.
     * The private launch writes 1 or 0.
     */
    public boolean canClick = true;
    /**
     * Starts as IDLE; nothing in this class changes it.
     */
    public State state = State.IDLE;

    /** The extras the anchor screen reads: the anchor's uid and the source it was opened from. */
    public static final String EXTRA_ANCHOR_ID = "uid";
    public static final String EXTRA_TYPE = "source";

    /**
     * Plain intent carrying only uid and source. Unlike the private launch, it does no null, empty
     * or own-uid check and sets no account, video or c/d/rid extras.
     */
    public static Intent createIntent(Context paramContext, String paramString, int paramInt) {
        Intent intent = BaseActivity.newIntent(paramContext, AnchorAct.class);
        intent.putExtra("uid", paramString);
        intent.putExtra("source", paramInt);
        return intent;
    }

    /**
     * Intent for the anchor page of uid with the default source.
     */
    public static Intent getIntentAnchorAct(Context paramContext, String paramString) {
        return createIntent(paramContext, paramString, DEFAULT_SOURCE);
    }

    /**
     * Same as startAnchorWithVideo. paramBoolean turns on the check that stops a user from opening
     * their own page.
     */
    public static void launch(Context paramContext, String paramString, VideoDataInfo paramVideoDataInfo,
                              int paramInt, boolean paramBoolean) {
        startAnchorWithVideo(paramContext, paramString, paramVideoDataInfo, paramInt, paramBoolean);
    }

    /**
     * Adds a preloaded account and the canClick flag, with no video requester.
     */
    public static void launch(Context paramContext, String paramString, VideoDataInfo paramVideoDataInfo,
                              int paramInt, boolean paramBoolean, AccountInfo paramAccountInfo, boolean canClick) {
        startAnchorWithAccount(paramContext, paramString, paramVideoDataInfo, null, paramInt, paramBoolean,
                paramAccountInfo, canClick);
    }

    /**
     * Simplest entry: source 0, own-uid check on, clickable, and no video or account.
     */
    public static void startAnchor(Context paramContext, String paramString) {
        startAnchorWithAccount(paramContext, paramString, null, null, 0, true, null, true);
    }

    public static void startAnchorWithVideo(Context paramContext, String paramString, VideoDataInfo paramVideoDataInfo,
                                            int paramInt, boolean paramBoolean) {
        startAnchorWithAccount(paramContext, paramString, paramVideoDataInfo, null, paramInt, paramBoolean, null, true);
    }

    /**
     * The requester parameter is not passed on: null goes to startAnchorWithSource, and c and d go
     * as empty strings.
     */
    public static void startAnchorWithAccount(Context paramContext, String paramString,
                                              VideoDataInfo paramVideoDataInfo, VideoListRepository paramUserVideoRequester,
                                              int paramInt, boolean paramBoolean, AccountInfo paramAccountInfo,
                                              boolean canClick) {
        startAnchorWithSource(paramContext, paramString, paramVideoDataInfo, null, paramInt,
                paramBoolean, paramAccountInfo, canClick, "", "");
    }

    public static void startAnchorWithSource(Context paramContext, String paramString,
                                             VideoDataInfo paramVideoDataInfo, VideoListRepository paramUserVideoRequester,
                                             int paramInt, boolean paramBoolean, AccountInfo paramAccountInfo,
                                             boolean paramCanClick, String paramExtraC, String paramExtraD) {
        // The room id is empty on this path; c and d are passed through.
        startAnchorInternal(paramContext, paramString, paramVideoDataInfo, paramUserVideoRequester, paramInt,
                paramBoolean, paramAccountInfo, paramCanClick, "", paramExtraC, paramExtraD);
    }


    public static void startAnchorInternal(Context paramContext, String paramString,
                                           VideoDataInfo paramVideoDataInfo, VideoListRepository paramUserVideoRequester,
                                           int paramInt, boolean paramBoolean, AccountInfo paramAccountInfo,
                                           boolean paramCanClick, String paramRoomId, String paramExtraC, String paramExtraD) {
        // A blockIndex of -1 means no DynamicBlockBozhuManager extra is added.
        launch(paramContext, paramString, paramVideoDataInfo, paramUserVideoRequester, paramInt, paramBoolean,
                paramAccountInfo, paramCanClick, paramRoomId, paramExtraC, paramExtraD, -1);
    }

    /**
     * The anchor page opened from a moments list (ActivityNavigator.openLiveRoom): blockIndex is the list's
     * DynamicBlockBozhuManager registration, which the page refreshes when the anchor is blocked from it (OperateListener).
     */
    public static void launch(Context paramContext, String paramString, VideoDataInfo paramVideoDataInfo, int paramInt,
                              boolean paramBoolean, AccountInfo paramAccountInfo, boolean paramCanClick, String paramRoomId,
                              String paramExtraC, String paramExtraD, int blockIndex) {
        launch(paramContext, paramString, paramVideoDataInfo, null, paramInt, paramBoolean, paramAccountInfo,
                paramCanClick, paramRoomId, paramExtraC, paramExtraD, blockIndex);
    }

    /**
     * The single place that builds the AnchorAct intent. It returns without doing anything on a
     * null context or an empty uid. When paramBoolean is set and the uid equals the logged-in uid,
     * it shows a toast instead of opening the page. The account and video go in as parcelable
     * extras even when they are null.
     */
    private static void launch(Context paramContext, String paramString,
                               VideoDataInfo paramVideoDataInfo, VideoListRepository paramUserVideoRequester,
                               int paramInt, boolean paramBoolean, AccountInfo paramAccountInfo,
                               boolean paramCanClick, String paramRoomId, String paramExtraC, String paramExtraD,
                               int blockIndex) {
        if (paramContext == null || TextUtils.isEmpty(paramString)) return;
        if (paramBoolean && TextUtils.equals(paramString, AccountManager2.instance.getUid())) {
            ToastUtils.showToast(AppContext.context, R.string.you, 0);
            return;
        }
        Intent intent = BaseActivity.newIntent(paramContext, AnchorAct.class);
        intent.putExtra("uid", paramString);
        intent.putExtra("source", paramInt);
        intent.putExtra("account_info", paramAccountInfo);
        intent.putExtra("extra_video_info", paramVideoDataInfo);
        // Stored as the int 1 or 0; readPageFrom treats a missing value as 1.
        intent.putExtra("can_click", paramCanClick ? 1 : 0);
        if (paramUserVideoRequester != null) {
            // Only the request id crosses the intent, not the requester object.
            intent.putExtra("extra_player_video_download", paramUserVideoRequester.generateRequestId());
        }
        // The tag key is present only when the caller registered a block index.
        if (blockIndex != -1) {
            intent.putExtra(DynamicBlockBozhuManager.tag, blockIndex);
        }
        // Video info wins: its c, d and rid replace the separate arguments. Example: with no
        // video, roomId "r7" and extras "x" and "y", the intent gets c="x", d="y", rid="r7". With
        // a video, all three come from getC, getD and getRid, whatever the arguments were.
        if (paramVideoDataInfo != null) {
            intent.putExtra("c", paramVideoDataInfo.getC());
            intent.putExtra("d", paramVideoDataInfo.getD());
            intent.putExtra("rid", paramVideoDataInfo.getRid());
        } else {
            intent.putExtra("c", paramExtraC);
            intent.putExtra("d", paramExtraD);
            intent.putExtra("rid", paramRoomId);
        }
        paramContext.startActivity(intent);
    }

    /**
     * Works in two modes. Card mode builds a FollowHelper from the account's followFlag plus a
     * FollowCallback, and records (from, blocked ? 1 : 0, 1). Otherwise the dialog type is 2 when
     * blocked, 1 when followed and 0 when not. Example: followed true, not blocked, from 5 records
     * (8, 2, 1) with type 1; followed false records (5, 0, 1) with type 0; blocked records (8, 1,
     * 1) whatever followed is. The followed argument hides the field of the same name, and the
     * local helper leaves the helper field untouched.
     */
    public void showFollowDialog(boolean followed, boolean isCard, int from) {
        FollowHelper helper;
        if (isCard) {
            helper = new FollowHelper(this, isCard, accountInfo.followFlag);
            helper.callback = new FollowCallback(this, from);
            FollowHelper.record(from, this.blockedByPeer ? 1 : 0, 1);
        } else {
            int type;
            if (this.blockedByPeer) {
                FollowHelper.record(8, 1, 1);
                type = 2;
            } else {
                FollowHelper.record(followed ? 8 : from, followed ? 2 : 0, 1);
                if (followed) {
                    type = 1;
                } else {
                    type = 0;
                }
            }
            helper = new FollowHelper(this, type, this.uid, from, new FinishListener() {
                @Override
                public void onFinish() {
                    // When the dialog flow finishes, the anchor page closes through closeActivity.
                    BaseAnchorAct.this.closeActivity();
                }
            });
        }
        helper.execute();
    }

    @Override
    public void onReceive(LetterSysMsgContent content) {
        // Only system letters of type 3 with status 2 are parsed here; any other letter is
        // ignored.
        if (content != null && content.type == 3 && content.status == 2) {
            final LevelInfo notice = LevelInfo.parse(content.extra);
            if (notice != null && notice.isActive() && notice.isLevelUnlocked()) {
                // The level goes to the account and the reports even when the page is gone; only
                // the dialog needs the page.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AccountRequests.updateAccountInfo(notice.level, notice.timestamp, notice.score, notice.count);
                        DailyTaskTracker.reportMilestone(notice.level);
                        if (!isFinishing() && !isDestroyed() && vipUpgradeHandler != null) {
                            vipUpgradeHandler.show(notice);
                        }
                    }
                });
            }
            // Runs right away on the calling thread, before the posted block, and needs only an
            // active notice, not an unlocked level. Example: level 12 posts RatingMsgEvent(true,
            // 12), and level 9 posts (false, 9).
            if (notice != null && notice.isActive()) {
                TrackerManager.getInstance().bus.post(new RatingMsgEvent(notice.level >= 10, notice.level));
            }
        }
    }

    /**
     * This and the other empty-bodied listener and data-callback methods below are interface
     * overrides; the page does nothing on those events.
     */
    @Override
    public void onReceiverNewUserInviteMessage(InviteNewUserEventMessage message) {

    }

    @Override
    public void onReceive(LetterMsg msg) {

    }

    @Override
    public void onReceive(NoteLetterMsg msg) {

    }

    @Override
    public void onUserInfo(int flag, UserInfo userInfo) {

    }

    @Override
    public void onReceive(BaseNotificationMsgContent msg) {

    }

    @Override
    public void onUserChanged(UserInfo info) {

    }

    @Override
    public void onUserLoaded(UserInfo info) {

    }

    @Override
    public void onListUpdated(int paramInt, ArrayList<String> paramArrayList) {

    }

    /**
     * Called when the follow relation changes for some user; only a uid equal to the shown
     * anchor's is handled. accountInfo gets the new followFlag and the isFollowed derived from it,
     * and the followed field mirrors that value. If accountInfo is null, the fields stay as they
     * were, but the view refresh below still runs and shows the current followed.
     */
    @Override
    public void onNameChanged(String uid, int followType) {
        if (!TextUtils.isEmpty(uid) && TextUtils.equals(uid, this.uid)) {
            if (accountInfo != null) {
                accountInfo.isFollowed = AccountInfo.isFollowing(followType);
                followed = accountInfo.isFollowed;
                accountInfo.followFlag = followType;
            }
            // The view update goes through handler, and followed is read when the block runs, not
            // when it is posted.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (BaseAnchorAct.this.bottomLayout != null) {
                        BaseAnchorAct.this.bottomLayout.setFollowStatus(followed);
                        BaseAnchorAct.this.bottomLayout.setMessageStatus(followed);
                    }
                }
            });
        }
    }

    @Override
    public void onReceive(GroupMsg msg) {

    }

    @Override
    public void onReceiveGreetResp(UserInfo userInfo, ImSessionRequest request) {

    }

    @Override
    public void onReceiverTeamPKInviteMessage(TeamPKUpLiveInviteMessage msg) {

    }

    @Override
    public void onReceiverBeamBoostCallMessage(BeamBoostInviteConnectBeamMessage msg) {

    }

    /**
     * Sets result 257 before super, so the caller receives that code when the page is closed with
     * back.
     */
    @Override
    public void onBackPressed() {
        setResult(257);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Hears follow relation changes of every user (null: no watched list); onNameChanged keeps
        // those of the anchor shown. onDestroy unregisters.
        DataController.getInstance().registerCallback(this, null);
        // Letter messages (level-up notices) and the VIP level pushes on the event bus; onDestroy
        // unregisters both. The level-up dialogs show through vipUpgradeHandler.
        LetterDispatcher.getInstance().addListener(this, false);
        TrackerManager.getInstance().bus.register(this);
        // The listeners above are registered before this line, so a message that arrives first
        // finds the controller null; the receive paths check for that.
        vipUpgradeHandler = new LevelUpDialogController(this);
    }

    @Override
    public void onDestroy() {
        // Order matters here: the finished-video handoff runs first, then each registration made
        // in onCreate and readPageFrom is undone.
        super.onDestroy();

        // Hands the video on only if readPageFrom saw a playable video and the finished event
        // arrived while the page lived.
        if (hasVideoInfo && videoFinished && videoInfo != null) {
            LiveVideoPlayerFragment.launchVideoPlayer(this, videoInfo, null, null, 0);
        }
        if (playerListener != null) {
            EventCenter.getInstance().unregister(EventCenter.EVENT_VIDEO_FINISHED, playerListener);
        }
        TrackerManager.getInstance().bus.unregister(this);
        LetterDispatcher.getInstance().removeListener(this);
        // No null check here: this relies on onCreate having created the controller.
        vipUpgradeHandler.release();
        DataController.getInstance().unregisterCallback(this);
        // Clears Fresco's memory caches when the page goes. Any exception is caught and reported
        // along with whether CommonsSDK and Fresco were initialized, so onDestroy still completes.
        try {

            Fresco.getImagePipeline().clearMemoryCaches();
        } catch (Exception e) {
            StringBuilder sb = StringBuilderUtil.newBuilder(e, "clearFrescoMemory, init : ");
            sb.append(CommonsSDK.initialized);
            sb.append(", initialize : ");
            sb.append(Fresco.hasBeenInitialized());
            sb.append(", exception : ");
            sb.append(e.getMessage());
            BugReportUtil.reportBug(2016, 1, sb.toString());
        }
    }

    /**
     * Handler for VIP level pushes on the tracker bus. It copies each field into a new
     * VipLevelInfo, some under other names (vExp becomes current exp, vNextTotalExp total exp,
     * vBgColor the recharge background). It then replaces the logged-in account's whole
     * vipLevelInfo and saves it, so values absent from the message do not survive from the old
     * info, and finally sets the marquee.
     */
    public void onEventMainThread(VipLevelUpdateContentMsg msg) {
        if (msg != null) {
            BaseContent.VipLevelInfo vipLevelInfo = new BaseContent.VipLevelInfo();
            vipLevelInfo.setVipPageUrl(msg.vipPageUrl);
            vipLevelInfo.setVipType(msg.vipType);
            vipLevelInfo.setVipLevel(msg.vipLevel);
            vipLevelInfo.setVipBoderColor(msg.vipBoderColor);
            vipLevelInfo.setVipColorEnd(msg.vipColorEnd);
            vipLevelInfo.setVipColorStart(msg.vipColorStart);
            vipLevelInfo.setVipUrl(msg.vipUrl);
            vipLevelInfo.setCurrentExp(msg.vExp);
            vipLevelInfo.setTotalExp(msg.vNextTotalExp);
            vipLevelInfo.setMinLevel(msg.minLevel);
            vipLevelInfo.setMaxLevel(msg.maxLevel);
            vipLevelInfo.setCardColorStart(msg.vCardColorStart);
            vipLevelInfo.setCardColorEnd(msg.vCardColorEnd);
            vipLevelInfo.setMsgBorderColor(msg.vMsgBorderColor);
            vipLevelInfo.setVipBorder(msg.vBorder);
            vipLevelInfo.setRechargeBGColor(msg.vBgColor);
            vipLevelInfo.setRechargeBGLeftIcon(msg.vBgLeftIcon);
            vipLevelInfo.setRechargeBGRightIcon(msg.vBgRightIcon);
            vipLevelInfo.setDeltaExp(msg.vDeltaExp);
            vipLevelInfo.setvCardMaxLevelIsSvip(msg.vCardMaxLevelIsSvip);
            vipLevelInfo.setPrivilegeTips(msg.vRechargeTips);
            vipLevelInfo.setNextPrivileges((ArrayList) msg.nextPrivileges);
            AccountManager2 accountManager = AccountManager2.instance;
            AccountInfo loginAccount = accountManager.getAccountInfo();
            loginAccount.vipLevelInfo = vipLevelInfo;
            accountManager.saveAccountInfo(loginAccount);
            AccountManager2.instance.setMarquee(msg.marquee);
            String runningActivityTitle = BloodEyeApplication.instance.activityTracker.getRunningActivities();
            // The upgrade dialog needs isUpgrade "1", a live controller, and neither
            // LiveVideoPlayerActivity nor RechargActivity among the running activities. The
            // account is saved either way.
            if ("1".equals(msg.isUpgrade) && vipUpgradeHandler != null && !runningActivityTitle.contains("LiveVideoPlayerActivity") && !runningActivityTitle.contains("RechargActivity")) {
                vipUpgradeHandler.showLevelUp(msg);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    /**
     * Permission results are forwarded to the report dialog only while it is showing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (reportDialog != null && reportDialog.isShowing()) {
            reportDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle paramBundle) {
        super.onSaveInstanceState(paramBundle);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Reads back the extras the private launch wrote. With a null intent the fields keep their
     * defaults, so canClick stays true. A video with a non-empty source sets hasVideoInfo and
     * registers playerListener, which is created once and reused if this runs again. Both paths
     * return super.readPageFrom().
     */
    @Override
    public boolean readPageFrom() {
        boolean bool = false;
        Intent intent = getIntent();
        if (intent != null) {
            uid = intent.getStringExtra("uid");
            source = intent.getIntExtra("source", 0);
            videoInfo = (VideoDataInfo) intent.getParcelableExtra("extra_video_info");
            accountInfo = (AccountInfo) intent.getParcelableExtra("account_info");
            if (intent.getIntExtra("can_click", 1) == 1) {
                bool = true;
            }
            canClick = bool;
            extraC = intent.getStringExtra("c");
            extraD = intent.getStringExtra("d");
            roomId = intent.getStringExtra("rid");
            if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideosrc())) {
                hasVideoInfo = true;
                if (playerListener == null) {
                    playerListener = new EventCenter.EventCallback() {
                        @Override
                        public int onEventReceived(int paramInt, Object paramObject1, Object paramObject2) {
                            if (paramInt == EventCenter.EVENT_VIDEO_FINISHED) {
                                videoFinished = true;
                            }
                            return 0;
                        }
                    };
                }
                EventCenter.getInstance().register(EventCenter.EVENT_VIDEO_FINISHED, playerListener);
                return super.readPageFrom();
            }
        }
        return super.readPageFrom();
    }

    @Override
    public int onReceive(SittingRewardMsgContent msg) {
        // Both reward handlers return 2 without reading the message.
        return 2;
    }

    @Override
    public int onReceive(ChargePrizeMsgContent msg) {
        return 2;
    }

    /**
     * Of these values, only IDLE is used in this class.
     */
    public enum State {EXPANDED, COLLAPSED, IDLE}
}
