package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The letter chat's other received rows (exclusive titles, ...) laid out in the chat's list (LetterChatAct's reversed
 * vertical RecyclerView): the peer's avatar at the start beside the card, one's own card at the end. The set-up is
 * LetterChatCardRowsTest's; the letters' JSON keys are hidden strings, "" here.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LetterChatOtherRowsTest {

    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private AccountInfo account;
    private final Context appContext = AppContext.context;
    /** What the common info stand-in was asked for. */
    private final List<String> asked = new ArrayList<>();
    /** What the chat was asked through its callback. */
    private final List<String> called = new ArrayList<>();
    private Activity page;
    private LetterChatAdapter adapter;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        // the reward box's end date format (DateTextUtil) is made on the app's context
        AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        // the app is made, not started, on the test's context: the rows' avatars read its resources
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
        AppGlobals.commonInfo = (ApplicationDelegate$ICommonInfo) Proxy.newProxyInstance(
                ApplicationDelegate$ICommonInfo.class.getClassLoader(), new Class<?>[]{ApplicationDelegate$ICommonInfo.class},
                (proxy, method, args) -> {
                    asked.add(method.getName());
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                });
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {
            com.facebook.drawee.backends.pipeline.Fresco.initialize(AppGlobals.application);
        }
        account = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        AccountManager2.instance.currentAccount = me;
        page = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new LetterChatAdapter(page, 1, "peer", null, null, true);
        adapter.userInfo = new UserInfo();
        adapter.userInfo.userId = "peer";
        adapter.userInfoMap = new HashMap();
        adapter.callBack = (LetterChatAdapter.ILetterChatAdapterCallBack) Proxy.newProxyInstance(
                LetterChatAdapter.ILetterChatAdapterCallBack.class.getClassLoader(),
                new Class<?>[]{LetterChatAdapter.ILetterChatAdapterCallBack.class}, (proxy, method, args) -> {
                    called.add(method.getName());
                    return null;
                });
        // as LetterChatAct.initView sets up its list
        list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page, RecyclerView.VERTICAL, true));
        list.setAdapter(adapter);
        page.setContentView(list);
    }

    @After
    public void tearDown() {
        AppGlobals.commonInfo = commonInfo;
        AppContext.context = appContext;
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The letter, as the message handler's converter hands it on, in the chat's list, laid out. */
    private LetterChatViewHolder row(String sender, int msgType, String content, String extra, int viewType) {
        LetterMsg msg = new LetterMsg();
        msg.senderId = sender;
        msg.receiverId = sender.equals("me") ? "peer" : "me";
        msg.msgType = msgType;
        msg.content = content;
        msg.extra = extra;
        LetterChatInfo info = LetterChatMessageHandler.letterMsgToChatInfo(msg);
        info.sendStatus = 1;
        adapter.messages.add(adapter.messages.size() - 1, info);
        adapter.notifyDataSetChanged();
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(info);
        list.scrollToPosition(position);
        idle();
        LetterChatViewHolder holder = (LetterChatViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(viewType, holder.viewType);
        return holder;
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private float dp() {
        return page.getResources().getDisplayMetrics().density;
    }

    /** The peer's avatar shows, at least 32dp square, at the row's start beside (not under) the card. */
    private void assertPeersRow(LetterChatViewHolder holder, View card) {
        Rect avatar = onScreen(holder.avatar), box = onScreen(card), row = onScreen(holder.itemView);
        assertTrue("avatar " + avatar, holder.avatar.isShown() && avatar.width() >= 32 * dp() && avatar.height() >= 32 * dp());
        assertTrue("avatar " + avatar + " card " + box, card.isShown() && avatar.right <= box.left && avatar.top < box.bottom
                && box.top < avatar.bottom);
        assertTrue("avatar " + avatar + " row " + row, avatar.left - row.left < 24 * dp());
    }

    /** One's own card stands at the row's end. */
    private void assertOwnRow(View card) {
        Rect box = onScreen(card), list = onScreen(this.list);
        assertTrue("card " + box + " list " + list, card.isShown() && box.width() > 0 && list.right - box.right < 80 * dp()
                && box.left - list.left > 40 * dp());
    }

    /** A finger's tap at the view's centre. */
    private static void tapAtCentre(View view) {
        Rect at = onScreen(view);
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        idle();
    }

    /** Half a second passes a frame at a time: the main looper's tasks and frames run, the list's moves (its animator) end. */
    private static void idle() {
        for (int frame = 0; frame < 30; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The peer's exclusive title letter (81, row 580; its title's keys are hidden, so its one value stands for the title and
     * its icon): the card beside the avatar, the title's name over its icon (at least 32dp) and the letter's words, and a
     * finger's tap on the avatar hands the letter to the chat (LetterChatAdapter$40, callBack.clickImg), which opens the peer.
     */
    @Test
    public void anExclusiveTitleShowsItsCardBesideTheAvatarAndATapOnTheAvatarOpensThePeer() {
        LetterChatViewHolder peer = row("peer", 81, "Yours for a month", "{\"\":\"Knight\"}", 580);
        View card = (View) peer.exclusiveNameText.getParent();
        assertPeersRow(peer, card);
        assertEquals("Knight", peer.exclusiveNameText.getText().toString());
        assertEquals("Yours for a month", peer.exclusiveDesText.getText().toString());
        Rect icon = onScreen(peer.exclusiveIcon), name = onScreen(peer.exclusiveNameText);
        assertTrue("icon " + icon + " name " + name, icon.width() >= 32 * dp() && name.bottom <= icon.top
                && onScreen(card).contains(icon) && peer.exclusiveDesText.isShown());
        called.clear();
        tapAtCentre(peer.avatar);
        assertEquals(java.util.Collections.singletonList("clickImg"), called);
    }

    /**
     * A companionship letter (79; its keys are hidden, so its one value is the count, 5): one's own (row 305) stands at the
     * list's end; the peer's (row 579) beside the peer's avatar, the bubble holding the title over the count.
     */
    @Test
    public void companionshipRowsShowTheTitleOverTheCountBesideTheAvatar() {
        assertOwnRow(row("me", 79, "", "{\"\":5}", 305).contentLayout);
        LetterChatViewHolder peer = row("peer", 79, "", "{\"\":5}", 579);
        assertPeersRow(peer, peer.contentLayout);
        Rect title = onScreen(peer.topTitle), count = onScreen(peer.desText), bubble = onScreen(peer.contentLayout);
        assertTrue("title " + title + " count " + count + " bubble " + bubble, title.width() > 0 && title.bottom <= count.top
                && bubble.contains(title) && bubble.contains(count) && "5".equals(peer.desText.getText().toString()));
    }

    /**
     * An invite to team up for a host task (78; its keys are hidden, so its one value is the invite's trace id, its expiry
     * and its state, an open one): one's own (row 774) stands at the list's end with no button; the peer's to the user (row
     * 775) beside the peer's avatar with the accept button, and a finger's tap on it asks the server to team up
     * (LetterChatAdapter$38, LetterHttpMessage; the network forbidden: the failure told, anchor_task_team_up_fail).
     */
    @Test
    public void teamUpInviteRowsShowTheCardBesideTheAvatarAndATapOnAcceptAsksTheServer() {
        String invite = "{\"\":9999999999}";
        LetterChatViewHolder own = row("me", 78, invite, "", 774);
        assertOwnRow((View) own.goCheckText.getParent());
        assertTrue(own.goCheckText.getVisibility() != View.VISIBLE);
        LetterChatViewHolder peer = row("peer", 78, invite, "", 775);
        assertPeersRow(peer, (View) peer.goCheckText.getParent());
        assertTrue(peer.goCheckText.isShown() && peer.goCheckText.getHeight() >= 32 * dp());
        assertEquals(AppGlobals.application.getString(com.app.chatview.R.string.accept), peer.goCheckText.getText().toString());
        com.app.common.http.HttpClient.instance = new com.app.common.http.HttpClient();
        com.app.common.http.HttpClient.instance.networkForbidden = true;
        try {
            tapAtCentre(peer.goCheckText);
        } finally {
            com.app.common.http.HttpClient.instance = null;
        }
        assertEquals(AppGlobals.application.getString(com.app.chatview.R.string.anchor_task_team_up_fail),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * A newcomer letter (62; its keys are hidden, so its extra's one value is the card's picture, link and text): one's own
     * (row 278) stands at the list's end; the peer's (row 553) beside the peer's avatar, the card 250dp wide holding its
     * text over the details line (letter_sys_skip_detail). The picture, which the test's image pipeline cannot load, is
     * hidden as its load fails.
     */
    @Test
    public void newcomerRowsShowTheCardBesideTheAvatar() {
        assertOwnRow(row("me", 62, "", "{\"\":\"Welcome\"}", 278).newComerLayout);
        LetterChatViewHolder peer = row("peer", 62, "", "{\"\":\"Welcome\"}", 553);
        assertPeersRow(peer, peer.newComerLayout);
        Rect card = onScreen(peer.newComerLayout), text = onScreen(peer.bodyText), details = onScreen(peer.letterSysDetailsText);
        assertEquals("Welcome", peer.bodyText.getText().toString());
        assertTrue("card " + card + " text " + text + " details " + details, card.width() >= 240 * dp() && card.contains(text)
                && card.contains(details) && text.bottom <= details.top && peer.letterSysDetailsText.isShown());
    }

    /**
     * A legion invite (51; its keys are hidden, so its one value is the legion's id, icon, name and words): one's own (row
     * 275) stands at the list's end; the peer's (row 545) beside the peer's avatar, the legion's ground at least 100dp wide
     * over the join button (legion_share_chat_bottom_btn), and a finger's tap on the card opens the legion
     * (LetterChatAdapter$32, startLegionInfoForResult).
     */
    @Test
    public void legionInviteRowsShowTheCardBesideTheAvatarAndATapOnItOpensTheLegion() {
        assertOwnRow(row("me", 51, "", "{\"\":\"L7\"}", 275).contentLayout);
        LetterChatViewHolder peer = row("peer", 51, "{\"\":\"L7\"}", "", 545);
        assertPeersRow(peer, peer.contentLayout);
        Rect ground = onScreen(peer.anchorAvatarBg), button = onScreen(peer.watchLiveButton);
        assertTrue("ground " + ground + " button " + button, ground.width() >= 100 * dp() && ground.bottom <= button.top
                && onScreen(peer.contentLayout).contains(button) && "L7".equals(peer.anchorNameText.getText().toString()));
        assertEquals(AppGlobals.application.getString(com.app.chatview.R.string.legion_share_chat_bottom_btn),
                peer.watchLiveButton.getText().toString());
        asked.clear();
        tapAtCentre(peer.contentLayout);
        assertTrue(asked.toString(), asked.contains("startLegionInfoForResult"));
    }

    /**
     * A group's upgrade notice (1048609, row 524) shows, centred across the list, the group's head beside the words that
     * the kingdom is made (create_kingdom_success) over the group's head beside the words that invite members; a finger's
     * tap on the first line opens the group's page (LetterChatAdapter$8, startGroupInfoActivity), on the second the
     * invite (LetterChatAdapter$9, startGroupInviteActivity).
     */
    @Test
    public void aGroupUpgradeNoticeShowsItsTwoLinesCentredAndEachTakesItsTap() {
        LetterChatViewHolder holder = row("peer", 1048609, "", "", 524);
        Rect top = onScreen(holder.topLayout), bottom = onScreen(holder.bottomLayout), head = onScreen(holder.hostHeadImage);
        Rect words = onScreen(holder.hostDescText), across = onScreen(list);
        assertTrue("top " + top + " bottom " + bottom + " head " + head + " words " + words + " list " + across,
                head.width() >= 32 * dp() && head.right <= words.left && words.width() > 0 && top.bottom <= bottom.top
                && bottom.height() >= 40 * dp() && Math.abs((top.left + Math.max(top.right, bottom.right)) / 2 - across.centerX()) <= 2 * dp());
        asked.clear();
        tapAtCentre(holder.topLayout);
        tapAtCentre(holder.bottomLayout);
        assertEquals(java.util.Arrays.asList("startGroupInfoActivity", "startGroupInviteActivity"), asked);
    }

    /**
     * A legion's box progress notice (1048634, its progress, 40, as its extra; row 549) shows its words centred across the
     * list under the date line, and a finger's tap on the row opens the legion's tasks (LetterChatAdapter$14,
     * startLegionTask).
     */
    @Test
    public void aLegionBoxProgressNoticeShowsItsWordsCentredAndATapOpensTheTasks() {
        LetterChatViewHolder holder = row("peer", 1048634, "", "40", 549);
        Rect words = onScreen(holder.legionBoxContentText), across = onScreen(list);
        assertTrue("words " + words + " list " + across + " date " + onScreen(holder.dateText), words.width() > 0
                && Math.abs(words.centerX() - across.centerX()) <= 2 * dp() && words.top >= onScreen(holder.dateText).bottom);
        asked.clear();
        tapAtCentre(holder.legionBoxContentText);
        assertTrue(asked.toString(), asked.contains("startLegionTask"));
    }

    /**
     * A legion's box opened notice (1048635, row 550) shows its words beside the switch (at least 24dp), both centred across
     * the list; a finger's tap on the switch turns such notices off (LetterChatAdapter$15: legion_message_close_success),
     * a second on again.
     */
    @Test
    public void aLegionBoxOpenedNoticeShowsItsSwitchBesideItsWordsAndATapTurnsTheNoticesOff() {
        LetterChatViewHolder holder = row("peer", 1048635, "Ann opened the box", "", 550);
        Rect words = onScreen(holder.legionBoxContentText), check = onScreen(holder.legionBoxCheckIcon), across = onScreen(list);
        assertEquals("Ann opened the box", holder.legionBoxContentText.getText().toString());
        assertTrue("words " + words + " switch " + check + " list " + across, check.width() >= 24 * dp() && words.right <= check.left
                && words.top < check.bottom && check.top < words.bottom && Math.abs((words.left + check.right) / 2 - across.centerX()) <= 2 * dp());
        tapAtCentre(holder.legionBoxCheckIcon);
        assertEquals(AppGlobals.application.getString(com.app.chatview.R.string.legion_message_close_success),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tapAtCentre(holder.legionBoxCheckIcon);
        assertEquals(AppGlobals.application.getString(com.app.chatview.R.string.legion_message_open_success),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * A legion's reward box (1048640; its keys are hidden, so its one value, 2^32, is its end (in 2106), its state (0, not
     * yet opened: its int value) and its ids; row 557) shows, centred across the list under the date line, the box's
     * picture (at least 40dp) beside its title and end time over the button (letter_legion_reward_box_not_received), and
     * a finger's tap on the card opens the box (LegionRewardBoxClickListener: the chat's onLegionRewardBoxClick).
     */
    @Test
    public void aLegionRewardBoxShowsItsCardCentredAndATapOnItOpensTheBox() {
        LetterChatViewHolder holder = row("peer", 1048640, "", "{\"\":4294967296}", 557);
        Rect card = onScreen(holder.legionRewardLayout), icon = onScreen(holder.legionRewardIcon), across = onScreen(list);
        Rect title = onScreen(holder.rewardContentText), button = onScreen(holder.legionRewardButton);
        assertTrue("card " + card + " icon " + icon + " title " + title + " button " + button + " list " + across,
                icon.width() >= 40 * dp() && icon.right <= title.left && icon.bottom <= button.top && card.contains(button)
                && button.height() >= 32 * dp() && Math.abs(card.centerX() - across.centerX()) <= 2 * dp());
        assertEquals(AppGlobals.application.getString(com.app.chatview.R.string.letter_legion_reward_box_not_received),
                holder.legionRewardButton.getText().toString());
        List<String> opened = new ArrayList<>();
        adapter.contentClickListener = (LetterChatAdapter.OnLetterContentClickListener) Proxy.newProxyInstance(
                LetterChatAdapter.OnLetterContentClickListener.class.getClassLoader(),
                new Class<?>[]{LetterChatAdapter.OnLetterContentClickListener.class}, (proxy, method, args) -> {
                    opened.add(method.getName());
                    return method.getReturnType() == boolean.class ? (Object) false : null;
                });
        tapAtCentre(holder.legionRewardLayout);
        assertEquals(java.util.Collections.singletonList("onLegionRewardBoxClick"), opened);
    }

    /** A legion's reward box opened notice (1048641, row 558) shows its words centred across the list under the date line. */
    @Test
    public void aLegionRewardBoxOpenedNoticeShowsItsWordsCentred() {
        LetterChatViewHolder holder = row("peer", 1048641, "Ann opened the box", "", 558);
        Rect words = onScreen(holder.legionRewardContentText), across = onScreen(list);
        assertEquals("Ann opened the box", holder.legionRewardContentText.getText().toString());
        assertTrue("words " + words + " list " + across, words.width() > 0 && Math.abs(words.centerX() - across.centerX()) <= 2 * dp()
                && words.top >= onScreen(holder.dateText).bottom);
    }

    /**
     * A family activity card (1048616; its keys are hidden, so its one value is its title, words, dates and times): one's
     * own (row 268) stands at the list's end; another member's (row 541) beside the sender's avatar under the kind's line,
     * the card at least 200dp wide with the title over the begin date, and a finger's tap on the card opens the activity's page
     * (LetterChatAdapter$22, launchH5ActivitySingleBack).
     */
    @Test
    public void familyActivityCardsShowBesideTheAvatarAndATapOpensTheActivity() {
        String card = "{\"\":\"2026-12-24 20:00\"}";
        assertOwnRow(row("me", 1048616, card, "", 268).actBackLayout);
        LetterChatViewHolder peer = row("peer", 1048616, card, "", 541);
        // the card under its kind's line (family_activity), the two beside the avatar
        assertPeersRow(peer, (View) peer.actBackLayout.getParent());
        Rect box = onScreen(peer.actBackLayout), title = onScreen(peer.cardTitleText), begin = onScreen(peer.activityTime1Text);
        assertTrue("card " + box + " title " + title + " begin " + begin, box.width() >= 200 * dp() && title.bottom <= begin.top
                && box.contains(begin) && "2026-12-24".equals(peer.activityTime1Text.getText().toString()));
        asked.clear();
        tapAtCentre(peer.actBackLayout);
        assertTrue(asked.toString(), asked.contains("launchH5ActivitySingleBack"));
    }

    /**
     * The peer's picture that may be seen once (83, row 581, LetterChatLimitPicViewHolder) shows its sealed mark (at least
     * 64dp) beside the peer's avatar, and a finger's tap on the mark opens the picture (LetterChatClickDispatcher 2:
     * LimitPicAct from the top page).
     */
    @Test
    public void aOnceSeenPictureShowsItsMarkBesideTheAvatarAndATapOpensIt() {
        LetterChatLimitPicViewHolder peer = (LetterChatLimitPicViewHolder) row("peer", 83, "", "", 581);
        assertPeersRow(peer, peer.limitPicIcon);
        assertTrue(onScreen(peer.limitPicIcon).width() >= 64 * dp());
        com.app.util.SubscriptionPageManager.getInstance().getActivities().add(page);
        try {
            tapAtCentre(peer.limitPicIcon);
        } finally {
            com.app.util.SubscriptionPageManager.getInstance().getActivities().remove(page);
        }
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(LimitPicAct.class.getName(), opened.getComponent().getClassName());
    }
}
