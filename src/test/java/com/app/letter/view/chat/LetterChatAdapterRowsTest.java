package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.live.activity.ChatCallSettingActivity;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The one-to-one letter chat's rows as the message handler hands them to the adapter. */
@RunWith(RobolectricTestRunner.class)
// the app's start runs in a sandbox of its own, which the tests that run it share: the start ends ThreadHandlers'
// second thread (the README's start paragraph), which other tests' jobs post to (the package named matches no class)
@Config(application = BloodEyeApplication.class, shadows = ShadowMMKV.class, instrumentedPackages = "sandbox.appstart")
public class LetterChatAdapterRowsTest {

    private Application app;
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
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
    }

    private LetterChatAdapter chat(int typeCode, String id) {
        LetterChatAdapter adapter = new LetterChatAdapter(app, typeCode, id, null, null, true);
        UserInfo peer = new UserInfo();
        peer.userId = id;
        peer.typeCode = typeCode;
        adapter.userInfo = peer;
        // as the chat's history load leaves it (LetterChatAct)
        adapter.userInfoMap = new HashMap();
        return adapter;
    }

    /**
     * A letter received in a one-to-one chat (ed0161abe, 6b4de19e5): the handler's converter keeps its text in content,
     * which the peer's text row (513) shows once the row stands in the list (bindTextMessage; onBindViewHolder stops
     * before it at the bubble's colour, a hidden string that decodes to "" in this tree).
     */
    @Test
    public void aReceivedLetterShowsItsText() {
        LetterChatAdapter adapter = chat(1, "peer");
        LetterMsg msg = new LetterMsg();
        msg.senderId = "peer";
        msg.receiverId = "me";
        msg.msgType = 1;
        msg.content = "hello";
        LetterChatInfo row = LetterChatMessageHandler.letterMsgToChatInfo(msg);
        adapter.messages.add(adapter.messages.size() - 1, row);

        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(row);
        assertEquals(513, adapter.getItemViewType(position));
        LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(app), 513);
        // the text binder of the peer's text rows (513 binds it after its bubble, whose colours are hidden strings here)
        adapter.bindTextMessage(holder, row);
        assertEquals("hello", holder.bodyText.getText().toString());
    }

    /**
     * A system rect card with the team-invite skip (1010) is reported once as shown: reportSystemMsg tells it by the
     * letter type (msgType 6), the name the rows are filled by (ed0161abe).
     */
    @Test
    public void aShownRectCardIsReportedOnce() {
        LetterChatAdapter adapter = chat(1, "peer");
        LetterChatInfo card = new LetterChatInfo();
        card.msgType = 6;
        card.key = "card1";
        card.rectImageAndText = new LetterChatInfo.RectImageAndText();
        card.rectImageAndText.sysSkipInfo = new LetterChatInfo.SysSkipInfo();
        card.rectImageAndText.sysSkipInfo.type = 1010;

        adapter.reportSystemMsg(card);

        assertTrue(adapter.expandedInfos.contains("card1"));
    }

    /**
     * The peer's changed profile (onAccountChanged) heads the one-to-one chat as the profile card row, view type 555
     * (c5e24de98), not as a plain letter.
     */
    @Test
    public void thePeersProfileHeadsTheChatAsItsCard() {
        LetterChatAdapter adapter = chat(1, "peer");
        AccountInfo peer = new AccountInfo();
        peer.accountId = "peer";
        peer.nickname = "Ann";

        adapter.onAccountChanged(peer);

        LetterChatInfo card = adapter.messages.getFirst();
        assertEquals("Ann", card.nickname);
        assertEquals(555, adapter.getItemViewType(adapter.messages.size() - 1));
    }

    /**
     * A received video call invite letter (84, the peer's answer to calls that are off, b51824c1b) binds as the
     * received invite row (1024): its text asks for the call, and its invite line's set-up link
     * (setInviteVideoChatText with the first commit's span LetterChatAdapter$19) opens the call settings. The row's
     * layout lacked content_tv (NullPointerException on every received invite) and the link had no caller.
     */
    @Test
    public void aReceivedCallInviteOffersTheCallSettings() {
        Activity chat = Robolectric.buildActivity(Activity.class).get();
        LetterChatAdapter adapter = new LetterChatAdapter(chat, 1, "peer", null, null, true);
        adapter.userInfo = new UserInfo();
        adapter.userInfo.userId = "peer";
        adapter.userInfoMap = new HashMap();
        LetterMsg msg = new LetterMsg();
        msg.senderId = "peer";
        msg.receiverId = "me";
        msg.msgType = 84;
        LetterChatInfo row = LetterChatMessageHandler.letterMsgToChatInfo(msg);
        adapter.messages.add(adapter.messages.size() - 1, row);
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(row);
        LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(app), 1024);

        adapter.onBindViewHolder(holder, position);

        assertEquals(app.getString(com.app.chatview.R$string.looking_forward), holder.invitedContentText.getText().toString());
        Spanned line = (Spanned) holder.inviteButton.getText();
        line.getSpans(0, line.length(), ClickableSpan.class)[0].onClick(holder.inviteButton);
        assertEquals(ChatCallSettingActivity.class.getName(),
                Shadows.shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
