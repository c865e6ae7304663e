package com.app.letter.view.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import app.AppGlobals;
import app.imageload.SeenUrlTracker;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.BloodEyeApplication;
import com.app.chatview.R;
import com.app.immsg.msg.GroupFreezeMsgContent;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterSendListener;
import com.app.letter.util.VCallManager;
import com.app.letter.vcall.GroupAudioVcallControl;
import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import io.rong.imlib.model.Conversation.ConversationType;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.util.AgeVerificationHelper;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The letter chat screen as the app opens it (LetterChatAct with the chat's UserInfo), on the app's common info.
 * BloodEyeApplication is made, not started: BaseActivity tells it of each screen.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LetterChatActTest {

    private Application app;
    private final List<ActivityController<LetterChatAct>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
    }

    /**
     * The chats close (leaving the dispatcher, the legion and the voice room), the gallery selection empties and the made
     * application goes.
     */
    @After
    public void tearDown() {
        for (ActivityController<LetterChatAct> chat : opened) {
            if (!chat.get().isDestroyed()) {
                chat.destroy();
            }
        }
        ((List<?>) SeenUrlTracker.getInstance().seenUrls).clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    private LetterChatAct open(int typeCode, int groupType) {
        return chat("chat", typeCode, groupType).create().get();
    }

    private ActivityController<LetterChatAct> chat(String id, int typeCode, int groupType) {
        UserInfo user = new UserInfo();
        user.userId = id;
        user.nickname = "Chat";
        user.typeCode = typeCode;
        user.groupType = groupType;
        Intent intent = new Intent(app, LetterChatAct.class).putExtra(LetterChatAct.EXTRA_USER_INFO, user);
        ActivityController<LetterChatAct> chat = Robolectric.buildActivity(LetterChatAct.class, intent);
        opened.add(chat);
        return chat;
    }

    /**
     * A family chat whose group is dismissed (the message handler's group listener, LetterChatGroupListener.onGroupDismiss)
     * shows the frozen family dialog (DialogFactory2.buildFamilyFrozenDialog): the tip over its OK, worded, and a finger's
     * tap on the OK leaves the chat.
     */
    @Test
    public void aDismissedGroupsDialogTellsItAndItsOkLeavesTheChat() {
        LetterChatAct act = open(4, 0);

        act.messageSender.groupUpdateListener.onGroupDismiss();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.app.Dialog frozen = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView tip = frozen.findViewById(R.id.tv_tips), ok = frozen.findViewById(R.id.admin_btn_ok);
        int[] tipAt = new int[2], okAt = new int[2];
        tip.getLocationInWindow(tipAt);
        ok.getLocationInWindow(okAt);
        String where = "tip " + tipAt[1] + "+" + tip.getHeight() + " '" + tip.getText() + "' ok " + okAt[1] + " " + ok.getWidth() + "x" + ok.getHeight() + " '" + ok.getText() + "'";
        assertTrue(where, frozen.isShowing() && tip.getText().length() > 0 && tip.getHeight() > 0 && okAt[1] >= tipAt[1] + tip.getHeight()
                && ok.getText().length() > 0 && ok.getWidth() > 0 && ok.getHeight() > 0);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            ok.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, okAt[0] + ok.getWidth() / 2f, okAt[1] + ok.getHeight() / 2f, 0));
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertFalse(frozen.isShowing());
        assertTrue(act.isFinishing());
    }

    /**
     * A one-to-one chat's settings button (letter_chat_setup) opens the letter settings page (MsgSetActivity), for the
     * result the page gives this screen (its top and history keys are LetterChatAct's); nothing opened the page.
     */
    @Test
    public void theSettingsButtonOpensTheLetterSettings() {
        LetterChatAct act = open(1, 0);

        act.findViewById(R.id.letter_chat_setup).performClick();

        Intent started = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(com.app.letter.view.activity.MsgSetActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A one-to-one chat shows the burn-after-reading choice on its input bar, whose presenter the bar holds. */
    @Test
    public void aOneToOneChatOffersTheBurnAfterReadingChoice() {
        LetterChatAct act = open(1, 0);

        assertNotNull(act.limitMsgPresenter);
        assertSame(act.limitMsgPresenter, act.keyboardView.limitMsgPresenter);
        assertEquals(View.VISIBLE, act.keyboardView.findViewById(R.id.limit_msg_choice_box).getVisibility());
    }

    /** A video picked for the chat (request 205) goes out as a video letter whose JSON names the app's copy of the file. */
    @Test
    public void aPickedVideoIsSentWithItsFile() throws Exception {
        LetterChatAct act = open(1, 0);
        final List<Object[]> sent = new ArrayList<>();
        act.messageSender.msgHandler = sentLetters(sent);
        File picked = File.createTempFile("picked", ".mp4");
        picked.deleteOnExit();
        Files.write(picked.toPath(), new byte[] {1, 2, 3});

        act.onActivityResult(205, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, sent.size());
        assertEquals(14, sent.get(0)[1]);
        NormalVidInfo video = MessageJsonCodec.parseNormalVidInfo((String) sent.get(0)[0]);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(video.videoPath).toPath()));
    }

    /** Photos picked in the gallery (request 1) go out as picture letters (5) of the app's copies of the files. */
    @Test
    public void pickedPhotosAreSentAsPictureLetters() throws Exception {
        LetterChatAct act = open(1, 0);
        final List<Object[]> sent = new ArrayList<>();
        act.messageSender.msgHandler = sentLetters(sent);
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageFolderBean picked = new ImageFolderBean();
        picked.uri = Uri.fromFile(photo);
        ((List<ImageFolderBean>) SeenUrlTracker.getInstance().seenUrls).add(picked);

        act.onActivityResult(1, Activity.RESULT_OK, null);
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, sent.size());
        assertEquals(5, sent.get(0)[1]);
        assertTrue(new File(Uri.parse((String) sent.get(0)[0]).getPath()).exists());
    }

    /** The camera's photo (request 128), written to the chat's capture output, goes out as a picture letter (5). */
    @Test
    public void aCameraPhotoIsSentAsAPictureLetter() throws Exception {
        LetterChatAct act = open(1, 0);
        final List<Object[]> sent = new ArrayList<>();
        act.messageSender.msgHandler = sentLetters(sent);
        File shot = new File(act.getCropParams().outputUri.getPath());
        shot.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        act.onActivityResult(128, Activity.RESULT_OK, null);
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, sent.size());
        assertEquals(5, sent.get(0)[1]);
        assertTrue(new File(Uri.parse((String) sent.get(0)[0]).getPath()).exists());
    }

    /**
     * A group member picked with @ (request 204) follows the typed text, and the group message the send button sends names
     * the member (GroupMsg.atUids, from which the dispatcher sends the IM's mention).
     */
    @Test
    public void aMemberPickedWithAtIsMentionedByTheGroupMessage() {
        LetterChatAct act = open(4, 0);
        act.messageSender.msgHandler = sentLetters(new ArrayList<Object[]>());
        final List<BaseMsg> sending = new ArrayList<>();
        LetterSendListener watcher = new LetterSendListener() {
            @Override public void onSendMsg(LetterMsg msg, int statusCode) { }
            @Override public void onSendMsg(GroupMsg msg, int statusCode) { }
            @Override public void onSendMsg(NoteLetterMsg msg, int statusCode) { }
            @Override public void onModifyBeforeMsg(BaseMsg msg, int beforeCode, int afterCode) {
                sending.add(msg);
            }
        };
        UserInfo member = new UserInfo();
        member.userId = "m1";
        member.nickname = "Mia";
        LetterDispatcher.getInstance().modifyListeners.add(watcher);
        try {
            act.keyboardView.messageEdit.setText("Hi ");
            act.keyboardView.messageEdit.setSelection(3);
            act.onActivityResult(204, Activity.RESULT_OK, new Intent().putExtra("member", member));
            act.findViewById(R.id.toolbox_btn_send).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            LetterDispatcher.getInstance().modifyListeners.remove(watcher);
        }

        assertEquals(1, sending.size());
        GroupMsg sent = (GroupMsg) sending.get(0);
        assertTrue(sent.content.startsWith("Hi Mia"));
        assertEquals(Arrays.asList("m1"), sent.atUids);
        assertFalse(sent.atAll);
    }

    /**
     * On a shown group chat, typed text brings up the input bar's send button (toolbox_btn_send), and a finger's tap on it
     * sends the text as the group's message.
     */
    @Test
    @Config(shadows = com.app.start.ShadowHiddenColor.class)
    public void aTapOnTheInputBarsSendButtonSendsTheTypedText() {
        LetterChatAct act = chat("chat", 4, 0).setup().visible().get();
        act.messageSender.msgHandler = sentLetters(new ArrayList<Object[]>());
        final List<BaseMsg> sending = new ArrayList<>();
        LetterSendListener watcher = new LetterSendListener() {
            @Override public void onSendMsg(LetterMsg msg, int statusCode) { }
            @Override public void onSendMsg(GroupMsg msg, int statusCode) { }
            @Override public void onSendMsg(NoteLetterMsg msg, int statusCode) { }
            @Override public void onModifyBeforeMsg(BaseMsg msg, int beforeCode, int afterCode) {
                sending.add(msg);
            }
        };
        LetterDispatcher.getInstance().modifyListeners.add(watcher);
        try {
            act.keyboardView.messageEdit.setText("Hello");
            shadowOf(Looper.getMainLooper()).idle();
            View send = act.findViewById(R.id.toolbox_btn_send);
            int[] at = new int[2];
            send.getLocationInWindow(at);
            float x = at[0] + send.getWidth() / 2f, y = at[1] + send.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            View root = act.getWindow().getDecorView();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            LetterDispatcher.getInstance().modifyListeners.remove(watcher);
        }

        assertEquals(1, sending.size());
        assertEquals("Hello", ((GroupMsg) sending.get(0)).content);
        assertTrue(act.keyboardView.messageEdit.getWidth() > act.keyboardView.getWidth() / 2);
    }

    /**
     * The input bar's quick gifts (IMQuickGiftAdapter on item_quick_gift, the gift list's lock-type gifts as
     * onQueryGiftSuccess puts them): a gift shows its picture over its price, and a finger's tap on the picture sends it as
     * a gift letter through the bar's gift panel (ChatGiftTabFragment.sendGift, LetterChatAct$47).
     */
    @Test
    @Config(shadows = com.app.start.ShadowHiddenColor.class)
    public void aTapOnAQuickGiftSendsItAsAGiftLetter() {
        LetterChatAct act = chat("chat", 4, 0).setup().visible().get();
        List<Object[]> sent = new ArrayList<>();
        act.messageSender.msgHandler = sentLetters(sent);
        AccountInfo before = com.app.user.account.AccountManager2.instance.currentAccount;
        com.app.user.account.AccountManager2.instance.currentAccount = new AccountInfo();
        com.app.common.http.HttpClient client = com.app.common.http.HttpClient.instance;
        com.app.common.http.HttpClient.instance = new com.app.common.http.HttpClient();
        com.app.common.http.HttpClient.instance.networkForbidden = true; // the gift's request
        try {
            LetterChatKeyboardView bar = act.keyboardView;
            bar.setQuickAdapter(2);
            app.gift.GiftInfo rose = new app.gift.GiftInfo();
            rose.giftId = "g1";
            rose.numericId = 5;
            bar.quickGiftAdapter.items = new ArrayList<>(Arrays.asList(rose));
            bar.quickRecycler.setVisibility(View.VISIBLE);
            bar.quickGiftAdapter.notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();
            View cell = bar.quickRecycler.getChildAt(0), picture = cell.findViewById(R.id.lm_gift), price = cell.findViewById(R.id.tv_gold_num);
            int[] at = new int[2], priceAt = new int[2];
            picture.getLocationInWindow(at);
            price.getLocationInWindow(priceAt);
            float dp = act.getResources().getDisplayMetrics().density;
            assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight() + " at " + at[1] + " price at " + priceAt[1],
                    picture.getWidth() >= 32 * dp && picture.getHeight() >= 32 * dp && priceAt[1] >= at[1] + picture.getHeight() && price.getWidth() > 0);
            float x = at[0] + picture.getWidth() / 2f, y = at[1] + picture.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            View root = act.getWindow().getDecorView();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            com.app.user.account.AccountManager2.instance.currentAccount = before;
            com.app.common.http.HttpClient.instance = client;
        }

        assertEquals(1, sent.size());
        assertEquals(24, sent.get(0)[1]); // a gift letter
    }

    /**
     * A group chat opened with a stored @ of this user (GroupMsg keeps it in the group's extra, the chat's UserInfo title)
     * shows the @ box once its first page is in and the @ message is not in sight.
     */
    @Test
    @Config(shadows = com.app.start.ShadowHiddenColor.class)
    public void aGroupChatWithAStoredAtOfTheUserShowsTheAtBox() {
        UserInfo group = new UserInfo();
        group.userId = "chat";
        group.typeCode = 4;
        com.app.letter.view.BO.GroupDetailBo stored = new com.app.letter.view.BO.GroupDetailBo();
        stored.owner = group;
        com.app.letter.view.BO.GroupDetailBo.AtMeInfo at = new com.app.letter.view.BO.GroupDetailBo.AtMeInfo();
        at.userId = "m1";
        at.timeStamp = 1000L;
        stored.atMeInfos.add(at);
        stored.buildUserInfo();
        ActivityController<LetterChatAct> chat = Robolectric.buildActivity(LetterChatAct.class,
                new Intent(app, LetterChatAct.class).putExtra(LetterChatAct.EXTRA_USER_INFO, group));
        opened.add(chat);

        AccountInfo me = new AccountInfo();
        me.encodedKey = "1";
        AccountInfo account = com.app.user.account.AccountManager2.instance.currentAccount;
        com.app.user.account.AccountManager2.instance.currentAccount = me;
        LetterChatAct act = chat.setup().visible().get();
        try {
            // the store's answer: an empty first page
            new LetterChatAct.HistoryPageCallback(act).onGetMsgPage(2, "chat", 20, 0, null);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            com.app.user.account.AccountManager2.instance.currentAccount = account;
        }

        assertEquals(View.VISIBLE, act.findViewById(R.id.chat_at_me_layout).getVisibility());
    }

    /**
     * A game picked in the input bar's game panel (its callback's sendGamePlayMsg) goes to the chat's peer as a game
     * invite letter (27): LetterDispatcher.sendGameInvite sends to the message handler's chat id (chatSid), which nothing
     * set, so no invite went out.
     */
    @Test
    public void aGamePickedInTheInputBarIsSentToThePeer() {
        LetterChatAct act = open(1, 0);
        act.messageSender.msgHandler = sentLetters(new ArrayList<Object[]>());
        final List<LetterMsg> sending = new ArrayList<>();
        LetterSendListener watcher = new LetterSendListener() {
            @Override public void onSendMsg(LetterMsg msg, int statusCode) {
                sending.add(msg);
            }
            @Override public void onSendMsg(GroupMsg msg, int statusCode) { }
            @Override public void onSendMsg(NoteLetterMsg msg, int statusCode) { }
            @Override public void onModifyBeforeMsg(BaseMsg msg, int beforeCode, int afterCode) { }
        };
        com.app.game.match.dao.GameBean game = new com.app.game.match.dao.GameBean();
        game.icon = "g1";
        LetterDispatcher.getInstance().modifyListeners.add(watcher);
        try {
            act.keyboardView.keyboardCallback.sendGamePlayMsg(game);
        } finally {
            LetterDispatcher.getInstance().modifyListeners.remove(watcher);
        }

        assertEquals(1, sending.size());
        assertEquals(27, sending.get(0).msgType);
        assertEquals("chat", sending.get(0).targetId);
    }

    /** The chat's view of the letters it sends (the list's part of the message handler): their content and type. */
    private static LetterChatMessageHandler$IHandlerMsg sentLetters(final List<Object[]> sent) {
        return new LetterChatMessageHandler$IHandlerMsg() {
            @Override public int getMsgType() { return 1; }
            @Override public String getUserId() { return "chat"; }
            @Override public void onBurnAfterReadMsgLimit(BaseMsg msg, int code) { }
            @Override public void onHandlerReceive(LetterChatInfo info) { }
            @Override public void refresh(int ver, ImSessionRequest request) { }
            @Override public void refresh(int ver, BaseMsg msg, int status) { }
            @Override public void refreshTranslate(LetterChatInfo info) { }
            @Override public void sendMsg(Object content, String extra, int type, long time) {
                sent.add(new Object[] {content, type});
            }
        };
    }

    /** The input bar's more grid: pictures and a video in every chat; a legion's chat adds its notice, voice room and warehouse. */
    @Test
    public void theMoreGridHoldsTheChatsEntries() {
        assertEquals(Arrays.asList(1, 2), gridTypes(open(1, 0)));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), gridTypes(open(4, 2)));
    }

    private static List<Integer> gridTypes(LetterChatAct act) {
        List<Integer> types = new ArrayList<>();
        for (Object item : act.keyboardView.bottomIconAdapter.items) {
            types.add(((BottomIconItem) item).type);
        }
        return types;
    }

    /** A legion's freeze notice for this chat takes the input bar away and shows the mute bar; its release gives it back. */
    @Test
    public void theLegionsFreezeNoticeSwapsTheInputForTheMuteBar() {
        LetterChatAct act = open(4, 2);
        GroupFreezeMsgContent notice = legionNotice("chat");
        notice.frozen = 1;

        act.messageSender.onReceive(notice);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, act.keyboardView.getVisibility());
        assertEquals(View.VISIBLE, act.muteLayout.getVisibility());

        notice.frozen = 0;
        act.messageSender.onReceive(notice);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, act.keyboardView.getVisibility());
        assertEquals(View.GONE, act.muteLayout.getVisibility());
    }

    /**
     * The letter dispatcher hands a legion's notice to the open chat (the freeze shows the mute bar), except while the
     * age check has refused the user (CommonInfoImpl.isShowBlockAgeDialog, 8bd7fab6d): the app then takes no letter.
     */
    @Test
    public void theDispatcherTakesNoNoticeWhileTheAgeCheckRefusesTheUser() {
        LetterChatAct act = open(4, 2);
        GroupFreezeMsgContent notice = legionNotice("chat");
        notice.frozen = 1;
        Message message = Message.obtain("chat", ConversationType.SYSTEM, notice);
        try {
            AgeVerificationHelper.ageVerified = false;
            LetterDispatcher.getInstance().onReceiveMessage(message);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, act.muteLayout.getVisibility());

            AgeVerificationHelper.ageVerified = null;
            LetterDispatcher.getInstance().onReceiveMessage(message);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, act.muteLayout.getVisibility());
        } finally {
            AgeVerificationHelper.ageVerified = null;
        }
    }

    /**
     * The input bar's gift panel (CommonInfoImpl.initChooseGift, f6ceacc12): the letter gift panel stands in the bar's
     * gift container for the chat's peer, sends through the bar's callback and tells the bar its gift list.
     */
    @Test
    public void theInputBarsGiftPanelSendsToThePeer() {
        LetterChatAct act = open(1, 0);
        act.getSupportFragmentManager().executePendingTransactions();

        ChatGiftTabFragment panel = (ChatGiftTabFragment) act.keyboardView.giftNotifyCallback;
        assertNotNull(panel);
        assertSame(panel, act.getSupportFragmentManager().findFragmentById(R.id.fl_choose_gift));
        assertEquals("chat", panel.userInfo.userId);
        assertSame(act.keyboardView.keyboardCallback, panel.giftCallback);
        assertSame(act.keyboardView, panel.giftQueryCallback);
    }

    /**
     * A call to a peer who has turned video calls off (the call answers 40874) offers the invite dialog, whose invite button
     * sends the peer the video call invite letter (84).
     */
    @Test
    public void aCallToAPeerWithCallsOffOffersTheInviteLetter() {
        LetterChatAct act = open(1, 0);
        act.getSupportFragmentManager().executePendingTransactions();
        List<Object[]> sent = new ArrayList<>();
        act.messageSender.msgHandler = sentLetters(sent);

        new LetterChatAct$81(act).onReceiveValue(40874);
        act.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        com.app.letter.view.ui.InviteOpenVideoCallDialog invite = null;
        for (androidx.fragment.app.Fragment f : act.getSupportFragmentManager().getFragments()) {
            Object proxy = f instanceof com.lorbenix.lmdialogcomponent.LMDialogFragment
                    ? ((com.lorbenix.lmdialogcomponent.LMDialogFragment) f).proxy : null;
            if (proxy instanceof com.app.letter.view.ui.InviteOpenVideoCallDialog) {
                invite = (com.app.letter.view.ui.InviteOpenVideoCallDialog) proxy;
            }
        }
        assertNotNull(invite);
        invite.findDialogView(R.id.invite_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sent.size());
        assertEquals(84, sent.get(0)[1]);
    }

    /** The block link of the chat's safety tip, once the peer's info is in ($37), opens the block dialog for the peer. */
    @Test
    public void theSafetyTipsBlockLinkOpensTheBlockDialog() {
        LetterChatAct act = open(1, 0);

        new LetterChatAdapter$37(act.adapter).onResult(1, new AccountInfo());
        shadowOf(Looper.getMainLooper()).idle();

        // the dialog (LMDialog) puts its window on the screen's window manager
        boolean shown = false;
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(act.getWindowManager())).getViews()) {
            shown |= window.findViewById(R.id.blockade_positive) != null;
        }
        assertTrue(shown);
    }

    /** Leaving a group chat while on a seat of its voice room asks first (the leave dialog); off the seats it just closes. */
    @Test
    public void leavingAGroupChatFromItsVoiceRoomSeatAsksFirst() {
        LetterChatAct act = open(4, 0);
        GroupAudioVcallControl voiceRoom = VCallManager.getInstance().groupVcallControl;
        assertSame(act, voiceRoom.activity);
        voiceRoom.mySeat = 0;

        act.onBackPressed();

        assertFalse(act.isFinishing());
        assertNotNull(act.leaveDialog);
        assertTrue(act.leaveDialog.isShowing());

        act.leaveDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        voiceRoom.mySeat = -1;
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    /**
     * One group voice room at a time: a group chat opened over another leaves the first chat's room, and the first
     * chat's close leaves the room of the chat opened over it alone.
     */
    @Test
    public void aGroupChatOpenedOverAnotherTakesTheVoiceRoom() {
        ActivityController<LetterChatAct> first = chat("first", 4, 0).create();
        GroupAudioVcallControl firstRoom = VCallManager.getInstance().groupVcallControl;
        assertNotNull(firstRoom.listener);

        LetterChatAct second = chat("second", 4, 0).create().get();
        GroupAudioVcallControl secondRoom = VCallManager.getInstance().groupVcallControl;
        assertSame(second, secondRoom.activity);
        assertNull(firstRoom.listener);

        first.destroy();
        assertSame(secondRoom, VCallManager.getInstance().groupVcallControl);
        assertNotNull(secondRoom.listener);
    }

    /**
     * A received legion reward box opened in a legion's chat (state 3, LetterChatContentClickListener): the row's extra
     * becomes the opened box, and the row carries it under extraJson too, the name the 69 store writes (586b6b166).
     */
    @Test
    public void anOpenedRewardBoxKeepsItsExtraWhereTheStoreReadsIt() {
        LetterChatAct act = open(4, 2);
        MessageTools.LegionRewardBoxInfo box = new MessageTools.LegionRewardBoxInfo();
        box.setBoxId("b1");
        LetterChatInfo row = new LetterChatInfo();
        row.extra = row.extraJson = MessageJsonCodec.buildLegionRewardBoxJson(box);

        act.adapter.contentClickListener.onShowLegionRewardBoxDialog(3, row, box);

        assertEquals(MessageJsonCodec.buildLegionRewardBoxJson(opened(box)), row.extra);
        assertEquals(row.extra, row.extraJson);
    }

    /**
     * A long press on someone's text letter (the adapter's onLetterContentLong, LetterChatContentClickListener) shows the
     * message's menu over it (LetterTipPanelBuilder: its items one letter_tip_view wide, letter_tip_view_width): the items
     * stand side by side, the second starting past the first's words.
     */
    @Test
    @Config(shadows = com.app.start.ShadowHiddenColor.class)
    public void aLongPressOnALetterShowsItsMenusItemsSideBySide() {
        LetterChatAct act = chat("chat", 4, 0).setup().visible().get();
        LetterChatInfo row = new LetterChatInfo();
        row.senderId = "chat";
        row.msgType = 1;
        row.content = "hi";

        act.adapter.contentClickListener.onLetterContentLong(act.keyboardView.messageEdit, row);
        shadowOf(Looper.getMainLooper()).idle();

        android.view.ViewGroup items = (android.view.ViewGroup) ((android.view.ViewGroup) act.loadingDialog.getContentView()).getChildAt(0);
        View first = items.getChildAt(0), second = items.getChildAt(1);
        View words = first.findViewById(R.id.tip_text);
        assertTrue(items.getChildCount() + " items, first's words end at " + (first.getLeft() + words.getRight()) + ", second at " + second.getLeft(),
                act.loadingDialog.isShowing() && second.getLeft() >= first.getLeft() + words.getRight());
    }

    private static MessageTools.LegionRewardBoxInfo opened(MessageTools.LegionRewardBoxInfo box) {
        MessageTools.LegionRewardBoxInfo parsed = MessageJsonCodec.parseLegionRewardBoxInfo(MessageJsonCodec.buildLegionRewardBoxJson(box));
        parsed.setStatus(1);
        return parsed;
    }

    /**
     * A group notice of a legion (group type 2) as the IM hands it over in a Parcel (ParcelUtils' flagged values, in the
     * order BaseNotificationMsgContent reads them; the JSON form reads its charset from a hidden string). It comes as a
     * system notice: a group one is also saved to the chat's store, whose MsgTypeHelper cannot start in this tree (its
     * static init parses hidden gender codes).
     */
    private static GroupFreezeMsgContent legionNotice(String gid) {
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeToParcel(parcel, gid);
        for (int i = 0; i < 5; i++) {
            ParcelUtils.writeToParcel(parcel, (String) null);
        }
        ParcelUtils.writeToParcel(parcel, 0);
        ParcelUtils.writeToParcel(parcel, 0);
        for (int i = 0; i < 3; i++) {
            ParcelUtils.writeToParcel(parcel, (String) null);
        }
        ParcelUtils.writeToParcel(parcel, 0);
        ParcelUtils.writeToParcel(parcel, 0);
        ParcelUtils.writeToParcel(parcel, 0L);
        ParcelUtils.writeToParcel(parcel, 0L);
        ParcelUtils.writeToParcel(parcel, 0);
        ParcelUtils.writeToParcel(parcel, ConversationType.SYSTEM.ordinal());
        ParcelUtils.writeToParcel(parcel, 0);
        ParcelUtils.writeToParcel(parcel, (String) null);
        ParcelUtils.writeToParcel(parcel, 2);
        ParcelUtils.writeToParcel(parcel, 0);
        ParcelUtils.writeToParcel(parcel, 0);
        ParcelUtils.writeToParcel(parcel, 0);
        ParcelUtils.writeToParcel(parcel, (String) null);
        parcel.setDataPosition(0);
        return new GroupFreezeMsgContent(parcel);
    }
}
