package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.core.KsyRecordClient$STATE;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraGoldGameUpLiveTest {

    /**
     * A gold game live (mode 11, the game picked on the prepare page) gets the gold game host room, whose start binds
     * the gold game host's entries (layout 21: the game's data entry 36, the mute entry 37) to the room's entry
     * callback ChatFraGoldGameUpLive$19. (The prepare page is taken away before the screen starts: its start stops on
     * a hidden digest name; the room's entry manager is made here, as ChatKeys' hidden keys leave the lookup without it.)
     */
    @Test
    public void aGoldGameLiveGetsTheGoldGameHostRoomWithItsEntries() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the app is made, not started, on the test's context: the room's views read its resources
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class)
                .putExtra(UpLiveActivity.MODE_EXTRA_KEY, 11);
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class, intent).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();

        // no push here: the record client's start and its sensor listening (a hidden service name) stay out
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        assertTrue(upLive.hostRoom instanceof ChatFraGoldGameUpLive);
        assertNull(upLive.chatFragment);
        ChatFraGoldGameUpLive room = (ChatFraGoldGameUpLive) upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start();

        assertNotNull(room.getView());
        // the rooms' presenters are bound to the room's layout (the host header and the diamonds among them)
        assertNotNull(room.diamondPresenter);
        assertNotNull(room.maskGameRewardPresenter);
        assertTrue(room.entryManager2.callback instanceof ChatFraGoldGameUpLive$19);
        assertNotNull(room.entryManager2.findEntry(36));
        assertNotNull(room.entryManager2.findEntry(37));

        // the game's entry opens the game page over the room; closing the entry ends the game and its page goes
        View gameLayout = room.getView().findViewById(R.id.full_web_view_layout);
        room.entryManager2.callback.openPage(36);
        assertNotNull(room.webViewFragment);
        assertEquals(View.VISIBLE, gameLayout.getVisibility());
        room.entryManager2.callback.closePage(36, 0);
        assertNull(room.webViewFragment);
        assertEquals(View.GONE, gameLayout.getVisibility());

        // the room's deferred start makes its message input and its share panel
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNotNull(room.msgInputFragment);
        assertNotNull(room.shareVideoFragment);
    }

    /** The mute entry (37) mutes the live's sound while the host pushes, and unmutes it on the next tap. */
    @Test
    public void theMuteEntryMutesThePushWhileLive() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        ChatFraGoldGameUpLive room = new ChatFraGoldGameUpLive();
        room.entryManager2 = new EntryManager(null);
        LayoutItem mute = new LayoutItem();
        mute.itemId = 37;
        mute.group = 1;
        mute.view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_audience_gold_game_mute_icon, null);
        room.entryManager2.addEntry(mute);
        ChatFraGoldGameUpLive$19 entries = new ChatFraGoldGameUpLive$19(room);
        room.recordService = new KsyRecordClient();

        entries.openPage(37);
        assertFalse(room.isMuted);

        room.recordService.state = KsyRecordClient$STATE.RECORDING;
        entries.openPage(37);
        assertTrue(room.isMuted);
        entries.openPage(37);
        assertFalse(room.isMuted);
    }

    /**
     * The live's activity data (the loader's answer, ChatFraGoldGameUpLiveLoadCallback) reaches the room's handling of
     * it: the announce module (14) becomes the room's notice boards, as in the video host room.
     */
    @Test
    public void theLivesActivityDataReachesTheRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        ChatFraGoldGameUpLive room = new ChatFraGoldGameUpLive();
        java.util.HashMap<Integer, org.json.JSONObject> modules = new java.util.HashMap<>();
        modules.put(14, new org.json.JSONObject("{}"));

        new ChatFraGoldGameUpLiveLoadCallback(room).onLoadActivityDataBack(modules, 0);

        assertNotNull(room.noticeManager);
    }

    /**
     * The call entry (31) answers with the live's call access as the access check's answer leaves it in the room
     * (ChatFraBaseResultCallbackRunnable): calls not open to this host yet give the host's test tip.
     */
    @Test
    public void theCallEntryAnswersWithTheCallAccess() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        ChatFraGoldGameUpLive room = new ChatFraGoldGameUpLive();
        room.activity = Robolectric.buildActivity(android.app.Activity.class).get();
        room.videoDataInfo = new com.app.live.activity.VideoDataInfo("live");
        room.vcallHostControl = new com.torrovex.video.chat.vcall.host.HostVcallHintManager(false);
        com.torrovex.video.chat.vcall.CheckVcallAccessMessage$Result access = new com.torrovex.video.chat.vcall.CheckVcallAccessMessage$Result();
        access.reason = com.torrovex.video.chat.vcall.CheckVcallAccessMessage$Result.REASON_NOT_OPEN;
        new ChatFraBaseResultCallbackRunnable(new ChatFraBaseResultCallback(room), 1, access).run();

        new ChatFraGoldGameUpLive$19(room).openPage(31);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.live_vcall_tip_host_test),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * The live's info bound: a guest's call starting ends the apply panel's connecting state (the panel the room's
     * call set-up made), and the live's activity data is asked for.
     */
    @Test
    public void aStartedCallEndsTheApplyPanelsConnecting() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        ChatFraGoldGameUpLive room = new ChatFraGoldGameUpLive();
        room.entryManager2 = new EntryManager(null);
        com.torrovex.video.chat.vcall.host.VCallApplyPanel panel = new com.torrovex.video.chat.vcall.host.VCallApplyPanel();
        panel.applyUsers = new java.util.ArrayList<>();
        panel.displayedUsers = new java.util.ArrayList<>();
        room.applyPanel = panel;
        room.liveId = "live";
        room.bindRoomInfo(new com.app.live.activity.VideoDataInfo("live"));
        panel.setLoading(true);

        room.vcallStarted(0);

        assertFalse(panel.connecting);
        // the live's activity data is asked for once the live has its id
        assertNotNull(room.entryManager3);
        assertEquals("live", room.entryManager3.chatId);
    }

    /**
     * The room's "upload a cover" message shows the room's cover dialog, and the room's own pending runnables (its
     * uiHandler carries the call panel's, the recorded video's share page, ...) still run: the dialog clears only its own.
     */
    @Test
    public void theCoverMessageShowsTheCoverDialogAndKeepsTheRoomsRunnables() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        // the dialog framework as the start sets it up (DialogInitTask)
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        try {
            ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class).putExtra(UpLiveActivity.MODE_EXTRA_KEY, 11)).create();
            UpLiveActivity upLive = controller.get();
            upLive.getSupportFragmentManager().executePendingTransactions();
            upLive.removePrepareFragment();
            upLive.getSupportFragmentManager().executePendingTransactions();
            upLive.recordClient.accelerometer.listening = true;
            upLive.recordClient = null;
            upLive.startLiveStream();
            ChatFraGoldGameUpLive room = (ChatFraGoldGameUpLive) upLive.hostRoom;
            room.entryManager2 = new EntryManager(null);
            controller.start();
            boolean[] ran = new boolean[1];
            room.uiHandler.postDelayed(() -> ran[0] = true, 1000L);

            room.onUploadCoverLive(new com.app.immsg.msg.UploadCoverLiveMessage());
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

            assertTrue(room.chestRainDialog.dialog.isShowing());
            assertTrue(ran[0]);
        } finally {
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    /**
     * The room shown, its root is watched for the keyboard (ChatFraGoldGameUpLive$14 hands it to the room's keyboard
     * manager): the root shrinking and growing back by more than a sixth of the screen is the keyboard shown and
     * closed, and the closed keyboard brings back the bottom entries that the open input hid (onKeyboardHide).
     */
    @Test
    public void aClosedKeyboardBringsBackTheBottomEntries() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class).putExtra(UpLiveActivity.MODE_EXTRA_KEY, 11)).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraGoldGameUpLive room = (ChatFraGoldGameUpLive) upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start().resume().visible();
        room.updateBottomVisibility(true);
        assertEquals(View.INVISIBLE, room.entryManager2.container.getVisibility());

        View root = room.rootView;
        int height = com.app.common.util.DisplayUtils.computeScreenHeight();
        for (int h : new int[] {height, height / 2, height}) {
            root.layout(0, 0, root.getWidth(), h);
            root.getViewTreeObserver().dispatchOnGlobalLayout();
        }

        assertEquals(View.VISIBLE, room.entryManager2.container.getVisibility());
    }

    /** A room page's share request (opensharelivepanel, ChatFraBaseRoomCallback) opens the room's share panel over the screen. */
    @Test
    public void aRoomPagesShareOpensTheSharePanel() throws Exception {
        ChatFraGoldGameUpLive room = startedGoldHostRoom();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // the live the push was accepted for (the host page binds it)
        com.app.live.activity.VideoDataInfo live = new com.app.live.activity.VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);

        room.chatRoomCallBack.opensharelivepanel(0, null, null, null, null, null);
        room.getActivity().getSupportFragmentManager().executePendingTransactions();

        assertTrue(room.shareVideoFragment.isAdded());
    }

    /**
     * The share panel opened again (showShareFragment on the added panel: showPanel(true) sizes it for a portrait screen
     * from dialog_share_panel_height) stands tall enough to show its tabs, the lists' pager and the finish bar.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.app.start.ShadowHiddenColor.class})
    public void theSharePanelOpenedAgainShowsItsListsPager() throws Exception {
        ChatFraGoldGameUpLive room = startedGoldHostRoom();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.app.live.activity.VideoDataInfo live = new com.app.live.activity.VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        room.chatRoomCallBack.opensharelivepanel(0, null, null, null, null, null);
        room.getActivity().getSupportFragmentManager().executePendingTransactions();
        // the screen shown, as a started screen's resume shows it: the panel's pager makes its pages once on a window
        org.robolectric.util.ReflectionHelpers.setField(room.getActivity(), "mDecor", room.getActivity().getWindow().getDecorView());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(room.getActivity(), "makeVisible");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // the panel reads the screen's turn and its animation from the app's context, as the start sets it
        android.content.Context contextBefore = base.app.util.context.AppContextHolder.context;
        android.content.Context appContextBefore = base.app.util.context.AppContextHolder.appContext;
        base.app.util.context.AppContextHolder.context = base.app.util.context.AppContextHolder.appContext = RuntimeEnvironment.getApplication();
        try {
            room.chatRoomCallBack.opensharelivepanel(0, null, null, null, null, null);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        } finally {
            base.app.util.context.AppContextHolder.context = contextBefore;
            base.app.util.context.AppContextHolder.appContext = appContextBefore;
        }

        View panel = room.shareVideoFragment.getView(), pager = panel.findViewById(R.id.viewpager_content);
        int least = (int) (200 * panel.getResources().getDisplayMetrics().density);
        assertTrue("panel " + panel.getHeight() + " pager " + pager.getHeight(), panel.isShown() && panel.getHeight() >= least && pager.getHeight() > 0);
    }

    /**
     * A level-up notice among the letters' system messages (type 3, status 2) that the room hears as a LetterDispatcher
     * listener: the room's level-up task runs (LevelUpTask), which posts this user's level-up line.
     */
    @Test
    public void aLevelUpNoticeRunsTheRoomsLevelUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChatFraGoldGameUpLive room = new ChatFraGoldGameUpLive();
        com.app.immsg.msg.LetterSysMsgContent notice = new com.app.immsg.msg.LetterSysMsgContent();
        notice.type = 3;
        notice.status = 2;
        notice.extra = "[{}]";
        LevelUps levelUps = new LevelUps();
        de.greenrobot.event.EventBus.getDefault().register(levelUps);
        try {
            room.onReceive(notice);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        } finally {
            de.greenrobot.event.EventBus.getDefault().unregister(levelUps);
        }

        assertEquals(1, levelUps.mine);
    }

    /** Counts this user's level-up lines posted on the event bus. */
    public static class LevelUps {
        int mine;

        public void onEvent(com.app.immsg.msg.LevelUpMsgContent content) {
            if (content.getIsMine()) {
                mine++;
            }
        }
    }

    /**
     * The lucky turntable champion's income letter (its profit, which LetterDispatcher keeps for the user) reaches the
     * gold game host room, which listens to the letters from its start: the champion income dialog shows over the room.
     */
    @Test
    public void aTurntableIncomeLetterShowsTheIncomeDialog() throws Exception {
        ChatFraGoldGameUpLive room = startedGoldHostRoom();
        com.app.immsg.msg.LuckyTurntableRewardMsgContent reward = new com.app.immsg.msg.LuckyTurntableRewardMsgContent();
        reward.setProfit("100");

        try {
            com.app.letter.util.LetterDispatcher.getInstance().onReceiveMessage(
                    io.rong.imlib.model.Message.obtain("x", io.rong.imlib.model.Conversation.ConversationType.SYSTEM, reward));
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            room.getChildFragmentManager().executePendingTransactions();
        } finally {
            com.app.letter.util.LetterDispatcher.getInstance().removeListener(room);
        }

        com.app.game.newluckyturnplate.ChampionIncomeDialog shown = null;
        for (androidx.fragment.app.Fragment fragment : room.getChildFragmentManager().getFragments()) {
            if (fragment instanceof com.lorbenix.lmdialogcomponent.LMDialogFragment
                    && ((com.lorbenix.lmdialogcomponent.LMDialogFragment) fragment).proxy instanceof com.app.game.newluckyturnplate.ChampionIncomeDialog) {
                shown = (com.app.game.newluckyturnplate.ChampionIncomeDialog) ((com.lorbenix.lmdialogcomponent.LMDialogFragment) fragment).proxy;
            }
        }
        // its decoration shows as a picture over the income
        View decoration = shown.findDialogView(R.id.iv_champion_decorate);
        float dp = room.getResources().getDisplayMetrics().density;
        assertTrue("decoration " + decoration.getWidth() + "x" + decoration.getHeight(),
                decoration.getWidth() >= 32 * dp && decoration.getHeight() >= 32 * dp);
    }

    /**
     * An NVIP tools letter (LetterDispatcher keeps it for the user and tells its listeners) reaches the gold game host
     * room: the NVIP tools gift dialog shows over the room, its send button handed to the room (GiftPanelListener).
     */
    @Test
    public void anNvipToolsLetterShowsItsGiftDialog() throws Exception {
        ChatFraGoldGameUpLive room = startedGoldHostRoom();
        com.app.immsg.msg.NVIPToolsMsgContent tools = new com.app.immsg.msg.NVIPToolsMsgContent();
        tools.setTitle("t");

        try {
            com.app.letter.util.LetterDispatcher.getInstance().onReceiveMessage(
                    io.rong.imlib.model.Message.obtain("x", io.rong.imlib.model.Conversation.ConversationType.SYSTEM, tools));
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            room.getChildFragmentManager().executePendingTransactions();
        } finally {
            com.app.letter.util.LetterDispatcher.getInstance().removeListener(room);
        }

        com.torrovex.video.chat.presenter.nviptools.NVIPSendGiftDialog shown = null;
        for (androidx.fragment.app.Fragment fragment : room.getChildFragmentManager().getFragments()) {
            if (fragment instanceof com.lorbenix.lmdialogcomponent.LMDialogFragment
                    && ((com.lorbenix.lmdialogcomponent.LMDialogFragment) fragment).proxy instanceof com.torrovex.video.chat.presenter.nviptools.NVIPSendGiftDialog) {
                shown = (com.torrovex.video.chat.presenter.nviptools.NVIPSendGiftDialog) ((com.lorbenix.lmdialogcomponent.LMDialogFragment) fragment).proxy;
            }
        }
        assertTrue(shown.sendGiftListener instanceof GiftPanelListener);
        // the gift's picture over the title, words and send button; a finger's tap on the close closes the dialog
        android.graphics.Rect gift = rect(shown.giftImage), title = rect(shown.titleView), send = rect(shown.buttonView);
        android.graphics.Rect close = rect(shown.findDialogView(R.id.iv_dialog_close));
        String all = "gift " + gift + " title " + title + " send " + send + " close " + close;
        float dp = room.getResources().getDisplayMetrics().density;
        assertTrue(all, gift.width() >= 48 * dp && title.top >= gift.bottom && send.top >= title.bottom && send.height() >= 36 * dp);
        assertTrue(all, close.width() >= 20 * dp && close.bottom <= gift.top + 20 * dp && close.left >= gift.right);
        ChatFraBaseGiftPanelTest.fingerTap(shown.findDialogView(R.id.iv_dialog_close));
        assertFalse(shown.isShowing());
    }

    private static android.graphics.Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * The gold game host room shown on a screen: its close (img_close, at the room's top end) takes a finger's tap, which
     * asks the host screen to end the live (uploadCoverCallback.closeClick -> UpLiveActivity.showExitConfirm): the exit
     * dialog shows.
     */
    @Test
    public void theClosesFingerTapAsksToEndTheLive() throws Exception {
        new com.app.launch.task.DialogInitTask(RuntimeEnvironment.getApplication()).runTask();
        ChatFraGoldGameUpLive room = startedGoldHostRoom();
        android.view.ViewGroup page = Robolectric.buildActivity(android.app.Activity.class).setup().get().findViewById(android.R.id.content);
        ((android.view.ViewGroup) room.rootView.getParent()).removeView(room.rootView);
        page.addView(room.rootView);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        UpLiveActivity upLive = (UpLiveActivity) room.getActivity();
        try {
            ChatFraBaseGiftPanelTest.fingerTap(room.rootView.findViewById(com.app.livesdk.R.id.img_close));
            for (int i = 0; i < 50 && upLive.dialogProxy == null; i++) {
                Thread.sleep(20);
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
            }

            assertNotNull(upLive.dialogProxy);
        } finally {
            // the dialog framework as the later tests find it
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    /** The gold game host room started on UpLiveActivity (mode 11), as in aClosedKeyboardBringsBackTheBottomEntries. */
    private static ChatFraGoldGameUpLive startedGoldHostRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        // screens that earlier tests of the sandbox left listening to letters (a home screen) stand aside until tearDown
        standingAside.addAll(com.app.letter.util.LetterDispatcher.getInstance().listeners);
        com.app.letter.util.LetterDispatcher.getInstance().listeners.clear();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class).putExtra(UpLiveActivity.MODE_EXTRA_KEY, 11)).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraGoldGameUpLive room = (ChatFraGoldGameUpLive) upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start();
        return room;
    }

    /** BloodEyeApplication is made, not started (BaseActivity tells it of each screen); later tests see none of it. */
    private static final java.util.List<com.app.letter.util.LetterReceiveListener> standingAside = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        com.app.letter.util.LetterDispatcher.getInstance().listeners.addAll(standingAside);
        standingAside.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
