package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.util.DigestUtils;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.LiveItemInfo;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.fragment.WatchReplayEndFragment;
import com.app.live.activity.fragment.WatchVideoEndFragment;
import com.app.live.pay.PaidLiveFetchRequest$Result;
import com.app.util.JsActionTaskTest;
import com.torrovex.video.chat.view.LiveInterruptionDialog;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.FollowRequest;
import com.app.user.dialog.AnchorDialogQueryManager$UserInfoCallBack;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.login.presenter.ILoginRunner;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import common.app.util.thread.BackgroundExecutor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The end page the player page shows over a live that has ended (LiveVideoPlayerFragment.showVideoEnd: WatchVideoEndFragment),
 * and the player page's own close.
 * The requests the pages send are kept, not sent (JsActionTaskTest.SentRequests).
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class}, qualifiers = "w360dp-h800dp",
        instrumentedPackages = "com.app.common.http")
public class LiveEndPageTest {

    /** A finger's tap on the end page's close leaves the player screen. */
    @Test
    public void theEndPagesCloseLeavesThePlayer() throws Exception {
        LiveVideoPlayerActivity player = playerWithEndPage(false);

        tapAt(player, player.playerFragment.watchVideoEndFragment.closeView);

        assertTrue(player.isFinishing());
    }

    /** The end page of a replay that is over (WatchReplayEndFragment) leaves the player screen at a finger's touch on its close. */
    @Test
    public void theReplayEndPagesCloseLeavesThePlayer() throws Exception {
        LiveVideoPlayerActivity player = playerWithEndPage(true);

        tapAt(player, ((WatchReplayEndFragment) player.playerFragment.watchVideoEndFragment).closeView2);

        assertTrue(player.isFinishing());
    }

    /**
     * The replay end page fills the player page, the host's picture sized; the replays of its top list (requestTopList,
     * its answer 234 once parsed into the adapter's cards) fill the grid under the share icons, and a finger's tap on one
     * plays it (launchVideoPlayerWithBounds).
     */
    @Test
    public void theReplayEndPageFillsThePlayerAndATapOnAReplayInItsGridPlaysIt() throws Exception {
        LiveVideoPlayerActivity player = playerWithEndPage(true);
        WatchReplayEndFragment end = (WatchReplayEndFragment) player.playerFragment.watchVideoEndFragment;
        CardDataBO card = new CardDataBO();
        card.mType = 1;
        VideoDataInfo next = new VideoDataInfo("{}");
        next.videoId = "v2";
        next.setVideosrc("http://localhost/v2.m3u8");
        card.videos.add(next);
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, end.replayAdapter.dataKey);
        boolean playerReady = KewlPlayerVideoHolder.debugEnabled;
        try {
            KewlPlayerVideoHolder.debugEnabled = true; // as the start's PlayerInitTask sets it
            cards.add(card); // the top list's answer as parsed (its keys are hidden)
            VideoListDownloadWrapper$MsgResultInfo answer = new VideoListDownloadWrapper$MsgResultInfo();
            answer.result = 1;
            end.messageHandler.sendMessage(end.messageHandler.obtainMessage(234, answer));
            ShadowLooper.idleMainLooper();

            View page = player.playerFragment.getView(), avatar = end.anchorAvatarView, replay = end.recyclerView.getChildAt(0);
            int[] icon = new int[2], grid = new int[2];
            end.shareSecondImage.getLocationInWindow(icon);
            end.recyclerView.getLocationInWindow(grid);
            assertTrue("end " + end.rootView.getHeight() + " page " + page.getHeight() + " avatar " + avatar.getWidth(),
                    end.rootView.getHeight() == page.getHeight() && avatar.getWidth() >= 48 * page.getResources().getDisplayMetrics().density);
            assertTrue("icon " + icon[1] + "+" + end.shareSecondImage.getHeight() + " grid " + grid[1],
                    end.shareSecondImage.isShown() && icon[1] + end.shareSecondImage.getHeight() <= grid[1] && replay.isShown());
            tapAt(player, replay);

            Intent started = shadowOf(player).getNextStartedActivity();
            assertEquals(LiveVideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        } finally {
            KewlPlayerVideoHolder.debugEnabled = playerReady;
            cards.remove(card);
        }
    }

