package com.torrovex.video.chat.whisper.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.LetterChatMessageHandler;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.MultiModeHttpRequest;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnInputListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room's private chat (WhisperChatAdapter) on the rows the letter handler makes (f5983a624): it reads the
 * sender, receiver and the letter's JSON under the names the converter fills (senderId, receiverId, content).
 */
@RunWith(RobolectricTestRunner.class)
// the app's start runs in a sandbox of its own, which the tests that run it share: the start ends ThreadHandlers'
// second thread (the README's start paragraph), which other tests' jobs post to (the package named matches no class)
@Config(application = BloodEyeApplication.class, shadows = ShadowMMKV.class, instrumentedPackages = "sandbox.appstart")
public class WhisperChatAdapterTest {

    private Application app;
    private WhisperChatAdapter adapter;
    /** The account the sandbox had, put back after each test (the app always holds one). */
    private AccountInfo account;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = me;
        // as WhisperChatFra makes it: the presenter's rows and users
        adapter = new WhisperChatAdapter();
        adapter.messages = new ArrayList<LetterChatInfo>();
        adapter.userInfos = new HashMap<String, UserInfo>();
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
    }

    private LetterChatInfo letter(String from, String to, int type, String content) {
        LetterMsg msg = new LetterMsg();
        msg.senderId = from;
        msg.receiverId = to;
        msg.msgType = type;
        msg.content = content;
        LetterChatInfo row = LetterChatMessageHandler.letterMsgToChatInfo(msg);
        adapter.messages.add(row);
        return row;
    }

    /** A letter the user sends shows as the own text row, with its text and the sender's badge (the peer has none). */
    @Test
    public void aSentLetterShowsItsTextAndTheSendersBadge() {
        letter("me", "peer", 1, "hello");
        UserInfo sender = new UserInfo();
        sender.userId = "me";
        sender.badge = "http://badge/1.png";
        UserInfo peer = new UserInfo();
        peer.userId = "peer";
        ((Map<String, UserInfo>) adapter.userInfos).put("me", sender);
        ((Map<String, UserInfo>) adapter.userInfos).put("peer", peer);

        int type = adapter.getItemViewType(0);
        WhisperChatAdapter.TextViewHolder holder =
                (WhisperChatAdapter.TextViewHolder) adapter.onCreateViewHolder(new FrameLayout(app), type);
        adapter.onBindViewHolder(holder, 0);

        assertEquals(257, type);
        assertEquals("hello", holder.contentTxt.getText().toString());
        assertEquals(View.VISIBLE, holder.avatarImg.badgeImage.getVisibility());
    }

    /** A received card letter (26) takes the card row when its JSON (content) is a call card (1 or 2), else a text row. */
    @Test
    public void aReceivedCardLetterTakesItsRowFromItsJson() throws Exception {
        letter("peer", "me", 26, new JSONObject().put(MessageJsonCodec.keyType, 2).toString());
        letter("peer", "me", 26, new JSONObject().put(MessageJsonCodec.keyType, 5).toString());

        assertEquals(528, adapter.getItemViewType(0));
        assertEquals(513, adapter.getItemViewType(1));
    }

    /** Tapping a failed letter's status sends it again to its receiver, the peer (WhisperChatAdapter$5). */
    @Test
    public void aFailedLetterIsSentAgainToThePeer() {
        LetterChatInfo row = letter("me", "peer", 1, "hello");
        row.sendStatus = 264;
        UserInfo me = new UserInfo();
        me.userId = "me";
        UserInfo peer = new UserInfo();
        peer.userId = "peer";
        ((Map<String, UserInfo>) adapter.userInfos).put("me", me);
        ((Map<String, UserInfo>) adapter.userInfos).put("peer", peer);
        final List<String> resentTo = new ArrayList<>();
        adapter.inputListener = new WhisperContracts$OnInputListener() {
            @Override
            public void onEditDone(BaseMsg baseMsg) {
            }

            @Override
            public void onResendMsg(LetterChatInfo info, UserInfo user) {
                resentTo.add(user.userId);
            }
        };
        WhisperChatAdapter.TextViewHolder holder =
                (WhisperChatAdapter.TextViewHolder) adapter.onCreateViewHolder(new FrameLayout(app), 257);
        adapter.onBindViewHolder(holder, 0);

        holder.msgStatus.performClick();

        assertEquals(Arrays.asList("peer"), resentTo);
        assertEquals(263, row.sendStatus);
    }

    /** A long press on the peer's text row raises the translate word over it; a finger's tap on the word asks for the translation. */
    @Test
    @Config(shadows = {ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
    public void aLongPressOnThePeersRowOffersTheTranslationAndATapAsksForIt() {
        letter("peer", "me", 1, "hola");
        UserInfo me = new UserInfo();
        me.userId = "me";
        UserInfo peer = new UserInfo();
        peer.userId = "peer";
        ((Map<String, UserInfo>) adapter.userInfos).put("me", me);
        ((Map<String, UserInfo>) adapter.userInfos).put("peer", peer);
        Activity page = Robolectric.buildActivity(Activity.class).setup().visible().get();
        adapter.activity = page;
        FrameLayout list = new FrameLayout(page);
        page.setContentView(list);
        WhisperChatAdapter.TextViewHolder holder =
                (WhisperChatAdapter.TextViewHolder) adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        list.addView(holder.itemView);
        ShadowLooper.idleMainLooper();
        RechargePageTest.SentRequests.sent.clear();

        holder.contentLayout.performLongClick();
        ShadowLooper.idleMainLooper();
        View word = adapter.popupWindow.getContentView().findViewById(R.id.tv_trans);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("word " + word.getClass().getSimpleName() + " " + word.getWidth() + "x" + word.getHeight(),
                adapter.popupWindow.isShowing() && word instanceof TextView && word.getWidth() >= 32 * dp
                && word.getHeight() >= 32 * dp && word.getHeight() <= 64 * dp);
        assertEquals(page.getString(R.string.letter_trans), ((TextView) word).getText().toString());
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        word.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        word.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertTrue(RechargePageTest.SentRequests.sent.get(0) instanceof MultiModeHttpRequest);
        assertFalse(adapter.popupWindow != null && adapter.popupWindow.isShowing());
        RechargePageTest.SentRequests.sent.clear();
    }
}
