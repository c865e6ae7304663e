package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.chatview.R;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.letter.data.UserInfo;
import com.app.immsg.msg.LetterSysMsgContent;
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
 * The letter chat's last bare rows (the stranger's first-gift guide, ...) laid out in the chat's list (LetterChatAct's
 * reversed vertical RecyclerView). The set-up is LetterChatOtherRowsTest's; the letters' JSON keys are hidden strings, "" here.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LetterChatLastRowsTest {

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
        chat(1);
    }

    /** The chat's adapter of the given type (1 one-to-one, 2 the system chat) in its list. */
    private void chat(int chatType) {
        adapter = new LetterChatAdapter(page, chatType, "peer", null, null, true);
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
        // the subscription row's tap is debounced by the time of the last tap
        app.util.ClickDebouncer.lastClickTime = 0;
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
     * The first-gift guide of a chat with a stranger (42, row 270): the gift's picture (48dp) beside the guide's words, the
     * send button with its word at the row's end, and a finger's tap on it hands the gift to the chat (callBack.sendGift).
     */
    @Test
    public void theStrangerGiftGuideShowsTheGiftBesideItsWordsAndATapOnSendSendsIt() {
        LetterChatViewHolder holder = row("me", 42, "{\"\":\"7\"}", "", 270);
        Rect picture = onScreen(holder.strangerGiftImage), guide = onScreen(holder.strangerGiftGuideText);
        Rect send = onScreen(holder.strangerGiftSendText), list = onScreen(this.list);
        assertTrue("picture " + picture + " guide " + guide, holder.strangerGiftImage.isShown() && picture.width() >= 40 * dp()
                && picture.right <= guide.left && guide.top < picture.bottom && picture.top < guide.bottom);
        assertTrue("send " + send + " list " + list, holder.strangerGiftSendText.isShown() && send.left >= guide.right
                && list.right - send.right < 40 * dp() && holder.strangerGiftSendText.getText().length() > 0);
        called.clear();
        tapAtCentre(holder.strangerGiftSendText);
        assertEquals(java.util.Collections.singletonList("sendGift"), called);
    }

    /**
     * The greeting sent for oneself (88, row 1026) stands at the list's end beside one's avatar, its hint under it; the one sent
     * for the peer (87, row 1027; the letter says they are no mutual contacts: its key is hidden, "" here) stands beside the
     * peer's avatar, the video call button under it, and a finger's tap on the button hands the letter to the chat's content
     * click (LetterChatAdapter$17).
     */
    @Test
    public void greetingsSentForUsShowAsChatRowsAndATapOnThePeersVideoCallCallsThePeer() {
        LetterChatViewHolder own = row("me", 88, "Hello", "", 1026);
        Rect ownAvatar = onScreen(own.avatar), ownBubble = onScreen(own.contentLayout), hint = onScreen(own.exposureHintText);
        assertTrue("bubble " + ownBubble + " avatar " + ownAvatar, own.bodyText.isShown() && ownBubble.right <= ownAvatar.left
                && ownBubble.contains(onScreen(own.bodyText)) && onScreen(list).right - ownAvatar.right < 24 * dp());
        assertTrue("hint " + hint + " bubble " + ownBubble, own.exposureHintText.isShown() && hint.top >= ownBubble.bottom);
        LetterChatViewHolder peer = row("peer", 87, "Hello", "{\"\":0}", 1027);
        assertPeersRow(peer, peer.contentLayout);
        assertEquals("Hello", peer.bodyText.getText().toString());
        Rect button = onScreen(peer.videoCallButtonContainer);
        assertTrue("button " + button + " bubble " + onScreen(peer.contentLayout), peer.videoCallButtonContainer.isShown()
                && button.top >= onScreen(peer.contentLayout).bottom && button.height() >= 32 * dp());
        List<LetterChatInfo> clicked = new ArrayList<>();
        adapter.contentClickListener = (LetterChatAdapter.OnLetterContentClickListener) Proxy.newProxyInstance(
                LetterChatAdapter.OnLetterContentClickListener.class.getClassLoader(),
                new Class<?>[]{LetterChatAdapter.OnLetterContentClickListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onClick")) {
                        clicked.add((LetterChatInfo) args[0]);
                    }
                    return null;
                });
        tapAtCentre(peer.videoCallButtonContainer);
        assertEquals(1, clicked.size());
        assertEquals(87, clicked.get(0).msgType);
    }

    /**
     * A family activity's end card (system notice 11, as LetterChatMessageHandler$8 hands it to the open system chat: row 772;
     * its keys are hidden, so its one value, 1, is the rank and the title): the card beside the system's avatar under the
     * kind's line, the end title over the activity's title, and a finger's tap on the card opens the winners' page
     * (LetterChatAdapter$26, launchH5ActivitySingleBack).
     */
    @Test
    public void aFamilyActivitysEndCardShowsBesideTheAvatarAndATapOpensTheWinners() {
        LetterChatViewHolder holder = sysRow(new LetterSysMsgContent("", 1, "0", 11, "{\"\":1}", "", "", 0, 0), 772);
        assertPeersRow(holder, holder.actBackLayout);
        Rect card = onScreen(holder.actBackLayout), title = onScreen(holder.cardTitleText), body = onScreen(holder.bodyText);
        assertTrue("card " + card + " title " + title + " body " + body, card.width() >= 200 * dp() && title.bottom <= body.top
                && card.contains(title) && card.contains(body) && holder.cardTitleText.getText().length() > 0);
        asked.clear();
        tapAtCentre(holder.actBackLayout);
        assertTrue(asked.toString(), asked.contains("launchH5ActivitySingleBack"));
    }

    /**
     * A subscription notice (system notice 16, row 778; its picture's key is hidden): the card beside the system's avatar,
     * the picture (at least 100dp wide) over the notice's words over the details line with its word, and a finger's tap on
     * the details line opens the VIP page (LetterChatClickListener 3).
     */
    @Test
    public void aSubscriptionNoticeShowsItsPictureAndWordsBesideTheAvatarAndATapOnDetailsOpensTheVipPage() {
        LetterChatViewHolder holder = sysRow(new LetterSysMsgContent("", 1, "0", 16, "Welcome", "{}", "", 0, 0), 778);
        View card = (View) holder.userAct1Image.getParent(), details = ((LetterChatMePlusSubscribeViewHolder) holder).container;
        assertPeersRow(holder, card);
        Rect picture = onScreen(holder.userAct1Image), words = onScreen(holder.bodyText), line = onScreen(details);
        assertTrue("picture " + picture + " words " + words + " details " + line, picture.width() >= 100 * dp()
                && picture.height() >= 60 * dp() && picture.bottom <= words.top && words.bottom <= line.top
                && onScreen(card).contains(line) && "Welcome".contentEquals(holder.bodyText.getText())
                && ((android.widget.TextView) details.findViewById(R.id.letter_sys_details_text)).getText().length() > 0);
        asked.clear();
        app.util.ClickDebouncer.lastClickTime = 0;
        tapAtCentre(details);
        assertTrue(asked.toString(), asked.contains("openCalvaTraGoldVipAct") || asked.contains("openCalvaTraNormalVipAct"));
    }

    /** The system notice, as LetterChatMessageHandler$8 hands it to the open system chat, in that chat's list, laid out. */
    private LetterChatViewHolder sysRow(LetterSysMsgContent notice, int viewType) {
        chat(2);
        LetterChatMessageHandler handler = new LetterChatMessageHandler(new Handler(Looper.getMainLooper()));
        List<LetterChatInfo> received = new ArrayList<>();
        handler.msgHandler = (LetterChatMessageHandler$IHandlerMsg) Proxy.newProxyInstance(
                LetterChatMessageHandler$IHandlerMsg.class.getClassLoader(), new Class<?>[]{LetterChatMessageHandler$IHandlerMsg.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onHandlerReceive")) {
                        received.add((LetterChatInfo) args[0]);
                    }
                    return method.getReturnType() == int.class ? (Object) 2 : null;
                });
        new LetterChatMessageHandler$8(handler, notice).run();
        adapter.messages.add(adapter.messages.size() - 1, received.get(0));
        adapter.notifyDataSetChanged();
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(received.get(0));
        list.scrollToPosition(position);
        idle();
        LetterChatViewHolder holder = (LetterChatViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(viewType, holder.viewType);
        return holder;
    }
}