    /**
     * While a live loads the page shows its cover (img_watch_loading_preview, which loadCoverShot fills with the live's
     * picture) across the page, and once the host's info is answered ($34; here its error: showCoverImage with no picture)
     * the host's head (img_user_head) on the cover's centre, where message 1001 makes it pulse.
     */
    @Test
    public void theLoadingCoverFillsThePageWithTheHostsHeadOnItsCentre() throws Exception {
        LiveVideoPlayerActivity player = visiblePlayer();
        LiveVideoPlayerFragment page = player.playerFragment;
        Constructor<?> hostInfoAnswer = Class.forName(LiveVideoPlayerFragment.class.getName() + "$34")
                .getDeclaredConstructor(LiveVideoPlayerFragment.class);
        hostInfoAnswer.setAccessible(true);
        ((AnchorDialogQueryManager$UserInfoCallBack) hostInfoAnswer.newInstance(page)).error();
        ShadowLooper.idleMainLooper();

        View view = page.getView(), cover = page.coverImage, head = page.anchorCoverImage;
        assertTrue("cover " + cover.getWidth() + "x" + cover.getHeight() + " page " + view.getWidth() + "x" + view.getHeight(),
                cover.isShown() && cover.getWidth() == view.getWidth() && cover.getHeight() == view.getHeight());
        assertTrue("head " + head.getWidth() + " at " + head.getLeft() + "," + head.getTop(), head.isShown()
                && head.getWidth() >= 48 * view.getResources().getDisplayMetrics().density
                && head.getLeft() + head.getWidth() / 2 == view.getWidth() / 2 && head.getTop() + head.getHeight() / 2 == view.getHeight() / 2);
    }

    /**
     * A paid live without its key (handlePaidLiveResult) shows its prompt and runs the guests who come in
     * (onCome) as bullet comments on the page's danmaku container (PaidLiveDanmakuController.initDanmakuView): two guests
     * at once run in two rows, one under the other across the page.
     */
    @Test
    public void twoGuestsComingToAPaidLiveRunInTwoRowsAcrossThePage() throws Exception {
        LiveVideoPlayerActivity player = visiblePlayer();
        LiveVideoPlayerFragment page = player.playerFragment;
        page.videoInfo.setIspvt(1);
        page.handlePaidLiveResult(new PaidLiveFetchRequest$Result());
        ShadowLooper background = shadowOf(BackgroundExecutor.getHandlerThread().getLooper());
        background.idle();
        ShadowLooper.idleMainLooper(); // the rows are made
        page.onCome(new JoinChatroomMsgContent("Ann", "", "u1", "", 0, 0, 0, null));
        page.onCome(new JoinChatroomMsgContent("Bob", "", "u2", "", 0, 0, 0, null));
        background.idle();
        ShadowChoreographer.setPaused(true); // the lines' runs are drawn frame by frame
        try {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        } finally {
            ShadowChoreographer.setPaused(false);
        }

        assertTrue(page.paidLiveHelper.mDanmakuDialog.isShowing());
        List<View> running = new ArrayList<>();
        for (int i = 0; i < page.chatContainer.getChildCount(); i++) {
            View row = page.chatContainer.getChildAt(i);
            if (((android.view.ViewGroup) row).getChildCount() == 1) {
                running.add(row);
            }
        }
        assertEquals(2, running.size());
        int[] upper = new int[2], lower = new int[2];
        running.get(0).getLocationInWindow(upper);
        running.get(1).getLocationInWindow(lower);
        View view = page.getView();
        assertTrue("rows at " + upper[1] + "+" + running.get(0).getHeight() + ", " + lower[1] + "+" + running.get(1).getHeight() + " " + running.get(0).getWidth() + " wide",
                upper[1] + running.get(0).getHeight() <= lower[1] && lower[1] + running.get(1).getHeight() <= view.getHeight()
                && running.get(0).getWidth() == view.getWidth());
    }

