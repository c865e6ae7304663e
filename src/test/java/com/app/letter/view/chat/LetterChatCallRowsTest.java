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
import org.robolectric.shadows.ShadowLooper;

/**
 * The one-to-one chat's video call rows (call records, call ends, call invite cards) laid out in the chat's list
 * (LetterChatAct's reversed vertical RecyclerView): the peer's avatar at the start beside the row's card, one's own card at
 * the end. The set-up is LetterChatCardRowsTest's; the letters' JSON keys are hidden strings, "" here.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LetterChatCallRowsTest {

    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private AccountInfo account;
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
        adapter.userInfo.nickname = "Ann";
        adapter.userInfoMap = new HashMap();
        adapter.callBack = (LetterChatAdapter.ILetterChatAdapterCallBack) Proxy.newProxyInstance(
                LetterChatAdapter.ILetterChatAdapterCallBack.class.getClassLoader(),
                new Class<?>[]{LetterChatAdapter.ILetterChatAdapterCallBack.class}, (proxy, method, args) -> {
                    called.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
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
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The letter, as the message handler's converter hands it on, in the chat's list, laid out. */
    private LetterChatViewHolder row(String sender, int msgType, String content, int viewType) {
        LetterMsg msg = new LetterMsg();
        msg.senderId = sender;
        msg.receiverId = sender.equals("me") ? "peer" : "me";
        msg.msgType = msgType;
        msg.content = content;
        msg.extra = "";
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
     * The peer's video call invite card (73, row 567) and one's own (293), bound by bindInviteCard: chat rows, the card
     * (the peer's name, the words, the video call button) beside the avatar, and a finger's tap on the peer's button calls
     * the peer back (callBack.onClickChatCall(2)); one's own card hides its button.
     */
    @Test
    public void inviteCardRowsShowTheAvatarBesideTheCardAndItsButtonCallsThePeer() {
        // the card's keys are hidden: its one value is its greeting and its words
        LetterChatViewHolder own = row("me", 73, "{\"\":\"hi\"}", 293);
        assertOwnRow(own.rootLayout);
        assertEquals(View.GONE, own.okButton.getVisibility());
        LetterChatViewHolder peer = row("peer", 73, "{\"\":\"hi\"}", 567);
        assertPeersRow(peer, peer.rootLayout);
        Rect greet = onScreen(peer.greetText), button = onScreen(peer.okButton), card = onScreen(peer.rootLayout);
        assertEquals("hi", peer.greetText.getText().toString());
        assertTrue("greet " + greet + " button " + button + " card " + card, greet.width() > 0 && button.top >= greet.bottom
                && button.height() >= 32 * dp() && card.contains(button));
        tapAtCentre(peer.okButton);
        assertEquals(java.util.Collections.singletonList("onClickChatCall[2]"), called);
    }

    /**
     * The peer's invite to a video chat (84, row 1024) and one's own (1025): chat rows, the bubble of words beside the
     * avatar, the peer's with the line that offers the video chat's settings under it, and a finger's tap on the peer's
     * bubble asks the chat to call back (contentClickListener: LetterChatAct.inviteVideoCall for 84).
     */
    @Test
    public void videoChatInviteRowsShowTheAvatarBesideTheWordsAndATapOnThemCallsBack() {
        List<Integer> clicked = new ArrayList<>();
        adapter.contentClickListener = (LetterChatAdapter.OnLetterContentClickListener) Proxy.newProxyInstance(
                LetterChatAdapter.OnLetterContentClickListener.class.getClassLoader(),
                new Class<?>[]{LetterChatAdapter.OnLetterContentClickListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onClick")) {
                        clicked.add(((LetterChatInfo) args[0]).msgType);
                    }
                    return method.getReturnType() == boolean.class ? (Object) false : null;
                });
        LetterChatViewHolder own = row("me", 84, "", 1025);
        assertOwnRow(own.invitedContentText);
        LetterChatViewHolder peer = row("peer", 84, "", 1024);
        assertPeersRow(peer, peer.invitedContentText);
        Rect words = onScreen(peer.invitedContentText), offer = onScreen(peer.inviteButton);
        assertTrue("words " + words + " offer " + offer, peer.invitedContentText.length() > 0 && words.height() >= 32 * dp()
                && peer.inviteButton.length() > 0 && offer.top >= words.bottom && offer.height() > 0);
        tapAtCentre(peer.invitedContentText);
        assertEquals(java.util.Collections.singletonList(84), clicked);
    }

    /**
     * The record of a video call (72, row 565 the peer's, 291 one's own), bound by bindCallMessage: chat rows, the record's
     * bubble beside the avatar. Its words and tap hang on its kind, read under hidden keys that collide here (a kind other
     * than 0 needs a number under the key that also names the call's users, whose reading then stops), so the bubble
     * stays empty.
     */
    @Test
    public void callRecordRowsShowTheAvatarBesideTheRecord() {
        LetterChatViewHolder own = row("me", 72, "{}", 291);
        assertOwnRow(own.contentText);
        LetterChatViewHolder peer = row("peer", 72, "{}", 565);
        assertPeersRow(peer, peer.contentText);
        assertTrue("record " + onScreen(peer.contentText), peer.contentText.getHeight() >= 32 * dp());
    }
}
