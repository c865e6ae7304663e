package com.app.user;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.AppGlobals;
import app.account.AccountInfo2;
import app.dynamic.request.LiveHttpMessage;
import app.dynamic.request.ApiRequestMessage;

import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.anchor.subscription.dialog.SubscriptionGuideTimeOutDialog;
import com.app.common.http.HttpClient;
import com.app.common.util.NetworkUtil;
import com.app.follow.fragment.MomentsFragment;
import com.app.follow.message.DynamicConstant;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.util.BlockadeDialog;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.ui.AnchorToVideoDialog;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R;
import com.app.live.view.floating.AnchorFloatingManager;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.SessionManager;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.anchorpage.adapter.AnchorPagerAdapter;
import com.app.user.anchorpage.fragment.PersonalFra;
import com.app.user.dialog.FollowUtil;
import com.app.user.dialog.WatchAlertDialog;
import com.app.user.fra.LiveRecordFragment;
import com.app.user.levelrating.LevelRatingManager;
import com.app.user.livestatus.model.LiveStatusMsg$AnchorLiveStatusMsgNew;
import com.app.user.livestatus.model.LiveStatusMsg$LiveStatusBean;
import com.app.user.message.VisitorProfileHttpMsg;
import com.app.user.view.AnchorBottomLayout;
import com.app.user.view.AnchorHeaderLayout;
import com.app.user.view.PersonPageDressBanner;
import com.app.view.AudioEmotionAnimView;
import com.app.view.LowMemImageView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播个人页 (anchor profile page). The intent extras are written by BaseAnchorAct's launchers and
 * read back in BaseAnchorAct.readPageFrom; the callbacks AnchorAct$N work on the fields below.
 */
