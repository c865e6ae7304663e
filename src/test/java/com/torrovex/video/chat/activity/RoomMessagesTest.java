package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.immsg.bean.RechargeOffersBean;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.PKAgainTipMessage;
import com.app.immsg.msg.RechargeOffersMessageContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.msgcontent.GuestCountMsgContent;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Room messages that the IM dispatcher hands to a viewer room, and what the room shows of them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RoomMessagesTest {
    private final Context appContextBefore = app.AppContext.context;
    private final android.app.Application applicationBefore = app.AppContext.application;
    private final HttpClient clientBefore = HttpClient.instance;

    /** The room's host invites the other host to another PK: the viewers' chat list tells of it. */
    @Test
    public void theHostsPkAgainInvitationShowsInTheViewersChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        PKAgainTipMessage tip = new PKAgainTipMessage("{}");
        tip.setAction(PKAgainTipMessage.ACTION_1);
        tip.setActionUid("h1");
        tip.setOtherHostUid("h2");

        dispatcherOf(room).onMessage(tip);

        assertEquals(1, room.messageListController.adapter.getItemCount());
        SystemMsgContent line = (SystemMsgContent) room.messageListController.adapter.dataList.get(0);
        assertEquals("pk again audience active invite", line.getMessage());
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("pk again audience active invite", ((android.widget.TextView) list.getChildAt(0)).getText().toString().trim());
    }

    /** The viewer's recharge offer goes on sale: the room's offer entry shows with the offer's time left. */
    @Test
    public void theViewersRechargeOfferShowsTheOfferEntry() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        RechargeOffersBean offer = new RechargeOffersBean();
        offer.offerTitle = com.app.user.account.AccountManager2.instance.getUserId();
        offer.onSale = true;
        offer.expireTime = 90;
        // handed in parsed: the message's keys are hidden strings
        RechargeOffersMessageContent msg = new RechargeOffersMessageContent("{}");
        Field data = RechargeOffersMessageContent.class.getDeclaredField("mRechargeOffersBean");
        data.setAccessible(true);
        data.set(msg, offer);

        dispatcherOf(room).onMessage(msg);

        View entry = room.rechargeOffersPresenter.entryView;
        assertNotNull(entry);
        assertEquals(View.VISIBLE, entry.getVisibility());
    }

    /** A viewer's line in the room's chat list reads the viewer's name, then the message. */
    @Test
    public void aViewersChatLineReadsNameThenMessage() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        room.onMessageReceived(new ChatMsgContent("viewer", "", "hello", "u1", null, null));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer hello", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /** A chat line reaches the room before its view is made: the room's chat list, made with the view, still shows the next line. */
    @Test
    public void aLineBeforeTheRoomsViewLeavesTheChatListWorking() throws Exception {
        org.robolectric.android.controller.ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).create();
        ChatFraWatchLive room = viewerRoomIn(page.get());
        assertNull(room.rootView);
        room.onMessageReceived(new ChatMsgContent("viewer", "", "early", "u1", null, null));

        page.start().postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper();
        room.onMessageReceived(new ChatMsgContent("viewer", "", "hello", "u1", null, null));

        assertEquals(1, room.messageListController.adapter.getItemCount());
    }

    /** Another viewer joins a small room: the room's chat list tells of it with the joiner's name. */
    @Test
    public void aJoinShowsInTheChatWithTheJoinersName() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        dispatcherOf(room).onJoinChatroom(new com.app.immsg.msg.JoinChatroomMsgContent("viewer", "", "u1", "", 0, 0, 0, null));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer guest join", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /** A join that the server marks for a greeting shows a say-hi button; its first tap opens the room's whisper, a second none. */
    @Test
    public void aJoinsSayHiButtonOpensTheWhisperOnce() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        com.app.immsg.msg.JoinChatroomMsgContent join = new com.app.immsg.msg.JoinChatroomMsgContent("viewer", "", "u1", "", 0, 0, 0, null);
        // handed in parsed: the message's keys are hidden strings
        Field sayHi = com.app.immsg.msg.JoinChatroomMsgContent.class.getDeclaredField("isShowSayHi");
        sayHi.setAccessible(true);
        sayHi.setInt(join, 1);
        dispatcherOf(room).onJoinChatroom(join);
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        android.widget.TextView button = (android.widget.TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertEquals("new broadcaster joined say hi " + join.getRandom_id(), button.getText().toString());
        button.performClick();
        // the whisper is made; it reads its account and live under hidden keys that collide (README), so it is not shown here
        assertNotNull(room.whisperFragment);
        // the join greets once: a second tap makes no whisper
        room.whisperFragment = null;
        button.performClick();
        assertNull(room.whisperFragment);
    }

    /** The room closes: its chat list holds no more lines, and its pending list tasks are dropped. */
    @Test
    public void aClosedRoomLetsItsChatListGo() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        room.onMessageReceived(new ChatMsgContent("viewer", "", "hello", "u1", null, null));
        com.torrovex.video.chat.msgcontent.ChatMessageListController chat = room.messageListController;
        chat.hasShownTip = true;
        chat.schedulePendingTask(true); // lets the tip show again after 3 s

        room.getParentFragmentManager().beginTransaction().remove(room).commitNow();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(0, chat.adapter.getItemCount());
        assertTrue(chat.hasShownTip);
    }

    /** A viewer's follow of the room's host, and of another, show in the chat with the follower's name and whom they followed. */
    @Test
    public void aFollowShowsInTheChatWithWhomTheyFollowed() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        room.onMessageReceived(new com.app.immsg.msg.FollowActressMsgContent("viewer", "", "u1", "h1", "host"));
        room.onMessageReceived(new com.app.immsg.msg.FollowActressMsgContent("viewer", "", "u1", "g1", "guest"));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer chat follows host", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        assertEquals("viewer chat follows other guest", ((android.widget.TextView) list.getChildAt(1)).getText().toString());
    }

    /** The host sets a viewer as the room's manager, then another as super manager: the chat tells of each by the manager's name. */
    @Test
    public void aNewRoomManagerShowsInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        dispatcherOf(room).onMessage(new com.app.immsg.msg.ManagerMsgContent("h1", "host", "u2", "viewer", "v1", false, 1));
        dispatcherOf(room).onMessage(new com.app.immsg.msg.ManagerMsgContent("h1", "host", "u3", "other", "v1", true, 1));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer admin set message", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        assertEquals("other admin set super msg", ((android.widget.TextView) list.getChildAt(1)).getText().toString());
    }

    /** Another viewer's first praise and the host's praise milestone show in the chat with the name, and the milestone's count. */
    @Test
    public void praisesShowInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        dispatcherOf(room).onMessage(new com.app.immsg.msg.PraiseMsgContent("viewer", "face", 3, 0, 1, "u1"));
        dispatcherOf(room).onMessage(new com.app.immsg.msg.PraiseCountMsgContent("host", "", 1000, 1, "h1"));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer chat send praises", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        assertEquals("host chat received praises 1000", ((android.widget.TextView) list.getChildAt(1)).getText().toString());
    }

    /** The host asks the viewers to follow: the line shows the host's ask, and a tap on it sends one follow of the host. */
    @Test
    @Config(shadows = com.app.util.JsActionTaskTest.SentRequests.class, instrumentedPackages = "com.app.common.http")
    public void aTapOnTheHostsAskToFollowFollowsTheHost() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        com.app.user.account.AccountInfo account = com.app.user.account.AccountManager2.instance.currentAccount;
        com.app.user.login.presenter.ILoginRunner.LOGIN_TYPE loginType = account.loginType;
        account.loginType = new com.app.user.login.presenter.ILoginRunner.LOGIN_TYPE(102); // signed in
        try {
            dispatcherOf(room).onMessage(new com.app.immsg.msg.ActressAskFollowerMsgContent("host", "", "h1"));
        } finally {
            account.loginType = loginType;
        }
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("host live ask follow tip", ((android.widget.TextView) list.getChildAt(0)).getText().toString());

        list.getChildAt(0).performClick();
        com.app.user.account.FollowRequest follow = (com.app.user.account.FollowRequest) com.app.util.JsActionTaskTest.SentRequests.last;
        assertEquals("h1", follow.targetUid);
        assertTrue(follow.isFollow);
        com.app.util.JsActionTaskTest.SentRequests.last = null;
        list.getChildAt(0).performClick();
        assertNull(com.app.util.JsActionTaskTest.SentRequests.last);
    }

    /** A site-wide mute that the dispatcher lists for the whole room (type 5) shows its text in the chat. */
    @Test
    public void aSiteWideMuteShowsItsTextInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        dispatcherOf(room).onMessage(new com.app.immsg.msg.GlobalForbidMsgContent(5, "u9 is muted for spam", "u9", "spammer", "v1", 60));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("u9 is muted for spam", ((android.widget.TextView) list.getChildAt(0)).getText().toString().trim());
    }

    /** The room's layer messages that the dispatcher lists, a common box notice and a share's, show their text in the chat. */
    @Test
    public void layerMessagesShowTheirTextInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        // the box notice set as parsed: its key is a hidden string
        com.app.immsg.msg.BoxCommenLayerMsgContent box = new com.app.immsg.msg.BoxCommenLayerMsgContent("{}");
        box.msgContent = "a box dropped";
        dispatcherOf(room).onMessage(box);
        dispatcherOf(room).onMessage(new com.app.immsg.msg.ShareContentMessage(1, "come and watch", false));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("a box dropped", ((android.widget.TextView) list.getChildAt(0)).getText().toString().trim());
        assertEquals("come and watch", ((android.widget.TextView) list.getChildAt(1)).getText().toString().trim());
    }

    /** The host mutes a viewer, a manager removes another from the room: the chat tells of each with the user's name. */
    @Test
    public void mutesAndRemovalsShowInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        // role 1: the host did it, 0: a manager (as the user card sends them)
        dispatcherOf(room).onMessage(new com.app.immsg.msg.ForbidSpeakMsgContent("viewer", "", "u1", "v1", 1, 1, "h1", "host", 0));
        dispatcherOf(room).onMessage(new com.app.immsg.msg.ForbidSpeakMsgContent("other", "", "u2", "v1", 1, 0, "u3", "manager", 1));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer anchor forbid message", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        assertEquals("other anchor room block message admin", ((android.widget.TextView) list.getChildAt(1)).getText().toString());
    }

    /** Another viewer shares the live: the chat tells of it with the sharer's name. */
    @Test
    public void aShareOfTheLiveShowsInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        dispatcherOf(room).onMessage(new com.app.immsg.msg.ShareVideoMsgContent("", "viewer", "u1", ""));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer video share", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /** A manager mutes a viewer (type 1): the chat tells of it with the muted user's name. */
    @Test
    public void aManagersMuteShowsInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        dispatcherOf(room).onMessage(new com.app.immsg.msg.AdminForbidMsgContent("u3", "manager", "u1", "viewer", "v1", 1, 0));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer admin forbid message new", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /** A new user's gift notice for level 3 shows in the chat with the user's name. */
    @Test
    public void aNewUsersGiftNoticeShowsInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        com.app.immsg.msg.NewUserGiftMsgContent notice = new com.app.immsg.msg.NewUserGiftMsgContent();
        notice.setName("newcomer");
        notice.setLevel(3);
        dispatcherOf(room).onMessage(notice);
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("newcomer new user level 3", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /** The host's audience milestone shows in the viewers' chat with the host's name and the count. */
    @Test
    public void theHostsAudienceMilestoneShowsInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        dispatcherOf(room).onMessage(new GuestCountMsgContent("host", "", "h1", 64));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("host chat total guest 64", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /** A user whose artifact keeps them in the room withstands a removal: the chat tells of it with the user's name. */
    @Test
    public void aRemovalAnArtifactWithstoodShowsInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        // set as parsed: its keys are hidden strings
        com.torrovex.video.chat.msgcontent.ArtifactNotdellMessageContent kept = new com.torrovex.video.chat.msgcontent.ArtifactNotdellMessageContent("{}");
        kept.setUname("viewer");
        dispatcherOf(room).onMessage(kept);
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer artifact user cant remove message", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /** A travel gift's title for a viewer shows in the room's chat with its text and its button's words. */
    @Test
    public void aTravelGiftsTitleShowsItsTextAndButton() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        com.torrovex.video.chat.gift_v2.travelgift.GiftTravelActionInfo title = new com.torrovex.video.chat.gift_v2.travelgift.GiftTravelActionInfo();
        title.actionLevel = 1;
        new ChatFraBaseActionTask(3, room, title).run();
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        android.view.ViewGroup row = (android.view.ViewGroup) list.getChildAt(0);
        assertEquals("travel with you send gift titled", ((android.widget.TextView) row.getChildAt(0)).getText().toString());
        assertEquals("travel with you send message go check", ((android.widget.TextView) row.getChildAt(1)).getText().toString());
    }

    /** A lucky turnplate award in the room shows in the chat with the winner's name and the gift won. */
    @Test
    public void aLuckyTurnplateAwardShowsInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        com.app.immsg.msg.GarriTiaWardMsgContent award = new com.app.immsg.msg.GarriTiaWardMsgContent();
        award.setUserName("viewer");
        award.setGiftName("rose");
        dispatcherOf(room).onMessage(award);
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer lucky turnplate ward msg tip rose", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /** A room announce that the dispatcher hands the viewer room shows its text in the room's chat list. */
    @Test
    public void aRoomAnnounceShowsItsTextInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        dispatcherOf(room).onMessage(new com.app.immsg.msg.AnnounceMsgContent("mind the rules", ""));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("mind the rules", ((android.widget.TextView) list.getChildAt(0)).getText().toString().trim());
    }

    /** A gold card bid that the dispatcher hands the viewer room shows in the chat as its bidder's line. */
    @Test
    public void aGoldCardBidShowsAsItsBiddersLine() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        // handed in parsed: the message's keys are hidden strings
        com.app.immsg.msg.LMGoldCardBidMsgContent bid = new com.app.immsg.msg.LMGoldCardBidMsgContent("{}");
        bid.setNickname("viewer");
        bid.setText("bids 100");
        dispatcherOf(room).onMessage(bid);
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer bids 100", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /** An OBS room message with a text, handed by the dispatcher to the viewer room, shows that text in the chat. */
    @Test
    public void anObsMessagesTextShowsInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        // set as parsed: the message's keys and its action names are hidden strings
        com.app.immsg.msg.LMOBSMsgContent obs = new com.app.immsg.msg.LMOBSMsgContent("{}");
        for (String[] field : new String[][]{{"action", "notice"}, {"textMsg", "the show starts"}}) {
            java.lang.reflect.Field f = com.app.immsg.msg.LMOBSMsgContent.class.getDeclaredField(field[0]);
            f.setAccessible(true);
            f.set(obs, field[1]);
        }
        dispatcherOf(room).onMessage(obs);
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("the show starts", ((android.widget.TextView) list.getChildAt(0)).getText().toString().trim());
    }

    /**
     * A room activity's notice handed by the dispatcher to the viewer room shows the activity's name, and the line takes a
     * tap (to the room's activity page, whose address is a hidden string here).
     */
    @Test
    public void aRoomActivitysNoticeShowsItsName() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        com.app.immsg.msg.BeamActivityNotifyMessage notice = new com.app.immsg.msg.BeamActivityNotifyMessage();
        notice.setActivityName("summer party");
        dispatcherOf(room).onMessage(notice);
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("summer party", ((android.widget.TextView) list.getChildAt(0)).getText().toString().trim());
        assertTrue(list.getChildAt(0).performClick());
    }

    /** A new user's own join (the dispatcher's sendJoinMessage) first shows the new user tip in the room's chat list. */
    @Test
    public void aNewUsersJoinShowsTheNewUserTipInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        ChatMessageDispatcher dispatcher = dispatcherOf(room);
        dispatcher.joinMsg = new com.app.immsg.msg.JoinChatroomMsgContent("me", "", "u0", "", 0, 0, 0, null);
        dispatcher.hasJoined = dispatcher.contributeEnabled = true;
        com.app.user.account.AccountInfo account = com.app.user.account.AccountManager2.instance.getAccount();
        account.newUserFlag = account.newUserTipFlag = 1;
        app.AppContext.application = room.getActivity().getApplication(); // the new user's badge is drawn from it
        try {
            dispatcher.sendJoinMessage();
        } finally {
            account.newUserFlag = account.newUserTipFlag = 0;
        }
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("new user into tips", ((android.widget.TextView) list.getChildAt(0)).getText().toString().trim());
    }

    /** A line that comes while the viewer has scrolled the chat up shows the new-message tip; a tap on the tip hides it. */
    @Test
    public void aLineWhileScrolledUpShowsTheNewMessageTip() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        room.onMessageReceived(new ChatMsgContent("viewer", "", "hello", "u1", null, null));
        // the viewer has scrolled up: the list's scroll listener (ChatMessageListController$4) keeps it so
        room.messageListController.isAtBottom = false;
        room.onMessageReceived(new ChatMsgContent("viewer", "", "again", "u1", null, null));

        View tip = room.rootView.findViewById(com.app.livesdk.R.id.chat_msg_new_tip_ll);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("1 live new msg tip", ((android.widget.TextView) tip.findViewById(com.app.livesdk.R.id.new_tip_txt)).getText().toString());
        tip.performClick();
        assertEquals(View.GONE, tip.getVisibility());
    }

    /** A tap on a viewer's line in the room's chat list opens that viewer's user card. */
    @Test
    public void aTapOnAViewersChatLineOpensTheirCard() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        room.onMessageReceived(new ChatMsgContent("viewer", "", "hello", "u1", null, null));
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
    }

    /**
     * Gifts handed to a viewer room's dispatcher show once each, with the sender, the gift and its count: a plain gift, a
     * call's gift to a guest with the guest's name, a call's gift to this user, a blind box and what it held, a gift whose
     * naming title its sender holds, a call's star gift to this user, and a gift to all the room's users.
     */
    @Test
    public void giftLinesShowTheSenderTheGiftAndItsCount() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        ChatMessageDispatcher dispatcher = dispatcherOf(room);
        dispatcher.onMessage(new com.app.immsg.msg.GiftMsgContent("viewer", "", "u1", "", "rose", "", 1, 0, "", 1, ""));
        com.app.immsg.msg.GiftMsgContent toGuest = new com.app.immsg.msg.GiftMsgContent("viewer", "", "u1", "", "rose", "", 1, 0, "", 1, "");
        toGuest.setTrans(com.app.live.utils.CommonsSDK$GiftType.VCALL.getKey());
        toGuest.setrUid("u2");
        toGuest.setrName("guest");
        dispatcher.onMessage(toGuest);
        com.app.immsg.msg.GiftMsgContent toMe = new com.app.immsg.msg.GiftMsgContent("viewer", "", "u1", "", "rose", "", 1, 0, "", 1, "");
        toMe.setTrans(com.app.live.utils.CommonsSDK$GiftType.VCALL.getKey());
        toMe.setrUid(com.app.user.account.AccountManager2.instance.getUserId());
        dispatcher.onMessage(toMe);
        com.app.immsg.msg.GiftMsgContent box = new com.app.immsg.msg.GiftMsgContent("viewer", "", "u1", "", "mystery box", "", 1, 0, "", 1, "");
        box.setLockType(41);
        box.setEggGiftList(new java.util.ArrayList<>(java.util.Collections.singletonList(
                new com.app.immsg.msg.GiftMsgContent("viewer", "", "u1", "", "rose", "", 1, 0, "", 1, ""))));
        dispatcher.onMessage(box);
        com.app.immsg.msg.GiftMsgContent named = new com.app.immsg.msg.GiftMsgContent("viewer", "", "u1", "", "rose", "", 1, 0, "", 1, "");
        named.setNaming(true);
        named.setNamingUid("u1");
        dispatcher.onMessage(named);
        com.app.immsg.msg.StarMsgContent starToMe = new com.app.immsg.msg.StarMsgContent("viewer", "", "u1", "", "star", "", "", 1, "", 0, "1", "1", 0, false, false);
        starToMe.setTrans(com.app.live.utils.CommonsSDK$GiftType.VCALL.getKey());
        starToMe.setrUid(com.app.user.account.AccountManager2.instance.getUserId());
        dispatcher.onMessage(starToMe);
        com.app.immsg.msg.SendToAllUserGiftContent toAll = new com.app.immsg.msg.SendToAllUserGiftContent("{}");
        toAll.setSenderName("viewer");
        toAll.setGiftName("rose");
        toAll.setSendNum("3");
        dispatcher.onMessage(toAll);
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // one line each: the gift to all and a gift past the gold threshold also play (onMessageSent), which lists nothing
        assertEquals(8, room.messageListController.adapter.getItemCount());
        assertEquals("viewer send gift rose 1", ((android.widget.TextView) list.getChildAt(0)).getText().toString().trim());
        assertEquals("viewer send gift to guest rose 1", ((android.widget.TextView) list.getChildAt(1)).getText().toString().trim());
        assertEquals("viewer gift send vcall gold re my new rose 1", ((android.widget.TextView) list.getChildAt(2)).getText().toString().trim());
        // a blind box, then what it held
        assertEquals("viewer send gift mystery box 1", ((android.widget.TextView) list.getChildAt(3)).getText().toString().trim());
        assertEquals("viewer blindbox gift messagefollow mystery box rose 1", ((android.widget.TextView) list.getChildAt(4)).getText().toString().trim());
        assertEquals("viewer naming gift send audience msg rose 1", ((android.widget.TextView) list.getChildAt(5)).getText().toString().trim());
        assertEquals("viewer gift send vcall star re my new star 1", ((android.widget.TextView) list.getChildAt(6)).getText().toString().trim());
        assertEquals("viewer send to all users rose 3", ((android.widget.TextView) list.getChildAt(7)).getText().toString().trim());
    }

    /** A win in an embedded game handed to a viewer room's dispatcher shows the winner, the game and what was won. */
    @Test
    public void anEmbeddedGameWinShowsInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        com.app.immsg.msg.EmbeddedGameWinningMsgContent win = new com.app.immsg.msg.EmbeddedGameWinningMsgContent();
        // handed in parsed: the message's keys are hidden strings
        for (String[] field : new String[][] {{"user_name", "viewer"}, {"game_name", "fishing"}}) {
            Field f = com.app.immsg.msg.EmbeddedGameWinningMsgContent.class.getDeclaredField(field[0]);
            f.setAccessible(true);
            f.set(win, field[1]);
        }
        Field gold = com.app.immsg.msg.EmbeddedGameWinningMsgContent.class.getDeclaredField("get_gold_number");
        gold.setAccessible(true);
        gold.setInt(win, 500);
        dispatcherOf(room).onMessage(win);
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        android.widget.TextView line = (android.widget.TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("viewer game winning ward msg tip fishing 500", line.getText().toString());
    }

    /** This user is granted an exclusive title: the lines this user then sends carry it. */
    @Test
    public void anExclusiveTitleGrantedToThisUserGoesOnTheirLines() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        ChatMessageDispatcher dispatcher = dispatcherOf(room);
        com.app.immsg.bean.ExclusiveInfo title = new com.app.immsg.bean.ExclusiveInfo();
        title.enabled = true;
        title.title = "{}";
        com.app.user.account.AccountInfo user = new com.app.user.account.AccountInfo();
        user.userId = com.app.user.account.AccountManager2.instance.getUserId();
        // handed in parsed: the message's keys are hidden strings
        com.app.immsg.msg.ExclusiveMessageContent grant = new com.app.immsg.msg.ExclusiveMessageContent("");
        for (String[] field : new String[][] {{"mBean", "title"}, {"mAccountInfo", "user"}}) {
            Field f = com.app.immsg.msg.ExclusiveMessageContent.class.getDeclaredField(field[0]);
            f.setAccessible(true);
            f.set(grant, field[1].equals("title") ? title : user);
        }
        dispatcher.onMessage(grant);
        ChatMsgContent line = new ChatMsgContent("me", "", "hello", user.userId, null, null);
        line.setIsMine(true);
        dispatcher.dispatchMessage(line, "r1");

        assertEquals("{}", line.getExclusiveTitle());
    }

    /** This user's family is refreshed (LetterDispatcher.refreshGroup): the lines this user then sends carry the family's badge. */
    @Test
    public void theFamilysBadgeGoesOnThisUsersLines() throws Exception {
        ChatMessageDispatcher dispatcher = dispatcherOf(viewerRoom());
        com.app.letter.view.BO.GroupDetailBo family = new com.app.letter.view.BO.GroupDetailBo();
        family.permission = 2;
        family.getOwner().avatarUrl = "http://localhost/family.png";
        com.app.letter.util.LetterDispatcher.getInstance().refreshGroup(family);
        ShadowLooper.idleMainLooper();
        ChatMsgContent line = new ChatMsgContent("me", "", "hello", com.app.user.account.AccountManager2.instance.getUserId(), null, null);
        line.setIsMine(true);
        dispatcher.dispatchMessage(line, "r1");

        assertEquals("http://localhost/family.png", line.getCommonData().familyBadgeUrl); // the chat list shows it before the line
    }

    /** Another user is granted an exclusive title: the chat tells of it with the user's name and the title. */
    @Test
    public void anExclusiveTitleGrantedToAnotherShowsInTheChat() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        com.app.immsg.bean.ExclusiveInfo title = new com.app.immsg.bean.ExclusiveInfo();
        title.enabled = true;
        title.title = "knight";
        com.app.user.account.AccountInfo user = new com.app.user.account.AccountInfo();
        user.userId = "u1";
        user.nickname = "viewer";
        // handed in parsed: the message's keys are hidden strings
        com.app.immsg.msg.ExclusiveMessageContent grant = new com.app.immsg.msg.ExclusiveMessageContent("");
        for (String[] field : new String[][] {{"mBean", "title"}, {"mAccountInfo", "user"}}) {
            Field f = com.app.immsg.msg.ExclusiveMessageContent.class.getDeclaredField(field[0]);
            f.setAccessible(true);
            f.set(grant, field[1].equals("title") ? title : user);
        }
        dispatcherOf(room).onMessage(grant);
        RecyclerView list = room.messageListController.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("viewer exclusive system tip knight", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /** A marquee message of the room slides its text in on the room's marquee bar (top_marquee_layout). */
    @Test
    public void aMarqueeMessageShowsItsTextOnTheRoomsMarqueeBar() throws Exception {
        ChatFraWatchLive room = viewerRoom();
        com.app.immsg.msg.LiveMarqueeMsgContent marquee = new com.app.immsg.msg.LiveMarqueeMsgContent();
        marquee.mContentTxt = "Big gift in room 7";

        dispatcherOf(room).onMessage(marquee);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        com.torrovex.video.chat.view.LiveMarqueeLayout bar = room.rootView.findViewById(com.app.livesdk.R.id.top_marquee_layout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Big gift in room 7", bar.normalMarqueeText.getText().toString());
    }

    private static ChatMessageDispatcher dispatcherOf(ChatFraWatchLive room) {
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        return dispatcher;
    }

    /** A video viewer room with its view, on the app, for the live v1 of host h1, as the player page makes it. */
    private static ChatFraWatchLive viewerRoom() throws Exception {
        return viewerRoomIn(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    private static ChatFraWatchLive viewerRoomIn(FragmentActivity activity) throws Exception {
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
        app.AppContext.context = activity.getApplicationContext();
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        return room;
    }

    @After
    public void tearDown() {
        app.AppContext.application = applicationBefore;
        app.AppContext.context = appContextBefore;
        HttpClient.instance = clientBefore;
    }
}
