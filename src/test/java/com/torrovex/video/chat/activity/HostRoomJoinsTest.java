package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.prefs.SettingsStore;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.livemusic.LiveMusicListFragment;
import com.app.live.livemusic.LiveMusicLocalMusicListFragment;
import com.app.live.livemusic.MusicItem;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.PrefsUtil;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase;
import com.torrovex.video.chat.manager.entry.EntryManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The host rooms' joins: seat messages, the gold game room's music entry, the video host room's send and share. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class HostRoomJoinsTest {
    /** The app's context as the test found it, put back after the test. */
    private final android.content.Context appContextBefore = app.AppContext.context;

    /** A host has no player page: a voice seat message of the room's IM reaches the host room itself. */
    @Test
    public void aSeatMessageReachesTheHostRoom() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        final List<GroupAudioOperMsgContent> seatMessages = new ArrayList<>();
        ChatFraAudioUplive room = new ChatFraAudioUplive() {
            @Override
            public void onGroupAudioOper(GroupAudioOperMsgContent msg) {
                seatMessages.add(msg);
            }
        };
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, true, false);
        dispatcher.chatView = room;
        GroupAudioOperMsgContent seat = new GroupAudioOperMsgContent("{}");

        dispatcher.onMessage(seat);

        assertEquals(java.util.Collections.singletonList(seat), seatMessages);
    }

    /** The gold game host room's music entry (32) opens the host's music list page. */
    @Test
    public void theGoldGameHostRoomsMusicEntryOpensTheMusicListPage() throws Exception {
        ChatFraUpliveBase room = startHostRoom(11);

        room.entryManager2.callback.openPage(32);
        room.requireActivity().getSupportFragmentManager().executePendingTransactions();

        assertTrue(room.liveMusicFragment instanceof com.app.live.livemusic.LiveMusicListFragment);
    }

    /**
     * The video host room's send button hands the typed line to the room's IM dispatcher, which says to try later while the
     * IM is not connected (the IM's native library is not here: its sign-in answers no).
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, HostRoomJoinsTest.ShadowIMCore.class}, instrumentedPackages = "com.im.imcore")
    public void theVideoHostRoomsSendButtonSendsTheTypedLine() throws Exception {
        ChatFraUpliveBase room = startHostRoom(0);
        room.chatDispatcher = new ChatMessageDispatcher(false, true, false);
        ShadowLooper.idleMainLooper();
        assertNotNull(room.msgInputFragment);

        room.msgInputFragment.inputEditText.setText("hello");
        int toasts = ShadowToast.shownToastCount();
        room.msgInputFragment.onClick(room.msgInputFragment.sendButton);

        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /**
     * A host-subscription message in the gold game host room reaches the host's subscription presenter, made at the
     * room's start as in the other host rooms, whose tip's SVGA is fetched to show over the room's root layout
     * (chat_fragment_layout). The download runnable (AnchorSubscriptionSvga$3) is held on ThreadHandlers' paused first
     * thread; the message's keys are hidden (""), so one value fills its vid and SVGA address.
     */
    @Test
    public void aSubscriptionMessageInTheGoldGameHostRoomFetchesTheTipOverTheRoom() throws Exception {
        ChatFraUpliveBase room = startHostRoom(11);
        room.liveId = "v1"; // the live's id (the push that names it is left out here)
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, true, false);
        dispatcher.chatView = room;
        android.os.Looper first = com.app.common.util.ThreadHandlers.getFirstHandler().getLooper();
        ShadowLooper firstThread = org.robolectric.Shadows.shadowOf(first);
        firstThread.pause();
        // the app's digest (the cache name of the SVGA) takes a hidden algorithm name: the test hands it one of its own
        com.app.common.util.DigestUtils.digest = java.security.MessageDigest.getInstance("SHA-256");
        Runnable fetching = null;
        try {
            dispatcher.onMessage(new com.app.immsg.msg.AnchorSubscriptionMsgContent("{\"\":\"v1\"}"));
            java.lang.reflect.Field head = android.os.MessageQueue.class.getDeclaredField("mMessages");
            java.lang.reflect.Field next = android.os.Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            for (android.os.Message m = (android.os.Message) head.get(first.getQueue()); m != null; m = (android.os.Message) next.get(m)) {
                if (m.getCallback() != null && m.getCallback().getClass().getName().endsWith("AnchorSubscriptionSvga$3")) {
                    fetching = m.getCallback();
                }
            }
            java.lang.reflect.Field over = fetching.getClass().getDeclaredField("val$rootView");
            over.setAccessible(true);
            assertTrue(over.get(fetching) == room.chatRootLayout && room.chatRootLayout != null);
        } finally {
            com.app.common.util.DigestUtils.digest = null;
            if (fetching != null) {
                com.app.common.util.ThreadHandlers.getFirstHandler().removeCallbacks(fetching);
            }
            firstThread.unPause();
        }
    }

    /** The video host room's gift entry (103, ChatFraUplive$60) opens the room's gift panel at the first tap. */
    @Test
    public void theVideoHostRoomsGiftEntryOpensThePanelAtTheFirstTap() throws Exception {
        ChatFraUpliveBase room = startHostRoom(0);
        room.videoDataInfo = new com.app.live.activity.VideoDataInfo("{}");
        room.videoDataInfo.setUserId("host");
        room.entryManager2.callback.openPage(103);
        ShadowLooper.idleMainLooper();

        assertTrue(room.giftFragment.isGiftPanelShowing());
    }

    /** The host header's invite (ChatFraSdk.onVcallStateChanged(null)) opens the live's share panel in the video host room. */
    @Test
    public void theVideoHostRoomsInviteOpensTheSharePanel() throws Exception {
        ChatFraUpliveBase room = startHostRoom(0);
        room.videoDataInfo = new VideoDataInfo("live");
        androidx.fragment.app.FragmentManager screen = room.requireActivity().getSupportFragmentManager();

        room.onVcallStateChanged((app.vcall2.InviteTarget) null);
        screen.executePendingTransactions();

        boolean shown = false;
        for (androidx.fragment.app.Fragment page : screen.getFragments()) {
            shown |= page instanceof com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment;
        }
        assertTrue(shown);
    }

    /**
     * The gift panel shown in an audio room on its seats aims at the seat the room picked, and with none picked at the
     * host it was made for (GiftPanelListener.onGiftPanelShow hands it AudioLiveVcallControl2.buildGiftInfo, null when none).
     */
    @Test
    public void theGiftPanelOnTheSeatsAimsAtThePickedSeatElseTheHost() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2 panel = new com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2();
        com.torrovex.video.chat.gift.SendGiftTargetInfo host = new com.torrovex.video.chat.gift.SendGiftTargetInfo();
        host.targetUid = "host";
        panel.setTargetInfo(host);
        panel.panelConfig(); // made as the panel shows, before it tells the room it shows
        com.torrovex.video.chat.gift.SendGiftTargetInfo seat = new com.torrovex.video.chat.gift.SendGiftTargetInfo();
        seat.targetUid = "guest";

        panel.setSendGiftAudioInfo(seat);
        assertEquals("guest", panel.panelConfig().getTargetId());
        panel.setSendGiftAudioInfo(null);
        assertEquals("host", panel.panelConfig().getTargetId());
    }

    /** A viewer's join with an entrance effect plays its entrance line in the video host room (JoinPresenter on enter_container). */
    @Test
    public void aJoinWithAnEntranceEffectShowsItsLineInTheHostRoom() throws Exception {
        ChatFraUpliveBase room = startHostRoom(0);
        com.app.immsg.msg.JoinChatroomMsgContent join = new com.app.immsg.msg.JoinChatroomMsgContent("viewer", "", "u1", "", 0, 0, 0, null);
        join.setJoinEffect(2505);

        room.onJoinChatroomMsg(join, false);

        android.view.View line = room.rootView.findViewById(com.app.livesdk.R.id.enter_container);
        assertEquals(android.view.View.VISIBLE, line.getVisibility());
        assertEquals(join, line.getTag());
    }

    /**
     * The video host room's start asks for the non-contracted host's tasks (LiveNonSignHostTaskPresenter, AnchorSubscriptionRequest);
     * an answer with a task shows the task pages (layout_non_host_task) with it.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void theHostsTaskAnswerShowsTheTaskPages() throws Exception {
        List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        ChatFraUpliveBase room = startHostRoom(0);
        app.subscription.SubscriptionParser tasks = new app.subscription.SubscriptionParser();
        tasks.items.add(new com.torrovex.video.chat.presenter.nonsignhosttask.bean.DailyTaskInfoBean$TaskInfo());
        for (com.app.common.http.HttpMsg msg : new ArrayList<>(sent)) {
            if (msg instanceof app.anchor.AnchorSubscriptionRequest) {
                // the answer as the request posts it to its live data (its keys are hidden: given as parsed)
                app.logging3.ParseState state = new app.logging3.ParseState();
                state.index = 1;
                state.payload = tasks;
                com.app.user.account.SessionManager$BaseSessionHttpMsg2.getNetworkLiveData((com.app.user.account.SessionManager$BaseSessionHttpMsg2) msg).postValue(state);
            }
        }
        ShadowLooper.idleMainLooper();
        sent.clear();

        com.torrovex.video.chat.presenter.nonsignhosttask.LiveNonSignHostTaskPresenter presenter = room.nonSignHostTaskPresenter;
        assertEquals(android.view.View.VISIBLE, presenter.dragLayout.getVisibility());
        assertEquals(1, presenter.taskPager.getAdapter().getItemCount());
    }

    /** The host's screen of a live of the given mode with its room started (the prepare page and the push left out, as in VideoHostRoomTest). */
    /** A recharge request (onVcallReady, as the player asks its room) reaches each host room's 801 recharge ($32, $18). */
    @Test
    public void aRechargeRequestOpensTheHostRoomsRecharge() {
        final List<Integer> codes = new ArrayList<>();
        ChatFraUpliveBase[] rooms = {new ChatFraUplive() {
            @Override
            public void onErrorReported(int code, String message) {
                codes.add(code);
            }
        }, new ChatFraAudioUplive() {
            @Override
            public void onErrorReported(int code, String message) {
                codes.add(code);
            }
        }};
        for (ChatFraUpliveBase room : rooms) {
            room.onVcallReady();
        }
        ShadowLooper.idleMainLooper();

        assertEquals(java.util.Arrays.asList(801, 801), codes);
    }

    /**
     * A fans buff gift sent without the buff in the audio host room (its gift panel listener $25) asks for the receiver's
     * fans tag, the answer going to ChatFraResultCallback (the buff's tips or the send), as in the video host room
     * (onHeadIconClicked was empty: nothing was sent, and the gift never went).
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void aFansBuffGiftInTheAudioHostRoomAsksForTheReceiversTag() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        ChatFraAudioUplive room = new ChatFraAudioUplive();
        List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();

        new ChatFraAudioUplive$25(room).onFansBuffGiftClick(true, "receiver");

        com.app.market.model.MultiTypeHttpMessage ask = (com.app.market.model.MultiTypeHttpMessage) sent.get(sent.size() - 1);
        assertEquals(20, ask.msgType);
        assertEquals("receiver", ask.firstValue);
        ChatFraResultCallback answer = (ChatFraResultCallback) ask.getCallBack();
        assertTrue(answer.chatFra == room && answer.showTip);
        sent.clear();
    }

    /**
     * The host's PK rank changes (a leader board change of rank type 5, through the room's IM dispatcher): the video host
     * room's leader board strip shows the PK entry, and its tap opens the PK board's page (the room's showLeaderBoardDialog).
     */
    @Test
    public void aPkRankChangeShowsOnTheHostsLeaderBoardStripWhoseTapOpensTheBoard() throws Exception {
        ChatFraUpliveBase room = startHostRoom(0);
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, true, false);
        dispatcher.chatView = room;
        com.app.immsg.msg.LeaderBoardChangeContentMessage change =
                new com.app.immsg.msg.LeaderBoardChangeContentMessage(0, "3", 5, 0, 0, 0, 0, "", "", "", 0, false, 0, 0);
        change.newLink = "https://example.com/pk-board";

        dispatcher.onMessage(change);
        ShadowLooper.idleMainLooper();
        com.torrovex.video.chat.leaderboard.LearerBoardRankView strip = room.rootView.findViewById(com.app.livesdk.R.id.new_view_leader_board);
        // the strip's entries count a tap within 500 ms of the last one (a static clock) as a double tap
        com.app.live.utils.AppHelper.lastClickTime = 0;
        org.robolectric.Shadows.shadowOf(room.getActivity()).clearNextStartedActivities();
        strip.flipperView.getCurrentView().findViewById(com.app.livesdk.R.id.rank_root_item).performClick();

        Intent page = org.robolectric.Shadows.shadowOf(room.getActivity()).getNextStartedActivity();
        // (the page's url and title extras have hidden names, which collide here: the url is not read back)
        assertEquals(com.app.notification.ActivityAct.class.getName(), page.getComponent().getClassName());
    }

    /**
     * The host's entry configs (the room's LiveDataManager answering its $9) fail at their first load: $9$2 switches the
     * host's leader board strip on, so the host's popular board rank (a leader board change of rank type 1) shows on it:
     * the strip's entry (item_leader_board_rank in new_view_leader_board_rank's flipper) lies on the room's screen with
     * its icon and text, and a finger's tap on it opens the board.
     */
    @Test
    public void theFirstEntryConfigAnswerSwitchesTheHostsBoardRankOn() throws Exception {
        ChatFraUplive room = (ChatFraUplive) startHostRoom(0);
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, true, false);
        dispatcher.chatView = room;

        new ChatFraUplive$9(room).onLoadDataFailed(true);
        ShadowLooper.idleMainLooper();
        com.app.immsg.msg.LeaderBoardChangeContentMessage change =
                new com.app.immsg.msg.LeaderBoardChangeContentMessage(0, "Top", 1, 0, 0, 0, 0, "", "", "", 0, false, 0, 0);
        change.newLink = "https://example.com/board";
        dispatcher.onMessage(change);
        ShadowLooper.idleMainLooper();

        com.torrovex.video.chat.leaderboard.LearerBoardRankView strip = room.rootView.findViewById(com.app.livesdk.R.id.new_view_leader_board);
        assertEquals(1, strip.flipperView.getAdapter().getCount());
        android.view.View entry = strip.flipperView.getCurrentView().findViewById(com.app.livesdk.R.id.rank_root_item);
        android.widget.TextView text = strip.flipperView.getCurrentView().findViewById(com.app.livesdk.R.id.rank_tv);
        assertEquals("rank type popular tip", text.getText().toString());
        float dp = entry.getResources().getDisplayMetrics().density;
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(entry.getGlobalVisibleRect(shown) && shown.height() == entry.getHeight() && entry.getHeight() >= 16 * dp);
        android.view.View icon = entry.findViewById(com.app.livesdk.R.id.rank_tag_img);
        assertTrue(icon.getWidth() >= 12 * dp && icon.getHeight() >= 12 * dp && text.getParent() == entry && text.getWidth() > 0);
        com.app.live.utils.AppHelper.lastClickTime = 0;
        org.robolectric.Shadows.shadowOf(room.getActivity()).clearNextStartedActivities();
        ChatFraBaseGiftPanelTest.fingerTap(entry);

        Intent page = org.robolectric.Shadows.shadowOf(room.getActivity()).getNextStartedActivity();
        assertEquals(com.app.notification.ActivityAct.class.getName(), page.getComponent().getClassName());
    }

    /**
     * A viewer joins the video host room: the host's viewer count (LiveAudiencePresenter's live_audience) counts them and
     * their head shows in the room's row of heads (LiveAudienceListPresenter's vs_user_list).
     */
    @Test
    public void aViewersJoinCountsOnTheHostsViewerCountAndShowsTheirHead() throws Exception {
        ChatFraUpliveBase room = startHostRoom(0);

        room.onJoinChatroomMsg(new com.app.immsg.msg.JoinChatroomMsgContent("viewer", "", "u1", "", 0, 0, 0, null), false);

        assertEquals("1", room.audiencePresenter.numberView.newNumberText.getText().toString());
        assertEquals(1, room.liveAudienceListPresenter.audienceListView.getChildCount());
    }



    /**
     * The music list page shows the host's saved songs (the list the local music picker saves) as rows: each song's name
     * with a width and its play button at least 32dp square, the delete button beyond the screen until the row slides; a
     * finger's tap on the second song's play button starts that song on the room's music player, which finds its file
     * gone and says so.
     */
    @Test
    public void theMusicListPageShowsTheSavedSongsAndASongsPlayButtonPlaysIt() throws Exception {
        ChatFraUpliveBase room = startHostRoom(11);
        String[] songs = new String[2];
        for (int i = 0; i < 2; i++) {
            songs[i] = JSONObject.quote(new MusicItem(i + 1, "Song " + i, "/sdcard/song" + i + ".mp3", "Singer", "Album", 200000, 1000, null).toString());
        }
        PrefsUtil.putString(SettingsStore.KEY_LIVE_MUSIC_LIST, "[" + songs[0] + "," + songs[1] + "]");
        try {
            room.entryManager2.callback.openPage(32);
            room.requireActivity().getSupportFragmentManager().executePendingTransactions();
            ShadowLooper.idleMainLooper();

            RecyclerView list = ((LiveMusicListFragment) room.liveMusicFragment).recyclerView;
            assertEquals(2, list.getChildCount());
            View row = list.getChildAt(1), play = row.findViewById(R.id.music_bt);
            float dp = list.getResources().getDisplayMetrics().density;
            assertTrue(row.findViewById(R.id.music_name).getWidth() > 0 && row.getTop() >= list.getChildAt(0).getBottom());
            assertTrue("play " + play.getWidth() + "x" + play.getHeight(), play.getWidth() >= 32 * dp && play.getHeight() >= 32 * dp);
            assertTrue(row.findViewById(R.id.txt_delete).getLeft() >= list.getWidth());

            tapAtCentre(play);

            assertEquals(list.getResources().getString(R.string.live_music_deleted), ShadowToast.getTextOfLatestToast());
        } finally {
            PrefsUtil.putString(SettingsStore.KEY_LIVE_MUSIC_LIST, "");
        }
    }

    /**
     * The music list's add opens the local music picker (LiveMusicLocalMusicListFragment) over the list: its back, a
     * finger's size, at its top start and its tips at its top end, and, once no song is found on the device, its empty
     * words over the tutorials link in its middle; a finger's tap on the back hands the picked songs (none) to the list,
     * which closes the picker.
     */
    @Test
    public void theLocalMusicPickerShowsItsEmptyWordsAndItsBackClosesIt() throws Exception {
        ChatFraUpliveBase room = startHostRoom(11);
        // the picker's loading is a dialog of the app's dialog manager (DialogInitTask sets it up)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        try {
            room.entryManager2.callback.openPage(32);
            room.requireActivity().getSupportFragmentManager().executePendingTransactions();
            ShadowLooper.idleMainLooper();
            LiveMusicListFragment list = (LiveMusicListFragment) room.liveMusicFragment;
            tapAtCentre(list.getView().findViewById(R.id.livemusic_add_music_tv));
            list.getChildFragmentManager().executePendingTransactions();
            LiveMusicLocalMusicListFragment picker = list.localMusicFragment;
            // as the device's songs' failed read shows them (its cursor's columns go by hidden names)
            LiveMusicLocalMusicListFragment.setEmptyViewVisible(picker, true);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // a frame: the page lays out again

            View page = picker.getView(), back = page.findViewById(R.id.livemusic_back_img);
            View tips = page.findViewById(R.id.live_music_description);
            TextView empty = page.findViewById(R.id.empty_tv), tutorials = page.findViewById(R.id.tv_learn_import_music);
            float dp = page.getResources().getDisplayMetrics().density;
            assertTrue("back " + back.getWidth() + " at " + back.getLeft() + "," + back.getTop() + " tips " + tips.getWidth() + " at "
                            + tips.getLeft() + " empty '" + empty.getText() + "' " + empty.getWidth() + " at " + top(empty)
                            + " tutorials '" + tutorials.getText() + "' at " + top(tutorials),
                    back.getWidth() >= 48 * dp && back.getHeight() >= 48 * dp && back.getLeft() == 0 && back.getTop() < 16 * dp
                            && tips.getWidth() >= 48 * dp && tips.getRight() == page.getWidth()
                            && empty.getText().length() > 0 && empty.getWidth() > 0 && tutorials.getText().length() > 0
                            && top(tutorials) >= top(empty) + empty.getHeight() && top(empty) > top(back) + back.getHeight());
            tapAtCentre(back);
            assertNull(list.localMusicFragment);
            assertEquals(View.GONE, list.localFraLayout.getVisibility());
        } finally {
            LMDialogManager.getInstance().initialized = false;
            TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static ChatFraUpliveBase startHostRoom(int mode) throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        // the room's layout holds the marquee bar (LiveMarqueeLayout), a Fresco view
        com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class).putExtra(UpLiveActivity.MODE_EXTRA_KEY, mode)).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraUpliveBase room = upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start().visible();
        room.getChildFragmentManager().executePendingTransactions();
        return room;
    }

    /** The IM's native core, which this machine lacks: never signed in. */
    @org.robolectric.annotation.Implements(com.im.imcore.IMCore.class)
    public static class ShadowIMCore {
        @org.robolectric.annotation.Implementation
        public static boolean isAuthed() {
            return false;
        }
    }

    /** BloodEyeApplication is made, not started; later tests see none of it. */
    @After
    public void tearDown() {
        app.AppContext.context = appContextBefore;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