public class AnchorAct extends BaseAnchorAct implements AnchorBottomLayout.OnAnchorBottomListener,
        LiveRecordFragment.LiveRecordCallBack {
    /** Cleared once the watch-alert dialog has been confirmed (AnchorAct$24). */
    public static boolean needWatchAlert = true;
    public static boolean traceEnabled = false;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The page's answers come in here: 1 profile in, 4 live status, 7 the anchor's groups, 17 whether the bottom bar shows. */
    public final Handler uiHandler = new Handler(Looper.getMainLooper(), msg -> handleUiMessage(msg));

    public String anchorUid;
    public String anchorId;
    public int sourceType;
    public AccountInfo anchorInfo;
    public BasicUserInfo userInfo;
    public AccountInfo2 pendingLetterInfo;
    public AnchorSubVipInfo subVipInfo;
    public String defaultChannelTag;
    public String defaultRoomTag;
    public int blockIndex = -1;

    public boolean destroyed = false;
    public boolean initialized = false;
    public boolean loginFlag = false;
    public boolean isFollowed = false;
    public boolean videoLoading = false;
    public boolean pendingFlag = false;
    /** Last restriction shown by showRestriction, 0 when none. */
    public int restrictionType = 0;
    public boolean visitorMaskShown = false;

    public CoordinatorLayout container;
    public AnchorHeaderLayout headerLayout;
    public AnchorBottomLayout bottomBar;
    public View callView;
    public View progressView;
    public View dressBigView;
    public View dressSmallView;
    public LowMemImageView smallPreviewView;
    public PersonPageDressBanner anchorPlayerView;
    public AnimatorSet headerAnimator;
    public ViewStub levelRatingStub;
    public LevelRatingManager levelRatingHelper;
    public PersonalFra personalFra;
    public LiveRecordFragment liveRecordFragment;
    public MomentsFragment momentsFragment;
    public ReportSender reportSender;
    public SubscriptionGuideTimeOutDialog subscriptionTimeOutDialog;
    public AnchorToVideoDialog anchorToVideoDialog;
    /** Waits in LiveBlockBozhuManager's list while the page is open: a block of the anchor elsewhere shows here. */
    public AnchorLetterLauncher letterLauncher;

    /** Opens the page of uid; opening one's own uid is refused with a toast. */
    public static void launch(Context context, String uid, VideoDataInfo videoInfo, int source) {
        launch(context, uid, videoInfo, source, true);
    }

    @Override
    public boolean readPageFrom() {
        boolean result = super.readPageFrom();
        anchorUid = uid;
        anchorId = uid;
        sourceType = source;
        if (anchorInfo == null) {
            anchorInfo = accountInfo;
        }
        if (accountInfo != null) {
            isFollowed = accountInfo.isFollowed;
        }
        // the moments list that opened the page (BaseAnchorAct's eleven-argument launch) refreshes on a block
        blockIndex = getIntent() == null ? -1 : getIntent().getIntExtra(DynamicBlockBozhuManager.tag, -1);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPageFrom();
        setContentView(R.layout.act_anchor);
        container = (CoordinatorLayout) findViewById(R.id.coordinator);
        bottomBar = (AnchorBottomLayout) findViewById(R.id.layout_anchor_bottom);
        bottomLayout = bottomBar;
        bottomBar.setOnAnchorBottomListener(this);
        callView = findViewById(R.id.anchor_call_view);
        progressView = findViewById(R.id.progress_wait);
        // AnchorAct$15$1 hands the stub to the LevelRatingManager it makes once the profile is in.
        levelRatingStub = (ViewStub) findViewById(R.id.level_rating_vs);
        // The dress plays on the big view (added when it arrives), then flies to the small one, which keeps its preview
        // (AnchorAct$9, $10).
        smallPreviewView = (LowMemImageView) findViewById(R.id.iv_privileged_dressing);
        dressSmallView = smallPreviewView;
        // PersonalFra calls initialize() once its data is in; it keeps the account info it is handed.
        personalFra = restoredPage(PersonalFra.class, new PersonalFra());
        personalFra.accountInfo = anchorInfo;
        Bundle args = new Bundle();
        args.putInt(PersonalFra.ARGUMENT_KEY, canClick ? 1 : 0);
        personalFra.setArguments(args);
        // the anchor's replay list; AnchorAct$15$1 hands it the profile when it arrives, as LiveRecordActivity makes one
        liveRecordFragment = restoredPage(LiveRecordFragment.class, new LiveRecordFragment());
        Bundle recordArgs = new Bundle();
        recordArgs.putParcelable(LiveRecordFragment.ACCOUNT_INFO_ARG_KEY, anchorInfo);
        recordArgs.putInt(LiveRecordFragment.RECORD_TYPE_ARG_KEY, 2);
        liveRecordFragment.setArguments(recordArgs);
        liveRecordFragment.accountInfo = anchorInfo;
        liveRecordFragment.userId = anchorUid;
        liveRecordFragment.callBack = this;
        liveRecordFragment.blockListener = new OperateListener(this, 1);
        // the anchor's moments (type 5, another user's: its empty text says so), posts opening under the page's click
        // flag; a block from them leaves the page (OperateListener type 0, the moments' branch for AnchorAct)
        momentsFragment = restoredPage(MomentsFragment.class,
                MomentsFragment.newInstance(5, DynamicConstant.MY_DYNAMIC_URL.getVal(), anchorUid, "", canClick));
        momentsFragment.blockListener = new OperateListener(this, 0);
        // The tabs: the profile, the moments and the replays (AnchorAct$5 reports the tapped tab); the header does not
        // drag the app bar (AnchorAct$4), and a page opened as not clickable takes no touches on its pages (AnchorAct$3).
        AnchorPagerAdapter pagerAdapter = new AnchorPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments = new ArrayList<>();
        pagerAdapter.titles = new ArrayList<>();
        pagerAdapter.fragments.add(personalFra);
        pagerAdapter.titles.add(getString(R.string.profile));
        pagerAdapter.fragments.add(momentsFragment);
        pagerAdapter.titles.add(getString(R.string.moments));
        pagerAdapter.fragments.add(liveRecordFragment);
        pagerAdapter.titles.add(getString(R.string.replay));
        ViewPager viewPager = (ViewPager) findViewById(R.id.anchor_view_pager);
        viewPager.setAdapter(pagerAdapter);
        SmartTabLayout tabLayout = (SmartTabLayout) findViewById(R.id.tab_layout);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabClickListener(new AnchorAct$5(this));
        AppBarLayout.Behavior appBarBehavior = new AppBarLayout.Behavior();
        appBarBehavior.setDragCallback(new AnchorAct$4(this));
        ((CoordinatorLayout.LayoutParams) findViewById(R.id.app_bar_layout).getLayoutParams()).setBehavior(appBarBehavior);
        if (!canClick) {
            viewPager.setOnTouchListener(new AnchorAct$3(this));
        }
        headerLayout = new AnchorHeaderLayout(this, anchorUid);
        headerLayout.setIOnAnchorHeaderSubListener(new AnchorAct$2(this));
        headerLayout.setCanOnClick(canClick);
        ((ViewGroup) findViewById(R.id.header_layout)).addView(headerLayout);
        // The anchor's profile; AnchorAct$15 takes it into the page (header, call entry, restrictions).
        AccountRequests.queryProfileAnchorInfo(-1, anchorUid, new AnchorAct$15(this));
        // The anchor's gold cards (LiveHttpMessage 26 answers RoomInfo.parseList's pair); AnchorAct$12 binds them to the header.
        HttpClient.getInstance().sendRequest(new LiveHttpMessage(anchorUid, new AnchorAct$12(this), 26));
        // The anchor's dress (LiveHttpMessage 25 answers AccountInfo2); AnchorAct$11 loads it and plays it (AnchorAct$9).
        AnchorAct$11 dressCallback = new AnchorAct$11(this);
        HttpClient.getInstance().sendRequest(new LiveHttpMessage(anchorUid,
                (code, data) -> uiHandler.post(() -> addDressView(code, data, dressCallback)), 25));
        // The anchor's groups (the group list GroupBaseFrg asks); AnchorAct$22 hands them on as message 7.
        GroupPresenter.fetchGroupMembersPage(anchorUid, new AnchorAct$22(this));
        // The viewer's subscription to the anchor (AnchorSubVipInfo); AnchorAct$17 shows its badge and guide.
        HttpClient.getInstance().sendRequest(new ApiRequestMessage(anchorUid, new AnchorAct$17(this)));
        // The visit of the anchor's page: the answer says whether the viewer gets the who-looked-at-me card (AnchorAct$8).
        VisitorProfileHttpMsg visitorMsg = new VisitorProfileHttpMsg(true);
        visitorMsg.userId = anchorUid;
        visitorMsg.sessionToken = SessionManager.instance.getToken();
        AnchorAct$8 visitorCallback = new AnchorAct$8(this);
        // the answer comes on the request's thread; the card is shown on the page's
        visitorMsg.setCallback((code, data) -> uiHandler.post(() -> visitorCallback.onResult(code, data)));
        HttpClient.getInstance().sendRequest(visitorMsg);
        // A moment's block of the anchor (MomentDetailActivity) asks each open page with its launcher; ours shows the
        // blockade dialog, which leaves the page (AnchorAct$7).
        letterLauncher = new AnchorLetterLauncher(this);
        LiveBlockBozhuManager.getInstance().pending.add(letterLauncher);
        // Asks for the notification permission after a follow (the follow texts: any type but 1).
        reportSender = new ReportSender();
        reportSender.type = 2;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        LiveBlockBozhuManager.getInstance().pending.remove(letterLauncher);
        DynamicBlockBozhuManager.getInstance().remove(blockIndex);
        handler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        if (headerAnimator != null) {
            headerAnimator.cancel();
        }
        if (levelRatingHelper != null) {
            levelRatingHelper.release();
        }
        if (subscriptionTimeOutDialog != null) {
            subscriptionTimeOutDialog.dismiss();
            subscriptionTimeOutDialog = null;
        }
        super.onDestroy();
    }

    /**
     * 1: the profile is in (AnchorAct$15$1 cleared initialized): bind it again and ask the anchor's live status with
     * AnchorAct$21; 4: that status (the live's vid and, for a guest, the host's) goes where queryLiveVideo reads it, as
     * AnchorPageModel$4 stores it; 7: the anchor's groups, which the header's family badge opens (AnchorAct$22, as
     * GroupBaseFrg takes its group list); 17: the bottom bar shows unless the viewer is flagged, as PersonalFra decides.
     */
    public boolean handleUiMessage(Message msg) {
        if (!isAlive()) {
            return true;
        }
        switch (msg.what) {
            case 1:
                // the profile is in (AnchorAct$15$1): the viewer's follow state is its followFlag, shown and turned from here
                if (anchorInfo != null) {
                    isFollowed = anchorInfo.isFollowed = anchorInfo.isFollowing();
                }
                initialize();
                HttpClient.getInstance().sendRequest(new LiveStatusMsg$AnchorLiveStatusMsgNew(anchorUid, new AnchorAct$21(this)));
                return true;
            case 4:
                if (msg.obj instanceof LiveStatusMsg$LiveStatusBean && anchorInfo != null) {
                    LiveStatusMsg$LiveStatusBean status = (LiveStatusMsg$LiveStatusBean) msg.obj;
                    anchorInfo.bio = status.vid;
                    anchorInfo.cityName2 = status.hostVid;
                    queryLiveVideo();
                }
                return true;
            case 7:
                if (msg.arg1 == 1 && msg.obj instanceof List && headerLayout != null) {
                    headerLayout.setGroupList((List<GroupDetailBo>) msg.obj);
                }
                return true;
            case 17:
                onPersonalDataLoaded(Boolean.TRUE.equals(msg.obj));
                return true;
            default:
                return false;
        }
    }

    /**
     * A page the system restored with the activity: the pager (FragmentPagerAdapter) finds it by its tag and shows it in
     * place of a new one, so it is the page's and gets the page's fields and callbacks, which a restore does not keep.
     */
    public <T extends Fragment> T restoredPage(Class<T> type, T made) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return made;
    }

    /** The big dress view lies over the whole page, a child of its CoordinatorLayout as AnchorAct$9$1 sizes it. */
    public void addDressView(int code, Object data, AnchorAct$11 dressCallback) {
        if (code == 1 && dressBigView == null && isAlive()) {
            dressBigView = new AudioEmotionAnimView(this, null);
            container.addView(dressBigView, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dressCallback.onResult(code, data);
    }

    /**
     * On one's own page the header's tag entry opens the tag editor (AnchorTagClickListener: TagAct, request 2), which
     * saves the account's new tags and answers RESULT_OK: the header shows them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK && headerLayout != null) {
            headerLayout.setTagList(AccountManager2.instance.getCurrentAccount().tags);
        }
    }

    public boolean isAlive() {
        return !destroyed && !isFinishing() && !isDestroyed();
    }

    public boolean isActivityValid() {
        return isAlive();
    }

    /** Binds the loaded anchor into the header once; PersonalFra calls it when its data is in. */
    public void initialize() {
        initialized = true;
        // the anchor as AnchorLetterLauncher matches a blocked uid against it
        userInfo = anchorInfo;
        if (headerLayout != null && anchorInfo != null) {
            headerLayout.bindAccountInfo(anchorInfo, anchorId);
        }
        if (bottomBar != null) {
            bottomBar.setUid(anchorUid);
            bottomBar.setFollowStatus(isFollowed);
            bottomBar.setMessageStatus(isFollowed);
        }
        queryLiveVideo();
    }

    /**
     * Asks for the anchor's live video (bio holds the live's vid, cityName2 that of the room where the anchor is a
     * guest, as AnchorPageModel$4 fills them); AnchorAct$14 hands it to the header's live banner.
     */
    public void queryLiveVideo() {
        String vid = anchorInfo == null ? null : TextUtils.isEmpty(anchorInfo.bio) ? anchorInfo.cityName2 : anchorInfo.bio;
        if (!videoLoading && !TextUtils.isEmpty(vid)) {
            videoLoading = true;
            LiveHttpRequests.queryVideoStat(vid, 0, new AnchorAct$14(this), null);
        }
    }

    /**
     * The bottom bar is shown only when the viewer may act on the page; after a restriction (showRestriction, which
     * AnchorAct$15$1 applies right after sending message 17) it stays as the restriction left it.
     */
    public void onPersonalDataLoaded(boolean allowed) {
        if (bottomBar != null && (!allowed || restrictionType == 0)) {
            bottomBar.setVisibility(allowed ? View.VISIBLE : View.GONE);
        }
    }

    /** Leaves after a block; the caller has already refreshed the block list. */
    public void closePage() {
        finish();
    }

    /** Leaves as the back key does, so the caller gets the same result. */
    public void exitPage() {
        setResult(257);
        finish();
    }

    public void hideLoading() {
        hideProgress();
    }

    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    /** Brings back the anchor's video in the floating window when the page comes to the front (the common info asks). */
    public void showFloatingView() {
        AnchorFloatingManager.getInstance().showFloatingWindow();
    }

    /**
     * Records the restriction and hides the actions it forbids. A banned anchor (7) or one who blocked the viewer (9),
     * which AnchorAct$15$1 tells by the profile's ban code (gender 50001/50003), is explained in the blockade dialog's
     * ban mode, whose texts follow those codes (BlockadeDialogCreateListener); leaving it leaves the page (AnchorAct$13).
     */
    public void showRestriction(int type, boolean hideCall, boolean hideBottom) {
        restrictionType = type;
        if (hideCall && callView != null) {
            callView.setVisibility(View.GONE);
        }
        if (hideBottom && bottomBar != null) {
            bottomBar.setVisibility(View.GONE);
        }
        if ((type == 7 || type == 9) && anchorInfo != null && isAlive()) {
            BlockadeDialog dialog = new BlockadeDialog(this, 2, anchorUid, 8, new AnchorAct$13(this));
            dialog.banMode = true;
            dialog.banCode = anchorInfo.gender;
            dialog.accountInfo = anchorInfo;
            dialog.show();
        }
    }

    /** A visitor (not signed in) sees the page without the call entry. */
    public void showVisitorMask() {
        visitorMaskShown = true;
        if (callView != null) {
            callView.setVisibility(View.GONE);
        }
    }

    /** The dress banner shows only on a live page with its container in place. */
    public boolean shouldShowBanner() {
        return isAlive() && container != null;
    }

    /**
     * The subscription entry (header, bottom bar, the guide's button): closes the guide and opens the subscription
     * page for the anchor, as the moments' subscribe buttons open it.
     */
    @Override
    public void onAnchorSubscriptionClicked() {
        if (subscriptionTimeOutDialog != null) {
            subscriptionTimeOutDialog.dismiss();
            subscriptionTimeOutDialog = null;
        }
        if (isAlive() && anchorInfo != null) {
            AnchorSubscriptionUserDialog.show(getSupportFragmentManager(), null, anchorUid, anchorInfo.avatarUrl,
                    anchorInfo.nickName, false, null);
        }
    }

    /**
     * The bottom bar's follow button: turns the follow state at once and sends the request; AnchorAct$23 takes the
     * answer (its error path turns the state back) and enables the bar again.
     */
    @Override
    public void onFollowClicked() {
        if (TextUtils.isEmpty(anchorUid)) {
            return;
        }
        isFollowed = !isFollowed;
        bottomBar.setEnabled(false);
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        FollowUtil.follow(anchorUid, isFollowed, new AnchorAct$23(this));
    }

    /** The bottom bar's message button opens the letter chat with the anchor. */
    @Override
    public void onMessageClicked() {
        LetterChatAct.startChat(this, 0, anchorInfo, 0);
    }

    /**
     * The bottom bar's call button calls the anchor as the letter chat's call button does (type 1); when the anchor
     * is live, AnchorAct$25 offers the live instead.
     */
    @Override
    public void onCallClicked() {
        UserInfo user = UserInfo.fromAccountInfo(anchorInfo);
        if (user != null) {
            AppGlobals.commonInfo.startChatCall(this, user.userId, user.avatarUrl, user.nickname, user.sex,
                    user.chatLevel, 0, 1, isFollowed, null, new AnchorAct$25(this));
        }
    }

    /**
     * A replay tapped in the replay list plays, after the watch alert on a mobile network (once, AnchorAct$24), as the
     * replay page (LiveRecordActivity) plays it.
     */
    @Override
    public void recordPlay(VideoDataInfo info, Bitmap bitmap) {
        if (info == null || !isAlive()) {
            return;
        }
        if (needWatchAlert && NetworkUtil.getNetworkType(getApplicationContext()) == 0) {
            WatchAlertDialog watchAlertDialog = new WatchAlertDialog(this);
            watchAlertDialog.listener = new AnchorAct$24(this, watchAlertDialog, info, bitmap);
            watchAlertDialog.show();
        } else {
            LiveVideoPlayerFragment.launchVideoPlayer(this, info, null, bitmap, 2);
        }
    }

    @Override
    public int getSourceFrom() {
        return sourceType;
    }

    /** The replay list's other hooks do nothing here, as on the replay page (LiveRecordActivity). */
    @Override
    public void living(VideoDataInfo info) {
    }

    // the page shows no replay count, as LiveRecordActivity's is empty in the first commit
    @Override
    public void refreshRecordNum(int count) {
    }

    // nothing calls it (LiveRecordFragment calls living and refreshRecordNum)
    @Override
    public void share(VideoDataInfo info, int tabIdx) {
    }

    /**
     * A follow relation pushed for the anchor (BaseAnchorAct keeps it as followed and redraws the bar) is also the
     * page's own state, which its follow button turns and its callbacks read (isFollowed).
     */
    @Override
    public void onNameChanged(String uid, int followType) {
        super.onNameChanged(uid, followType);
        if (!TextUtils.isEmpty(uid) && TextUtils.equals(uid, anchorUid)) {
            isFollowed = AccountInfo.isFollowing(followType);
        }
    }

    /**
     * Moves the shown follower count by one in the direction of the new follow state, when it differs from the shown
     * one (a follow that failed, AnchorAct$23$2, turns the page's state back to the shown one).
     */
    public static void updateFollowCount(AnchorAct act) {
        AccountInfo info = act.anchorInfo;
        if (info != null) {
            if (info.isFollowed != act.isFollowed) {
                info.followerCount = Math.max(0, info.followerCount + (act.isFollowed ? 1 : -1));
            }
            info.isFollowed = act.isFollowed;
            if (act.headerLayout != null) {
                act.headerLayout.bindAccountInfo(info, act.anchorId);
            }
        }
        if (act.bottomBar != null) {
            act.bottomBar.setFollowStatus(act.isFollowed);
            act.bottomBar.setMessageStatus(act.isFollowed);
        }
    }

    public static void sendShareMessage(AnchorAct act, String first, String second, String third) {
        AnchorHeaderLayout.reportEvent(first, second, third, act.anchorUid);
    }

    public static void sendReportMessage(String first, String second, String third, String fourth) {
        AnchorHeaderLayout.reportEvent(first, second, third, fourth);
    }

    /** Shows the subscription guide when due; AnchorAct$19/$20 clear the field when it closes. */
    public static void showSubscriptionGuide(AnchorAct act, AnchorSubVipInfo vipInfo) {
        if (vipInfo == null || act.subscriptionTimeOutDialog != null || !act.isAlive()) {
            return;
        }
        SubscriptionGuideTimeOutDialog dialog = SubscriptionGuideTimeOutDialog.showIfDue(act, act.videoInfo,
                vipInfo, new AnchorAct$18(act));
        if (dialog != null) {
            dialog.cancelListener = new AnchorAct$19(act);
            dialog.dismissListener = new AnchorAct$20(act);
            act.subscriptionTimeOutDialog = dialog;
        }
    }
}