    /** A room that could not be loaded leaves the player's close (showLoadFailed): a finger's tap on it leaves the player. */
    @Test
    public void thePlayersCloseLeavesARoomThatCouldNotLoad() throws Exception {
        LiveVideoPlayerActivity player = visiblePlayer();
        player.playerFragment.showLoadFailed();
        ShadowLooper.idleMainLooper();

        tapAt(player, player.playerFragment.closeButton);

        assertTrue(player.isFinishing());
    }

    /**
     * In clear-screen mode (the room scrolled away: LiveVideoPlayerFragment$11.onScrollEnd(false)) the page shows its button
     * group (layout_right_btn_group_land) at the end side: a finger's tap on its gift button opens the room's gift panel
     * (LiveChatClickListener 0).
     */
    @Test
    public void theClearScreensGiftButtonOpensTheRoomsGiftPanel() throws Exception {
        LiveVideoPlayerActivity player = visiblePlayer();
        LiveVideoPlayerFragment page = player.playerFragment;
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = page.videoInfo;
        player.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        page.chatFragment = room;
        page.scrollLayout.viewScrollListener.onScrollEnd(false);
        ShadowLooper.idleMainLooper();

        View gift = page.rightButtonGroup.findViewById(com.app.livesdk.R.id.layout_gift);
        View head = page.rightButtonGroup.findViewById(com.app.livesdk.R.id.iv_bottom_quick_handle);
        // the group lies at the screen's end side, the host's head beside the gift at least the size of its placeholder art
        int[] at = new int[2];
        gift.getLocationInWindow(at);
        assertEquals(player.getWindow().getDecorView().getWidth(), at[0] + gift.getWidth());
        assertTrue(head.isShown() && head.getHeight() >= 24 * player.getResources().getDisplayMetrics().density);
        tapAt(player, gift);

        assertTrue(room.giftFragment != null && room.giftFragment.isGiftPanelShowing());
    }

    /** In clear-screen mode a finger's tap on the host's head beside the gift button opens the host's user card (LiveChatClickListener 1). */
    @Test
    public void theClearScreensHostHeadOpensTheHostsUserCard() throws Exception {
        LiveVideoPlayerActivity player = visiblePlayer();
        LiveVideoPlayerFragment page = player.playerFragment;
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = page.videoInfo;
        player.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        page.chatFragment = room;
        page.scrollLayout.viewScrollListener.onScrollEnd(false);
        ShadowLooper.idleMainLooper();

        tapAt(player, page.rightButtonGroup.findViewById(com.app.livesdk.R.id.iv_bottom_quick_handle));

        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
        assertEquals("h1", ((com.app.user.anchorcard.view.AnchorDialog) room.anchorDialog).targetUid);
    }

    /** A finger's tap on the follow mark at the host's picture asks a viewer who has not signed in to sign in (onClick: startLogin). */
    @Test
    public void theEndPagesFollowAsksToSignIn() throws Exception {
        LiveVideoPlayerActivity player = playerWithEndPage(false);

        tapAt(player, player.playerFragment.watchVideoEndFragment.followButton);

        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(LoginMainAct.class.getName(), next.getComponent().getClassName());
    }

    /** A signed-in viewer's tap on the follow mark follows the host (FollowUtil.changeFollow): the mark goes while the follow is sent. */
    @Test
    public void theEndPagesFollowFollowsTheHost() throws Exception {
        LiveVideoPlayerActivity player = playerWithEndPage(false);
        AccountInfo saved = AccountManager2.instance.currentAccount;
        try {
            AccountInfo me = new AccountInfo();
            me.userId = me.uid = "me";
            me.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
            AccountManager2.instance.currentAccount = me;
            WatchVideoEndFragment end = player.playerFragment.watchVideoEndFragment;
            JsActionTaskTest.SentRequests.last = null;

            tapAt(player, end.followButton);

            assertTrue(end.followed);
            assertEquals(View.GONE, end.followButton.getVisibility());
            assertTrue(JsActionTaskTest.SentRequests.last instanceof FollowRequest);
        } finally {
            AccountManager2.instance.currentAccount = saved;
            JsActionTaskTest.SentRequests.last = null;
        }
    }

