package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.immsg.msg.PartyStartMsgContent;
import com.app.live.activity.UpLiveActivity;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.vcall.partymode.dialog.PartyMusicControlDialog;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class VideoHostRoomTest {
    /** The app's context as the test found it (the room's sticker data reads it), put back after the test. */
    private final android.content.Context appContextBefore = app.AppContext.context;

    /**
     * A video live gets the video host room (UpLiveActivity.startLiveStream), started with the screen. The prepare page
     * is taken away before the screen starts and the room's entry manager made here, as in ChatFraGoldGameUpLiveTest:
     * hidden names stop both.
     */
    static ChatFraUplive startVideoHostRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = RuntimeEnvironment.getApplication();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        ActivityController<UpLiveActivity> controller = Robolectric.buildActivity(UpLiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class)).create();
        UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraUplive room = (ChatFraUplive) upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start();
        return room;
    }

    /**
     * The room's start runs the 3-2-1 count-down over the room; at its end the count-down is hidden and the room goes on
     * to what waits for it (ChatFraUplive$35 posting to the room's handler).
     */
    @Test
    public void theStartCountDownEndsAndHides() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        assertNotNull(room.countDownView);
        assertEquals(View.VISIBLE, room.countDownView.getVisibility());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertEquals(View.GONE, room.countDownView.getVisibility());
    }

    /**
     * Two minutes into the live, the host's subscription tip (AnchorSubscriptionUpPresenter's DispatchRunnable 9, a
     * NormalStyleOneMsgContent) shows in the room's chat list with its text and its button, which opens the host's
     * subscription dialog.
     */
    @Test
    public void theHostsSubscriptionTipShowsInTheChatWithItsButtonWhichOpensTheSubscriptionDialog() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        androidx.recyclerview.widget.RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        StringBuilder shown = new StringBuilder("|");
        for (int i = 0; i < list.getChildCount(); i++) {
            collectTexts(list.getChildAt(i), shown);
        }
        assertTrue(shown.toString(), shown.toString().contains("|message anchor subscription tip|dialog thanks toweb|"));
        // the tip's button opens the host's subscription dialog
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) list.getChildAt(i)).getChildAt(1).performClick();
            }
        }
        assertTrue(room.anchorSubscriptionUpPresenter.dialog != null);
    }

    /** A marquee message reaches the host's room too: its bar shows the host's text of it (mContentAnchorTxt). */
    @Test
    public void aMarqueeMessageShowsItsHostsTextOnTheHostRoomsBar() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, true, false);
        dispatcher.chatView = room;
        com.app.immsg.msg.LiveMarqueeMsgContent marquee = new com.app.immsg.msg.LiveMarqueeMsgContent();
        marquee.mContentTxt = "Big gift in room 7";
        marquee.mContentAnchorTxt = "Your room got a big gift";

        dispatcher.onMessage(marquee);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        com.torrovex.video.chat.view.LiveMarqueeLayout bar = room.rootView.findViewById(com.app.livesdk.R.id.top_marquee_layout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Your room got a big gift", bar.normalMarqueeText.getText().toString());
    }

    /**
     * A viewer the server marks as a likely nobility VIP joins: the host's chat shows the nobility tip line
     * (ChatMessageDispatcher.onJoinChatroom's NormalStyleThreeMsgContent) with its text; its tap opens the whisper with them.
     */
    @Test
    public void aLikelyNobilityVipsJoinShowsTheHostsTipLineWhoseTapGreetsThem() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, true, false);
        dispatcher.chatView = room;
        com.app.immsg.msg.JoinChatroomMsgContent join = new com.app.immsg.msg.JoinChatroomMsgContent("viewer", "", "u1", "", 0, 0, 0, null);
        // set as parsed: the message's keys are hidden strings
        java.lang.reflect.Field potential = com.app.immsg.msg.JoinChatroomMsgContent.class.getDeclaredField("isNvipPotential");
        potential.setAccessible(true);
        potential.setInt(join, 1);

        dispatcher.onJoinChatroom(join);
        ShadowLooper.idleMainLooper();

        androidx.recyclerview.widget.RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder("|");
        for (int i = 0; i < list.getChildCount(); i++) {
            collectTexts(list.getChildAt(i), shown);
        }
        assertTrue(shown.toString(), shown.toString().contains("|nobility vip tools join chat room btn content|"));
        // its tap greets the joiner: the room's whisper with them is made (not shown: its keys are hidden strings, README)
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) list.getChildAt(i)).getChildAt(0).performClick();
            }
        }
        assertNotNull(room.whisperFragment);
    }

    /**
     * The live's audit says the live is under review: the host's chat shows the audit line (VideoVerifyManager's
     * GuideTextMsgContent) with its text and its rules button, whose tap opens the community rules page.
     */
    @Test
    public void theAuditsReviewLineShowsInTheHostsChatWithItsButtonWhichOpensTheRules() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        room.bindRoomInfo(new com.app.live.activity.VideoDataInfo("live"));
        com.app.immsg.msg.LiveVerifyMsgContent audit = new com.app.immsg.msg.LiveVerifyMsgContent();
        audit.setVid(room.verifyManager.videoId);
        audit.setUid(com.app.user.account.AccountManager2.instance.getUserId());
        audit.setStyle(1);
        audit.setMsg("under review");
        audit.setDoAudit(true);

        room.verifyManager.onEventMainThread(audit);
        androidx.recyclerview.widget.RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder("|");
        for (int i = 0; i < list.getChildCount(); i++) {
            collectTexts(list.getChildAt(i), shown);
        }
        android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(list.getChildCount() - 1);
        row.getChildAt(1).performClick();
        Intent opened = org.robolectric.Shadows.shadowOf(room.getActivity()).getNextStartedActivity();
        room.onDestroy(); // takes the manager off the event bus (and lets the chat list go)
        assertTrue(shown.toString(), shown.toString().matches("(?s).*under review\\|personal community rules\\|.*"));
        assertEquals(com.app.live.activity.classload.AboutWebViewActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The live's audit notice that is no review (LiveVerifyMsgContent style 1) shows its text in the host's chat (AnnounceTextMsgContent). */
    @Test
    public void theAuditsNoticeShowsInTheHostsChat() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        room.bindRoomInfo(new com.app.live.activity.VideoDataInfo("live"));
        com.app.immsg.msg.LiveVerifyMsgContent audit = new com.app.immsg.msg.LiveVerifyMsgContent();
        audit.setVid(room.verifyManager.videoId);
        audit.setUid(com.app.user.account.AccountManager2.instance.getUserId());
        audit.setStyle(1);
        audit.setMsg("mind the rules");

        room.verifyManager.onEventMainThread(audit);
        androidx.recyclerview.widget.RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder("|");
        for (int i = 0; i < list.getChildCount(); i++) {
            collectTexts(list.getChildAt(i), shown);
        }
        room.onDestroy(); // takes the manager off the event bus (and lets the chat list go)
        assertTrue(shown.toString(), shown.toString().matches("(?s).*mind the rules\\|.*"));
    }

    /**
     * Once the room has switched to a private paid live (ChatFraUplive$60$1.onSuccess), the host's chat shows the invite
     * line, whose button opens the host's subscription dialog.
     */
    @Test
    public void thePrivateLivesInviteShowsInTheChatAndItsButtonOpensTheSubscriptionDialog() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        room.bindRoomInfo(new com.app.live.activity.VideoDataInfo("live"));

        new ChatFraUplive$60$1((ChatFraUplive$60) room.entryManager2.callback).onSuccess();
        androidx.recyclerview.widget.RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(list.getChildCount() - 1);
        assertEquals("private live pay msg content", ((android.widget.TextView) row.getChildAt(0)).getText().toString());
        assertEquals("private live pay msg invite", ((android.widget.TextView) row.getChildAt(1)).getText().toString());
        row.getChildAt(1).performClick();

        assertTrue(room.anchorSubscriptionUpPresenter.dialog != null);
    }

    /** The host's built-in timed announces (AnnounceProvider, no cloud ones set) reach the room's chat list after their delays. */
    @Test
    public void theHostsTimedAnnouncesReachTheChat() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
        StringBuilder announces = new StringBuilder("|");
        for (Object line : room.messageListController.adapter.dataList) {
            if (line instanceof com.app.immsg.msg.AnnounceMsgContent) {
                announces.append(((com.app.immsg.msg.AnnounceMsgContent) line).getContent()).append('|');
            }
        }
        assertEquals("|live scoutannouce 0|live scoutannouce 1|live scoutannouce 2|live scoutannouce 3|", announces.toString());
    }

    /** With the input's barrage switch on, the host's typed line goes as a paid danmaku of the live ($29, DanmakuManager). */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void theHostsBarrageLineIsSentAsADanmaku() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        com.app.live.activity.VideoDataInfo live = new com.app.live.activity.VideoDataInfo("live");
        live.setUserId("host");
        room.bindRoomInfo(live);
        room.liveId = "live1";
        com.app.user.account.AccountInfo account = com.app.user.account.AccountManager2.instance.getCurrentAccount();
        String nickName = account.nickName, userId = account.userId;
        account.nickName = "Host";
        account.userId = "host"; // the danmaku goes out under the signed-in user's id: not left to the tests run before
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        try {
            room.msgInputFragment.danmakuOn = true;
            room.msgInputFragment.inputEditText.setText("hello");
            room.msgInputFragment.onClick(room.msgInputFragment.sendButton);
            tasks.TaskRunner.executor.submit(() -> { }).get();
        } finally {
            account.nickName = nickName;
            account.userId = userId;
        }
        boolean asked = false;
        for (com.app.common.http.HttpMsg msg : sent) {
            asked |= msg instanceof com.app.user.h5.UserApiMessage && room.liveId.equals(((com.app.user.h5.UserApiMessage) msg).value);
        }
        assertTrue(asked);
    }

    /**
     * Two danmaku lines that reach the host room at once (the IM dispatcher, the room's DanmakuManager) run in its two
     * rows, one under the other: on the screen the second line lies under the first, both shown whole.
     */
    @Test
    public void twoDanmakuLinesRunInTheHostRoomsRowsOneUnderTheOther() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        android.view.ViewGroup page = Robolectric.buildActivity(android.app.Activity.class).setup().get().findViewById(android.R.id.content);
        ((android.view.ViewGroup) room.rootView.getParent()).removeView(room.rootView);
        page.addView(room.rootView);
        ShadowLooper background = org.robolectric.Shadows.shadowOf(common.app.util.thread.BackgroundExecutor.getHandlerThread().getLooper());
        background.idle();
        ShadowLooper.idleMainLooper();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        dispatcher.onMessage(new com.app.immsg.msg.DanmakuMsgContent("hello", "u1", "viewer", "", 0, 0));
        dispatcher.onMessage(new com.app.immsg.msg.DanmakuMsgContent("again", "u2", "other", "", 0, 0));
        background.idle();
        android.view.ViewGroup first = room.chatPresenter.rows.get(0).itemView, second = room.chatPresenter.rows.get(1).itemView;
        for (int i = 0; i < 100 && (first.getChildCount() == 0 || second.getChildCount() == 0); i++) {
            ShadowLooper.runMainLooperOneTask();
        }
        View screen = room.rootView; // laid out at the screen's size (the lines' runs keep the looper busy)
        screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 320, 470);

        android.graphics.Rect one = new android.graphics.Rect(), two = new android.graphics.Rect();
        View lineOne = first.getChildAt(0), lineTwo = second.getChildAt(0);
        assertTrue(lineOne.getGlobalVisibleRect(one) & lineTwo.getGlobalVisibleRect(two));
        assertTrue("line one " + one + ", line two " + two, two.top >= one.bottom
                && one.height() == lineOne.getHeight() && two.height() == lineTwo.getHeight());
    }

    /** The room asks for the host's bulletins; once they come, the bulletin entry (2) shows and opens the board with them. */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void theHostsBulletinsComeToTheBulletinEntrysBoard() throws Exception {
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        ChatFraUplive room = startVideoHostRoom();
        com.torrovex.video.chat.bulletin.BulletinMsg$ResList ask = null;
        for (com.app.common.http.HttpMsg msg : sent) {
            ask = msg instanceof com.torrovex.video.chat.bulletin.BulletinMsg$ResList ? (com.torrovex.video.chat.bulletin.BulletinMsg$ResList) msg : ask;
        }
        assertNotNull("no bulletin list asked for", ask);
        com.torrovex.video.chat.bulletin.BulletinMsg$ResList.Result result = new com.torrovex.video.chat.bulletin.BulletinMsg$ResList.Result();
        java.lang.reflect.Field list = result.getClass().getDeclaredField("resList");
        list.setAccessible(true);
        list.set(result, new java.util.ArrayList<>(java.util.List.of(new com.torrovex.video.chat.bulletin.BulletinInfo.BulletinRes())));

        ask.getCallBack().onResult(1, result);
        ShadowLooper.idleMainLooper();
        assertTrue(room.entryManager2.callback.isShowEntry(2));
        room.entryManager2.callback.openPage(2);
        room.getChildFragmentManager().executePendingTransactions();

        assertTrue(room.bulletinBoardFragment.isAdded());
        // the item that takes the bulletin down, then the bulletin
        assertEquals(2, room.bulletinBoardFragment.mDatas.size());
    }

    /** The board's first item tapped takes the host's bulletin down (BulletinMsg$Delete) and the room's bulletin view goes. */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void theBoardsFirstItemTakesTheBulletinDown() throws Exception {
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        ChatFraUplive room = startVideoHostRoom();
        room.liveId = "live1";
        room.bulletinPresenter2.currentBulletin = new com.torrovex.video.chat.bulletin.BulletinInfo();
        View bulletin = room.getView().findViewById(com.app.livesdk.R.id.view_bulletin);
        bulletin.setVisibility(View.VISIBLE);
        room.entryManager2.callback.openPage(2);
        room.getChildFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = room.bulletinBoardFragment.viewPager.findViewById(com.app.livesdk.R.id.bulletin_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 720);

        list.getChildAt(0).performClick();

        boolean deleted = false;
        for (com.app.common.http.HttpMsg msg : sent) {
            deleted |= msg instanceof com.torrovex.video.chat.bulletin.BulletinMsg$Delete;
        }
        assertTrue("no bulletin taken down", deleted);
        assertEquals(View.GONE, bulletin.getVisibility());
    }

    /** The board's shop item (the bulletin list's shop) tapped puts the host's shop up as the live's bulletin (BulletinMsg$Announce). */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void theBoardsShopItemPutsTheShopUp() throws Exception {
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        ChatFraUplive room = startVideoHostRoom();
        room.liveId = "live1";
        room.bulletinPresenter2.shopInfo = new com.torrovex.video.chat.bulletin.ShopInfo2();
        room.entryManager2.callback.openPage(2);
        room.getChildFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = room.bulletinBoardFragment.viewPager.findViewById(com.app.livesdk.R.id.bulletin_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 720);

        list.getChildAt(1).performClick();

        boolean announced = false;
        for (long end = System.currentTimeMillis() + 5000; !announced && System.currentTimeMillis() < end; Thread.sleep(20)) {
            for (Object msg : sent.toArray()) {
                announced |= msg instanceof com.torrovex.video.chat.bulletin.BulletinMsg$Announce;
            }
        }
        assertTrue("no shop put up", announced);
    }

    /**
     * The board lays out its bulletins at the room's bottom, a bulletin's words after its speaker; a finger's tap on a
     * bulletin takes the host's text in the room's edit box; its end puts the bulletin up (BulletinMsg$Announce), and
     * once it is up the room's bulletin view shows it.
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void aTappedBulletinIsWrittenAndShowsInTheRoom() throws Exception {
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        ChatFraUplive room = startVideoHostRoom();
        room.liveId = "live1";
        com.torrovex.video.chat.bulletin.BulletinInfo.BulletinRes res = new com.torrovex.video.chat.bulletin.BulletinInfo.BulletinRes();
        res.id = "7";
        res.url = res.name = res.area = "b";
        res.hintContent = "Old text";
        room.bulletinPresenter.getBulletinResList().add(res);
        room.entryManager2.callback.openPage(2);
        room.getChildFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = room.bulletinBoardFragment.viewPager.findViewById(com.app.livesdk.R.id.bulletin_list);
        assertTrue(room.bulletinBoardFragment.contentView.getHeight() < room.getResources().getDisplayMetrics().heightPixels / 2); // the room stays in sight
        View item = list.getChildAt(1);
        android.widget.TextView words = item.findViewById(com.app.livesdk.R.id.tv);
        View speaker = item.findViewById(com.app.livesdk.R.id.iv_speaker);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(item.getGlobalVisibleRect(shown) && shown.height() == item.getHeight() && item.getHeight() > 0);
        assertTrue(speaker.isShown() && speaker.getWidth() > 0 && speaker.getRight() <= words.getTotalPaddingStart());
        assertTrue(words.getWidth() > words.getTotalPaddingStart() && words.getLayout().getLineWidth(0) > 0);

        ChatFraBaseGiftPanelTest.fingerTap(item);
        android.widget.EditText edit = room.getView().findViewById(com.app.livesdk.R.id.bulletin_edit).findViewById(com.app.livesdk.R.id.edit);
        assertEquals("Old text", edit.getText().toString());
        edit.setText("Hello room");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        com.torrovex.video.chat.bulletin.BulletinMsg$Announce announce = null;
        for (long end = System.currentTimeMillis() + 5000; announce == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            for (Object msg : sent.toArray()) {
                announce = msg instanceof com.torrovex.video.chat.bulletin.BulletinMsg$Announce ? (com.torrovex.video.chat.bulletin.BulletinMsg$Announce) msg : announce;
            }
        }
        assertNotNull("no bulletin put up", announce);
        announce.getCallBack().onResult(1, null);
        ShadowLooper.idleMainLooper();

        View bulletin = room.getView().findViewById(com.app.livesdk.R.id.view_bulletin);
        assertEquals(View.VISIBLE, bulletin.getVisibility());
        assertEquals("Hello room", ((android.widget.TextView) bulletin.findViewById(com.app.livesdk.R.id.txt_bulletin)).getText().toString());
    }

    /** The host ends the bulletin's edit with no text: the bulletin is refused with a toast and not put up. */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void aBulletinWithoutTextIsRefusedWithAToast() throws Exception {
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        ChatFraUplive room = startVideoHostRoom();
        room.liveId = "live1";
        room.editingBulletin = new com.torrovex.video.chat.bulletin.BulletinInfo();
        room.editingBulletin.bulletinRes = new com.torrovex.video.chat.bulletin.BulletinInfo.BulletinRes();
        org.robolectric.shadows.ShadowToast.reset();

        room.onEditEnd();
        for (long end = System.currentTimeMillis() + 5000; org.robolectric.shadows.ShadowToast.shownToastCount() == 0
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount());
        for (Object msg : sent.toArray()) {
            assertTrue(!(msg instanceof com.torrovex.video.chat.bulletin.BulletinMsg$Announce));
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof android.widget.TextView) {
            texts.append(((android.widget.TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Once a party runs in the room (its start through the IM dispatcher), the host's music entry (52) opens the party's
     * music dialog; a finger's tap on its stop asks whether to stop the party, and one on the question's stop button
     * asks to stop it and closes the music dialog.
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void theMusicEntryOpensThePartysMusicDialog() throws Exception {
        // the dialog framework as the start sets it up (DialogInitTask): the stop question is an LMDialog
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        try {
            partyStopThroughTheMusicDialog();
        } finally {
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    private void partyStopThroughTheMusicDialog() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        dispatcher.onMessage(new PartyStartMsgContent("{}"));
        ShadowLooper.idleMainLooper();

        room.entryManager2.callback.openPage(52);
        room.getChildFragmentManager().executePendingTransactions();

        ShadowLooper.idleMainLooper();
        boolean shown = false;
        for (androidx.fragment.app.Fragment page : room.getChildFragmentManager().getFragments()) {
            shown |= page instanceof LMDialogFragment && ((LMDialogFragment) page).proxy instanceof PartyMusicControlDialog
                    && ((LMDialogFragment) page).proxy.isShowing();
        }
        assertTrue(shown);
        PartyMusicControlDialog music = room.partyModePresenter.musicControlDialog;
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        fingerTap(music.stopContainer);
        View stop = music.stopDialog.findView(com.app.livesdk.R.id.lm_confirm_dialog_ok);
        assertTrue(stop.getWidth() > 0 && ((android.widget.TextView) stop).getText().length() > 0);
        fingerTap(stop);

        app.dynamic.request.MultiTypeHttpMessage ask = (app.dynamic.request.MultiTypeHttpMessage) sent.get(sent.size() - 1);
        assertEquals(room.getVid(), ask.vid);
        assertTrue(!music.isShowing() && music.stopDialog == null); // the question closed (DismissDispatcher forgets it)
        sent.clear();
    }

    /**
     * The party's answer fills its music sheet (MultiCaseObserver 9): the song in the player, the backgrounds in the list.
     * A finger's tap on play starts the song and tells the party (updateBgm); one on a background's picture picks it (updateBg).
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void theMusicSheetsPlayAndBackgroundsAnswerAFingersTap() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        dispatcher.onMessage(new PartyStartMsgContent("{}"));
        ShadowLooper.idleMainLooper();
        room.entryManager2.callback.openPage(52);
        room.getChildFragmentManager().executePendingTransactions();
        PartyMusicControlDialog music = room.partyModePresenter.musicControlDialog;
        app.subscription.model.SubscriptionList party = new app.subscription.model.SubscriptionList();
        app.subscription.model.GroupItem background = new app.subscription.model.GroupItem();
        background.title = "stars";
        app.subscription.model.DetailItem song = new app.subscription.model.DetailItem();
        song.name = "7";
        song.price = "a song";
        song.description = "content://media/7";
        party.groups = new java.util.ArrayList<>(java.util.Arrays.asList(background));
        party.details = new java.util.ArrayList<>(java.util.Arrays.asList(song));
        app.logging3.ParseState answer = new app.logging3.ParseState(); // as the request posts it (its keys are hidden)
        answer.index = 1;
        answer.payload = party;
        music.viewModel.partyInfoLiveData.postValue(answer);
        ShadowLooper.idleMainLooper();
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();

        com.torrovex.video.chat.vcall.partymode.view.BgMusicPlayerView player = music.musicPlayerView;
        assertEquals("a song", player.titleView.getText().toString());
        assertTrue(player.titleView.getWidth() > 0);
        player.lastClickTime = 0; // a tap within a second of the last is let go
        fingerTap(player.controlButton);
        assertEquals(com.app.livesdk.R$drawable.party_music_start, player.statusIcon.getmSrcResId());
        assertEquals("7", ((sessionhttp.SessionHttpMessage) sent.get(sent.size() - 1)).sessionToken);
        fingerTap(music.bgListView.getChildAt(0).findViewById(com.app.livesdk.R.id.iv_bg));
        assertEquals("stars", ((sessionhttp.SessionHttpMessage) sent.get(sent.size() - 1)).sessionToken);
        sent.clear();
        player.lastClickTime = 0;
    }

    /** A finger's tap at the view's centre, through its window's root. */
    private static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * A fans buff gift sent without the buff (the gift panel asks the room, $47) asks for the receiver's fans tag; a
     * receiver without one shows the sender the buff's tips before the send (requestMarketData was empty).
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void aFansBuffGiftAsksForTheReceiversTagAndShowsItsTips() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();

        room.giftRoomListener.onFansBuffGiftClick(false, "receiver");
        com.app.market.model.MultiTypeHttpMessage ask = (com.app.market.model.MultiTypeHttpMessage) sent.get(sent.size() - 1);
        assertEquals(20, ask.msgType);
        assertEquals("receiver", ask.firstValue);
        ask.getCallBack().onResult(1, new com.app.user.fansTag.message.MyFansTagMessage$Result());
        ShadowLooper.idleMainLooper();
        room.getChildFragmentManager().executePendingTransactions();

        boolean shown = false;
        for (androidx.fragment.app.Fragment page : room.getChildFragmentManager().getFragments()) {
            shown |= page instanceof LMDialogFragment && ((LMDialogFragment) page).proxy instanceof com.torrovex.video.chat.welvilio.FansBuffGIftTipsDialog;
        }
        assertTrue(shown);
        sent.clear();
    }

    /**
     * Once the live's info is bound the room keeps the live's audit manager on the event bus, where the chat room client
     * posts the room's audit lines: a notice for this live and host (style 2) shows the host its dialog (VideoVerifyManager
     * was created by nothing, and no room answered it).
     */
    @Test
    public void anAuditNoticeOfTheLiveShowsItsDialog() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        room.bindRoomInfo(new com.app.live.activity.VideoDataInfo("live"));
        com.app.immsg.msg.LiveVerifyMsgContent notice = new com.app.immsg.msg.LiveVerifyMsgContent();
        notice.setVid(room.verifyManager.videoId);
        notice.setUid(com.app.user.account.AccountManager2.instance.getUserId());
        notice.setStyle(2);
        notice.setMsg("The live is being reviewed");
        try {
            de.greenrobot.event.EventBus.getDefault().post(notice);
            ShadowLooper.idleMainLooper();

            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("The live is being reviewed",
                    ((android.widget.TextView) dialog.findViewById(com.app.livesdk.R.id.txt_title)).getText().toString());
        } finally {
            room.onDestroy();
        }
    }

    /**
     * The live's details show a live that failed its audit (level 3) an appeal button: a tap opens the audit's appeal
     * page over the room and closes the details (the details' callback was set by nothing, so the tap did nothing).
     */
    @Test
    public void theDetailsAppealButtonOpensTheAuditsAppealPage() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        room.bindRoomInfo(new com.app.live.activity.VideoDataInfo("live"));
        try {
            ChatFraUplive.openLiveDetails(room);
            ShadowLooper.idleMainLooper();
            com.torrovex.video.chat.livedetails.NewUpLiveDetailsDialog details = room.liveDetailsDialog;
            details.details = new com.torrovex.video.chat.livedetails.LiveDetailsInfo();
            details.details.level = 3;
            com.app.live.utils.AppHelper.lastClickTime = 0;

            // the button's listener (updateAppealButton sets the dialog itself on it for level 3; its text needs AppKotlinRunner)
            details.onClick(details.appealText);

            // the page is handed to the room's fragment manager in the appeal frame; it is not run here: its arguments
            // go under hidden keys (all "", so the user it appeals for reads null)
            assertNotNull(room.verifyManager.appealFragment);
            assertEquals(View.VISIBLE, room.verifyManager.appealContainer.getVisibility());
            assertTrue(!details.isShowing());
        } finally {
            com.app.live.utils.AppHelper.lastClickTime = 0;
            room.onDestroy();
        }
    }

    /** The room's "upload a cover" message, once the live runs, asks the host for a cover: the live's cover pop shows. */
    @Test
    public void theCoverMessageAsksTheHostForACover() throws Exception {
        // the dialog framework as the start sets it up (DialogInitTask)
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        ChatFraUplive room = startVideoHostRoom();
        UpLiveActivity upLive = (UpLiveActivity) room.getActivity();
        try {
            room.onUploadCoverLive(new com.app.immsg.msg.UploadCoverLiveMessage());
            ShadowLooper.idleMainLooper();

            assertNotNull(upLive.uploadPhotoPop);
            assertTrue(upLive.uploadPhotoPop.isShowing());
        } finally {
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
            room.onDestroy();
        }
    }

    /**
     * The host's live setting entry (58) shows the host's live settings (LiveSettingPresenter was made by nothing here):
     * each setting's switch at its row's end, after its words, and a finger's tap on the gift animations' switch asks to
     * turn them on for the host; the switch takes taps again once answered.
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void theLiveSettingEntryOpensTheHostsSettings() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        // the dialog reads its sound and record switches from the app's default preferences
        com.app.common.util.DeviceUtils.appContext = room.getActivity().getApplication();
        room.liveSettingPresenter.result = new com.torrovex.video.chat.gamecenter.livesetting.LiveSettingGetMessage$Result(null);

        room.entryManager2.callback.openPage(58);
        ShadowLooper.idleMainLooper();
        room.getChildFragmentManager().executePendingTransactions();

        com.torrovex.video.chat.gamecenter.livesetting.LiveSettingsDialog settings = null;
        for (androidx.fragment.app.Fragment page : room.getChildFragmentManager().getFragments()) {
            if (page instanceof LMDialogFragment && ((LMDialogFragment) page).proxy
                    instanceof com.torrovex.video.chat.gamecenter.livesetting.LiveSettingsDialog) {
                settings = (com.torrovex.video.chat.gamecenter.livesetting.LiveSettingsDialog) ((LMDialogFragment) page).proxy;
            }
        }
        assertNotNull(settings);
        assertTrue(settings.anchorMode);
        View sheet = settings.giftAniSwitch.getRootView();
        float dp = sheet.getResources().getDisplayMetrics().density;
        for (View toggle : new View[]{settings.giftAniSwitch, settings.joinAniSwitch, settings.giftVoiceSwitch}) {
            View row = (View) toggle.getParent();
            View words = ((android.view.ViewGroup) row).getChildAt(0);
            assertTrue(toggle.getWidth() + "x" + toggle.getHeight() + " at " + toggle.getLeft() + ", words " + words,
                    toggle.getWidth() >= 24 * dp && toggle.getHeight() >= 24 * dp && toggle.getRight() > sheet.getWidth() * 3 / 4
                    && words instanceof android.widget.TextView && ((android.widget.TextView) words).getText().length() > 0
                    && words.getRight() <= toggle.getLeft());
        }
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        sent.clear();
        int[] at = new int[2];
        settings.giftAniSwitch.getLocationInWindow(at);
        float x = at[0] + settings.giftAniSwitch.getWidth() / 2f, y = at[1] + settings.giftAniSwitch.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        sheet.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        sheet.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        com.app.game.pk.rendabex.net.GameHttpMessage ask = (com.app.game.pk.rendabex.net.GameHttpMessage) sent.get(0);
        assertEquals(2, ask.type);
        assertTrue(ask.enabled && settings.giftAniOn && !settings.giftAniSwitch.isEnabled());
        ask.getCallBack().onResult(1, null);
        ShadowLooper.idleMainLooper();
        assertTrue(settings.giftAniSwitch.isEnabled());
        sent.clear();
    }

    /**
     * The host's daily ask for its own fans tag (ChatFraUplive$9$1) is answered through ChatResultCallback2, which
     * posts the answer to the room's handler; a minute later the fans group guide is made and shown over the fold entry
     * (1): the room is not attached to a window here, so the popup itself stays down.
     */
    @Test
    public void theHostsFansTagAnswerShowsTheFansGroupGuide() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        com.app.user.fansTag.message.MyFansTagMessage$Result tag = new com.app.user.fansTag.message.MyFansTagMessage$Result();
        tag.hostHasTag = 1;

        new ChatResultCallback2(room, 0).onResult(1, tag);
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);

        assertNotNull(room.pendingCallback);
    }

    /**
     * After the start count-down the host's pet presenter asks for the host's pet; an answer without a pet reaches the
     * room (PetClickListener.onTrigger), which offers the host the pet adopt dialog.
     */
    @Test
    public void aHostWithoutAPetIsOfferedTheAdoptDialog() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        try {
            ChatFraUplive room = startVideoHostRoom();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            com.torrovex.video.chat.request.param.AcquiredPetMessage$Result noPet = new com.torrovex.video.chat.request.param.AcquiredPetMessage$Result();
            noPet.acquiredPetInfo = new com.torrovex.video.chat.request.result.PetFullInfoResult();
            app.logging3.ParseState answer = new app.logging3.ParseState();
            answer.index = 1;
            answer.payload = noPet;

            room.petPresenter.viewModel.petInfoData.setValue(answer);

            assertNotNull(room.petAdoptDialog);
            assertTrue(room.petAdoptDialog.isShowing());
        } finally {
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    /**
     * The user card of the host in the host room takes the host's account from the room (AnchorDialog asks the card's
     * room callback, getHostAccountInfo): the signed-in account, as ChatFraUpliveBase answers it (currentAccountInfo
     * answered null, which blanked the host's own card). Asked through the callback the room gives its cards.
     */
    @Test
    public void theHostsCardTakesTheSignedInAccount() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        com.app.user.account.AccountInfo saved = com.app.user.account.AccountManager2.instance.currentAccount;
        com.app.user.account.AccountInfo me = new com.app.user.account.AccountInfo();
        me.nickname = "The host";
        com.app.user.account.AccountManager2.instance.currentAccount = me;
        try {
            anchorcard.AnchorCardRequest request = anchorcard.AnchorCardRequest.create("host1");
            room.initPresenter(request);

            assertEquals("The host", request.detail.roomCallBack.getHostAccountInfo().nickname);
        } finally {
            com.app.user.account.AccountManager2.instance.currentAccount = saved;
        }
    }

    /**
     * Once the live is bound (bindRoomInfo), the host room asks for the host's guards (LiveGuardPresenter.startGuardManager);
     * an answer with a guard buff shows the buff on the room (GuardBuffView from the layout's stub_guard_buff).
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void aGuardBuffInTheGuardAnswerShowsOnTheHostRoom() throws Exception {
        com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        ChatFraUplive room = startVideoHostRoom();
        sent.clear();
        com.app.live.activity.VideoDataInfo live = new com.app.live.activity.VideoDataInfo("live");
        live.setUserId("host");
        live.videoId = "live1";
        room.bindRoomInfo(live);
        app.guard.GuardInfos guards = new app.guard.GuardInfos(0, 0, 0, 0, new java.util.ArrayList<>());
        guards.buffDuration = 60;
        for (com.app.common.http.HttpMsg msg : new java.util.ArrayList<>(sent)) {
            com.app.kotlin.message.ResultCallback callback = msg instanceof com.app.kotlin.message.BasicMessage
                    ? ((com.app.kotlin.message.BasicMessage) msg).getCallback() : null;
            if (callback != null && callback.getClass().getName().startsWith("com.app.user.guardin.NewGuardManager")) {
                callback.onResult(1, guards); // the guard answer as parsed (its keys are hidden)
            }
        }
        ShadowLooper.idleMainLooper();
        sent.clear();

        com.app.user.guardin.GuardBuffView buff = ((com.torrovex.video.chat.presenter.guard.LiveGuardPresenter) room.guardPresenter).guardBuffView;
        assertTrue(buff != null && buff.getVisibility() == View.VISIBLE && buff.getParent() == room.rootView);
    }

    /**
     * An official channel's live (a programme id), bound after the room's start, shows the host's official card
     * (LiveOfficialHostPresenter, from the layout's official_host_info_layout) with the host's own name and no follow.
     */
    @Test
    public void anOfficialChannelLiveShowsTheHostsOfficialCard() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication(); // the account's store, named before the room's start
        MMKV.initialize(RuntimeEnvironment.getApplication());
        com.app.user.account.AccountInfo account = com.app.user.account.AccountManager2.instance.getCurrentAccount();
        String nickName = account.nickName;
        account.nickName = "Host";
        try {
            ChatFraUplive room = startVideoHostRoom();
            com.app.live.activity.VideoDataInfo live = new com.app.live.activity.VideoDataInfo("live");
            live.setUserId("host");
            live.setProgramme_id(7);
            room.bindRoomInfo(live);

            com.torrovex.video.chat.presenter.officialhost.LiveOfficialHostPresenter card = room.liveOfficialHostPresenter;
            assertTrue(card.hostView != null && card.hostView.getVisibility() == View.VISIBLE);
            assertEquals("Host", String.valueOf(card.nameView.getText()));
            assertEquals(View.GONE, card.followView.getVisibility());
        } finally {
            account.nickName = nickName;
        }
    }

    /** BloodEyeApplication is made, not started; later tests see none of it. */
    /** The host room shown on a page and the keyboard opening (the root shrinking by more than a sixth of the screen): the room's keyboard manager takes it. */
    @Test
    public void theRoomsKeyboardManagerSeesTheKeyboardOpen() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        android.view.ViewGroup page = Robolectric.buildActivity(android.app.Activity.class).setup().get().findViewById(android.R.id.content);
        ((android.view.ViewGroup) room.rootView.getParent()).removeView(room.rootView);
        page.addView(room.rootView, new android.widget.FrameLayout.LayoutParams(-1, 1600));
        ShadowLooper.idleMainLooper();

        room.rootView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, 400));
        ShadowLooper.idleMainLooper();

        assertTrue(room.keyboardManager.keyboardShowing);
    }

    /**
     * The host room shown on a screen of the default height (470dp) with 30 lines in its chat: the message input and
     * the bottom bar's main entry (1) lie on the screen, and a finger's tap at its centre (its click listener -> ChatFraUplive$60, type 1)
     * opens the folded entries' panel (LiveBottomEntryPresenter.showPopup).
     */
    @Test
    public void theBottomBarsMainEntryLiesOnTheScreenAndATapOpensTheFoldedEntries() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder
                .newBuilder(RuntimeEnvironment.getApplication(), false).build());
        ChatFraUplive room = startVideoHostRoom();
        android.view.ViewGroup page = Robolectric.buildActivity(android.app.Activity.class).setup().get().findViewById(android.R.id.content);
        ((android.view.ViewGroup) room.rootView.getParent()).removeView(room.rootView);
        page.addView(room.rootView);
        for (int i = 0; i < 30; i++) {
            room.onMessageReceived(new com.app.immsg.msg.AnnounceMsgContent("line " + i, ""));
        }
        ShadowLooper.idleMainLooper();

        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(room.rootView.findViewById(com.app.livesdk.R.id.input_view_container).getGlobalVisibleRect(shown) && shown.height() > 0);
        View mainEntry = room.entryManager2.findEntry(1).view;
        assertTrue(mainEntry.getGlobalVisibleRect(shown) && shown.height() == mainEntry.getHeight());
        ChatFraBaseGiftPanelTest.fingerTap(mainEntry);

        assertTrue(room.bottomEntryPresenter.isPanelShowing());
        com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
    }

    /**
     * The host room shown on a screen of the default height (470dp), its live pushing (bindRoomInfo): the bottom bar's
     * right-hand ranked PK entry (14, layout_right, under the call-apply entry 31) lies on the screen, and a finger's tap
     * at its centre (ChatFraUplive$60, type 14) starts the ranked PK's match.
     */
    @Test
    public void theBottomBarsRankedPkEntryLiesOnTheScreenAndATapStartsTheMatch() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        ChatFraUplive room = startVideoHostRoom();
        android.view.ViewGroup page = Robolectric.buildActivity(android.app.Activity.class).setup().get().findViewById(android.R.id.content);
        ((android.view.ViewGroup) room.rootView.getParent()).removeView(room.rootView);
        page.addView(room.rootView);
        room.recordService = new com.obleno.recordlib.service.core.KsyRecordClient(); // startVideoHostRoom takes the screen's away
        room.bindRoomInfo(new com.app.live.activity.VideoDataInfo("live"));
        ShadowLooper.idleMainLooper();

        View pk = room.entryManager2.findEntry(14).view;
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(pk.getGlobalVisibleRect(shown) && shown.height() == pk.getHeight() && pk.getHeight() > 0);
        ChatFraBaseGiftPanelTest.fingerTap(pk);

        assertNotNull(room.mUpNortaLioPresenter.nortaLioController.match);
    }

    /**
     * The host room shown on a screen of the default height (470dp), its live bound: the host's header stands at the
     * room's top, and a finger's tap on the host's head (LiveHostPresenter.onClick, UP_LIVE) opens the host's own card; the
     * activities' strip (ActPresenter, from view_act_scroll_view_stub), given two entrances, stands at the room's end
     * under the header and above the bottom bar.
     */
    @Test
    public void theHostsHeadStandsAtTheTopAndOpensItsCardAndTheActivityStripStandsAtTheEndAboveTheBar() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        android.view.ViewGroup page = Robolectric.buildActivity(android.app.Activity.class).setup().get().findViewById(android.R.id.content);
        ((android.view.ViewGroup) room.rootView.getParent()).removeView(room.rootView);
        page.addView(room.rootView);
        room.bindRoomInfo(new com.app.live.activity.VideoDataInfo("live"));
        room.actPresenter.updateEntrance(new com.app.view.utils.ViewOrderItem(new View(page.getContext()), 0, 0, 100, "star"));
        room.actPresenter.updateEntrance(new com.app.view.utils.ViewOrderItem(new View(page.getContext()), 0, 1, 100, ""));
        ShadowLooper.idleMainLooper();

        android.graphics.Rect head = new android.graphics.Rect();
        android.graphics.Rect strip = new android.graphics.Rect();
        android.graphics.Rect bar = new android.graphics.Rect();
        View headView = room.rootView.findViewById(com.app.livesdk.R.id.img_user_head);
        assertTrue(headView.getGlobalVisibleRect(head) && room.actPresenter.scrollView.getGlobalVisibleRect(strip)
                && room.rootView.findViewById(com.app.livesdk.R.id.layout_bottom_entry).getGlobalVisibleRect(bar));
        assertTrue("head " + head + " strip " + strip + " bar " + bar, head.top == 0 && head.height() == headView.getHeight()
                && strip.top >= head.bottom && strip.bottom <= bar.top && strip.left > page.getWidth() / 2);
        ChatFraBaseGiftPanelTest.fingerTap(headView);

        assertNotNull(room.anchorDialog);
    }

    /**
     * The host room shown on a screen: a finger's tap on its diamonds bar (LiveDiamondPresenter, UP_LIVE) opens the host's
     * contribution list in the host screen's own container (UpLiveActivity.topContributionLayout).
     */
    @Test
    public void theDiamondsBarTakesAFingersTapAndOpensTheContributionList() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        android.view.ViewGroup page = Robolectric.buildActivity(android.app.Activity.class).setup().get().findViewById(android.R.id.content);
        ((android.view.ViewGroup) room.rootView.getParent()).removeView(room.rootView);
        page.addView(room.rootView);
        ShadowLooper.idleMainLooper();

        ChatFraBaseGiftPanelTest.fingerTap(room.rootView.findViewById(com.app.livesdk.R.id.liveDiamondView));

        UpLiveActivity screen = (UpLiveActivity) room.getActivity();
        assertNotNull(screen.topContributionFra);
        assertEquals(View.VISIBLE, screen.topContributionLayout.getVisibility());
    }

    /**
     * The host room shown on a screen: the header shows the host's invite (LiveHostPresenter shows txt_invite for UP_LIVE
     * and hides the followed mark layout_followed), and a finger's tap on it (onVcallStateChanged(null)) opens the share
     * panel with its invite lists on the host screen.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
    public void theHeadersInviteShowsAndAFingersTapOpensTheSharePanel() throws Exception {
        ChatFraUplive room = startVideoHostRoom();
        android.view.ViewGroup page = Robolectric.buildActivity(android.app.Activity.class).setup().get().findViewById(android.R.id.content);
        ((android.view.ViewGroup) room.rootView.getParent()).removeView(room.rootView);
        page.addView(room.rootView);
        room.bindRoomInfo(new com.app.live.activity.VideoDataInfo("live"));
        ShadowLooper.idleMainLooper();

        View invite = room.rootView.findViewById(com.app.livesdk.R.id.txt_invite);
        assertTrue(invite.isShown() && invite.getWidth() > 0);
        ChatFraBaseGiftPanelTest.fingerTap(invite);

        assertTrue(room.getActivity().getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment);
    }

    @After
    public void tearDown() {
        app.AppContext.context = appContextBefore;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
