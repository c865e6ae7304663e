package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.ChatFraSdk;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.app.start.AppKotlinRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatFraWatchLiveStateTest {

    /**
     * What an H5 page closing over the watch room asks of it (H5DialogFragment's dismiss: isPlayerReady, isClosed)
     * follows the player page: its first frame (onPlayerReady) and the live's end (onLiveEnd).
     */
    @Test
    public void theRoomKnowsThePlayersFirstFrameAndTheLivesEnd() {
        ChatFraWatchLive room = new ChatFraWatchLive();
        assertFalse(room.isPlayerReady());
        assertFalse(room.isClosed());

        room.onPlayerReady();
        room.onLiveEnd();

        assertTrue(room.isPlayerReady());
        assertTrue(room.isClosed());
    }

    /**
     * The viewer opens the gift panel and taps its recharge button (GiftPanelClickListener: showBuyGoldDialog): the
     * room's recharge page opens. The page's banner parses a hidden colour (ShadowHiddenColor).
     */
    /** The room with its view, made with the app on the test's activity for a live, as the player page makes it. */
    private static ChatFraWatchLive roomWithView() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        ChatFraWatchLive room = new ChatFraWatchLive();
        // the bottom bar taken as bound: its entry manager is found by ChatKeys' hidden keys, which collide here (README)
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        live.videoId = "v1";
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        return room;
    }

    /**
     * The viewer opens the gift panel and taps its recharge button (GiftPanelClickListener: showBuyGoldDialog): the
     * room's recharge page opens. The page's banner parses a hidden colour (ShadowHiddenColor).
     */
    @Test
    public void theGiftPanelsRechargeButtonOpensTheRechargePage() throws Exception {
        // screens that earlier tests opened stay in the app's open-screen list; with one there, the recharge opens as a
        // page on it instead of the dialog (RechargeDialogFragment.showDialog)
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }
        ChatFraWatchLive room = roomWithView();
        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();

        room.giftFragment.showBuyGoldDialog(100, (short) 0);
        ShadowLooper.idleMainLooper();

        boolean recharge = false;
        for (androidx.fragment.app.Fragment f : room.getChildFragmentManager().getFragments()) {
            recharge |= f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof RechargeDialogFragment;
        }
        assertTrue(recharge);
    }

    /**
     * On the screen, a finger's tap at the room's close asks the player page (the room's cmCallBack) to close, with its exit
     * confirmation; one at the host's head in the header asks the page nothing (neither the close nor the for-you page).
     */
    @Test
    public void theCloseButtonAsksThePlayerPageToClose() throws Exception {
        ChatFraWatchLive room = roomWithView();
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.rootView);
        ShadowLooper.idleMainLooper();
        List<Object> asked = new ArrayList<>();
        Object page = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ChatFraSdk.ChatFraCMCallBack.class,
                ChatFraSdk.ChatFraForYouCallback.class}, (proxy, method, args) -> {
                    asked.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                });
        room.cmCallBack = (ChatFraSdk.ChatFraCMCallBack) page;
        room.forYouCallback = (ChatFraSdk.ChatFraForYouCallback) page;

        LiveEndPageTest.tapAt(room.getActivity(), room.rootView.findViewById(com.app.livesdk.R.id.img_user_head));
        LiveEndPageTest.tapAt(room.getActivity(), room.rootView.findViewById(com.app.livesdk.R.id.img_close));

        assertEquals(Collections.singletonList("closeClick true"), asked);
    }

    /** The host header's invite (and a room page's code 13) asks onVcallStateChanged(null): the live's share panel opens. */
    @Test
    public void theInviteOpensTheLivesSharePanel() throws Exception {
        ChatFraWatchLive room = roomWithView();

        room.onVcallStateChanged((app.vcall2.InviteTarget) null);
        ShadowLooper.idleMainLooper();

        boolean share = false;
        for (androidx.fragment.app.Fragment f : room.getActivity().getSupportFragmentManager().getFragments()) {
            share |= f instanceof com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment;
        }
        assertTrue(share);
    }

    /** The live's activity data comes back (the room's data manager asked for it): its announce module (14) makes the room's notice board. */
    @Test
    public void theLivesActivityDataReachesTheRoom() throws Exception {
        ChatFraWatchLive room = roomWithView();
        java.util.HashMap<Integer, org.json.JSONObject> modules = new java.util.HashMap<>();
        modules.put(14, new org.json.JSONObject());

        room.entryManager3.listener.onLoadActivityDataBack(modules, 0);

        org.junit.Assert.assertNotNull(room.noticeManager);
    }

    /** A room page's code 10 (or the input's barrage switch, the fans board link) asks pauseVideo: the input opens; initPlayer closes it. */
    @Test
    public void pauseVideoOpensTheInputAndInitPlayerClosesIt() throws Exception {
        ChatFraWatchLive room = roomWithView();
        ShadowLooper.idleMainLooper();

        room.pauseVideo();
        boolean opened = room.msgInputFragment.isInputShowing();
        room.initPlayer();

        assertTrue(opened);
        assertFalse(room.msgInputFragment.isInputShowing());
    }

    /** The player page's back key with the room's input open: the room closes the input and takes the key, then lets it go. */
    @Test
    public void theBackKeyClosesTheRoomsTopLayerFirst() throws Exception {
        ChatFraWatchLive room = roomWithView();
        ShadowLooper.idleMainLooper();
        room.pauseVideo();

        boolean taken = room.handleBackPressed();

        assertTrue(taken);
        assertFalse(room.msgInputFragment.isInputShowing());
        assertFalse(room.handleBackPressed());
    }

    /** The viewer follows the host once the room is up (the follow's answer, $3): the room's IM state machine is told of the host, once. */
    @Test
    public void aFollowOnceTheRoomIsUpTellsTheRoomsChat() throws Exception {
        ChatFraWatchLive room = roomWithView();
        FollowListener listener = new FollowListener();
        de.greenrobot.event.EventBus.getDefault().register(listener);
        try {
            ShadowLooper.idleMainLooper();
            new ChatFraWatchLiveBase$3(room).onFollowCallBack(null, true);
            new ChatFraWatchLiveBase$3(room).onFollowCallBack(null, true);
        } finally {
            de.greenrobot.event.EventBus.getDefault().unregister(listener);
        }

        // the notice names the live's host by uid, which the IM dispatcher compares with its host's
        assertEquals(Collections.singletonList("true h1"), listener.told);
    }

    /** The viewer follows the live's host elsewhere (the follow's answer posts a FollowItem): the room's host header follows. */
    @Test
    public void aFollowOfTheHostMadeElsewhereReachesTheHostHeader() throws Exception {
        ChatFraWatchLive room = roomWithView();
        ShadowLooper.idleMainLooper();
        com.app.user.adapter.FollowItem item = new com.app.user.adapter.FollowItem();
        item.accountId = "h1";
        item.isFollowing = true;

        de.greenrobot.event.EventBus.getDefault().post(item);
        ShadowLooper.idleMainLooper();

        assertTrue(room.isLiveStarted);
    }

    /** The game centre's pet entry (ChatFraAudioLive$8.openPet) opens the pet dialog of the live's host. */
    @Test
    public void thePetEntryOpensTheHostsPet() throws Exception {
        ChatFraWatchLive room = roomWithView();

        new ChatFraAudioLive$8(room).openPet(null);

        assertEquals("h1", room.petDialogFragment.anchorInfo.anchorId);
    }

    /**
     * The player page's close of the live (its close guide on) asks the room: after the 15 s count-down the leave retention
     * shows, whose recommended live's card opens that live.
     */
    @Test
    public void closingAfterTheCountDownShowsTheLeaveRetention() throws Exception {
        ChatFraWatchLive room = roomWithView();

        room.releaseResources();
        ShadowLooper.idleMainLooper();
        boolean early = retentionShown(room);
        room.retentionPresenter.countdownFinished = true;
        room.releaseResources();
        ShadowLooper.idleMainLooper();

        assertFalse(early);
        assertTrue(retentionShown(room));

        // a recommended live, as the dialog's recommendation answer binds it in its first card: the card shows its host,
        // and a tap on it opens that live's player
        com.torrovex.video.chat.presenter.retention.dialog.LiveRetentionDialog retention =
                (com.torrovex.video.chat.presenter.retention.dialog.LiveRetentionDialog) shownDialog(room,
                        com.torrovex.video.chat.presenter.retention.dialog.LiveRetentionDialog.class);
        VideoDataInfo next = new VideoDataInfo("v2");
        next.setUname("Ann");
        com.torrovex.video.chat.presenter.retention.dialog.LiveRetentionDialog.bindVideoCard(retention, retention.hostStartView, next);
        assertEquals("Ann", ((com.app.view.flash.FlashTextView2) retention.hostStartView.findViewById(com.app.livesdk.R.id.user_name_tv))
                .innerTextView.getText().toString());
        // the player is ready (the start's player set-up; KewlPlayerVideoHolder.debugEnabled)
        com.app.kewlplayer.KewlPlayerVideoHolder.debugEnabled = true;
        try {
            retention.hostStartView.performClick();
        } finally {
            com.app.kewlplayer.KewlPlayerVideoHolder.debugEnabled = false;
        }
        assertTrue(org.robolectric.Shadows.shadowOf(room.getActivity()).getNextStartedActivity() != null);
    }

    private static boolean retentionShown(ChatFraWatchLive room) {
        return shownDialog(room, com.torrovex.video.chat.presenter.retention.dialog.LiveRetentionDialog.class) != null;
    }

    /** The room's dialog of that type among the room's child fragments, or null. */
    private static Object shownDialog(ChatFraWatchLive room, Class<?> type) {
        for (androidx.fragment.app.Fragment f : room.getChildFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && type.isInstance(((LMDialogFragment) f).proxy)) {
                return ((LMDialogFragment) f).proxy;
            }
        }
        return null;
    }

    /** The manager entry (117) opens the room's lists dialog in its viewer form (the admin messages); its close closes it. */
    @Test
    public void theManagerEntryOpensTheRoomsListsForAViewer() throws Exception {
        ChatFraWatchLive room = roomWithView();

        room.new EntryCallback().openPage(117);
        ShadowLooper.idleMainLooper();
        Object lists = shownDialog(room, com.app.letter.view.dialog.BlockListDialog.class);
        room.new EntryCallback().closePage(117, 0);

        assertFalse(((com.app.letter.view.dialog.BlockListDialog) lists).isOwner);
        assertEquals(null, room.blockListDialog);
    }

    /** The recommended game entry (127) opens the game centre's recommended game: here the host's pet (a type 12 game). */
    @Test
    public void theRecommendedGameEntryOpensTheRecommendedGame() throws Exception {
        ChatFraWatchLive room = roomWithView();
        room.gameCenterHelper = new com.torrovex.video.chat.gamecenter.GameCenterHelper(room.getActivity(), null, "h1", "v1",
                false, room.videoDataInfo, new ChatFraAudioLive$8(room));
        entry.ExtraEntry pet = new entry.ExtraEntry();
        pet.type = 12;
        pet.category = 1;
        pet.enabled = true;
        room.gameCenterHelper.items = new ArrayList<>(Collections.singletonList(pet));

        room.new EntryCallback().openPage(127);

        assertEquals("h1", room.petDialogFragment.anchorInfo.anchorId);
    }

    /** The game recommend entry (119) hides the game centre panel that the bar's game entry (101) showed. */
    @Test
    public void theGameRecommendEntryHidesTheGameCentrePanel() throws Exception {
        ChatFraWatchLive room = roomWithView();
        room.gameCenterHelper = new com.torrovex.video.chat.gamecenter.GameCenterHelper(room.getActivity(), null, "h1", "v1",
                false, room.videoDataInfo, new ChatFraAudioLive$8(room));
        room.gameCenterHelper.showGameDialog(new ArrayList<>());
        ShadowLooper.idleMainLooper();
        com.torrovex.video.chat.gamecenter.GameCenterDialog panel = room.gameCenterHelper.dialog;

        room.new EntryCallback().openPage(119);
        ShadowLooper.idleMainLooper();

        assertFalse(panel.isShowing());
        assertEquals(null, room.gameCenterHelper.dialog);
    }

    /** The live setting entry (124) opens the viewer's live settings once their state has come (LiveSettingPresenter). */
    @Test
    public void theLiveSettingEntryOpensTheViewersSettings() throws Exception {
        ChatFraWatchLive room = roomWithView();
        // the dialog reads its sound and record switches from the app's default preferences
        com.app.common.util.DeviceUtils.appContext = room.getActivity().getApplication();
        room.liveSettingPresenter.result = new com.torrovex.video.chat.gamecenter.livesetting.LiveSettingGetMessage$Result(null);

        room.new EntryCallback().openPage(124);
        ShadowLooper.idleMainLooper();

        Object settings = shownDialog(room, com.torrovex.video.chat.gamecenter.livesetting.LiveSettingsDialog.class);
        assertFalse(((com.torrovex.video.chat.gamecenter.livesetting.LiveSettingsDialog) settings).anchorMode);
    }

    /** The first recharge entry (120) opens the first-recharge page with the account's offer, as the lucky card's tap does. */
    @Test
    public void theFirstRechargeEntryOpensTheFirstRechargePage() throws Exception {
        ChatFraWatchLive room = roomWithView();
        // the page's frame reads the app's context, as the start sets it
        Context before = app.AppContext.context;
        app.AppContext.context = room.getActivity().getApplication();
        try {
            room.new EntryCallback().openPage(120);
            ShadowLooper.idleMainLooper();

            assertTrue(shownDialog(room, com.app.notification.H5DialogFragment.class) != null);
        } finally {
            app.AppContext.context = before;
        }
    }

    /**
     * The weekly card entry (123) opens the weekly card dialog, whose recharge and gift buttons answer to the room; the
     * room keeps the dialog while it shows (norviLorFragment), and its close drops it.
     */
    @Test
    public void theWeeklyCardEntryOpensTheWeeklyCard() throws Exception {
        ChatFraWatchLive room = roomWithView();

        room.new EntryCallback().openPage(123);
        ShadowLooper.idleMainLooper();

        Object card = shownDialog(room, com.torrovex.video.chat.presenter.norvilor.NorviLorTestBDialog.class);
        assertTrue(((com.torrovex.video.chat.presenter.norvilor.NorviLorTestBDialog) card).listener instanceof ChatFraBaseNorviLorListener);
        assertTrue(room.norviLorFragment == card);
        room.norviLorFragment.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(room.norviLorFragment == null);
    }

    /** The host's bulletin message reaches the room through the IM dispatcher: the room's bulletin shows its text, and goes once deleted; a message without a whole bulletin shows nothing. */
    @Test
    public void theHostsBulletinShowsInTheRoomUntilDeleted() throws Exception {
        ChatFraWatchLive room = roomWithView();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        com.torrovex.video.chat.bulletin.BulletinInfo info = new com.torrovex.video.chat.bulletin.BulletinInfo();
        info.content = "Welcome all";
        info.bulletinOps = com.torrovex.video.chat.bulletin.BulletinInfo.BulletinOps.ADD;
        info.bulletinRes = new com.torrovex.video.chat.bulletin.BulletinInfo.BulletinRes();
        info.bulletinRes.id = info.bulletinRes.url = info.bulletinRes.name = info.bulletinRes.hintContent = info.bulletinRes.area = "b";
        com.app.immsg.msg.BulletinMsgContent message = new com.app.immsg.msg.BulletinMsgContent();
        message.setBulletinInfo(info);

        com.torrovex.video.chat.bulletin.BulletinView bulletin = room.rootView.findViewById(com.app.livesdk.R.id.view_bulletin);
        // one the IM decodes without a whole bulletin (its charset name is hidden) shows nothing
        dispatcher.onMessage(new com.app.immsg.msg.BulletinMsgContent("{}".getBytes()));
        ShadowLooper.idleMainLooper();
        assertEquals(android.view.View.GONE, bulletin.getVisibility());

        dispatcher.onMessage(message);
        ShadowLooper.idleMainLooper();
        assertEquals(android.view.View.VISIBLE, bulletin.getVisibility());
        assertEquals("Welcome all", bulletin.txtBulletin.getText().toString());

        info.bulletinOps = com.torrovex.video.chat.bulletin.BulletinInfo.BulletinOps.DEL;
        dispatcher.onMessage(message);
        assertEquals(android.view.View.GONE, bulletin.getVisibility());
    }

    /** The host's PK rank changes (a leader board change message of rank type 5, through the IM dispatcher): the room's leader board strip shows the PK rank entry. */
    @Test
    public void aPkRankChangeShowsOnTheLeaderBoardStrip() throws Exception {
        ChatFraWatchLive room = roomWithView();
        // the strip takes rank changes only while on screen: the room's view shown on the page, as the player page holds it
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.rootView);
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(new com.app.immsg.msg.LeaderBoardChangeContentMessage(0, "3", 5, 0, 0, 0, 0, "", "", "", 0, false, 0, 0));
        ShadowLooper.idleMainLooper();

        com.torrovex.video.chat.leaderboard.LearerBoardRankView strip = room.rootView.findViewById(com.app.livesdk.R.id.new_view_leader_board);
        assertEquals(1, strip.flipperView.getAdapter().getCount());
        android.widget.TextView text = strip.flipperView.getCurrentView().findViewById(com.app.livesdk.R.id.rank_tv);
        assertEquals("rank pk contribution tip", text.getText().toString());
    }

    /**
     * The room on the player page, as the page puts it there (LiveVideoPlayerFragment$31): a finger's tap on its diamonds bar
     * (LiveDiamondPresenter's liveDiamondView) opens the host's contribution list in the page's own container.
     */
    @Test
    public void theDiamondsBarOpensTheContributionListInThePlayerPagesContainer() throws Exception {
        com.app.live.activity.classload.LiveVideoPlayerActivity player = LiveEndPageTest.visiblePlayer();
        try {
            com.app.live.activity.classload.LiveVideoPlayerFragment page = player.playerFragment;
            ChatFraWatchLive room = new ChatFraWatchLive();
            room.bottomEntryPresenter = new LiveBottomEntryPresenter(player, new LiveBottomEntryLayout(player, null));
            room.bindRoomInfo(page.videoInfo);
            page.chatFragment = room;
            page.getChildFragmentManager().beginTransaction().replace(com.app.livesdk.R.id.input_view_container_layout, room).commitNow();
            ShadowLooper.idleMainLooper();

            LiveEndPageTest.tapAt(player, room.rootView.findViewById(com.app.livesdk.R.id.liveDiamondView));

            assertTrue(page.childFragment != null && page.childFragment.isAdded());
            assertEquals(page.childContainer, page.childFragment.getView().getParent());
        } finally {
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    /**
     * The room's start asks for the viewer's recharge offers (MultiTypeHttpMessage 18, RechargeOffersPresenter); an answer
     * that the offer is not yet known asks its state 15 s later (OffersStatusMessage), and an offer of the viewer's on sale
     * shows its entry on the room's page, under the marquee bar and clear of the host's head; a finger's tap on it opens
     * the offer (RechargeOffersDialog, whose words the LM text views write: AppKotlinRunner).
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void theRechargeOfferEntryStandsUnderTheMarqueeBarAndATapOpensTheOffer() throws Exception {
        List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        ChatFraWatchLive room = roomWithView();
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.rootView);
        try {
            app.logging3.ParseState answer = new app.logging3.ParseState();
            answer.index = 1;
            answer.payload = new app.flags2.IntPair(1, 0);
            for (com.app.common.http.HttpMsg msg : new ArrayList<>(sent)) {
                if (msg instanceof app.bubbles.MultiTypeHttpMessage) {
                    com.app.user.account.SessionManager$BaseSessionHttpMsg2.getNetworkLiveData((app.bubbles.MultiTypeHttpMessage) msg).setValue(answer);
                }
            }
            ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
            com.app.immsg.bean.RechargeOffersBean offer = new com.app.immsg.bean.RechargeOffersBean();
            offer.offerTitle = com.app.user.account.AccountManager2.instance.getUserId(); // the offer's owner, as OffersStatusMessage parses it
            offer.onSale = true;
            offer.expireTime = 3600;
            offer.coupons = new ArrayList<>(); // as fromJson leaves an offer without coupons
            answer = new app.logging3.ParseState();
            answer.index = 1;
            answer.payload = offer;
            for (com.app.common.http.HttpMsg msg : new ArrayList<>(sent)) {
                if (msg instanceof offerrequest.OffersStatusMessage) {
                    com.app.user.account.SessionManager$BaseSessionHttpMsg2.getNetworkLiveData((offerrequest.OffersStatusMessage) msg).setValue(answer);
                }
            }
            android.view.View bar = room.rootView.findViewById(com.app.livesdk.R.id.top_marquee_layout);
            bar.setVisibility(android.view.View.VISIBLE);
            ShadowLooper.idleMainLooper();

            android.view.View entry = room.rechargeOffersPresenter.entryView, head = room.rootView.findViewById(com.app.livesdk.R.id.img_user_head);
            int[] at = new int[2], marquee = new int[2];
            entry.getLocationInWindow(at);
            bar.getLocationInWindow(marquee);
            assertTrue("entry " + entry.getWidth() + "x" + entry.getHeight() + " at " + at[0] + "," + at[1] + ", marquee's foot " + (marquee[1] + bar.getHeight()),
                    entry.isShown() && entry.getWidth() > 0 && at[1] >= marquee[1] + bar.getHeight() && at[1] >= head.getHeight());
            ChatFraBaseGiftPanelTest.fingerTap(entry);
            ShadowLooper.idleMainLooper();
            assertTrue(room.rechargeOffersPresenter.dialog != null && room.rechargeOffersPresenter.dialog.isShowing());
        } finally {
            sent.clear();
            room.rechargeOffersPresenter.destroy(); // its count-down and dialog
        }
    }

    /** What the event bus tells of follows (it calls only public members of public classes). */
    public static class FollowListener {
        final List<Object> told = new ArrayList<>();

        public void onEvent(IMStateMachine.FollowBoZhuNotication follow) {
            told.add(follow.followed + " " + follow.fUid);
        }
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