    /**
     * The end of a live that an interruption ended (the message INTERRUPTION_ENTER_SOURCE) opens LiveInterruptionDialog over
     * the end page (onStart); a tap on its follow choice (radio_button) follows the host (WatchVideoEndFragment$9$1).
     */
    @Test
    public void theInterruptionDialogsFollowChoiceFollowsTheHost() throws Exception {
        LiveVideoPlayerActivity player = playerWithEndPage(false, WatchVideoEndFragment.INTERRUPTION_ENTER_SOURCE);
        LiveInterruptionDialog dialog = player.playerFragment.watchVideoEndFragment.interruptionDialog;
        JsActionTaskTest.SentRequests.last = null;

        tapAt(dialog.followRadio);

        assertTrue(dialog.followHost);
        assertTrue(JsActionTaskTest.SentRequests.last instanceof FollowRequest);
    }

    /** A finger's tap on the host's picture opens the host's page (showAnchorDialog: BaseAnchorAct.launch). */
    @Test
    public void theEndPagesHostPictureOpensTheHostsPage() throws Exception {
        LiveSdkListener navigator = LiveSdkManager.getInstance().listener;
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // as the start sets it (FlavorInitTask)
        try {
            LiveVideoPlayerActivity player = playerWithEndPage(false);

            tapAt(player, player.playerFragment.watchVideoEndFragment.userImage);

            Intent next = shadowOf(player).getNextStartedActivity();
            assertEquals(AnchorAct.class.getName(), next.getComponent().getClassName());
            assertEquals("h1", next.getStringExtra("uid"));
        } finally {
            LiveSdkManager.getInstance().listener = navigator;
        }
    }

    private static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    static void tapAt(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The player screen with its page (as its pager shows it), whose live "v1" of host "h1" has ended: the page shows its
     * end page (for a replay opened from a replay list, category 2, the replay's).
     */
    private static LiveVideoPlayerActivity playerWithEndPage(boolean replay) throws Exception {
        return playerWithEndPage(replay, null);
    }

    /** The same, the end handed a message (as onLiveStop's last argument). */
    private static LiveVideoPlayerActivity playerWithEndPage(boolean replay, String message) throws Exception {
        LiveVideoPlayerActivity player = visiblePlayer();
        LiveVideoPlayerFragment page = player.playerFragment;
        if (replay) {
            page.videoInfo.setStatus(1);
            player.currentVideoInfo = page.videoInfo;
            page.defaultCategory = 2; // (the page reads its category from the intent as it starts)
        }
        // the end page hashes the viewer's id with the app's digest, whose algorithm name is hidden: the test hands it one
        DigestUtils.digest = MessageDigest.getInstance("SHA-256");
        page.accountInfo2 = new AccountInfo(); // the host's account, as the page keeps it
        page.accountInfo2.userId = page.accountInfo2.uid = "h1";
        // (the message naming an interruption, whose end page opens LiveInterruptionDialog, is hidden and reads as "", as
        // the rooms' own messages do: the ends of the other tests are handed none)
        page.showVideoEnd(new LiveItemInfo(), 0, message);
        page.getChildFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return player;
    }

    /** The player screen with its page (as its pager shows it) on the live "v1" of host "h1". */
    static LiveVideoPlayerActivity visiblePlayer() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        KewlPlayerVideoHolder.sInstances.clear(); // as in ReplayShopButtonTest.playerPageWith
        ActivityController<LiveVideoPlayerActivity> screen = Robolectric.buildActivity(LiveVideoPlayerActivity.class).create();
        LiveVideoPlayerActivity player = screen.get();
        // the screen's start closed it (it reads its intent under hidden keys): it is taken as open again
        shadowOf(player).resetIsFinishing();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        page.videoInfo = new VideoDataInfo("{}");
        page.videoInfo.setUserId("h1");
        page.videoInfo.videoId = "v1";
        page.isFirstLoad = false;
        player.playerFragment = page;
        player.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "page").commitNow();
        screen.start().visible();
        return player;
    }

    @After
    public void tearDown() throws Exception {
        DigestUtils.digest = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
