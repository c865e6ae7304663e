package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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
import com.app.letter.util.AudioPlayer;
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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The one-to-one chat's everyday rows laid out in the chat's list (LetterChatAct's reversed vertical RecyclerView): the
 * date on top, the peer's avatar at the start beside the bubble, one's own bubble at the end. A tap on the peer's avatar
 * hands the letter to the chat (LetterChatAdapter$40, callBack.clickImg), which opens the sender's page. The set-up is
 * LetterChatMediaRowsTest's; the letters' JSON keys are hidden strings, "" here.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LetterChatRowLayoutTest {

    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private AccountInfo account;
    /** What the common info stand-in was asked for. */
    private final List<String> asked = new ArrayList<>();
    /** The letters whose avatar the chat was handed (clickImg). */
    private final List<Object> clicked = new ArrayList<>();
    /** What the chat was told of the voice's playing (onPlayerAudioMsg). */
    private final List<Object> played = new ArrayList<>();
    private final AudioPlayer audioPlayer = AudioPlayer.instance;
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
                    return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                });
        // the own rows' avatars are Fresco views (as in LetterChatMediaRowsTest's game invite)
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
                    if (method.getName().equals("clickImg")) {
                        clicked.add(args[0]);
                    } else if (method.getName().equals("onPlayerAudioMsg")) {
                        played.add(args[0]);
                    }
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
        if (AudioPlayer.instance != audioPlayer && AudioPlayer.instance.mediaPlayer != null) {
            AudioPlayer.instance.mediaPlayer.release();
        }
        AudioPlayer.instance = audioPlayer;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The letter with its send result's code, as the message handler's converter hands it on, in the chat's list, laid out. */
    private LetterChatViewHolder row(String sender, int msgType, String content, String extra, int sendStatus, int viewType) {
        LetterMsg msg = new LetterMsg();
        msg.senderId = sender;
        msg.receiverId = sender.equals("me") ? "peer" : "me";
        msg.msgType = msgType;
        msg.content = content;
        msg.extra = extra;
        LetterChatInfo info = LetterChatMessageHandler.letterMsgToChatInfo(msg);
        info.sendStatus = sendStatus;
        adapter.messages.add(adapter.messages.size() - 1, info);
        adapter.notifyDataSetChanged();
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(info);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        LetterChatViewHolder holder = (LetterChatViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(viewType, holder.viewType);
        return holder;
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The peer's avatar shows, at least 32dp square, at the row's start beside (not under) the bubble. */
    private void assertPeersRow(LetterChatViewHolder holder, View bubble) {
        float dp = page.getResources().getDisplayMetrics().density;
        Rect avatar = onScreen(holder.avatar), box = onScreen(bubble), row = onScreen(holder.itemView);
        assertTrue("avatar " + avatar, holder.avatar.isShown() && avatar.width() >= 32 * dp && avatar.height() >= 32 * dp);
        assertTrue("avatar " + avatar + " bubble " + box, avatar.right <= box.left && avatar.top < box.bottom && box.top < avatar.bottom);
        assertTrue("avatar " + avatar + " row " + row, avatar.left - row.left < 24 * dp);
    }

    /** One's own bubble stands at the row's end. */
    private void assertOwnRow(LetterChatViewHolder holder, View bubble) {
        float dp = page.getResources().getDisplayMetrics().density;
        Rect box = onScreen(bubble), list = onScreen(this.list);
        assertTrue("bubble " + box + " list " + list, box.width() > 0 && list.right - box.right < 80 * dp && box.left - list.left > 40 * dp);
    }

    /** A finger's tap at the view's centre. */
    private static void tapAtCentre(View view) {
        Rect at = onScreen(view);
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The peer's text (1, row 513) and one's own (257), refused (258): chat rows, the fail mark beside one's bubble, and a
     * finger's tap on the peer's avatar opens the peer.
     */
    @Test
    public void textRowsShowTheAvatarBesideTheBubbleAndATapOnItOpensThePeer() {
        LetterChatViewHolder own = row("me", 1, "hello", "", 258, 257);
        assertOwnRow(own, own.contentLayout);
        Rect fail = onScreen(own.failImage), box = onScreen(own.contentLayout);
        assertTrue("fail " + fail + " bubble " + box, own.failImage.isShown() && fail.right <= box.left && fail.top < box.bottom && box.top < fail.bottom);
        LetterChatViewHolder peer = row("peer", 1, "hi", "", 1, 513);
        assertPeersRow(peer, peer.contentLayout);
        tapAtCentre(peer.avatar);
        assertEquals(1, clicked.size());
        assertSame(peer.itemView.getTag(), clicked.get(0));
    }

    /**
     * The peer's picture (5, row 514) and one's own (258): chat rows, and a finger's tap on the peer's picture opens the
     * letter gallery (setLayoutListeners). The picture rows bind no tap on the avatar.
     */
    @Test
    public void pictureRowsShowTheAvatarBesideThePictureAndATapOnItOpensTheGallery() {
        // the picture's keys are hidden: its one value is its width and height, shown at half (scaleImageView)
        LetterChatViewHolder own = row("me", 5, "", "{\"\":\"200\"}", 1, 258);
        assertOwnRow(own, own.contentLayout);
        LetterChatViewHolder peer = row("peer", 5, "", "{\"\":\"200\"}", 1, 514);
        assertPeersRow(peer, peer.contentLayout);
        tapAtCentre(peer.pictureImage);
        assertEquals("startLetterImageBrowser", asked.get(asked.size() - 1));
    }

    /**
     * A picture larger than the bubble's bounds (scaleImageView: 100 to 240, shown at half) is fitted into them: a square of
     * 480 shows at 120dp square.
     */
    @Test
    public void aLargePictureIsFittedIntoTheBubblesBounds() {
        LetterChatViewHolder peer = row("peer", 5, "", "{\"\":\"480\"}", 1, 514);
        float dp = page.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(120 * dp), peer.pictureImage.getLayoutParams().width, 1);
        assertEquals(Math.round(120 * dp), peer.pictureImage.getLayoutParams().height, 1);
    }

    /**
     * The peer's video (14, row 515) and one's own (259): chat rows, and a finger's tap on the peer's cover opens the
     * letter gallery. The video rows bind no tap on the avatar.
     */
    @Test
    public void videoRowsShowTheAvatarBesideTheCoverAndATapOnItOpensTheGallery() {
        // the video's keys are hidden: its one value is its cover
        LetterChatViewHolder own = row("me", 14, "{\"\":\"cover\"}", "{\"\":\"cover\"}", 1, 259);
        assertOwnRow(own, own.contentLayout);
        LetterChatViewHolder peer = row("peer", 14, "{\"\":\"cover\"}", "{\"\":\"cover\"}", 1, 515);
        assertPeersRow(peer, peer.contentLayout);
        tapAtCentre(peer.pictureImage);
        assertEquals("startLetterImageBrowser", asked.get(asked.size() - 1));
    }

    /** The peer's voice (20, row 516) and one's own (260): chat rows. The voice rows bind no tap on the avatar. */
    @Test
    public void voiceRowsShowTheAvatarBesideTheVoice() {
        // the voice's keys are hidden: its one value is its length and path
        LetterChatViewHolder own = row("me", 20, "", "{\"\":\"3\"}", 1, 260);
        assertOwnRow(own, own.contentLayout);
        LetterChatViewHolder peer = row("peer", 20, "", "{\"\":\"3\"}", 1, 516);
        assertPeersRow(peer, peer.contentLayout);
    }

    /**
     * The voice's box (LetterChatAudioPlayView's rl_audio_box) shows, at least 64dp by 32dp, in both voice rows, the play
     * mark in it; a finger's tap on the peer's box plays the voice (LetterChatAdapter$32, playVoice: the audio player takes
     * the voice's path, and once prepared the chat hears that it plays).
     */
    @Test
    public void aTapOnTheVoicesBoxPlaysTheVoice() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        assertVoiceBox(row("me", 20, "", "{\"\":\"3\"}", 1, 260));
        LetterChatViewHolder peer = row("peer", 20, "", "{\"\":\"3\"}", 1, 516);
        assertVoiceBox(peer);
        tapAtCentre(peer.audioBox);
        assertEquals("3", AudioPlayer.getInstance().playingUrl);
        assertEquals(true, played.get(played.size() - 1));
    }

    private void assertVoiceBox(LetterChatViewHolder holder) {
        float dp = page.getResources().getDisplayMetrics().density;
        Rect box = onScreen(holder.audioBox), mark = onScreen(holder.audioPlayView.animView);
        assertTrue("box " + box, holder.audioBox.isShown() && box.width() >= 64 * dp && box.height() >= 32 * dp);
        assertTrue("mark " + mark + " box " + box, mark.width() > 0 && box.contains(mark));
    }

    /**
     * The list's edge row (the adapter's own last letter, direction 3, row 3: letter_chat_item_list_last), which no code
     * looks into, stands at the list's foot as a small gap under the newest letter.
     */
    @Test
    public void theNewestLetterStandsJustAboveTheListsFoot() {
        LetterChatViewHolder peer = row("peer", 1, "hi", "", 1, 513);
        LetterChatViewHolder last = (LetterChatViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(3, last.viewType);
        float dp = page.getResources().getDisplayMetrics().density;
        Rect edge = onScreen(last.itemView), box = onScreen(peer.contentLayout), list = onScreen(this.list);
        assertTrue("edge " + edge + " bubble " + box + " list " + list, edge.bottom == list.bottom && edge.height() <= 24 * dp
                && list.bottom - box.bottom < 48 * dp);
    }

    /**
     * The peer's gift (24, row 521) and one's own (264): chat rows, the gift's picture at least 40dp square in the bubble
     * beside its title. The gift rows bind no tap on the avatar.
     */
    @Test
    public void giftRowsShowTheAvatarBesideTheGift() {
        // the gift's keys are hidden: its one value is the gift's name and the rest
        String gift = "{\"\":\"{\\\"\\\":\\\"rose\\\"}\"}";
        LetterChatViewHolder own = row("me", 24, gift, "", 1, 264);
        assertOwnRow(own, own.contentLayout);
        LetterChatViewHolder peer = row("peer", 24, gift, "", 1, 521);
        assertPeersRow(peer, peer.contentLayout);
        float dp = page.getResources().getDisplayMetrics().density;
        Rect picture = onScreen(peer.giftImage), title = onScreen(peer.giftTitleText);
        assertTrue("picture " + picture + " title " + title, picture.width() >= 40 * dp && picture.height() >= 40 * dp
                && title.width() > 0 && picture.right <= title.left);
    }

    /**
     * The peer's replay share (1048587, row 517) and one's own (261): chat rows, the share's card beside the avatar, and a
     * finger's tap on the card's cover opens the host's page (LetterChatAdapter$32, openAct).
     */
    @Test
    public void shareRowsShowTheAvatarBesideTheCardAndATapOnItOpensTheHost() {
        // the share's keys are hidden: its one value is the host, title and the rest
        LetterChatViewHolder own = row("me", 1048587, "", "{\"\":\"host\"}", 1, 261);
        assertOwnRow(own, own.contentLayout);
        LetterChatViewHolder peer = row("peer", 1048587, "", "{\"\":\"host\"}", 1, 517);
        assertPeersRow(peer, peer.contentLayout);
        tapAtCentre(peer.anchorAvatarBg);
        assertEquals("openAct", asked.get(asked.size() - 1));
    }

    /**
     * The peer's greeting (1048578, row 518) and one's own (262): chat rows, the greeting's bubble beside the avatar, and
     * a finger's tap on the greeter's picture in it opens the greeter's page (LetterChatAdapter$32, launchAnchorAct).
     */
    @Test
    public void greetingRowsShowTheAvatarBesideTheGreetingAndATapOnItOpensTheGreeter() {
        LetterChatViewHolder own = row("me", 1048578, "", "", 1, 262);
        assertOwnRow(own, own.contentLayout);
        LetterChatViewHolder peer = row("peer", 1048578, "", "", 1, 518);
        assertPeersRow(peer, peer.contentLayout);
        tapAtCentre(peer.roundPictureImage);
        assertEquals("launchAnchorAct", asked.get(asked.size() - 1));
    }
}
