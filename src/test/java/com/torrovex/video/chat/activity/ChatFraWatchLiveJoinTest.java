package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraWatchLiveJoinTest {

    /** The room, made with the app on the test's activity, as the player page makes it. */
    private static ChatFraWatchLive room(FragmentActivity activity) throws Exception {
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the app is made, not started, on the test's context: the room's avatars read its resources
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        ChatFraWatchLive room = new ChatFraWatchLive();
        // the bottom bar taken as bound: its entry manager is found by ChatKeys' hidden keys, which collide here (README)
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        return room;
    }

    /**
     * The watch room, once its view is made, runs the entrance effects of joining viewers (d988fe836): its layout
     * holds the two enter containers, so it makes the JoinPresenter on them.
     */
    @Test
    public void theWatchRoomMakesItsJoinPresenter() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = room(activity);

        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        assertNotNull(room.joinPresenter);
        // the presenter took both containers: it answers their taps
        assertTrue(room.rootView.findViewById(R.id.enter_container).hasOnClickListeners());
        assertTrue(room.rootView.findViewById(R.id.lv60_join_container).hasOnClickListeners());
    }

    /**
     * A watch room opened for a live as the player opens it (bindRoomInfo, then the page is added) takes the live's
     * publisher as its host (051082838): the host bar's first step, which asks the host's level, runs with it.
     */
    @Test
    public void aWatchRoomOpenedForALiveTakesItsHost() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = room(activity);
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");

        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("h1", room.boZhuUid);
    }

    /**
     * A viewer's join with an entrance effect (2505) in the watch room plays its line (layout_flash_enter in enter_container):
     * one line, the join's words beside the joiner's level, and a finger's tap on it opens the joiner's card.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.app.start.ShadowHiddenColor.class}) // the level badge's colours are hidden
    public void aJoinersEntranceLineIsOneLineWhoseTapOpensTheirCard() throws Exception {
        ChatFraWatchLive room = shownRoom();

        android.view.View line = playJoin(room, join("u1", 2505));

        android.widget.TextView words = line.findViewById(R.id.msg_tv);
        assertTrue(words.getText().toString().startsWith("Ann"));
        assertOneRow(line, line.findViewById(R.id.user_level_bg), words);
        ChatFraBaseGiftPanelTest.fingerTap(line);
        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
    }

    /**
     * An activity joiner's line (2504, layout_active1_enter) and a small banner (2503, layout_small_banner) are one row each:
     * the joiner's level, their VIP badge (bindVipInfo) and the join's words side by side.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.app.start.ShadowHiddenColor.class})
    public void anActivityJoinersLineAndASmallBannerAreOneRowWithTheVipBadge() throws Exception {
        ChatFraWatchLive room = shownRoom();
        for (int effect : new int[] {2504, 2503}) {
            com.app.immsg.msg.JoinChatroomMsgContent join = join("u" + effect, effect);
            com.app.immsg.msg.base.BaseContent.VipLevelInfo vip = new com.app.immsg.msg.base.BaseContent.VipLevelInfo();
            vip.setVipLevel(3);
            join.getCommonData().setVipLevelInfo(vip);

            android.view.View line = playJoin(room, join);

            assertOneRow(line, line.findViewById(R.id.user_level_bg), line.findViewById(R.id.vip_level), line.findViewById(R.id.msg_tv));
            org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS); // the line slides out
        }
    }

    /**
     * A mall car joiner's line (2502, market_enter_item) and a high level joiner's line (2070, layout_lv60_enter in
     * lv60_join_container) are one row each: the joiner's head beside the join's words (the high level's with the level
     * picture between), and a finger's tap on the high level's line opens the joiner's card.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.app.start.ShadowHiddenColor.class})
    public void aCarJoinersLineAndAHighLevelJoinersLineAreOneRowWithTheirHead() throws Exception {
        ChatFraWatchLive room = shownRoom();

        android.view.View line = playJoin(room, join("u1", 2502));
        assertOneRow(line, line.findViewById(R.id.enter_head), line.findViewById(R.id.enter_content));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS); // the line slides out
        line = playJoin(room, join("u2", 2070));

        assertOneRow(line, line.findViewById(R.id.lv60_enter_head), line.findViewById(R.id.lv60_enter_level), line.findViewById(R.id.lv60_enter_content));
        ChatFraBaseGiftPanelTest.fingerTap(line);
        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
    }

    /**
     * A joiner's line (2505 in enter_container) stands over the room's chat panel, under its header: a finger's tap on the
     * host's head while the line stands opens no joiner's card.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.app.start.ShadowHiddenColor.class})
    public void aJoinersLineStandsOverTheChatPanelAndLeavesTheHostsHeadFree() throws Exception {
        ChatFraWatchLive room = shownRoom();

        android.view.View line = playJoin(room, join("u1", 2505));

        int[] lineAt = new int[2], chatAt = new int[2];
        line.getLocationInWindow(lineAt);
        room.rootView.findViewById(R.id.chat_fra_scroll).getLocationInWindow(chatAt);
        android.view.View header = room.rootView.findViewById(R.id.liveHostView);
        assertTrue("line at " + lineAt[1] + ", chat at " + chatAt[1], lineAt[1] >= header.getHeight() && lineAt[1] + line.getHeight() <= chatAt[1]);
        ChatFraBaseGiftPanelTest.fingerTap(room.rootView.findViewById(R.id.img_user_head));
        assertTrue(room.anchorDialog == null || !room.anchorDialog.isShowing());
    }

    /**
     * Two bullet comments at once (the IM's danmaku through the room's dispatcher) run in the room's two danmaku rows
     * (DanmakuManager.initRows), one under the other, over the chat panel and under the host's header.
     */
    @Test
    public void twoDanmakuAtOnceRunInTwoRowsOverTheChatPanel() throws Exception {
        ChatFraWatchLive room = shownRoom();
        org.robolectric.shadows.ShadowLooper background = shadowOf(common.app.util.thread.BackgroundExecutor.getHandlerThread().getLooper());
        background.idle();
        shadowOf(Looper.getMainLooper()).idle(); // the rows are made
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        dispatcher.onMessage(new com.app.immsg.msg.DanmakuMsgContent("hello", "u1", "viewer", "", 0, 0));
        dispatcher.onMessage(new com.app.immsg.msg.DanmakuMsgContent("again", "u2", "viewer", "", 0, 0));
        background.idle();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // the lines' runs are drawn frame by frame
        try {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }

        int[] first = new int[2], second = new int[2], chatAt = new int[2];
        android.view.ViewGroup upper = room.chatPresenter.rows.get(0).itemView, lower = room.chatPresenter.rows.get(1).itemView;
        upper.getLocationInWindow(first);
        lower.getLocationInWindow(second);
        room.rootView.findViewById(R.id.chat_fra_scroll).getLocationInWindow(chatAt);
        int header = room.rootView.findViewById(R.id.liveHostView).getHeight();
        assertTrue("rows at " + first[1] + "+" + upper.getHeight() + ", " + second[1] + "+" + lower.getHeight() + ", chat at " + chatAt[1],
                upper.getChildCount() == 1 && lower.getChildCount() == 1 && first[1] >= header && first[1] + upper.getHeight() <= second[1] && second[1] + lower.getHeight() <= chatAt[1]);
    }

    /**
     * The room's start asks for the weekly recharge activity (WeeklyChargeRequest); an answer with the viewer first shows
     * its entry, which answers a tap: it stands under the header, the diamonds and the marquee bar, clear of the host's head.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void theWeeklyRechargeEntryStandsClearOfTheHostsHead() throws Exception {
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        ChatFraWatchLive room = shownRoom();
        com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeInfo info = new com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeInfo();
        info.rank = 1;
        info.bonus = 3600;
        info.days = 3;
        for (com.app.common.http.HttpMsg msg : new java.util.ArrayList<>(com.torrovex.money.view.RechargePageTest.SentRequests.sent)) {
            if (msg instanceof com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeRequest) {
                ((com.app.user.account.SessionManager$BaseSessionHttpMsg2) msg).getCallBack().onResult(1, info);
            }
        }
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        shadowOf(Looper.getMainLooper()).idle();

        android.view.View entry = room.rootView.findViewById(R.id.weeklyChargeActivity);
        int[] at = new int[2], marquee = new int[2];
        entry.getLocationInWindow(at);
        android.view.View bar = room.rootView.findViewById(R.id.top_marquee_layout);
        bar.setVisibility(android.view.View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        bar.getLocationInWindow(marquee);
        assertTrue("entry " + entry.getWidth() + "x" + entry.getHeight() + " at " + at[1] + ", marquee's foot " + (marquee[1] + bar.getHeight()),
                entry.isShown() && entry.getWidth() > 0 && at[1] >= marquee[1] + bar.getHeight());
    }

    /**
     * The room's start asks for the viewer's gold card (GoldCardStatusRequest, GoldCardPresenter); an answer with a card
     * shows its count-down on the entry, which stands under the marquee bar, clear of the host's head; a finger's tap on
     * its card opens the recharge.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void theGoldCardEntryStandsClearOfTheHostsHeadAndATapOnItsCardOpensTheRecharge() throws Exception {
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        com.torrovex.video.chat.presenter.goldcard.GoldCardData card = com.torrovex.video.chat.presenter.goldcard.GoldCardData$Holder.getInstance();
        card.setTimerState(0);
        try {
            ChatFraWatchLive room = shownRoom();
            com.torrovex.video.chat.request.param.GoldCardStatusMessage$Result status = new com.torrovex.video.chat.request.param.GoldCardStatusMessage$Result();
            status.hasGoldCard = true;
            status.leftTime = 90;
            app.logging3.ParseState answer = new app.logging3.ParseState();
            answer.index = 1;
            answer.payload = status;
            for (com.app.common.http.HttpMsg msg : new java.util.ArrayList<>(com.torrovex.money.view.RechargePageTest.SentRequests.sent)) {
                if (msg instanceof app.chat.request.GoldCardStatusRequest) {
                    com.app.user.account.SessionManager$BaseSessionHttpMsg2.getNetworkLiveData((app.chat.request.GoldCardStatusRequest) msg).setValue(answer);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();

            android.view.View entry = room.rootView.findViewById(R.id.gold_card_entry_view);
            android.view.View bar = room.rootView.findViewById(R.id.top_marquee_layout);
            bar.setVisibility(android.view.View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idle();
            int[] at = new int[2], marquee = new int[2];
            entry.getLocationInWindow(at);
            bar.getLocationInWindow(marquee);
            assertTrue("entry " + entry.getWidth() + "x" + entry.getHeight() + " at " + at[1] + ", marquee's foot " + (marquee[1] + bar.getHeight()),
                    entry.isShown() && entry.getWidth() > 0 && at[1] >= marquee[1] + bar.getHeight());
            if (app.AppGlobals.listeners != null) { // screens that earlier tests opened stay in the app's open-screen list
                app.AppGlobals.listeners.clear();
            }
            ChatFraBaseGiftPanelTest.fingerTap(entry.findViewById(R.id.background_img));
            ViewerRoomsCloseAndRechargeTest.assertRechargeShows(room);
        } finally {
            com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
            card.timerListeners.clear();
            com.app.common.run.MainThreadHandler.removeCallbacks(card.timerRunnable);
            card.setTimerState(0);
        }
    }

    /**
     * A live with the host's coin task (the player page's setTaskTreasureBoxShow) asks, at the room's start, the
     * task's progress; the answer shows the host task box, which answers a tap: it stands under the right flipper, clear of
     * the host's head and the close.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void theHostTaskBoxStandsClearOfTheHostsHead() throws Exception {
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = room(activity);
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        room.setTaskTreasureBoxShow(true); // the player page's answer to the live's coin task, before the room's view
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, room, "room").commitNow();
        com.torrovex.video.chat.bonus.TaskBonusStatusMessage$Result progress = new com.torrovex.video.chat.bonus.TaskBonusStatusMessage$Result();
        progress.totalNumber = 5;
        progress.completedNumber = 2;
        for (com.app.common.http.HttpMsg msg : new java.util.ArrayList<>(com.torrovex.money.view.RechargePageTest.SentRequests.sent)) {
            if (msg instanceof com.app.user.h5.UserApiMessage) {
                ((com.app.user.h5.UserApiMessage) msg).getCallBack().onResult(1, progress);
            }
        }
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        shadowOf(Looper.getMainLooper()).idle();

        android.view.View box = room.rootView.findViewById(R.id.hostTaskTreasureBox), flipper = room.rootView.findViewById(R.id.view_flipper);
        flipper.setVisibility(android.view.View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2], indicator = new int[2];
        box.getLocationInWindow(at);
        android.view.View slide = room.rootView.findViewById(R.id.slide_indicator);
        slide.getLocationInWindow(indicator);
        assertTrue("box " + box.getWidth() + "x" + box.getHeight() + " at " + at[1] + ", the flipper's indicator's foot " + (indicator[1] + slide.getHeight()),
                box.isShown() && box.getWidth() > 0 && at[1] >= indicator[1] + slide.getHeight());
    }

    /**
     * The host's bulletin through the room's dispatcher (ChatFraWatchLiveBase.refreshBulletin) shows its words on its
     * picture, under the marquee bar and clear of the host's head.
     */
    @Test
    public void theHostsBulletinShowsItsWordsOnItsPictureUnderTheMarqueeBar() throws Exception {
        ChatFraWatchLive room = shownRoom();
        com.torrovex.video.chat.bulletin.BulletinInfo info = new com.torrovex.video.chat.bulletin.BulletinInfo();
        info.content = "Welcome all";
        info.bulletinOps = com.torrovex.video.chat.bulletin.BulletinInfo.BulletinOps.ADD;
        info.bulletinRes = new com.torrovex.video.chat.bulletin.BulletinInfo.BulletinRes();
        info.bulletinRes.id = info.bulletinRes.url = info.bulletinRes.name = info.bulletinRes.hintContent = info.bulletinRes.area = "b";
        com.app.immsg.msg.BulletinMsgContent message = new com.app.immsg.msg.BulletinMsgContent();
        message.setBulletinInfo(info);
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        room.rootView.findViewById(R.id.top_marquee_layout).setVisibility(android.view.View.VISIBLE);

        dispatcher.onMessage(message);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);

        com.torrovex.video.chat.bulletin.BulletinView bulletin = room.rootView.findViewById(R.id.view_bulletin);
        android.graphics.Rect picture = rectOf(bulletin.bgImage), words = rectOf(bulletin.txtBulletin), head = rectOf(room.rootView.findViewById(R.id.img_user_head));
        android.graphics.Rect marquee = rectOf(room.rootView.findViewById(R.id.top_marquee_layout));
        assertTrue("picture " + picture + " words " + words + " head " + head + " marquee " + marquee, bulletin.isShown() && words.width() > 0
                && picture.contains(words) && words.top >= marquee.bottom && !android.graphics.Rect.intersects(picture, head));
    }

    /**
     * A super lucky gift win through the room's dispatcher (ChatFraBase.handleSuperLucky) shows its item in the row of lucky
     * wins over the chat panel, under the host's header.
     */
    @Test
    public void aLuckyWinShowsOverTheChatPanelUnderTheHeader() throws Exception {
        ChatFraWatchLive room = shownRoom();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        com.app.immsg.msg.SuperLuckyMsg win = new com.app.immsg.msg.SuperLuckyMsg();
        win.setUname("winner");
        win.setGiftImage("http://localhost/gift.png");
        win.setRewardPower(500);

        dispatcher.onMessage(win);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the item slides in

        android.view.ViewGroup row = room.rootView.findViewById(R.id.thirdContainer);
        android.graphics.Rect item = rectOf(row.getChildAt(0)), chat = rectOf(room.rootView.findViewById(R.id.chat_fra_scroll));
        int header = rectOf(room.rootView.findViewById(R.id.liveHostView)).bottom;
        assertTrue("item " + item + " header's foot " + header + " chat " + chat, row.getChildAt(0).isShown() && item.width() > 0
                && item.top >= header && item.bottom <= chat.top);
    }

    /**
     * The host's PK rank change (a leader board change of rank type 5 through the room's dispatcher) shows on the leader
     * board strip, which stands beside the diamonds, clear of the host's head.
     */
    @Test
    public void aPkRankChangeShowsOnTheStripBesideTheDiamonds() throws Exception {
        ChatFraWatchLive room = shownRoom();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onMessage(new com.app.immsg.msg.LeaderBoardChangeContentMessage(0, "3", 5, 0, 0, 0, 0, "", "", "", 0, false, 0, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);

        android.view.View strip = room.rootView.findViewById(R.id.new_view_leader_board);
        android.graphics.Rect at = rectOf(strip), diamonds = rectOf(room.rootView.findViewById(R.id.liveDiamondView));
        android.graphics.Rect head = rectOf(room.rootView.findViewById(R.id.img_user_head));
        assertTrue("strip " + at + " diamonds " + diamonds + " head " + head, strip.isShown() && at.width() > 0
                && at.left >= diamonds.right && at.top >= diamonds.top && !android.graphics.Rect.intersects(at, head));
    }

    /**
     * An AI live's style change through the room's dispatcher (ChatFraBase.handleAIStyleChange, AIStyleChangePresenter's
     * queue) shows the style entry for five seconds: the host's picture beside its name over the style's words, over the
     * chat panel and under the host's header.
     */
    @Test
    public void anAiStyleChangeShowsThePictureBesideTheWordsOverTheChatPanel() throws Exception {
        ChatFraWatchLive room = shownRoom();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        com.app.immsg.msg.AILiveStyleChangeUIContent change = new com.app.immsg.msg.AILiveStyleChangeUIContent();
        change.setName("Aria");
        change.setKeyWord("cheerful");
        change.setHead("http://localhost/aria.png");

        dispatcher.onMessage(change);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        com.torrovex.video.chat.presenter.aichat.view.AIStyleChangeEntryView entry = room.aiStyleChangePresenter.styleEntryView;
        android.graphics.Rect at = rectOf(entry), picture = rectOf(entry.changeImage), name = rectOf(entry.changeName), words = rectOf(entry.changeContent);
        int header = rectOf(room.rootView.findViewById(R.id.liveHostView)).bottom;
        android.graphics.Rect chat = rectOf(room.rootView.findViewById(R.id.chat_fra_scroll));
        assertTrue("entry " + at + " picture " + picture + " name " + name + " words " + words + " header's foot " + header + " chat " + chat,
                entry.isShown() && picture.width() >= 24 * entry.getResources().getDisplayMetrics().density && name.left >= picture.right
                        && words.top >= name.bottom && at.top >= header && at.bottom <= chat.top);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS); // the entry goes, the queue moves on
    }

    private static android.graphics.Rect rectOf(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The watch room on the activity's screen, for a live with its host (as aWatchRoomOpenedForALiveTakesItsHost binds it). */
    private static ChatFraWatchLive shownRoom() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraWatchLive room = room(activity);
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, room, "room").commitNow();
        return room;
    }

    private static com.app.immsg.msg.JoinChatroomMsgContent join(String uid, int effect) {
        com.app.immsg.msg.JoinChatroomMsgContent join = new com.app.immsg.msg.JoinChatroomMsgContent("Ann", "", uid, "", 0, 0, 0, null);
        join.setJoinEffect(effect);
        return join;
    }

    /** The join handed to the room as its IM hands it, its line's slide-in (or fade-in) run frame by frame: its container. */
    private static android.view.View playJoin(ChatFraWatchLive room, com.app.immsg.msg.JoinChatroomMsgContent join) {
        // with frames paused, idling draws no frame of its own: the line slides in over the second's tenths, then stands
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            room.onJoinChatroomMsg(join, false);
            for (int tenth = 0; tenth < 10; tenth++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
        android.view.View line = room.rootView.findViewById(join.getJoinEffect() == 2070 ? R.id.lv60_join_container : R.id.enter_container);
        assertEquals(join, line.getTag());
        return line;
    }

    /** The line at most 48dp high, each view shown with a width, after the one before it and within the line's height. */
    private static void assertOneRow(android.view.View line, android.view.View... row) {
        int[] lineAt = new int[2], at = new int[2];
        line.getLocationInWindow(lineAt);
        StringBuilder seen = new StringBuilder("line " + line.getHeight());
        boolean oneRow = line.getHeight() <= 48 * line.getResources().getDisplayMetrics().density;
        int end = Integer.MIN_VALUE;
        for (android.view.View view : row) {
            view.getLocationInWindow(at);
            seen.append(", ").append(view.getWidth()).append('x').append(view.getHeight()).append(" at ").append(at[0] - lineAt[0]).append(',').append(at[1] - lineAt[1]);
            oneRow &= view.isShown() && view.getWidth() > 0 && at[0] >= end && at[1] >= lineAt[1] && at[1] + view.getHeight() <= lineAt[1] + line.getHeight();
            end = at[0] + view.getWidth();
        }
        assertTrue(seen.toString(), oneRow);
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
