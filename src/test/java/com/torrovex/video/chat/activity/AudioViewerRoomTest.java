package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.immsg.msg.AnnounceMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.ChatFraSdk;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The audio viewer room (ChatFraAudioLive, which the player page makes for audio lives): its gift panel and whisper entry. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AudioViewerRoomTest {

    private AccountInfo account;
    private Context appContextBefore;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        account = AccountManager2.instance.currentAccount;
        appContextBefore = app.AppContext.context;
    }

    /** The room with its view, made with the app on the test's activity for an audio live, as the player page makes it. */
    private static ChatFraAudioLive roomWithView(ChatFraAudioLive room) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        // the bottom bar taken as bound unless the test hands the room its entry manager: the room finds it by ChatKeys'
        // hidden keys, which collide here (README)
        if (room.entryManager2 == null) {
            room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        }
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        live.setUname("Ann");
        live.videoId = "v1";
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        return room;
    }

    /** The gift panel shows and hides: the player page (the room's playerDelegate) hears both, so it stops scrolling meanwhile. */
    @Test
    public void theGiftPanelShowingReachesThePlayerPage() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        List<Object> shows = new ArrayList<>();
        room.setVideoPlayerDelegate((ChatFraSdk.CMVideoPlayerFraDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ChatFraSdk.CMVideoPlayerFraDelegate.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onGiftFragmentShow")) {
                        shows.add(args[0]);
                    }
                    return null;
                }));
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }

        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();
        room.closeGiftPanel();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(true, false), shows);
    }

    /** A marquee message of the audio room slides its text in on the room's marquee bar (ChatFraAudioWatchLive.initMarquee's bar). */
    @Test
    public void aMarqueeMessageShowsItsTextOnTheAudioRoomsBar() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        com.app.immsg.msg.LiveMarqueeMsgContent marquee = new com.app.immsg.msg.LiveMarqueeMsgContent();
        marquee.mContentTxt = "Big gift in room 7";

        dispatcher.onMessage(marquee);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        com.torrovex.video.chat.view.LiveMarqueeLayout bar = room.rootView.findViewById(com.app.livesdk.R.id.top_marquee_layout);
        assertEquals(android.view.View.VISIBLE, bar.getVisibility());
        assertEquals("Big gift in room 7", bar.normalMarqueeText.getText().toString());
    }

    /**
     * A seat interaction for the host handed to the room's message dispatcher plays on the host's seat, as in the audio host
     * room (ChatFraBase.onAudioInteract -> playInteractAnim; the first commit's audio viewer room was a ChatFraAudioBase).
     */
    @Test
    public void anInteractionOfTheHostPlaysOnTheHostsSeat() throws Exception {
        com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData audio = new com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmAudienceLiveConfig(new com.app.common.util.LiveConfig$LivePushConfigData());
        com.app.common.util.LivePushConfigManager.putLiveConfig(10, audio);
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        com.torrovex.video.chat.msgcontent.AudioInteractMsgContent interaction = new com.torrovex.video.chat.msgcontent.AudioInteractMsgContent("{}");
        interaction.setUid("h1");

        dispatcher.onMessage(interaction);

        android.view.ViewGroup place = room.audioController.groupView.getAnimHeadViewGroup();
        assertEquals(android.view.View.VISIBLE, place.getVisibility());
        assertEquals(android.view.View.VISIBLE, place.findViewById(com.app.livesdk.R.id.aea_emotion).getVisibility());
    }

    /** A signed-in viewer taps the chat entry (111): the room, which made its input with its view, opens it. */
    @Test
    public void theChatEntryOpensTheInput() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        ShadowLooper.idleMainLooper();

        new ChatFraAudioLive$7(room).openPage(111);

        assertTrue(room.msgInputFragment.isInputShowing());
    }

    /** The viewer grabs gold from a chest (the chest dialog's result): the room's gift panel asks its balance and gifts again. */
    @Test
    public void aChestsResultRefreshesTheGiftPanel() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        List<String> refreshed = new ArrayList<>();
        room.giftFragment = new ChatGiftFragmentV2() {
            @Override
            public void refreshVipState() {
                refreshed.add("vip");
            }
        };

        room.bonusPanel.onChestResultListener.onChestResult();

        assertEquals(Arrays.asList("vip"), refreshed);
    }

    /** The gift panel's recharge opens the recharge page: the room keeps it while it shows and lets go of it as it closes. */
    @Test
    public void theRoomKeepsItsRechargePageWhileItShows() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }
        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();

        room.giftFragment.showBuyGoldDialog(100, (short) 0);
        ShadowLooper.idleMainLooper();
        boolean kept = room.rechargeDialog != null && room.rechargeDialog.isShowing();
        room.rechargeDialog.dismiss();
        ShadowLooper.idleMainLooper();

        assertTrue(kept);
        assertEquals(null, room.rechargeDialog);
    }

    /** A room message (an announce) reaches the room: it shows in the room's chat list. */
    @Test
    public void aRoomMessageShowsInTheChatList() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());

        room.onMessageReceived(new AnnounceMsgContent("welcome", ""));

        assertEquals(1, room.messageListController.adapter.getItemCount());
    }

    /** The live's activity data comes back (the room's data manager asked for it): its announce module (14) makes the room's notice board. */
    @Test
    public void theLivesActivityDataReachesTheRoom() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        HashMap<Integer, JSONObject> modules = new HashMap<>();
        modules.put(14, new JSONObject());

        room.entryManager3.listener.onLoadActivityDataBack(modules, 0);

        assertNotNull(room.noticeManager);
    }

    /** A signed-in viewer taps the fold entry (203) of the room's bar: the folded entries show in the game centre's dialog. */
    @Test
    public void theFoldEntryShowsTheFoldedEntries() throws Exception {
        ChatFraAudioLive room = new ChatFraAudioLive();
        room.entryManager2 = new EntryManager(null);
        roomWithView(room);

        room.entryManager2.openPage(203);
        ShadowLooper.idleMainLooper();

        assertNotNull(room.gameCenterHelper.dialog);
    }

    /**
     * The game centre's panel (chat_game_center_viewpager_fragment) opened from the fold entry (203) with the room's games:
     * the first section's games side by side across the panel, the second section's row under them; a finger's tap on a
     * game hands it to the game centre, which closes the panel.
     */
    @Test
    public void theGameCentresGamesStandInRowsAndATapOnOneClosesThePanel() throws Exception {
        ChatFraAudioLive room = new ChatFraAudioLive();
        room.entryManager2 = new EntryManager(null);
        roomWithView(room);
        List<entry.ExtraEntry> games = new ArrayList<>();
        for (int category : new int[] {0, 0, 2}) {
            entry.ExtraEntry game = new entry.ExtraEntry();
            game.category = category;
            game.title = "game" + games.size();
            games.add(game);
        }
        room.gameCenterHelper.items = games;
        room.entryManager2.openPage(203);
        ShadowLooper.idleMainLooper();

        com.torrovex.video.chat.gamecenter.GameCenterDialog panel = room.gameCenterHelper.dialog;
        android.view.View first = panel.firstRecycler.getChildAt(0), second = panel.firstRecycler.getChildAt(1);
        android.view.View third = panel.secondRecycler.getChildAt(0);
        int[] a = new int[2], b = new int[2], c = new int[2];
        first.getLocationInWindow(a);
        second.getLocationInWindow(b);
        third.getLocationInWindow(c);
        assertTrue("first row " + panel.firstRecycler.getWidth() + " games at " + a[0] + "," + a[1] + " " + b[0] + "," + b[1] + " second row at " + c[1],
                panel.firstRecycler.getWidth() > panel.firstRecycler.getRootView().getWidth() / 2 && b[1] == a[1] && b[0] >= a[0] + first.getWidth()
                        && c[1] >= a[1] + first.getHeight());
        float x = b[0] + second.getWidth() / 2f, y = b[1] + second.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        second.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        second.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertTrue(!panel.isShowing());
        assertEquals(null, room.gameCenterHelper.dialog);
    }

    /** The game recommend entry (119) hides the game centre panel that the fold entry (203) showed. */
    @Test
    public void theGameRecommendEntryHidesTheGameCentrePanel() throws Exception {
        ChatFraAudioLive room = new ChatFraAudioLive();
        room.entryManager2 = new EntryManager(null);
        roomWithView(room);
        room.entryManager2.openPage(203);
        ShadowLooper.idleMainLooper();
        com.torrovex.video.chat.gamecenter.GameCenterDialog panel = room.gameCenterHelper.dialog;

        room.entryManager2.openPage(119);
        ShadowLooper.idleMainLooper();

        assertTrue(!panel.isShowing());
        assertEquals(null, room.gameCenterHelper.dialog);
    }

    /** A signed-in viewer taps the share entry (207): the live's share panel opens. */
    @Test
    public void theShareEntryOpensTheSharePanel() {
        List<String> opened = new ArrayList<>();
        ChatFraAudioLive room = new ChatFraAudioLive() {
            @Override
            public void showLiveSharePanel() {
                opened.add("share");
            }
        };

        new ChatFraAudioLive$7(room).openPage(207);

        assertEquals(Arrays.asList("share"), opened);
    }

    /** A signed-in viewer taps the whisper entry (204): the room opens the viewer's own letters. */
    @Test
    public void theWhisperEntryOpensTheViewersLetters() {
        AccountManager2.instance.currentAccount = new AccountInfo();
        List<AccountInfo> opened = new ArrayList<>();
        ChatFraAudioLive room = new ChatFraAudioLive() {
            @Override
            public void openPrivateLetter(AccountInfo info) {
                opened.add(info);
            }
        };

        new ChatFraAudioLive$7(room).openPage(204);

        assertEquals(1, opened.size());
        assertSame(AccountManager2.instance.currentAccount, opened.get(0));
    }

    /**
     * A page of the activity center that jumps to the messages (onJumpMsgList) opens the viewer's own letters: the room makes its
     * letter dialog (which then reads its account and live under hidden keys that collide, README).
     */
    @Test
    public void theActivityCentersJumpToTheMessagesOpensTheViewersLetters() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        room.showActiveCenterDialog(12, "list", null, new HashMap<>());
        room.getChildFragmentManager().executePendingTransactions();
        com.lorbenix.lmdialogcomponent.LMDialogFragment page = (com.lorbenix.lmdialogcomponent.LMDialogFragment)
                room.getChildFragmentManager().findFragmentByTag(com.app.activecenter.ActiveCenterDialog.CONTENT_TAG);

        ((com.app.activecenter.ActiveCenterDialog) page.proxy).msgCheckCallback.onJumpMsgList();

        assertNotNull(room.whisperFragment);
    }

    /**
     * A screenshot of the room opens the room's screenshot share dialog (ScreenShotHandler), which answers to the room.
     * (The dialog's picture loads on a thread whose name is a hidden string, so the job stops there: the README's start
     * paragraph.)
     */
    @Test
    public void aScreenshotOfTheRoomOpensItsShareDialog() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());

        try {
            room.screenShotListener.onGetScreenShot("/screenshot.png");
        } catch (RuntimeException hiddenThreadName) {
            // PriorityThread refuses the empty name
        }

        assertNotNull(room.roomViewHelper);
        assertSame(room, room.roomViewHelper.shareCallback);
    }

    /** While the gift panel lies over the room, the room's root takes a touch itself (its children get none); then no more. */
    @Test
    public void theRoomsRootTakesTouchesWhileALayerIsOpen() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }
        CustomConstraintLayout root = room.rootView.findViewById(com.app.livesdk.R.id.chat_fragment_layout);
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0);

        room.bindPresenter(null, null);
        ShadowLooper.idleMainLooper();
        boolean takenWhileOpen = root.onInterceptTouchEvent(down);
        room.closeGiftPanel();
        ShadowLooper.idleMainLooper();

        assertTrue(takenWhileOpen);
        assertEquals(false, root.onInterceptTouchEvent(down));
    }

    /**
     * The audio live's audience config gives 5 seats: the room puts its voice seats in the page's seat area with the host on
     * seat 0, and a seat operation of the call (a guest on seat 2) shows the guest on the seats' grid.
     */
    @Test
    public void theRoomShowsItsVoiceSeatsWithTheHostAndAGuestOnASeat() throws Exception {
        com.app.common.util.LiveConfig$LivePushConfigData push = new com.app.common.util.LiveConfig$LivePushConfigData();
        push.setVoiceNumber(5);
        com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData audio = new com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmAudienceLiveConfig(push);
        com.app.common.util.LivePushConfigManager.putLiveConfig(10, audio);
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        com.app.letter.vcall.GroupAudioVcallInfo guest = new com.app.letter.vcall.GroupAudioVcallInfo();
        guest.userId = "g1";
        guest.role = 2;
        com.app.immsg.msg.GroupAudioOperMsgContent seatMsg = new com.app.immsg.msg.GroupAudioOperMsgContent("{}");
        seatMsg.setAction("seat");
        seatMsg.setUserList(new ArrayList<>(Arrays.asList(guest)));

        android.view.ViewGroup seats = room.rootView.findViewById(com.app.livesdk.R.id.vcall_union_viewstub);
        com.app.live.audio.AudioLiveVcallPanel panel = (com.app.live.audio.AudioLiveVcallPanel) room.audioController;
        assertEquals(1, seats.getChildCount());
        assertEquals("h1", panel.userList.get(0).userId);

        room.onGroupAudioOper(seatMsg);

        assertEquals("g1", ((com.app.letter.vcall.GroupAudioVcallInfo) panel.adapter.getItem(1)).userId);
    }

    /** A viewer taps a guest's name on the room's voice seats: the guest's user card shows. */
    @Test
    public void aTapOnASeatedGuestsNameOpensTheirCard() throws Exception {
        com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData audio = new com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmAudienceLiveConfig(new com.app.common.util.LiveConfig$LivePushConfigData());
        com.app.common.util.LivePushConfigManager.putLiveConfig(10, audio);
        // the seat grid inflates its cells on the app's context, which the app's start sets
        app.AppContext.context = RuntimeEnvironment.getApplication();
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        room.audioController.userList.get(1).userId = "g1";
        android.widget.GridView grid = room.audioController.gridView;
        room.audioController.adapter.setData(room.audioController.userList);
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        grid.getChildAt(0).findViewById(com.app.livesdk.R.id.user_name).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
    }

    /** The call's seat message puts a guest on seat 2 and a viewer taps the guest's head: the gift panel opens to the guest. */
    @Test
    public void aTapOnASeatedGuestOpensTheGiftPanelToThem() throws Exception {
        com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData audio = new com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmAudienceLiveConfig(new com.app.common.util.LiveConfig$LivePushConfigData());
        com.app.common.util.LivePushConfigManager.putLiveConfig(10, audio);
        app.AppContext.context = RuntimeEnvironment.getApplication();
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }
        // the message's keys are hidden and read as one: its one user {"":2} is user "2" on seat 2
        room.onGroupAudioOper(new com.app.immsg.msg.GroupAudioOperMsgContent("{\"\":[{\"\":2}]}"));
        android.widget.GridView grid = room.audioController.gridView;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        grid.getChildAt(1).findViewById(com.app.livesdk.R.id.vcall_small_mask_head_icon).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(room.giftFragment.isShowing());
        assertEquals("2", room.giftFragment.targetInfo.targetUid);
    }

    /**
     * A guest on seat 2 (the call's seat message) whose voice the player reports as muted (RemoteAudioCallback ->
     * updateSpeaking): the guest's seat on the grid shows its mute mark.
     */
    @Test
    public void aMutedGuestsSeatShowsItsMuteMark() throws Exception {
        com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData audio = new com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmAudienceLiveConfig(new com.app.common.util.LiveConfig$LivePushConfigData());
        com.app.common.util.LivePushConfigManager.putLiveConfig(10, audio);
        app.AppContext.context = RuntimeEnvironment.getApplication();
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }
        room.onGroupAudioOper(new com.app.immsg.msg.GroupAudioOperMsgContent("{\"\":[{\"\":2}]}"));

        new RemoteAudioCallback(room).onRemoteAudioVolume("2", 0, 5);
        android.widget.GridView grid = room.audioController.gridView;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        android.view.View mark = grid.getChildAt(1).findViewById(com.app.livesdk.R.id.iv_mute_icon);
        assertTrue("mark " + mark.getVisibility() + " " + mark.getWidth() + "x" + mark.getHeight(),
                mark.getVisibility() == android.view.View.VISIBLE && mark.getWidth() > 0 && mark.getHeight() > 0);
    }

    /** The host's PK rank changes (a leader board change message of rank type 5, through the IM dispatcher): the room's leader board strip shows it. */
    @Test
    public void theHostsRankChangeShowsOnTheLeaderBoardStrip() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        // the strip takes rank changes only while on screen: the room's view shown on the page, as the player page holds it
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.rootView);
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(new com.app.immsg.msg.LeaderBoardChangeContentMessage(0, "3", 5, 0, 0, 0, 0, "", "", "", 0, false, 0, 0));
        ShadowLooper.idleMainLooper();

        com.torrovex.video.chat.leaderboard.LearerBoardRankView strip = room.rootView.findViewById(com.app.livesdk.R.id.new_view_leader_board);
        assertEquals(1, strip.flipperView.getAdapter().getCount());
    }

    /** The room shown on the page and the keyboard opening (the root shrinking by more than a sixth of the screen): the room's keyboard manager takes it. */
    @Test
    public void theRoomsKeyboardManagerSeesTheKeyboardOpen() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        android.view.ViewGroup page = room.getActivity().findViewById(android.R.id.content);
        page.addView(room.rootView, new android.widget.FrameLayout.LayoutParams(-1, 1600));
        ShadowLooper.idleMainLooper();

        room.rootView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, 400));
        ShadowLooper.idleMainLooper();

        assertTrue(room.keyboardManager.keyboardShowing);
    }

    /** A signed-in viewer taps the room while its input is open: the input closes. */
    @Test
    public void aTapOnTheRoomClosesTheOpenInput() throws Exception {
        AccountInfo signedIn = new AccountInfo();
        signedIn.loginType = new com.app.user.login.presenter.ILoginRunner.LOGIN_TYPE(104);
        AccountManager2.instance.currentAccount = signedIn;
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        ShadowLooper.idleMainLooper();
        new ChatFraAudioLive$7(room).openPage(111);
        android.view.View root = room.rootView.findViewById(com.app.livesdk.R.id.chat_fragment_layout);

        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));

        assertTrue(!room.msgInputFragment.isInputShowing());
    }

    /** The host switches the audio room to its second mode: the seats' bar stretches to a single row of the guests' seats. */
    @Test
    public void theHostsAudioModeChangeFoldsTheSeatsIntoOneRow() throws Exception {
        com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData audio = new com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmAudienceLiveConfig(new com.app.common.util.LiveConfig$LivePushConfigData());
        com.app.common.util.LivePushConfigManager.putLiveConfig(10, audio);
        app.AppContext.context = RuntimeEnvironment.getApplication();
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        com.app.live.audio.AudioLiveVcallControl2 seats = room.audioController;
        android.view.View seatArea = room.rootView.findViewById(com.app.livesdk.R.id.vcall_union_viewstub);
        seatArea.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        seatArea.layout(0, 0, 1080, seatArea.getMeasuredHeight());
        // the message's type and mode stand under hidden keys that collide: the mode is set on its parsed field
        com.torrovex.video.chat.audio.AudioModeChangeMsgContent modeMsg = new com.torrovex.video.chat.audio.AudioModeChangeMsgContent("{\"\":1}");
        java.lang.reflect.Field mode = modeMsg.getClass().getDeclaredField("mMode");
        mode.setAccessible(true);
        mode.setInt(modeMsg, 2);

        de.greenrobot.event.EventBus.getDefault().post(modeMsg);
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        de.greenrobot.event.EventBus.getDefault().unregister(room);

        assertEquals(seats.itemWidth * (seats.maxUsers - 1), seats.moreView.getLayoutParams().width);
    }

    /**
     * A viewer without the microphone permission taps an empty seat: the permission is asked for; once granted (the player
     * page hands the room the answer) the viewer asks the server for that seat.
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void anEmptySeatTappedAsksForItOnceTheMicrophoneIsAllowed() throws Exception {
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData audio = new com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmAudienceLiveConfig(new com.app.common.util.LiveConfig$LivePushConfigData());
        com.app.common.util.LivePushConfigManager.putLiveConfig(10, audio);
        app.AppContext.context = RuntimeEnvironment.getApplication();
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        android.widget.GridView grid = room.audioController.gridView;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        grid.getChildAt(1).findViewById(com.app.livesdk.R.id.vcall_small_mask_head_icon).performClick();
        org.robolectric.Shadows.shadowOf(room.getActivity().getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        room.onRequestPermissionsResult(4, com.app.util.PermissionUtil.audioPermissions, new int[] {0});

        List<Integer> seatsAsked = new ArrayList<>();
        for (Object msg : com.torrovex.money.view.RechargePageTest.SentRequests.sent) {
            if (msg instanceof com.app.legion.message.LegionRequestMessage) {
                seatsAsked.add(((com.app.legion.message.LegionRequestMessage) msg).kind);
            }
        }
        assertEquals(Arrays.asList(2), seatsAsked);
    }

    /** A room stat message counting 30 viewers shows 30 on the room's viewer count (LiveAudiencePresenter's live_audience). */
    @Test
    public void aRoomStatMessageShowsItsViewersOnTheViewerCount() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());

        room.onTimerUpdated(5000L, 30L, 800L, 0, 0);
        ShadowLooper.idleMainLooper();

        assertEquals("30", room.audiencePresenter.numberView.newNumberText.getText().toString());
    }

    /** A viewer joins the audio room: their head shows in the room's row of heads (LiveAudienceListPresenter's vs_user_list). */
    @Test
    public void aJoinShowsTheJoinersHeadInTheRoom() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());

        room.onJoinChatroomMsg(new com.app.immsg.msg.JoinChatroomMsgContent("viewer", "", "u1", "", 0, 0, 0, null), false);

        assertEquals(1, room.liveAudienceListPresenter.audienceListView.getChildCount());
    }

    /**
     * The game entry (201) opens the game choose dialog, which asks the room's games: a game of the answer shows as a row with
     * its icon (at least 24dp a side) and its name.
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void theGameEntrysDialogListsAnAnsweredGameWithItsIcon() throws Exception {
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        AccountInfo signedIn = new AccountInfo();
        signedIn.loginType = new com.app.user.login.presenter.ILoginRunner.LOGIN_TYPE(104);
        AccountManager2.instance.currentAccount = signedIn;
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        new ChatFraAudioLive$7(room).openPage(201);
        com.app.CheckGameStateMessage$Result answer = new com.app.CheckGameStateMessage$Result();
        app.model6.LoadRecord chess = new app.model6.LoadRecord();
        chess.url = "Chess";
        chess.title = "https://game.test/chess.png";
        answer.mSupportGameList.add(chess);
        for (Object msg : com.torrovex.money.view.RechargePageTest.SentRequests.sent) {
            if (msg instanceof com.app.game.pk.rendabex.net.GameHttpMessage) {
                ((com.app.game.pk.rendabex.net.GameHttpMessage) msg).getCallBack().onResult(1, answer);
            }
        }
        ShadowLooper.idleMainLooper();
        android.view.View page = room.drawingGameDialog.getWindow().getDecorView();
        page.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 500);

        android.view.View row = room.drawingGameDialog.gameList.getChildAt(0);
        android.view.View icon = row.findViewById(com.app.livesdk.R.id.game_icon);
        int side = (int) (24 * page.getResources().getDisplayMetrics().density);
        assertTrue(icon.getWidth() >= side && icon.getHeight() >= side);
        assertEquals("Chess", ((android.widget.TextView) row.findViewById(com.app.livesdk.R.id.name_tv)).getText().toString());
    }

    /** A viewer who gave to a seated guest (the seat's tap, then the panel closed) taps the gift entry (202): the panel opens to the host again. */
    @Test
    public void theGiftEntryOpensTheGiftPanelToTheHost() throws Exception {
        com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData audio = new com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmAudienceLiveConfig(new com.app.common.util.LiveConfig$LivePushConfigData());
        com.app.common.util.LivePushConfigManager.putLiveConfig(10, audio);
        app.AppContext.context = RuntimeEnvironment.getApplication();
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }
        com.app.letter.vcall.GroupAudioVcallInfo guest = (com.app.letter.vcall.GroupAudioVcallInfo) room.audioController.userList.get(2);
        guest.userId = "g1";
        guest.online = true;
        room.audioController.onSeatClick(2);
        ShadowLooper.idleMainLooper();
        room.closeGiftPanel();
        ShadowLooper.idleMainLooper();

        new ChatFraAudioLive$7(room).openPage(202);
        ShadowLooper.idleMainLooper();

        assertTrue(room.giftFragment.isShowing());
        assertEquals("h1", room.giftFragment.targetInfo.targetUid);
    }

    /**
     * The host's task bonus text (a task bonus of bullet type 2, which ChatFraBaseTaskBonusRunnable hands the room's task
     * bonus manager's callback) flashes in on the room's task bonus flash (LearerBoardRankPresenter's task_bonus_flash_view),
     * shown and laid out with its text.
     */
    @Test
    public void aTaskBonusTextFlashesInTheRoom() throws Exception {
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        com.app.immsg.msg.TaskBonusMessages.TaskBonusBean text = new com.app.immsg.msg.TaskBonusMessages.TaskBonusBean();
        text.bullet_type = 2;
        text.bullet_text = "The host's task is done: 50 beans";

        room.taskBonusManager.taskBonusInterface.onAnchorSendMsg(text);
        ShadowLooper.idleMainLooper();
        room.rootView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        room.rootView.layout(0, 0, 1080, 1920);

        com.torrovex.video.chat.taskbonus.TaskBonusFlashView flash = room.rootView.findViewById(com.app.livesdk.R.id.task_bonus_flash_view);
        assertEquals(android.view.View.VISIBLE, flash.getVisibility());
        assertEquals("The host's task is done: 50 beans", flash.rankText.getText().toString());
        assertTrue(flash.flashLayout.getWidth() > 0 && flash.flashLayout.getHeight() > 0);
    }

    /**
     * A signed-in viewer opens the room: its header (LiveHostPresenter's liveHostView) shows the host's head and name, and a
     * finger's tap on its follow follows the host (a FollowRequest for the live's user).
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void theHeaderShowsTheHostWhoseFollowFollowsThem() throws Exception {
        AccountInfo viewer = new AccountInfo();
        viewer.userId = "u1";
        viewer.loginType = new com.app.user.login.presenter.ILoginRunner.LOGIN_TYPE(102);
        AccountManager2.instance.currentAccount = viewer;
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        // the room's page on the screen, as the player page shows it
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.rootView);
        ShadowLooper.idleMainLooper();
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();

        android.view.View head = room.rootView.findViewById(com.app.livesdk.R.id.img_user_head);
        assertTrue(head.isShown() && head.getWidth() > 0 && head.getHeight() > 0);
        assertEquals("Ann", ((android.widget.TextView) room.rootView.findViewById(com.app.livesdk.R.id.anchor_nickname)).getText().toString());
        android.view.View follow = room.rootView.findViewById(com.app.livesdk.R.id.txt_follow);
        int[] at = new int[2];
        follow.getLocationInWindow(at);
        float x = at[0] + follow.getWidth() / 2f, y = at[1] + follow.getHeight() / 2f;
        follow.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        follow.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        com.app.user.account.FollowRequest sent = null;
        for (Object msg : com.torrovex.money.view.RechargePageTest.SentRequests.sent) {
            if (msg instanceof com.app.user.account.FollowRequest) {
                sent = (com.app.user.account.FollowRequest) msg;
            }
        }
        assertEquals("h1", sent.targetUid);
    }

    /**
     * The room on the player page, as the page puts it there (LiveVideoPlayerFragment$31): its diamonds bar (LiveDiamondPresenter's
     * liveDiamondView) shows with a size, and a finger's tap on it opens the host's contribution list on the player page.
     */
    @Test
    public void theDiamondsBarOpensTheContributionListOnThePlayerPage() throws Exception {
        com.app.live.activity.classload.LiveVideoPlayerActivity player = LiveEndPageTest.visiblePlayer();
        try {
            com.app.live.activity.classload.LiveVideoPlayerFragment page = player.playerFragment;
            ChatFraAudioLive room = new ChatFraAudioLive();
            room.bottomEntryPresenter = new LiveBottomEntryPresenter(player, new LiveBottomEntryLayout(player, null));
            room.bindRoomInfo(page.videoInfo);
            page.chatFragment = room;
            page.getChildFragmentManager().beginTransaction().replace(com.app.livesdk.R.id.input_view_container_layout, room).commitNow();
            ShadowLooper.idleMainLooper();

            android.view.View diamonds = room.rootView.findViewById(com.app.livesdk.R.id.liveDiamondView);
            assertTrue(diamonds.isShown() && diamonds.getWidth() > 0 && diamonds.getHeight() > 0);
            LiveEndPageTest.tapAt(player, diamonds);

            assertTrue(page.childFragment != null && page.childFragment.isAdded());
            assertEquals(android.view.View.VISIBLE, page.childContainer.getVisibility());
        } finally {
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    /**
     * The room on the page's screen, as a viewer first meets it: the host's head at the top, the voice seats (5, from the
     * audio live's audience config) under the header, the chat panel over the bottom bar at the page's foot, and a finger's
     * tap on the bar's gift entry (202) opens the gift panel to the host.
     */
    @Test
    public void aViewerMeetsTheHeadTheSeatsAndTheChatOverTheBarWhoseGiftEntryTakesATap() throws Exception {
        com.app.common.util.LiveConfig$LivePushConfigData push = new com.app.common.util.LiveConfig$LivePushConfigData();
        push.setVoiceNumber(5);
        com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData audio = new com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmAudienceLiveConfig(push);
        com.app.common.util.LivePushConfigManager.putLiveConfig(10, audio);
        app.AppContext.context = RuntimeEnvironment.getApplication();
        ChatFraAudioLive room = new ChatFraAudioLive();
        room.entryManager2 = new EntryManager(null); // the room's own lookup names ChatKeys' hidden keys, which collide (README)
        roomWithView(room);
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.rootView);
        ShadowLooper.idleMainLooper();
        if (AppGlobals.listeners != null) {
            AppGlobals.listeners.clear();
        }

        android.graphics.Rect head = shown(room.rootView.findViewById(com.app.livesdk.R.id.img_user_head));
        android.graphics.Rect header = shown(room.rootView.findViewById(com.app.livesdk.R.id.liveHostView));
        android.graphics.Rect seats = shown(room.rootView.findViewById(com.app.livesdk.R.id.vcall_union_viewstub));
        android.graphics.Rect chat = shown(room.rootView.findViewById(com.app.livesdk.R.id.chat_fra_scroll));
        android.graphics.Rect bar = shown(room.rootView.findViewById(com.app.livesdk.R.id.layout_bottom_entry));
        android.graphics.Rect gift = shown(room.entryManager2.findEntry(202).view), page = shown(room.rootView);
        assertTrue("head " + head + " seats " + seats + " chat " + chat + " bar " + bar + " gift " + gift + " page " + page,
                head.width() > 0 && seats.top >= header.bottom && seats.height() > 0 && seats.width() == page.width()
                        && chat.top > seats.top && chat.height() > 0 && chat.bottom <= bar.top && bar.bottom == page.bottom
                        && gift.width() > 0 && bar.contains(gift));
        ChatFraBaseGiftPanelTest.fingerTap(room.entryManager2.findEntry(202).view);

        assertTrue(room.giftFragment.isShowing());
        assertEquals("h1", room.giftFragment.targetInfo.targetUid);
    }

    /**
     * The audio room's scene rank (ObsSceneRankPresenter, at the room's start, in the layout's fl_obs_scene_rank): once its
     * config and ranks answer it stands at the room's end, as the video room's, and a tap on the first fan opens his card.
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void theSceneRankStandsAtTheEndAndItsFansPictureOpensTheCard() throws Exception {
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        ChatFraAudioLive room = roomWithView(new ChatFraAudioLive());
        ((android.view.ViewGroup) room.getActivity().findViewById(android.R.id.content)).addView(room.rootView);

        ChatFraBaseRoomPresentersTest.theSceneRankAnswersStandAtTheEndAndATapOpensTheCard(room, room.rootView);
        android.graphics.Rect seats = shown(room.rootView.findViewById(com.app.livesdk.R.id.vcall_union_viewstub));
        assertTrue("seats " + seats, shown(((com.torrovex.video.chat.presenter.obsrank.ObsSceneRankPresenter) room.obsSceneRankPresenter).rankContainer).top >= seats.bottom);
    }

    /** Where the view lies in its window, shown. */
    private static android.graphics.Rect shown(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() ? new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()) : new android.graphics.Rect();
    }

    @After
    public void tearDown() {
        com.app.common.util.LivePushConfigManager.liveTypeConfigs.remove(10);
        app.AppContext.context = appContextBefore;
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
