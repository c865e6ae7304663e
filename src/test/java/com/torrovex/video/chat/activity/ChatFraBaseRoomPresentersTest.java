package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.logging3.ParseState;
import com.app.legion.message.LegionRequestMessage2;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.presenter.obsrank.ObsSceneRankPresenter;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankConfigInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoBean;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;
import com.torrovex.video.chat.presenter.obsrank.message.ObsGetRankConfigMessage$Result;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.immsg.bean.GameInfo;
import com.app.immsg.bean.RecordInfo;
import com.app.immsg.bean.RoomInfo2;
import com.app.immsg.msg.PartyEndMsgContent;
import com.app.immsg.msg.PartyStartMsgContent;
import com.app.immsg.msg.LiveRoomRightTopItemMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.dialog.LiveRoomAnnouncementDialog;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountStateHolder;
import com.app.user.account.FirstRechargeInfo;
import com.app.user.firstrecharge.FirstRechargeStatusMessage$Result;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.filpperright.presenter.FlipperDecoratePresenter;
import com.torrovex.video.chat.filpperright.view.FlipperDecorateBanner;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.presenter.host.ILiveHostPresenter;
import com.torrovex.video.chat.vcall.partymode.PartyModePresenter;
import com.torrovex.video.chat.view.LuckyCardEntryView;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The room presenters that the room makes from its messages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatFraBaseRoomPresentersTest {

    /** A video viewer room with its view, made with the app on the test's activity for a live, as the player page makes it. */
    private static ChatFraWatchLive roomWithView() throws Exception {
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        return roomWithView(live);
    }

    private static ChatFraWatchLive roomWithView(VideoDataInfo live) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        return room;
    }


    /**
     * An official channel's live (a programme id) shows its host card (LiveOfficialHostPresenter, from the room
     * layout's official_host_info_layout) with the host's name and, for a viewer who does not follow, its follow.
     */
    @Test
    public void anOfficialChannelLiveShowsItsHostCard() throws Exception {
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        live.setUname("Host One");
        live.setProgramme_id(7);
        ChatFraWatchLive room = roomWithView(live);
        assertNotNull(room.liveOfficialHostPresenter.hostView);
        assertEquals(View.VISIBLE, room.liveOfficialHostPresenter.hostView.getVisibility());
        assertEquals("Host One", room.liveOfficialHostPresenter.nameView.getText().toString());
        assertEquals(View.VISIBLE, room.liveOfficialHostPresenter.followView.getVisibility());
    }

    /**
     * The scene rank (ObsSceneRankPresenter, at the room's start) asks for its config (LegionRequestMessage2 17) and its
     * ranks (MultiTypeHttpMessage 26); once both answer, the room's fl_obs_scene_rank shows the ranks.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void theSceneRankShowsOnceItsConfigAndRanksAnswer() throws Exception {
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        ChatFraWatchLive room = roomWithView();
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.getView());

        theSceneRankAnswersStandAtTheEndAndATapOpensTheCard(room, room.getView());
    }

    /**
     * The scene rank's config and ranks answered (one fan, "top fan"): the rank shows him, its frame stands at the room's end
     * under the entries there (the presenter's 302dp from the top), and a finger's tap on his picture opens his card.
     */
    static void theSceneRankAnswersStandAtTheEndAndATapOpensTheCard(ChatFraBase room, View root) {
        List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        ObsRankInfoData first = new ObsRankInfoData();
        first.rank = 1;
        first.nickname = "top fan";
        first.userId = "fan1";
        ObsRankInfoBean ranks = new ObsRankInfoBean(new org.json.JSONObject());
        ranks.rankList.add(first);
        ObsGetRankConfigMessage$Result config = new ObsGetRankConfigMessage$Result();
        config.obsRankConfigInfo = new ObsRankConfigInfo();
        for (com.app.common.http.HttpMsg msg : sent) {
            // the answers as the messages post them to their live data (their keys are hidden: given as parsed)
            boolean isConfig = msg instanceof LegionRequestMessage2 && ((LegionRequestMessage2) msg).requestType == 17;
            boolean isRanks = msg instanceof MultiTypeHttpMessage && ((MultiTypeHttpMessage) msg).msgType == 26;
            if (isConfig || isRanks) {
                ParseState answer = new ParseState();
                answer.index = 1;
                answer.payload = isConfig ? config : ranks;
                SessionManager$BaseSessionHttpMsg2.getNetworkLiveData((SessionManager$BaseSessionHttpMsg2) msg).postValue(answer);
            }
        }
        ShadowLooper.idleMainLooper();
        sent.clear();

        ObsSceneRankPresenter rank = (ObsSceneRankPresenter) room.obsSceneRankPresenter;
        assertEquals(View.VISIBLE, rank.rankContainer.getVisibility());
        assertEquals("top fan", rank.rankView.user1Name.getText().toString());
        View avatar = rank.rankView.user1Avatar;
        int[] at = new int[2], rootAt = new int[2];
        avatar.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        assertTrue("rank " + rank.rankContainer.getLeft() + "," + rank.rankContainer.getTop() + " " + rank.rankContainer.getWidth() + "x" + rank.rankContainer.getHeight()
                        + " avatar " + (at[0] - rootAt[0]) + "," + (at[1] - rootAt[1]) + " " + avatar.getWidth() + "x" + avatar.getHeight(),
                rank.rankContainer.getRight() <= root.getWidth() && rank.rankContainer.getLeft() >= root.getWidth() / 2
                        && rank.rankContainer.getTop() >= 302 * root.getResources().getDisplayMetrics().density - 1 && avatar.getWidth() > 0);
        // the podium: the second, the first, the third side by side; the first's name under his picture; one fan leaves the others' pictures hidden
        View second = rank.rankView.rank2Layout, place = rank.rankView.rank1Layout, third = rank.rankView.rank3Layout, name = rank.rankView.user1Name;
        int[] nameAt = new int[2];
        name.getLocationInWindow(nameAt);
        assertTrue("places " + second.getLeft() + "-" + second.getRight() + " " + place.getLeft() + "-" + place.getRight() + " " + third.getLeft() + "-" + third.getRight()
                        + " name " + nameAt[1] + " " + name.getWidth() + " under " + (at[1] + avatar.getHeight()),
                second.getWidth() > 0 && second.getRight() <= place.getLeft() && place.getRight() <= third.getLeft() && nameAt[1] >= at[1] + avatar.getHeight()
                        && name.getWidth() > 0 && !rank.rankView.user2Avatar.isShown() && !rank.rankView.user3Avatar.isShown());
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            root.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + avatar.getWidth() / 2f, at[1] + avatar.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
        room.anchorDialog.dismiss();
    }

    /**
     * A landscape room shows the scene rank in its stub_obs_rank_land (ObsSceneRankLandView) once its config and ranks
     * answer: the fans' rows one under the other, each picture beside its name with its follow button sized, the third's
     * row hidden for two fans; a tap on the second's picture opens his card.
     */
    @Test
    @Config(qualifiers = "land", shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void aLandscapeRoomShowsTheRankRowsWithTheirFollows() throws Exception {
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        ChatFraWatchLive room = roomWithView();
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.getView());
        ObsRankInfoBean ranks = new ObsRankInfoBean(new org.json.JSONObject());
        for (int i = 1; i <= 2; i++) {
            ObsRankInfoData fan = new ObsRankInfoData();
            fan.rank = i;
            fan.nickname = "fan " + i;
            fan.userId = "fan" + i;
            ranks.rankList.add(fan);
        }
        ObsGetRankConfigMessage$Result config = new ObsGetRankConfigMessage$Result();
        config.obsRankConfigInfo = new ObsRankConfigInfo();
        for (com.app.common.http.HttpMsg msg : com.torrovex.money.view.RechargePageTest.SentRequests.sent) {
            boolean isConfig = msg instanceof LegionRequestMessage2 && ((LegionRequestMessage2) msg).requestType == 17;
            if (isConfig || msg instanceof MultiTypeHttpMessage && ((MultiTypeHttpMessage) msg).msgType == 26) {
                ParseState answer = new ParseState();
                answer.index = 1;
                answer.payload = isConfig ? config : ranks;
                SessionManager$BaseSessionHttpMsg2.getNetworkLiveData((SessionManager$BaseSessionHttpMsg2) msg).postValue(answer);
            }
        }
        ShadowLooper.idleMainLooper();
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();

        com.torrovex.video.chat.presenter.obsrank.view.ObsSceneRankLandView land =
                (com.torrovex.video.chat.presenter.obsrank.view.ObsSceneRankLandView) ((ObsSceneRankPresenter) room.obsSceneRankPresenter).landRankView;
        assertTrue(land.isShown());
        assertEquals("fan 1", land.name1.getText().toString());
        assertTrue("rows " + land.rank1Layout.getTop() + "-" + land.rank1Layout.getBottom() + " " + land.rank2Layout.getTop() + " name " + land.name1.getLeft()
                        + " avatar " + land.avatar1.getRight() + " follow " + land.follow1.getWidth() + "x" + land.follow1.getHeight(),
                land.rank1Layout.getHeight() > 0 && land.rank2Layout.getTop() >= land.rank1Layout.getBottom() && land.name1.getLeft() >= land.avatar1.getRight()
                        && land.name1.getWidth() > 0 && land.follow1.getWidth() > 0 && land.follow1.getHeight() > 0 && land.follow1.getLeft() >= land.name1.getRight()
                        && !land.avatar3.isShown());
        int[] at = new int[2];
        land.avatar2.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            land.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + land.avatar2.getWidth() / 2f, at[1] + land.avatar2.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
        room.anchorDialog.dismiss();
    }

    /** An AI live's style change (a room message) shows on the room's style change entry (AIStyleChangePresenter's view_ai_style). */
    @Test
    public void anAiStyleChangeShowsOnTheStyleEntry() throws Exception {
        ChatFraWatchLive room = roomWithView();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        com.app.immsg.msg.AILiveStyleChangeUIContent change = new com.app.immsg.msg.AILiveStyleChangeUIContent();
        change.setName("viewer");

        dispatcher.onMessage(change);
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, room.aiStyleChangePresenter.entryView.getVisibility());
        assertEquals("viewer", room.aiStyleChangePresenter.styleEntryView.changeName.getText().toString());
    }

    /**
     * The viewer room's start asks for the weekly recharge activity (WeeklyChargeActivityPresenter, WeeklyChargeRequest);
     * an answer with the viewer first and a bonus shows the room's weeklyChargeActivity entry with its days.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void theWeeklyRechargeAnswerShowsItsEntry() throws Exception {
        List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        ChatFraWatchLive room = roomWithView();
        com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeInfo info = new com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeInfo();
        info.rank = 1;
        info.bonus = 3600;
        info.days = 3;
        for (com.app.common.http.HttpMsg msg : new ArrayList<>(sent)) {
            if (msg instanceof com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeRequest) {
                ((SessionManager$BaseSessionHttpMsg2) msg).getCallBack().onResult(1, info);
            }
        }
        ShadowLooper.idleMainLooper();
        sent.clear();

        View entry = room.rootView.findViewById(R.id.weeklyChargeActivity);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals("3", ((android.widget.TextView) entry.findViewById(R.id.weekly_charge_activity_num)).getText().toString());
    }

    /** The room's right flipper, which ChatFraBase.initPresenters makes where the room's layout holds view_flipper. */
    private static FlipperDecoratePresenter roomFlipper(ChatFraWatchLive room) {
        assertNotNull(room.flipperDecoratePresenter);
        assertEquals(room.rootView.findViewById(R.id.view_flipper), room.flipperDecoratePresenter.banner);
        return room.flipperDecoratePresenter;
    }

    /**
     * A right-top item message bringing the fans group's entry info (through the IM dispatcher) puts the fans group
     * entry on the room's right flipper (the room layout's view_flipper), showing the info's tag.
     */
    @Test
    public void theFansGroupMessageShowsTheEntryOnTheRightFlipper() throws Exception {
        ChatFraWatchLive room = roomWithView();
        FlipperDecoratePresenter flipper = roomFlipper(room);
        FlipperDecorateBanner banner = flipper.banner;
        RecordInfo fansGroup = new RecordInfo();
        fansGroup.tag = "fans x2";
        fansGroup.url = "x2";
        LiveRoomRightTopItemMsgContent message = new LiveRoomRightTopItemMsgContent("{}");
        message.setLiveRoomWelviLioEntryInfo(fansGroup);
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(message);
        ShadowLooper.idleMainLooper();

        assertEquals(1, flipper.items.size());
        assertNotNull(room.welviLioPresenter);
        assertEquals(room.welviLioPresenter.entryRootView, flipper.items.get(0));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("fans x2", room.welviLioPresenter.welviLioEntry.descView.getText().toString());
    }

    /** The room's H5 dialog, once closed, is no longer the room's (its close callback, ChatFraBaseH5Callback). */
    @Test
    public void theRoomForgetsItsH5DialogOnceItCloses() throws Exception {
        ChatFraWatchLive room = roomWithView();
        Context savedContext = app.AppContext.context;
        app.AppContext.context = room.getContext().getApplicationContext();
        try {
            room.showH5Dialog("", "http://localhost/page", false);
            ShadowLooper.idleMainLooper();
            assertNotNull(room.h5Dialog);

            room.h5Dialog.dismissDialog();
            ShadowLooper.idleMainLooper();

            assertNull(room.h5Dialog);
        } finally {
            app.AppContext.context = savedContext;
        }
    }

    /**
     * A room stat message counting 150 viewers (AudienceUpdateTask) makes the room's viewer count 150, so its praise
     * view draws at most 10 hearts at once (20 up to 100 viewers).
     */
    @Test
    public void aRoomOfMoreThan100ViewersDrawsFewerHearts() throws Exception {
        ChatFraWatchLive room = roomWithView();
        new AudienceUpdateTask(room, 0L, 150L, 0L, 0, 0).run();
        for (int i = 0; i < 15; i++) {
            room.praiseView.addHeartView(LayoutInflater.from(room.getContext()), 1, false);
        }

        assertEquals(150, room.getPendingCount());
        assertEquals(10, room.praiseView.heartsShown);
    }

    /**
     * A viewer's first-recharge status with an offer (FirstRechargeResultCallback, the offer kept for the account) shows
     * the offer on the room's lucky card entry through the first-recharge controller's card listener, which the room
     * hands in as it makes the controller (ChatFraBaseCardShowListener).
     */
    @Test
    public void theFirstRechargeOfferShowsOnTheLuckyCardEntry() throws Exception {
        ChatFraWatchLive room = roomWithView();
        LuckyCardEntryView entry = new LuckyCardEntryView(room.getContext(), null);
        entry.isHost = true;
        room.luckyCardEntryView = entry;
        FirstRechargeStatusMessage$Result status = new FirstRechargeStatusMessage$Result();
        status.firstRechargeInfo = new FirstRechargeInfo();
        status.firstRechargeInfo.position = 1;

        AccountStateHolder cache = AccountManager2.instance.getSessionCache();
        FirstRechargeInfo saved = cache.state;
        try {
            new FirstRechargeResultCallback(room, false, false).onResult(1, status);
            ShadowLooper.idleMainLooper();

            assertEquals(status.firstRechargeInfo, entry.firstRechargeInfo);
        } finally {
            cache.state = saved;
        }
    }

    /**
     * The treasure box reward's offer to join the host's fans group (showJoinWelviLio, for a viewer without a fan badge)
     * opens the host header's fans group guide for the source it names.
     */
    @Test
    public void theFansGroupOfferOpensTheHostHeadersGuide() {
        ChatFraWatchLive room = new ChatFraWatchLive();
        List<Object> guides = new ArrayList<>();
        room.liveHostPresenter = (ILiveHostPresenter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ILiveHostPresenter.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showWelviLioGuide")) {
                        guides.add(args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });

        room.showJoinWelviLio("box");

        assertEquals(Collections.singletonList("box"), guides);
    }

    /**
     * A party start (through the IM dispatcher, shown on the main thread by ChatFraBasePartyStartTask) puts the party's
     * task entry on the room's flipper with the current task's reward and its fireworks in the room's party container;
     * the party's end takes the entry away.
     */
    @Test
    public void aPartyShowsItsTaskEntryUntilItEnds() throws Exception {
        ChatFraWatchLive room = roomWithView();
        FlipperDecoratePresenter flipper = roomFlipper(room);
        ViewGroup partyContainer = room.rootView.findViewById(R.id.chat_party_container);
        PartyStartMsgContent start = new PartyStartMsgContent("{}");
        start.setPartyInfoRes(new GameInfo());
        RoomInfo2 task = new RoomInfo2();
        task.price = "99";
        task.duration = 60;
        start.setPartyNowTaskRes(task);
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(start);
        ShadowLooper.idleMainLooper();

        assertEquals(1, flipper.items.size());
        PartyModePresenter party = room.partyModePresenter;
        assertEquals(party.entryRootView, flipper.items.get(0));
        assertEquals(View.VISIBLE, party.entryContainer.priceLayout.getVisibility());
        assertEquals("99", party.entryContainer.priceContentView.getText().toString());
        assertEquals(1, partyContainer.getChildCount());

        dispatcher.onMessage(new PartyEndMsgContent("{}"));
        ShadowLooper.idleMainLooper();

        assertEquals(0, flipper.items.size());
        assertNull(room.partyModePresenter);
    }

    /**
     * The room's notice setting (showAnnouncement, which the nine-seat room level dialog's notice entry asks) opens the
     * announcement dialog for the live, with the room's submit listener (the new announcement stored and shown).
     */
    @Test
    public void theNoticeSettingOpensTheAnnouncementDialog() throws Exception {
        ChatFraWatchLive room = roomWithView();
        com.app.user.account.AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new com.app.user.account.AccountInfo();
        room.videoDataInfo.videoId = "v1";
        try {
            room.showAnnouncement();
            room.getChildFragmentManager().executePendingTransactions();

            com.lorbenix.lmdialogcomponent.LMDialogFragment shown = (com.lorbenix.lmdialogcomponent.LMDialogFragment)
                    room.getChildFragmentManager().findFragmentByTag(LiveRoomAnnouncementDialog.class.getName());
            LiveRoomAnnouncementDialog dialog = (LiveRoomAnnouncementDialog) shown.proxy;
            assertEquals("v1", dialog.roomId);
            assertTrue(dialog.listener instanceof ChatFraBaseAnnouncementSubmitListener);
        } finally {
            AccountManager2.instance.currentAccount = saved;
        }
    }

    /**
     * A tap on one of the room's activity notice boards (made from the announce module, 14, of the room's activity
     * modules) hands its gift board to the room's game gift dispatcher: with no gift panel, the activity center page for
     * the board's activity.
     */
    @Test
    public void aNoticeBoardTapReachesTheRoomsGiftDispatcher() throws Exception {
        ChatFraWatchLive room = roomWithView();
        java.util.HashMap<Integer, org.json.JSONObject> modules = new java.util.HashMap<>();
        modules.put(14, new org.json.JSONObject());
        room.handleJsonMessages(modules);
        List<Object> opened = new ArrayList<>();
        room.gameManager.listener = (com.app.game.GameToGiftManager$GameToGiftInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.app.game.GameToGiftManager$GameToGiftInterface.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("gotoActiveCenterAct")) {
                        opened.add(args[0] + " " + args[1]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        com.app.game.notice.NoticeBoard board = new com.app.game.notice.NoticeBoard(new View(room.getContext()), room,
                room.noticeManager.operationListener, null, modules);
        kotlin.jvm.internal.Ref.ObjectRef<String> url = new kotlin.jvm.internal.Ref.ObjectRef<>();
        url.element = "http://localhost/act";

        new com.app.game.notice.NoticeClickListener(board, url, "act1", false).onClick(board.root);

        assertEquals(Collections.singletonList("4 act1"), opened);
    }

    /**
     * The game centre with several H5 games (its listener's onShowH5GameListDialog, ChatFraAudioLive$8, which the viewer
     * rooms hand it) opens the game pager dialog in the room, with a page for each game.
     */
    @Test
    public void theGameCentresH5GamesOpenInTheGamePager() throws Exception {
        ChatFraWatchLive room = roomWithView();
        List<entry.ExtraEntry> games = new ArrayList<>();
        for (String url : new String[] {"http://localhost/g1", "http://localhost/g2"}) {
            entry.ExtraEntry game = new entry.ExtraEntry();
            game.url = url;
            games.add(game);
        }

        new ChatFraAudioLive$8(room).onShowH5GameListDialog(games);
        room.getChildFragmentManager().executePendingTransactions();

        com.lorbenix.lmdialogcomponent.LMDialogFragment shown = (com.lorbenix.lmdialogcomponent.LMDialogFragment)
                room.getChildFragmentManager().findFragmentByTag(com.torrovex.video.chat.gamecenter.GameH5PagerDialog.class.getSimpleName());
        com.torrovex.video.chat.gamecenter.GameH5PagerDialog pager = (com.torrovex.video.chat.gamecenter.GameH5PagerDialog) shown.proxy;
        assertEquals(games, pager.items);
        assertEquals(2, pager.fragments.size());
    }

    /**
     * The live's activity data (the room's loader answer, LoadCallbackImpl) makes the room's notice boards; an
     * announce on show (ActiveAnnounceTask, its parser's keys are hidden strings, so the parsed announce is handed in)
     * puts its board on the room's strip of activity entrances (ActPresenter, on the layout's view_act_scroll).
     */
    @Test
    public void anAnnounceOnShowJoinsTheActivityEntrances() throws Exception {
        ChatFraWatchLive room = roomWithView();
        java.util.HashMap<Integer, org.json.JSONObject> modules = new java.util.HashMap<>();
        modules.put(14, new org.json.JSONObject("{}"));
        new LoadCallbackImpl(room).onLoadActivityDataBack(modules, 0);
        com.app.game.voice.message.AcitveAnnounceMessage$Result announce = new com.app.game.voice.message.AcitveAnnounceMessage$Result();
        announce.actState = true;
        announce.actId = "act1";
        announce.showDuration = 60;

        new ActiveAnnounceTask(room, new android.util.Pair<>(1, new ArrayList<>(Collections.singletonList(announce))), modules).run();

        assertNotNull(room.actPresenter);
        assertEquals(room.rootView.findViewById(R.id.view_act_scroll), room.actPresenter.scrollView);
        assertEquals(1, room.actPresenter.scrollView.activities.size());
        assertEquals("act1", room.actPresenter.scrollView.activities.get(0).tag);
    }

    /**
     * Another viewer's hearts (a praise message not of this user, through the dispatcher's onPraise) burst on the room's
     * praise view: above 11 the rest is added to its count at once, with the first animated heart.
     */
    @Test
    public void anotherViewersHeartsBurstOnThePraiseView() throws Exception {
        ChatFraWatchLive room = roomWithView();
        assertNotNull(room.praiseView);
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onPraise(new com.app.immsg.msg.PraiseMsgContent("v2", "", 15, 1, 0, "u2"));

        assertEquals(15 - 11 + 1, room.praiseView.getPraiseCount());
    }

    /** A tap on the viewer room's host task box (HostTaskTreasureBoxPresenter's hostTaskTreasureBox) opens the host's task dialog. */
    @Test
    public void theHostTaskBoxsTapOpensTheTaskDialog() throws Exception {
        // the dialog framework as the start sets it up
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder.newBuilder(org.robolectric.RuntimeEnvironment.getApplication(), false).build());
        try {
            ChatFraWatchLive room = roomWithView();

            room.hostTaskTreasureBoxPresenter.taskBoxView.performClick();
            ShadowLooper.idleMainLooper();

            assertTrue(room.hostTaskTreasureBoxPresenter.receiveTaskDialog.isShowing());
        } finally {
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    /**
     * An active dialog's jump to a web page (order 1) reaches the room through the jump listener that ActiveDialogLauncher
     * gives the room's active dialogs (a_2 case 12): the room opens the page (ActivityAct) at the jump's link, though the
     * jump has no title.
     */
    @Test
    public void anActiveDialogsJumpOpensThePageAtItsLink() throws Exception {
        ChatFraWatchLive room = roomWithView();
        com.app.activitedialog.bean.JumpParams jump = new com.app.activitedialog.bean.JumpParams();
        jump.url = "http://localhost/act";

        new androidx.core.view.inputmethod.a_2(room, 12).jump(1, jump);

        android.content.Intent page = org.robolectric.Shadows.shadowOf(room.getActivity()).getNextStartedActivity();
        assertEquals(com.app.notification.ActivityAct.class.getName(), page == null ? null : page.getComponent().getClassName());
    }

    /** A viewer joins: their head shows in the room's row of viewers' heads (LiveAudienceListPresenter's vs_user_list). */
    @Test
    public void aJoinShowsTheJoinersHeadInTheRoom() throws Exception {
        ChatFraWatchLive room = roomWithView();

        room.onJoinChatroomMsg(new com.app.immsg.msg.JoinChatroomMsgContent("viewer", "", "u1", "", 0, 0, 0, null), false);

        assertEquals(1, room.liveAudienceListPresenter.audienceListView.getChildCount());
    }
    /**
     * An official channel's next live a minute away (OfficialChannelPresenter's OfficialNextVideoMsgContent subscriber)
     * tells a viewer by the official toast (ChatMessageFormatter.makeNotificationToast): its words in white on a dark
     * ground across the screen's top, laid out as the toast's window lays it out.
     */
    @Test
    public void theOfficialNextLiveToastShowsItsWordsInWhiteOnADarkGround() throws Exception {
        ChatFraWatchLive room = roomWithView();
        android.content.Context appContext = AppGlobals.appContext;
        AppGlobals.appContext = AppGlobals.application; // as the start's onCreate sets it; the toast is made on it
        com.app.immsg.msg.OfficialNextVideoMsgContent next = new com.app.immsg.msg.OfficialNextVideoMsgContent("{}");
        next.setVid("v2");
        next.setLeftTime(90);
        try {
            room.liveOfficialPresenter.channelPresenter.onEventMainThread(next);
        } catch (NullPointerException afterTheToast) {
            // the subscriber goes on to schedule the next live on a VideoDataInfo whose hidden default leaves it no proxy;
            // EventBus, which delivers the message, logs that
        } finally {
            AppGlobals.appContext = appContext;
        }
        ShadowLooper.idleMainLooper();

        View toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        int width = room.getResources().getDisplayMetrics().widthPixels;
        toast.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        toast.layout(0, 0, toast.getMeasuredWidth(), toast.getMeasuredHeight());
        android.widget.TextView words = toast.findViewById(com.app.livesdk.R.id.tv_content);
        android.graphics.drawable.Drawable ground = words.getBackground();
        int colour = ground instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) ground).getColor() : 0;
        assertEquals(room.getString(com.app.livesdk.R.string.toast_official_switch_live), words.getText().toString());
        assertTrue("words " + words.getWidth() + "x" + words.getHeight() + " colour " + Integer.toHexString(words.getCurrentTextColor()) + " ground " + Integer.toHexString(colour),
                words.getWidth() > 0 && words.getHeight() > words.getLineHeight() && words.getCurrentTextColor() == android.graphics.Color.WHITE
                        && android.graphics.Color.alpha(colour) >= 0x80 && android.graphics.Color.red(colour) < 0x80);
    }
}
