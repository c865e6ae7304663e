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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The one-to-one chat's card rows (GIFs, links, invites, paid and gold cards) laid out in the chat's list (LetterChatAct's
 * reversed vertical RecyclerView): the peer's avatar at the start beside the card, one's own card at the end. The set-up is
 * LetterChatRowLayoutTest's; the letters' JSON keys are hidden strings, "" here.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LetterChatCardRowsTest {

    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private AccountInfo account;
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
                    if (method.getName().equals("getWindowWidth")) {
                        return 1080; // a phone's width: the GIF rows size their picture request by it
                    }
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
                    called.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    return null;
                });
        // frames are drawn as the clock moves (idle), not on their own: a paid media's lock (BlurView) draws its blur before
        // each frame and asks for the next, so the looper's idling would draw frames without end
        ShadowChoreographer.setPaused(true);
        // the chat opens a while after the clock's start: a card's tap (LetterChatAdapter$32) is let through a second after
        // the last one, the first measured from 0
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // as LetterChatAct.initView sets up its list
        list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page, RecyclerView.VERTICAL, true));
        list.setAdapter(adapter);
        page.setContentView(list);
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        AppGlobals.commonInfo = commonInfo;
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
        assertTrue("avatar " + avatar + " card " + box, avatar.right <= box.left && avatar.top < box.bottom && box.top < avatar.bottom);
        assertTrue("avatar " + avatar + " row " + row, avatar.left - row.left < 24 * dp());
    }

    /** One's own card stands at the row's end. */
    private void assertOwnRow(View card) {
        Rect box = onScreen(card), list = onScreen(this.list);
        assertTrue("card " + box + " list " + list, box.width() > 0 && list.right - box.right < 80 * dp() && box.left - list.left > 40 * dp());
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
     * The peer's GIF (61, row 552) and one's own (277): chat rows, the GIF shown 124dp high in the bubble beside the avatar.
     * The GIF rows bind no tap but the long press's menu.
     */
    @Test
    public void gifRowsShowTheAvatarBesideTheGif() {
        // the GIF's keys are hidden, so its size list stands for each of its values
        String gif = "{\"\":{\"\":{\"\":[100,100]}}}";
        LetterChatViewHolder own = row("me", 61, gif, "", 277);
        assertOwnRow(own.contentLayout);
        LetterChatViewHolder peer = row("peer", 61, gif, "", 552);
        assertPeersRow(peer, peer.contentLayout);
        Rect picture = onScreen(peer.listAnimImage), box = onScreen(peer.contentLayout);
        assertTrue("picture " + picture + " bubble " + box, peer.listAnimImage.isShown()
                && Math.abs(picture.height() - 124 * dp()) <= 1 && box.contains(picture));
    }

    /**
     * The peer's link card (60, row 551) and one's own (276): chat rows, the card beside the avatar, and a finger's tap on
     * the peer's card's button opens the card's link in the web page (LetterChatClickListener 1).
     */
    @Test
    public void linkCardRowsShowTheAvatarBesideTheCardAndItsButtonOpensTheLink() {
        // the card's keys are hidden: its one value is its text, link and button's word
        String card = "{\"\":\"https://x\"}";
        LetterChatViewHolder own = row("me", 60, card, "", 276);
        assertOwnRow(own.itemView.findViewById(com.app.chatview.R.id.chat_item_layout_content));
        LetterChatViewHolder peer = row("peer", 60, card, "", 551);
        View box = peer.itemView.findViewById(com.app.chatview.R.id.chat_item_layout_content);
        assertPeersRow(peer, box);
        Rect button = onScreen(peer.watchLiveButton), cover = onScreen(peer.anchorAvatarBg);
        assertTrue("button " + button + " cover " + cover, peer.watchLiveButton.isShown() && button.height() >= 32 * dp()
                && cover.width() >= 100 * dp() && button.top >= cover.bottom && onScreen(box).contains(button));
        tapAtCentre(peer.watchLiveButton);
        assertEquals("launchH5ActivitySingleBack", asked.get(asked.size() - 1));
    }

    /**
     * The peer's live room invite (28, row 529) and one's own (273): chat rows, the invite's card beside the avatar, and a
     * finger's tap on the peer's card takes the invite (LetterChatAdapter$32 reports it). The invite here names no room: a
     * room's opening builds new VideoDataInfo(""), whose default JSON is a hidden string, and stops there (README).
     */
    @Test
    public void inviteRowsShowTheAvatarBesideTheCardAndATapOnItTakesTheInvite() {
        LetterChatViewHolder own = row("me", 28, "{}", "", 273);
        assertOwnRow(own.contentLayout);
        LetterChatViewHolder peer = row("peer", 28, "{}", "", 529);
        assertPeersRow(peer, peer.contentLayout);
        Rect cover = onScreen(peer.anchorAvatarBg), box = onScreen(peer.contentLayout);
        assertTrue("cover " + cover + " card " + box, cover.width() >= 100 * dp() && box.contains(cover));
        asked.clear();
        tapAtCentre(peer.contentLayout);
        assertEquals(java.util.Collections.singletonList("reportkewl_mliveroom_invite"), asked);
    }

    /**
     * The peer's game invite (27, row 522) and one's own (266): chat rows, the game's cover in the card beside the avatar
     * with the accept line under it, and a finger's tap on the peer's card accepts (LetterChatAdapter$32,
     * gameFriendConfirmRequest).
     */
    @Test
    public void gameInviteRowsShowTheAvatarBesideTheGameAndATapOnItAccepts() {
        // the invite's keys are hidden: its one value is its state (open), title and the rest
        LetterChatViewHolder own = row("me", 27, "", "{\"\":\"1\"}", 266);
        assertOwnRow(own.contentLayout);
        LetterChatViewHolder peer = row("peer", 27, "", "{\"\":\"1\"}", 522);
        assertPeersRow(peer, peer.contentLayout);
        Rect cover = onScreen(peer.gameCoverImage), state = onScreen(peer.gameStateText), box = onScreen(peer.contentLayout);
        assertTrue("cover " + cover + " state " + state + " card " + box, cover.width() >= 100 * dp() && cover.height() >= 100 * dp()
                && state.top >= cover.bottom && state.height() >= 24 * dp() && box.contains(state));
        tapAtCentre(peer.contentLayout);
        assertTrue(asked.toString(), asked.contains("gameFriendConfirmRequest"));
    }

    /**
     * The peer's card (21, row 520; one's own, 263, is given to no letter): a chat row, the peer's avatar beside the card
     * with the peer's name, and a finger's tap on the card's link line opens the peer's page (callBack.onUserInfo).
     */
    @Test
    public void thePeersCardShowsTheAvatarBesideTheCardAndItsLinkOpensThePeer() {
        adapter.userInfo.nickname = "Ann";
        LetterChatViewHolder peer = row("peer", 21, "{}", "", 520);
        assertPeersRow(peer, peer.contentLayout);
        Rect name = onScreen(peer.nicNameText), link = onScreen(peer.bodyText), box = onScreen(peer.contentLayout);
        assertEquals("Ann", peer.nicNameText.getText().toString());
        assertTrue("name " + name + " link " + link + " card " + box, name.width() > 0 && link.top >= name.bottom
                && link.height() >= 32 * dp() && box.contains(link));
        tapAtCentre(peer.bodyText);
        assertEquals(java.util.Collections.singletonList("onUserInfo[peer]"), called);
    }

    /**
     * The peer's paid picture (68, row 561) and one's own (281): chat rows; the peer's picture, not yet paid for, lies under
     * its lock, so a finger's tap at the picture's centre asks the chat for the pay dialog (MessagePaidClickListener), not
     * the gallery.
     */
    @Test
    public void paidPictureRowsShowTheAvatarBesideThePictureAndATapOnTheLockAsksToPay() {
        // the picture's keys are hidden: its one value is its width, height and price
        LetterChatViewHolder own = row("me", 68, "", "{\"\":\"200\"}", 281);
        assertOwnRow(own.pictureImage);
        LetterChatViewHolder peer = row("peer", 68, "", "{\"\":\"200\"}", 561);
        assertLockedPeersMedia(peer);
    }

    /**
     * The peer's paid video (69, row 562) and one's own (288): chat rows; the peer's cover, not yet paid for, lies under its
     * lock, whose tap asks the chat for the pay dialog, not the gallery.
     */
    @Test
    public void paidVideoRowsShowTheAvatarBesideTheCoverAndATapOnTheLockAsksToPay() {
        // the video's keys are hidden: its one value is its cover and the rest
        LetterChatViewHolder own = row("me", 69, "", "{\"\":\"cover\"}", 288);
        assertOwnRow(own.pictureImage);
        LetterChatViewHolder peer = row("peer", 69, "", "{\"\":\"cover\"}", 562);
        assertLockedPeersMedia(peer);
    }

    /**
     * The record of a paid letter (70, row 563 the peer's, 289 one's own), its JSON the pay info (PayMessageInfo), bound on
     * the second thread and then the main one (ChatRunnable, LetterChatBindRunnable): chat rows, the record's card beside
     * the avatar, and a finger's tap on the peer's card opens the letter gallery (NoticeClickListener).
     */
    @Test
    public void paidLetterRecordsShowTheAvatarBesideTheCardAndATapOnItOpensTheGallery() {
        com.app.letter.view.BO.PayMessageInfo pay = new com.app.letter.view.BO.PayMessageInfo();
        pay.receiver = new com.app.letter.view.BO.ReceivePayMessageUserInfo();
        String record = com.app.letter.view.BO.PayMessageInfo.toJsonString(pay);
        LetterChatViewHolder own = row("me", 70, "", record, 289);
        org.robolectric.Shadows.shadowOf(com.app.common.util.ThreadHandlers.getSecondHandler().getLooper()).idle();
        idle();
        assertOwnRow(own.paidMessageLayout);
        LetterChatViewHolder peer = row("peer", 70, "", record, 563);
        org.robolectric.Shadows.shadowOf(com.app.common.util.ThreadHandlers.getSecondHandler().getLooper()).idle();
        idle();
        assertPeersRow(peer, peer.paidMessageLayout);
        Rect cover = onScreen(peer.payCoverImage), card = onScreen(peer.paidMessageLayout);
        assertTrue("cover " + cover + " card " + card, cover.width() >= 48 * dp() && card.contains(cover));
        tapAtCentre(peer.paidMessageLayout);
        assertEquals("startLetterImageBrowser", asked.get(asked.size() - 1));
    }

    /**
     * The peer's gold card letter (75, row 576) and one's own (296), bound by bindGoldCard: chat rows, the card (the video's
     * frame over the letter's text and coins) beside the avatar. The card's view button shows for an unanswered bid only,
     * read under hidden keys that collide here, so it stays hidden.
     */
    @Test
    public void goldCardRowsShowTheAvatarBesideTheCard() {
        // the card's keys are hidden: its one value is its frame, coins and the rest
        LetterChatViewHolder own = row("me", 75, "a card", "{\"\":2}", 296);
        assertOwnRow((View) own.goldCardVideoFrame.getParent());
        LetterChatViewHolder peer = row("peer", 75, "a card", "{\"\":2}", 576);
        View card = (View) peer.goldCardVideoFrame.getParent();
        assertPeersRow(peer, card);
        Rect frame = onScreen(peer.goldCardVideoFrame), text = onScreen(peer.msgContentText), box = onScreen(card);
        assertEquals("a card", peer.msgContentText.getText().toString());
        assertTrue("frame " + frame + " text " + text + " card " + box, frame.width() >= 100 * dp() && text.top >= frame.bottom
                && text.height() > 0 && box.contains(text));
    }

    /**
     * The peer's letter of type 63 (row 556, lm_letter_item_goldcard; one's own is a text row), bound by bindLegionApply:
     * a chat row, the letter's bubble beside the avatar, and a finger's tap on the avatar hands the letter to the chat
     * (LetterChatAdapter$40, callBack.clickImg), which opens the sender's page.
     */
    @Test
    public void aPeersType63LetterShowsTheAvatarBesideTheBubbleAndATapOnItOpensThePeer() {
        LetterChatViewHolder peer = row("peer", 63, "hi", "", 556);
        assertPeersRow(peer, peer.bodyText);
        assertTrue(peer.bodyText.isShown());
        called.clear();
        tapAtCentre(peer.avatar);
        assertEquals(1, called.size());
        assertTrue(called.get(0), called.get(0).startsWith("clickImg"));
    }

    /** The peer's media shows beside the avatar under its lock, which takes a finger's tap at its centre to the pay dialog. */
    private void assertLockedPeersMedia(LetterChatViewHolder peer) {
        assertPeersRow(peer, peer.pictureImage);
        Rect picture = onScreen(peer.pictureImage), lock = onScreen(peer.cornerBlur), words = onScreen(peer.payContentText);
        assertTrue("picture " + picture + " lock " + lock + " words " + words, peer.cornerBlur.isShown()
                && picture.width() >= 48 * dp() && lock.equals(picture) && picture.contains(words));
        called.clear();
        tapAtCentre(peer.pictureImage);
        assertEquals(1, called.size());
        assertTrue(called.get(0), called.get(0).startsWith("showMessagePaidDialog"));
        assertTrue(asked.toString(), !asked.contains("startLetterImageBrowser"));
    }
}
