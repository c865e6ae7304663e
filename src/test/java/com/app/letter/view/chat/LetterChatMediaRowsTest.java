package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.immsg.msg.LegionRewardBoxMsgContent;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.message.rong.MessageTools$GoldCardMsg;
import com.app.letter.view.BO.PayMessageInfo;
import com.app.letter.view.BO.ReceivePayMessageUserInfo;
import com.app.letter.util.LetterCallback;
import com.app.letter.util.LetterCallbackHolder;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.tencent.mmkv.MMKV;
import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Conversation.ConversationType;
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

/**
 * The one-to-one chat's picture, video, gift and share rows and the own text row's send state, as the message handler's
 * converter hands a letter to the adapter (the rows' layouts held none of the views their holder binds). The letters'
 * JSON keys are hidden strings, "" here.
 */
// the subscription notice's box title is set from a string id (setAppText(int)), which reaches the app's own kotlin classes
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LetterChatMediaRowsTest {

    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    /** The account the sandbox had, put back after each test. */
    private AccountInfo account;
    /** What the common info stand-in was asked for. */
    private final List<Object[]> asked = new ArrayList<>();
    private LetterChatAdapter adapter;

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
                    asked.add(new Object[]{method.getName(), args});
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("getWindowWidth")) {
                        return 1080; // a phone's width: the GIF rows size their picture request by it
                    }
                    return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                });
        account = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        AccountManager2.instance.currentAccount = me;
        adapter = new LetterChatAdapter(Robolectric.buildActivity(Activity.class).setup().get(), 1, "peer", null, null, true);
        adapter.userInfo = new UserInfo();
        adapter.userInfo.userId = "peer";
        adapter.userInfoMap = new HashMap();
    }

    @After
    public void tearDown() {
        AppGlobals.commonInfo = commonInfo;
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The letter's row, with its send result's code (sendStatus), made for the view type the adapter gives it and bound. */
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
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(info);
        assertEquals(viewType, adapter.getItemViewType(position));
        LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), viewType);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Another member's family activity card in a group chat (1048616, row 541; 268 and the system chat's 771 share its
     * binder) shows the activity's title and dates, and a tap opens the activity's page. Its layout held none of the
     * card's views, and the binder wrote the card's kind to contentText, which this row's holder never looks up: the bind
     * threw a NullPointerException.
     */
    @Test
    public void aFamilyActivityCardShowsItsDatesAndOpensItsPage() {
        adapter.userInfo.typeCode = 4;
        com.app.letter.message.rong.GroupMsg msg = new com.app.letter.message.rong.GroupMsg();
        msg.senderId = "peer";
        msg.msgType = 1048616;
        // the card's keys are hidden, so its one value stands for each, the dates among them
        msg.content = "{\"\":\"2026-12-24 20:00\"}";
        LetterChatInfo info = LetterChatMessageHandler.groupMsgToChatInfo(msg);
        adapter.messages.add(adapter.messages.size() - 1, info);
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(info);
        assertEquals(541, adapter.getItemViewType(position));
        LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), 541);

        adapter.onBindViewHolder(holder, position);
        holder.actBackLayout.performClick();

        assertEquals("2026-12-24 20:00", holder.cardTitleText.getText().toString());
        assertEquals("2026-12-24", holder.activityTime1Text.getText().toString());
        assertEquals("20:00", holder.activityTime4Text.getText().toString());
        boolean opened = false;
        for (Object[] call : asked) {
            opened |= "launchH5ActivitySingleBack".equals(call[0]);
        }
        assertTrue(opened);
    }

    /**
     * A received thanks letter (26 whose own type is 1, row 528) shows its card: the cover picture it names and its title
     * line. Its layout held neither (nor the card's box), so the bind threw a NullPointerException.
     */
    @Test
    public void aReceivedThanksLetterShowsItsCover() {
        // the thanks' keys are hidden: its one value is its type and its cover
        LetterChatViewHolder holder = row("peer", 26, "{\"\":\"1\"}", "", 1, 528);

        assertEquals("1", holder.roundPictureImage.currentUrl);
        assertEquals(View.VISIBLE, holder.titleText.getVisibility());
    }

    /**
     * A received game invite (27, row 522) shows the game's title and its accept line. Its layout held none of the card's
     * views (title, cover, counter, mask, state line), so the bind threw a NullPointerException.
     */
    @Test
    public void aReceivedGameInviteShowsItsGame() {
        // the card's cover is a Fresco view
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {
            com.facebook.drawee.backends.pipeline.Fresco.initialize(AppGlobals.application);
        }
        // the invite's keys are hidden: its one value is its state (open), title and the rest
        LetterChatViewHolder holder = row("peer", 27, "", "{\"\":\"1\"}", 1, 522);

        assertEquals("1", holder.cardTitleText.getText().toString());
        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.message_game_accept),
                holder.gameStateText.getText().toString());
    }

    /** A received picture (5, row 514) is tapped: the chat asks for the letter gallery, opened at the picture. */
    @Test
    public void aTappedReceivedPictureOpensTheGallery() {
        LetterChatViewHolder holder = row("peer", 5, "", "{\"\":\"300\"}", 1, 514);

        holder.contentLayout.performClick();

        Object[] call = asked.get(asked.size() - 1);
        assertEquals("startLetterImageBrowser", call[0]);
        assertEquals(holder.contentLayout, ((Object[]) call[1])[3]);
    }

    /** A received video (14, row 515) with a cover is tapped: the letter gallery opens on it, the chat's one media letter. */
    @Test
    public void aTappedReceivedVideoOpensTheGallery() {
        LetterChatViewHolder holder = row("peer", 14, "{\"\":\"cover\"}", "{\"\":\"cover\"}", 1, 515);

        holder.contentLayout.performClick();

        Object[] args = (Object[]) asked.get(asked.size() - 1)[1];
        assertEquals(List.of(holder.itemRootView.getTag()), args[1]);
        assertEquals(0, args[2]);
    }

    /**
     * A received legion share (51, row 545) is tapped: the legion it names opens. The bind keeps the legion's id in
     * videoId, which the tap (LetterChatAdapter$32) read as targetId, set by nothing.
     */
    @Test
    public void aTappedLegionShareOpensTheLegion() {
        LetterChatViewHolder holder = row("peer", 51, "{\"\":\"L7\"}", "", 1, 545);

        holder.contentLayout.performClick();

        Object[] call = asked.get(asked.size() - 1);
        assertEquals("startLegionInfoForResult", call[0]);
        assertEquals("L7", ((Object[]) call[1])[1]);
    }

    /**
     * A received voice letter (20, row 516) is tapped: its voice (the letter's extra, as playVoice reads it) goes to the player. The play view
     * (LetterChatAudioPlayView) stood in no row layout, so the holder threw as it was made.
     */
    @Test
    public void aTappedVoiceLetterPlays() {
        LetterChatViewHolder holder = row("peer", 20, "", "{\"\":\"3\"}", 1, 516);

        holder.audioBox.performClick();

        // the player is handed the voice's path (the letter's one value here); the file is not there, so it stops
        assertEquals(holder.itemRootView.getTag(), adapter.audioInfo.chatInfo);
        assertEquals("3", adapter.audioInfo.voiceMsg.path);
    }

    /**
     * A stored group notice (1048584, row 768; BaseNotificationMsgContent stores its text as the message's content,
     * LetterMsgFactory.toChatInfo reads it back): the row shows the notice's text, which it read from displayContent,
     * the name only the notification handler's live rows (LetterChatMessageHandler$10) filled.
     */
    @Test
    public void aGroupNoticeShowsItsText() {
        com.app.letter.data.BaseMessage stored = new com.app.letter.data.BaseMessage();
        stored.direction = 2;
        stored.status = 1048584;
        stored.senderAvatar = "Ann joined";
        LetterChatInfo notice = com.app.letter.util.LetterMsgFactory.toChatInfo(stored, adapter.userInfo, null,
                AccountManager2.instance.currentAccount);
        adapter.messages.add(adapter.messages.size() - 1, notice);
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(notice);
        assertEquals(768, adapter.getItemViewType(position));
        LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), 768);

        adapter.onBindViewHolder(holder, position);

        assertEquals("Ann joined", holder.sysNoticeText.getText().toString());
    }

    /**
     * The peer's recall notice (letter 74, row 568; the own 294 and the group's 295 share its binder) shows its text, which
     * the converters keep as content: the rows read title, which nothing fills.
     */
    @Test
    public void aRecallNoticeShowsItsText() {
        LetterChatViewHolder holder = row("peer", 74, "Ann recalled a letter", null, 262, 568);

        assertEquals("Ann recalled a letter", holder.revertMessageText.getText().toString());
    }

    /**
     * The peer's paid moment notice (letter 67, row 560; 71 and the own 280/290 share its layout and binder) is shown with
     * its details arrow: the layout held none of the card's views, so bindHolder threw a NullPointerException.
     */
    @Test
    public void aPaidMomentNoticeShowsItsCard() {
        LetterChatViewHolder holder = row("peer", 67, "", "", 1, 560);

        assertNotNull(holder.letterSysSkipImage.getDrawable());
    }

    /**
     * The record of a letter this user paid to open (70, row 289), as the store keeps it after the pay answer
     * (LetterChatAct$79: the pay info's JSON as the row's extra), shows the paid picture's card, and a tap opens the letter
     * gallery on it. Its binder (ChatRunnable on the second thread, then LetterChatBindRunnable) read the JSON from content,
     * which the record leaves empty, and the layout held none of the card's views.
     */
    @Test
    public void aPaidLetterRecordOpensTheGallery() {
        com.app.letter.data.BaseMessage stored = new com.app.letter.data.BaseMessage();
        stored.direction = 1;
        stored.status = 70;
        PayMessageInfo pay = new PayMessageInfo();
        pay.receiver = new ReceivePayMessageUserInfo();
        // the pay info's keys are hidden, so its last value (the receiver) stands for each, the picture's detail among them
        stored.extraJson = PayMessageInfo.toJsonString(pay);
        LetterChatInfo record = com.app.letter.util.LetterMsgFactory.toChatInfo(stored, adapter.userInfo, null,
                AccountManager2.instance.currentAccount);
        adapter.messages.add(adapter.messages.size() - 1, record);
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(record);
        assertEquals(289, adapter.getItemViewType(position));
        LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), 289);

        adapter.onBindViewHolder(holder, position);
        org.robolectric.Shadows.shadowOf(com.app.common.util.ThreadHandlers.getSecondHandler().getLooper()).idle();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        holder.paidMessageLayout.performClick();

        assertEquals("startLetterImageBrowser", asked.get(asked.size() - 1)[0]);
    }

    /**
     * A received GIF letter (61, row 552; the own 277 shares its binder) shows its picture 124dp high. The GIF panel's item
     * JSON is the letter's content, as the chat sends it (LetterChatAct$31); the binder read it from the extra, and the
     * layout held no picture (chat_item_content_picture) to show it in.
     */
    @Test
    public void aReceivedGifShowsItsPicture() {
        // the GIF's keys are hidden, so its size list stands for each of its values
        LetterChatViewHolder holder = row("peer", 61, "{\"\":{\"\":{\"\":[200,100]}}}", "", 1, 552);

        assertEquals(com.app.common.util.DisplayUtils.dipToPx(124.0F), holder.listAnimImage.getLayoutParams().height);
    }

    /**
     * A sent gold custody request (row 1028) says it was sent and waits for its answer. The row is made for its view
     * type: the custody letter's type code (getMsgTypeCode) is read under a hidden key, so the list gives it no row here.
     */
    @Test
    public void aSentCustodyRequestWaitsForItsAnswer() {
        LetterChatInfo request = new LetterChatInfo();
        request.msgType = 90;
        request.senderId = "me";
        request.content = "{}";
        adapter.messages.add(adapter.messages.size() - 1, request);
        GoldCustodySendViewHolder holder = (GoldCustodySendViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), 1028);

        adapter.onBindViewHolder(holder, adapter.messages.size() - 1 - adapter.messages.indexOf(request));

        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.awaiting_response), holder.statusText.getText().toString());
        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.request_sent_tip), holder.bodyText.getText().toString());
    }

    /**
     * A received greeting (1048578, row 518) is tapped: the greeter's page opens. The row tells mine from the peer's and
     * the tap names the page by the letter's userId, which the converter left unset (it keeps the sender in senderId).
     */
    @Test
    public void aTappedGreetingOpensTheGreetersPage() {
        LetterChatViewHolder holder = row("peer", 1048578, "", "", 1, 518);

        holder.contentLayout.performClick();

        Object[] call = asked.get(asked.size() - 1);
        assertEquals("launchAnchorAct", call[0]);
        assertEquals("peer", ((Object[]) call[1])[1]);
    }

    /**
     * A received paid picture not yet paid for (68, row 561; the price and the paid flag read under one hidden key, 5 here)
     * shows its lock, and a tap on the lock asks the chat for the pay dialog. The row's bind called bindAudio, the form
     * in which the first commit calls its picture binder bindImageMessage.
     */
    @Test
    public void aLockedPaidPictureAsksToBePaidFor() {
        List<Object> paid = new ArrayList<>();
        adapter.callBack = (LetterChatAdapter.ILetterChatAdapterCallBack) Proxy.newProxyInstance(
                LetterChatAdapter.ILetterChatAdapterCallBack.class.getClassLoader(),
                new Class<?>[]{LetterChatAdapter.ILetterChatAdapterCallBack.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showMessagePaidDialog")) {
                        paid.add(args[0]);
                    }
                    return null;
                });
        LetterChatViewHolder holder = row("peer", 68, "", "{\"\":\"5\"}", 1, 561);

        assertEquals(View.VISIBLE, holder.cornerBlur.getVisibility());
        holder.cornerBlur.performClick();

        assertEquals(List.of(holder.itemRootView.getTag()), paid);
    }

    /**
     * A received paid video not yet paid for (69, row 562) shows its lock over the cover: the row's bind called
     * bindVideo, the form in which the first commit calls its paid video binder bindMessage.
     */
    @Test
    public void aLockedPaidVideoShowsItsLock() {
        LetterChatViewHolder holder = row("peer", 69, "", "{\"\":\"5\"}", 1, 562);

        assertEquals(View.VISIBLE, holder.cornerBlur.getVisibility());
        assertEquals(View.GONE, holder.paidCountLayout.getVisibility());
    }

    /**
     * A received call invite card (73, row 567) shows its greeting, and its button asks the chat for a call. The first
     * commit's row switch calls the card's binder as bindTemplateMsg(holder, info, viewType), written as bindInviteCard.
     */
    @Test
    public void aCallInviteCardsButtonAsksForACall() {
        List<Object> calls = new ArrayList<>();
        adapter.callBack = (LetterChatAdapter.ILetterChatAdapterCallBack) Proxy.newProxyInstance(
                LetterChatAdapter.ILetterChatAdapterCallBack.class.getClassLoader(),
                new Class<?>[]{LetterChatAdapter.ILetterChatAdapterCallBack.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onClickChatCall")) {
                        calls.add(args[0]);
                    }
                    return null;
                });
        LetterChatViewHolder holder = row("peer", 73, "{\"\":\"hi\"}", "", 1, 567);

        assertEquals("hi", holder.greetText.getText().toString());
        holder.okButton.performClick();

        assertEquals(List.of(2), calls);
    }

    /**
     * The first-gift guide of a chat with a stranger (42, row 270) names the gift it suggests, and its send button hands
     * that gift to the chat's gift sending (callBack.sendGift).
     */
    @Test
    public void theStrangerGiftGuideSendsItsGift() {
        List<Object> sent = new ArrayList<>();
        adapter.callBack = (LetterChatAdapter.ILetterChatAdapterCallBack) Proxy.newProxyInstance(
                LetterChatAdapter.ILetterChatAdapterCallBack.class.getClassLoader(),
                new Class<?>[]{LetterChatAdapter.ILetterChatAdapterCallBack.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendGift")) {
                        sent.add(args[0]);
                    }
                    return null;
                });
        LetterChatViewHolder holder = row("me", 42, "{\"\":\"7\"}", "", 1, 270);

        holder.strangerGiftSendText.performClick();

        assertEquals(1, sent.size());
        assertEquals("7", ((app.gift.GiftInfo) sent.get(0)).giftId);
    }

    /**
     * A legion box progress notice (1048634, row 549) as the chat's notification handler (LetterChatMessageHandler$10)
     * makes it, the box full (100): the row says the box is full. The handler keeps the progress in extra, where the
     * stored notice has it (BaseNotificationMsgContent) and the row reads it.
     */
    @Test
    public void aFullLegionBoxSaysSo() {
        LetterChatInfo notice = new LetterChatInfo();
        notice.msgType = 1048634;
        notice.direction = 1;
        notice.showFlag = 1;
        notice.extra = "100";
        adapter.messages.add(adapter.messages.size() - 1, notice);
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(notice);
        assertEquals(549, adapter.getItemViewType(position));
        LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), 549);

        adapter.onBindViewHolder(holder, position);

        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.legion_box__progress_chat_finish_msg),
                holder.legionBoxContentText.getText().toString());
    }

    /**
     * A VIP subscription notice in the system chat (16, row 778) is tapped: a VIP page opens (which one, gold or normal,
     * is told by a hidden style name). The row's layout held its picture and its tapped box as plain Views.
     */
    @Test
    public void aTappedSubscriptionNoticeOpensTheVipPage() {
        adapter = new LetterChatAdapter(adapter.context, 2, "sys", null, null, true);
        adapter.userInfo = new UserInfo();
        adapter.userInfoMap = new HashMap();
        LetterChatInfo notice = new LetterChatInfo();
        notice.msgType = 16;
        notice.direction = 1;
        notice.content = "Be a VIP";
        notice.extra = "{}";
        adapter.messages.add(adapter.messages.size() - 1, notice);
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(notice);
        assertEquals(778, adapter.getItemViewType(position));
        LetterChatMePlusSubscribeViewHolder holder =
                (LetterChatMePlusSubscribeViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), 778);
        adapter.onBindViewHolder(holder, position);

        holder.container.performClick();

        assertEquals("Be a VIP", holder.bodyText.getText().toString());
        String opened = (String) asked.get(asked.size() - 1)[0];
        assertTrue(opened, opened.equals("openCalvaTraGoldVipAct") || opened.equals("openCalvaTraNormalVipAct"));
    }

    /**
     * A received gold card (75, row 576) shows its text and its coins (the card's fields read under one hidden key, 50
     * here). The first commit's row switch calls the card's binder as bindSpecialCard(holder, info), written as
     * bindGoldCard.
     */
    @Test
    public void aGoldCardShowsItsCoins() {
        LetterChatViewHolder holder = row("peer", 75, "A card for you", "{\"\":\"50\"}", 1, 576);

        assertEquals("A card for you", holder.msgContentText.getText().toString());
        assertEquals("50", holder.msgCoinText.getText().toString());
    }

    /**
     * A received gold card bid's check (LetterChatAdapter$48, the row's lm_letter_msg_check) shows the bid's dialog
     * (LMGoldCardBidReceivedDialog), whose accept, a worded button, takes a finger's tap and answers the bid (the legion
     * request kind 2 with the card, the bid and action 1).
     */
    @Test
    @Config(shadows = com.torrovex.money.view.RechargePageTest.SentRequests.class)
    public void aGoldCardBidsAcceptTakesAFingersTapAndAnswersTheBid() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        com.lorbenix.lmdialogcomponent.LMDialogManager.init(
                com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        com.torrovex.money.view.RechargePageTest.SentRequests.sent.clear();
        MessageTools$GoldCardMsg card = new MessageTools$GoldCardMsg();
        card.cardId = "c1";
        card.bid = "b1";
        card.name = "Ann";
        card.buyerUname = "Bob";
        card.coin = 50;
        try {
            // the chat's screen, made once the dialogs' manager watches the screens
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            LetterChatAdapter chat = new LetterChatAdapter(screen, 1, "peer", null, null, true);
            new LetterChatAdapter$48(chat, card, new LetterChatInfo()).onClick(new View(screen));
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // the dialog (LMDialog) puts its window on the screen's window manager
            TextView accept = null;
            for (View window : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                    screen.getWindowManager())).getViews()) {
                accept = accept != null ? accept : window.findViewById(com.app.chatview.R.id.card_accept);
            }
            assertTrue(accept.getText().length() > 0);
            int[] at = new int[2];
            accept.getLocationInWindow(at);
            float x = at[0] + accept.getWidth() / 2f, y = at[1] + accept.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            View root = accept.getRootView();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            org.robolectric.shadows.ShadowLooper.idleMainLooper();

            com.app.legion.message.LegionRequestMessage2 answer = (com.app.legion.message.LegionRequestMessage2)
                    com.torrovex.money.view.RechargePageTest.SentRequests.sent.get(0);
            assertEquals("c1", answer.firstValue);
            assertEquals("b1", answer.secondValue);
            assertEquals(1, answer.mode);
        } finally {
            com.lorbenix.lmdialogcomponent.LMDialogManager.getInstance().initialized = false;
            com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        }
    }

    /**
     * A legion box receive notice (1048635, row 550) and a legion reward box receive notice (1048641, row 558), as
     * LetterChatMessageHandler$10 makes them and the store keeps them, show their text (content).
     */
    @Test
    public void legionBoxReceiveNoticesShowTheirText() {
        assertEquals("Ann opened the box", legionNotice(1048635, 550).legionBoxContentText.getText().toString());
        assertEquals("Ann opened the box", legionNotice(1048641, 558).legionRewardContentText.getText().toString());
    }

    private LetterChatViewHolder legionNotice(int msgType, int viewType) {
        LetterChatInfo notice = new LetterChatInfo();
        notice.msgType = msgType;
        notice.direction = 1;
        notice.showFlag = 1;
        notice.content = "Ann opened the box";
        adapter.messages.add(adapter.messages.size() - 1, notice);
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(notice);
        assertEquals(viewType, adapter.getItemViewType(position));
        LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), viewType);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * An own link card (60, row 276) shows its text. The card's binder (bindShareHead) writes the card's button, which
     * the holder looked up for the peer's link card (551) only.
     */
    @Test
    public void anOwnLinkCardShowsItsText() {
        LetterChatViewHolder holder = row("me", 60, "{\"\":\"Look at this\"}", "", 1, 276);

        assertEquals("Look at this", holder.bodyText.getText().toString());
    }

    /** A group's "kingdom created" notice (1048609, row 524): its top line, tapped, opens the group's page. */
    @Test
    public void aKingdomCreatedNoticeOpensTheGroup() {
        adapter.userInfo.userId = "g1";
        LetterChatViewHolder holder = row("peer", 1048609, "", "", 1, 524);

        holder.topLayout.performClick();

        Object[] call = asked.get(asked.size() - 1);
        assertEquals("startGroupInfoActivity", call[0]);
        assertEquals("g1", ((Object[]) call[1])[1]);
    }

    /** A group's "family upgraded" notice (1048613, row 538) says so, and a tap opens the family list page. */
    @Test
    public void aFamilyUpgradeNoticeOpensTheFamilyList() {
        LetterChatViewHolder holder = row("peer", 1048613, "{\"\":2}", "", 1, 538);

        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.family_upgrade_msg_content),
                holder.hostDescText.getText().toString());
        holder.itemRootView.performClick();

        assertEquals("launchH5Activity", asked.get(asked.size() - 1)[0]);
    }

    /** A group's daily report (1048614, row 539) with one new follower shows that follower in its middle place. */
    @Test
    public void aDailyReportShowsItsFollower() {
        LetterChatViewHolder holder = row("peer", 1048614, "{\"\":[{\"\":\"Ann\"}]}", "", 1, 539);

        assertEquals(View.VISIBLE, holder.user2Layout.getVisibility());
        assertEquals(View.GONE, holder.user1Layout.getVisibility());
        assertEquals("Ann", holder.name2Text.getText().toString());
    }

    /** A sent gift letter (24, row 264) names the gift it sent. */
    @Test
    public void aSentGiftNamesTheGift() {
        LetterChatViewHolder holder = row("me", 24, "{\"\":\"{\\\"\\\":\\\"rose\\\"}\"}", "", 1, 264);

        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.send_a_msg, "rose"),
                holder.giftTitleText.getText().toString());
    }

    /**
     * An own letter that the peer's block refused (the send result 258, which the adapter's refresh keeps in sendStatus)
     * shows the fail mark and why; bindHiddenMessage read the code under sendState, which holds the IM's read state.
     */
    @Test
    public void anOwnLetterThatWasRefusedShowsWhy() {
        LetterChatViewHolder holder = row("me", 1, "hi", "", 258, 257);

        assertEquals(View.VISIBLE, holder.failImage.getVisibility());
        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.letter_chat_send_fail_block_self),
                holder.errorText.getText().toString());
    }

    /**
     * The peer's translation-off tip (36, row 527, letter_chat_item_list_translate_off_tip) says translation is off: the
     * adapter bound it with a card binder that the first commit never wrote, its row lacked the tip's text view.
     */
    @Test
    public void theTranslationOffTipShowsItsText() {
        LetterChatViewHolder holder = row("peer", 36, "", "", 1, 527);

        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.letter_trans_switch_off_tip_new),
                holder.transOffTipText.getText().toString());
    }

    /**
     * The peer's exclusive letter (81, row 580, letter_chat_item_list_exclusive_title_left) shows its exclusive title over
     * its text (bindExclusiveLetter, from the letter's extra): the adapter bound a paid-text binder the first commit never
     * wrote, and the row lacked the title, text and icon views.
     */
    @Test
    public void anExclusiveLetterShowsItsTitleAndText() {
        LetterChatViewHolder holder = row("peer", 81, "Only for you", "{\"\":\"Gold fan\"}", 1, 580);

        assertEquals("Gold fan", holder.exclusiveNameText.getText().toString());
        assertEquals("Only for you", holder.exclusiveDesText.getText().toString());
    }

    /**
     * The peer's first-charge coupon letter (80, row 777, letter_chat_item_list_give_coupon_left) offers its receiver the
     * check link (bindFirstChargeView), whose tap opens the bag; the adapter bound a notice binder the first commit never
     * wrote, and the row lacked the coupon's views.
     */
    @Test
    public void aFirstChargeCouponOpensTheBag() {
        ApplicationDelegate$ICommonInfo appInfo = AppContext.commonInfo;
        AppContext.commonInfo = AppGlobals.commonInfo;
        try {
            LetterChatViewHolder holder = row("peer", 80, "", "", 1, 777);

            holder.goCheckText.performClick();

            assertEquals("startMyBagAct", asked.get(asked.size() - 1)[0]);
        } finally {
            AppContext.commonInfo = appInfo;
        }
    }

    /**
     * The peer's anchor task invite (78, row 775, letter_chat_item_list_share_anchor_task_left) shows its receiver the
     * team-up button in the invite's state (bindAnchorTaskInvite): an invite whose time has passed says so and cannot be
     * taken; the adapter bound a notice binder the first commit never wrote, and the row lacked the button.
     */
    @Test
    public void anExpiredAnchorTaskInviteSaysSo() {
        LetterChatViewHolder holder = row("peer", 78, "{}", "", 1, 775);

        assertEquals(View.VISIBLE, holder.goCheckText.getVisibility());
        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.anchor_task_team_up_expired),
                holder.goCheckText.getText().toString());
        assertEquals(false, holder.goCheckText.isEnabled());
    }

    /**
     * The peer's newcomer letter (62, row 553, letter_chat_item_new_comer_other) shows its text in the newcomer card
     * (bindSystemMessage, from the letter's extra): the adapter bound it as a type it cannot show, with a binder the
     * first commit never wrote, and the row lacked the card.
     */
    @Test
    public void aNewcomerLetterShowsItsCard() {
        LetterChatViewHolder holder = row("peer", 62, "", "{\"\":\"Welcome\"}", 1, 553);

        assertEquals("Welcome", holder.bodyText.getText().toString());
    }

    /**
     * The peer's companionship letter (79, row 579, letter_chat_item_list_accompany_sign_in_left) shows its title and its
     * count from the extra (bindCounters, the first commit's binder of this form, which wrote to fields its holder never
     * set; the holder holds the two texts as topTitle and desText): the adapter bound a binder the first commit never
     * wrote.
     */
    @Test
    public void aCompanionshipLetterShowsItsTitleAndCount() {
        LetterChatViewHolder holder = row("peer", 79, "", "{\"\":5}", 1, 579);

        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.companionship_letter_other_title),
                holder.topTitle.getText().toString());
        assertEquals("5", holder.desText.getText().toString());
    }

    /**
     * A system notice with a link (2, as the system chat stores it, LetterMsgFactory.toChatInfo: its sysSkipInfos) shows
     * the link under its text in the system chat's row (512, letter_chat_item_list_left_sys): the row's binder is the first
     * commit's system message binder bindMessage(holder, info), not a plain text one, and the row lacked the link list
     * and the other-content box. The system sender's id is a hidden string, "" here.
     */
    @Test
    public void aSystemNoticeShowsItsLink() {
        LetterChatAdapter system = new LetterChatAdapter(adapter.context, 2, "system", null, null, true);
        system.userInfo = adapter.userInfo;
        system.userInfoMap = new HashMap();
        LetterChatInfo notice = new LetterChatInfo();
        notice.senderId = "";
        notice.direction = 1;
        notice.msgType = 2;
        notice.content = "Your level rose";
        LetterChatInfo.SysSkipInfo link = new LetterChatInfo.SysSkipInfo();
        link.type = 1010;
        link.text = "See it";
        notice.sysSkipInfos = new ArrayList<>(List.of(link));
        system.messages.add(system.messages.size() - 1, notice);
        LetterChatViewHolder holder = (LetterChatViewHolder) system.onCreateViewHolder(new FrameLayout(system.context), 512);

        system.onBindViewHolder(holder, system.messages.size() - 1 - system.messages.indexOf(notice));

        assertEquals("See it", ((android.widget.TextView) holder.skipLayout.findViewById(com.app.chatview.R.id.skip_text)).getText().toString());
    }

    /**
     * A short video card in the system chat (a rect image-and-text notice, 6, of card type 3: row 770,
     * letter_chat_item_list_sys_left_video) shows its title and its link's words, as the notice handler parses its extra1;
     * the binder read the row's image-text message, which only type 5 notices carry (NullPointerException), and the row's
     * layout held none of the card's views.
     */
    @Test
    public void aShortVideoCardShowsItsTitleAndLink() {
        LetterChatAdapter system = new LetterChatAdapter(adapter.context, 2, "system", null, null, true);
        system.userInfo = adapter.userInfo;
        system.userInfoMap = new HashMap();
        LetterChatInfo notice = new LetterChatInfo();
        notice.direction = 1;
        notice.msgType = 6;
        notice.rectImageAndText = LetterChatInfo.RectImageAndText.parse(
                "{\"type\":3,\"image\":\"\",\"title\":\"Your video got a gift\",\"skip\":{\"text\":\"Watch\"}}");
        system.messages.add(system.messages.size() - 1, notice);
        int position = system.messages.size() - 1 - system.messages.indexOf(notice);
        assertEquals(770, system.getItemViewType(position));
        LetterChatViewHolder holder = (LetterChatViewHolder) system.onCreateViewHolder(new FrameLayout(system.context), 770);

        system.onBindViewHolder(holder, position);

        assertEquals("Your video got a gift", holder.cardTitleText.getText().toString());
        assertEquals("Watch", holder.shortVideoGiftSkipText.getText().toString());
    }

    /**
     * The peer's ended video call (72, call kind 5: row 566, letter_chat_item_chatcall_end_message_other) that I made and
     * paid shows what it cost (bindCallMsgInfo: paid_pay, the amount, the length); the adapter bound an image card the
     * first commit never wrote, the row lacked the summary's views, and the binder read the caller's id as token where the
     * call's parser keeps it as uid. The call's kind and its users share one hidden key, so the holder is made for 566 as
     * getItemViewType gives it for kind 5, and the caller is "me".
     */
    @Test
    public void anEndedCallIPaidShowsWhatItCost() {
        LetterMsg msg = new LetterMsg();
        msg.senderId = "peer";
        msg.receiverId = "me";
        msg.msgType = 72;
        msg.content = "{\"\":{\"\":\"me\"}}";
        LetterChatInfo info = LetterChatMessageHandler.letterMsgToChatInfo(msg);
        adapter.messages.add(adapter.messages.size() - 1, info);
        LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), 566);

        adapter.onBindViewHolder(holder, adapter.messages.size() - 1 - adapter.messages.indexOf(info));

        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.paid_pay), holder.goldTitleText.getText().toString());
        assertEquals("0", holder.goldDesText.getText().toString());
    }

    /**
     * A guild notice in the system chat (12, row 773, letter_chat_item_sys_guild_notification) offers its choice (bindGuildMsg:
     * the notice's JSON in content); accepting sends the guild request, and once it has failed (the network is refused
     * here) a second tap sends it again. The adapter bound a title and the raw content instead, the row lacked the
     * choice's views, and the request's in-flight mark was set under one name (mRequest) and cleared under another
     * (animator).
     */
    @Test
    public void aGuildInviteIsAcceptedAgainAfterTheRequestFailed() {
        LetterChatAdapter system = new LetterChatAdapter(adapter.context, 2, "system", null, null, true);
        system.userInfo = adapter.userInfo;
        system.userInfoMap = new HashMap();
        LetterChatInfo notice = new LetterChatInfo();
        notice.senderId = "";
        notice.direction = 1;
        notice.msgType = 12;
        notice.content = "{}";
        system.messages.add(system.messages.size() - 1, notice);
        int position = system.messages.size() - 1 - system.messages.indexOf(notice);
        assertEquals(773, system.getItemViewType(position));
        LetterChatViewHolder holder = (LetterChatViewHolder) system.onCreateViewHolder(new FrameLayout(system.context), 773);
        system.onBindViewHolder(holder, position);
        android.app.Application application = AppContext.application;
        AppContext.application = AppGlobals.application;
        com.app.common.http.HttpClient.instance = new com.app.common.http.HttpClient();
        com.app.common.http.HttpClient.instance.networkForbidden = true;
        try {
            holder.guildAcceptText.performClick();
            app.live.request.LiveRequestMessage first = system.animator;
            org.robolectric.shadows.ShadowLooper.idleMainLooper();

            holder.guildAcceptText.performClick();
            app.live.request.LiveRequestMessage second = system.animator;
            org.robolectric.shadows.ShadowLooper.idleMainLooper();

            assertTrue(first != null && second != null && second != first);
        } finally {
            com.app.common.http.HttpClient.instance = null;
            AppContext.application = application;
        }
    }

    /**
     * A legion's reward box letter (1048640, row 557, letter_chat_item_list_legion_reward_box) shows the box: its title,
     * its expiry and the button with the box's state; the row's layout held none of the box's views (NullPointerException
     * at bind). The box has expired (no expiry given), so the row marks it expired and hands it to the store (69), which
     * writes the letter's extraJson (MessageDao.updateExtra): the row rewrote only extra, so the store kept the old state.
     */
    @Test
    public void aLegionRewardBoxShowsTheBox() {
        MessageTools.LegionRewardBoxInfo box = new MessageTools.LegionRewardBoxInfo();
        box.setBoxId("b1");
        List<LetterChatInfo> stored = new ArrayList<>();
        LetterCallbackHolder callbacks = LetterCallbackHolder.getInstance();
        LetterCallback callback = callbacks.callback;
        callbacks.callback = (LetterCallback) Proxy.newProxyInstance(LetterCallback.class.getClassLoader(), new Class<?>[]{LetterCallback.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onParcelResult")) {
                        stored.add((LetterChatInfo) args[0]);
                    }
                    return null;
                });
        // the expiry's date format reads the app's context (set by the app's start)
        Context appContext = AppContext.context;
        AppContext.context = AppGlobals.application;
        try {
            LetterChatViewHolder holder = row("peer", 1048640, "", MessageJsonCodec.buildLegionRewardBoxJson(box), 1, 557);

            assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.letter_legion_reward_box_message_title, ""),
                    holder.rewardContentText.getText().toString());
            assertTrue(holder.legionRewardButton.getText().length() > 0);
            assertEquals(4, MessageJsonCodec.parseLegionRewardBoxInfo(stored.get(0).extraJson).getStatus());
        } finally {
            AppContext.context = appContext;
            callbacks.callback = callback;
        }
    }

    /**
     * The kingdom upgrade notice (1048608, row 523, letter_chat_item_update) says the kingdom was made, on the tappable
     * update box; the row's layout held none of its views (NullPointerException at bind).
     */
    @Test
    public void aKingdomUpdateNoticeSaysTheKingdomWasMade() {
        LetterChatViewHolder holder = row("peer", 1048608, "", "", 1, 523);

        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.create_kingdom, "me"),
                holder.createKingdomText.getText().toString());
        assertTrue(holder.letterUpdateLayout.hasOnClickListeners());
    }

    /**
     * A family activity's end notice in the system chat (11, row 772, letter_chat_item_sys_activity_end_other) shows the
     * activity's end with the family's place (bindFamilyActivityEnd): the binder wrote its title and text as titleText
     * and contentText, which this row's holder never sets (it holds them as cardTitleText and bodyText), and the row's
     * layout held none of the card's views.
     */
    @Test
    public void aFamilyActivityEndShowsThePlace() {
        LetterChatAdapter system = new LetterChatAdapter(adapter.context, 2, "system", null, null, true);
        system.userInfo = adapter.userInfo;
        system.userInfoMap = new HashMap();
        LetterChatInfo notice = new LetterChatInfo();
        notice.direction = 1;
        notice.msgType = 11;
        notice.content = "{\"\":1}";
        system.messages.add(system.messages.size() - 1, notice);
        LetterChatViewHolder holder = (LetterChatViewHolder) system.onCreateViewHolder(new FrameLayout(system.context), 772);

        system.onBindViewHolder(holder, system.messages.size() - 1 - system.messages.indexOf(notice));

        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.family_activity_end),
                holder.cardTitleText.getText().toString());
        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.family_activity_end_number1),
                holder.activityNumberText.getText().toString());
    }

    /**
     * The row that asks a new group's owner to fill in the group (769, letter_chat_item_list_create_sucess) opens the
     * group's info page when its text is tapped, and goes; the row's layout held none of its views (NullPointerException
     * at bind).
     */
    @Test
    public void theFillInTheGroupRowOpensTheGroupsInfoPage() {
        LetterChatViewHolder holder = row("peer", 769, "", "", 1, 769);

        holder.perfectInfoText.performClick();

        assertEquals("startGroupInfoEditActivity", asked.get(asked.size() - 1)[0]);
        assertEquals(1, adapter.messages.size());
    }

    /**
     * The peer's card letter (21, row 520, letter_chat_item_list_left_postcard) shows the peer's name over the link to
     * their page (bindUserHeader); the row's layout held none of the card's views (NullPointerException at bind).
     */
    @Test
    public void thePeersCardShowsTheirName() {
        adapter.userInfo.nickname = "Ann";
        LetterChatViewHolder holder = row("peer", 21, "", "", 1, 520);

        assertEquals("Ann", holder.nicNameText.getText().toString());
        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.view_his_page), holder.bodyText.getText().toString());
    }

    /**
     * A legion's reward box as it comes (LetterChatMessageHandler$10 hands the chat the IM's notice, type 117) shows the
     * box in its row (557): the handler kept the box in extraText, while the row, the box's dialog and the stored notice
     * keep it in extra, so a box that came while the chat was open showed nothing.
     */
    @Test
    public void aLegionRewardBoxAsItComesShowsTheBox() {
        LetterChatMessageHandler handler = new LetterChatMessageHandler(new android.os.Handler(android.os.Looper.getMainLooper()));
        // the chat's side of the handler, which takes the row (the adapter's own onHandlerReceive stops at the letter
        // store's MsgTypeHelper, whose gender codes are hidden strings)
        List<LetterChatInfo> received = new ArrayList<>();
        handler.msgHandler = (LetterChatMessageHandler$IHandlerMsg) Proxy.newProxyInstance(
                LetterChatMessageHandler$IHandlerMsg.class.getClassLoader(), new Class<?>[]{LetterChatMessageHandler$IHandlerMsg.class},
                (proxy, method, args) -> received.add((LetterChatInfo) args[0]));
        LegionRewardBoxMsgContent box = new LegionRewardBoxMsgContent(groupNotice());
        box.boxId = "b1";
        Context appContext = AppContext.context;
        AppContext.context = AppGlobals.application;
        try {
            new LetterChatMessageHandler$10(handler, box).run();
            LetterChatInfo row = received.get(0);
            adapter.messages.add(adapter.messages.size() - 1, row);
            int position = adapter.messages.size() - 1 - adapter.messages.indexOf(row);
            LetterChatViewHolder holder = (LetterChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(adapter.context), 557);

            adapter.onBindViewHolder(holder, position);

            assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.letter_legion_reward_box_message_title, ""),
                    holder.rewardContentText.getText().toString());
        } finally {
            AppContext.context = appContext;
        }
    }

    /** A group notice in the IM's Parcel form (ParcelUtils' flagged values, in the order BaseNotificationMsgContent reads them). */
    private static Parcel groupNotice() {
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeToParcel(parcel, "g1");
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
        ParcelUtils.writeToParcel(parcel, ConversationType.GROUP.ordinal());
        ParcelUtils.writeToParcel(parcel, 0);
        ParcelUtils.writeToParcel(parcel, (String) null);
        for (int i = 0; i < 4; i++) {
            ParcelUtils.writeToParcel(parcel, 0);
        }
        ParcelUtils.writeToParcel(parcel, (String) null);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * The peer's image-text letter (39, row 540, letter_chat_item_list_left_sys; the converter parses its card into
     * imageTextMsg) shows the card in the row's card box (firstFull: bindSysImageText into otherContentLayout, which
     * setContentVisibility shows for these letters): the adapter bound a plain text binder the first commit never wrote,
     * and setContentVisibility showed the link list and hid the card box.
     */
    @Test
    public void anImageTextLetterShowsItsCard() {
        LetterChatViewHolder holder = row("peer", 39, "", "{\"title\":\"Sale\"}", 1, 540);

        android.widget.TextView title = holder.otherContentLayout.findViewById(com.app.chatview.R.id.letter_sys_img_text_title);
        assertEquals("Sale", title.getText().toString());
        assertEquals(View.VISIBLE, holder.otherContentLayout.getVisibility());
    }

    /**
     * My own image-text letter (39, row 544, letter_chat_item_list_right_img_text) shows its card in the row's card box:
     * the first commit hands the box to the card's binder (bindSysMsgContent(holder.sysMsgLayout, info), the form of
     * bindSysImageText), while the row bound the system notice binder, which fills no card, and its layout held neither
     * box nor bubble (NullPointerException in setContentVisibility).
     */
    @Test
    public void myImageTextLetterShowsItsCard() {
        LetterChatViewHolder holder = row("me", 39, "", "{\"title\":\"Sale\"}", 1, 544);

        android.widget.TextView title = holder.otherContentLayout.findViewById(com.app.chatview.R.id.letter_sys_img_text_title);
        assertEquals("Sale", title.getText().toString());
    }

    /**
     * The peer's letter of a type this app does not know (99, row 513, letter_chat_item_list_left_text) says so: the
     * first commit binds 513 with bindOtherTextBubble, which it never defines, and defines the peer's text binder of that
     * form, bindTextMessage (the new user and unpaid tags, the bubble's boxes, the text of the row's letter types, the
     * not-supported text for others), which nothing called; the row showed the letter's content as text.
     */
    @Test
    public void aPeersLetterOfAnUnknownTypeSaysSo() {
        LetterChatViewHolder holder = row("peer", 99, "hi", "", 1, 513);

        assertEquals(AppGlobals.application.getString(com.app.chatview.R$string.letter_unsupport_msg_type), holder.bodyText.getText().toString());
    }

    /**
     * The bind-phone tip (my letter of type 44, row 274, letter_chat_item_bind_phone_tip) links to the bind-phone page:
     * the first commit binds 274 with bindWhartonSuccess, which it never defines, and defines the row's binder
     * bindBindPhoneTip (the tip with its tappable key, LetterChatAdapter$20), which nothing called; it wrote the tip as
     * bindPhoneTipText, which the holder never sets (it holds the row's one text as tipText).
     */
    @Test
    public void theBindPhoneTipOpensTheBindPhonePage() {
        LetterChatViewHolder holder = row("me", 44, "", "", 1, 274);

        android.text.Spanned tip = (android.text.Spanned) holder.tipText.getText();
        tip.getSpans(0, tip.length(), android.text.style.ClickableSpan.class)[0].onClick(holder.tipText);

        assertEquals("startBindPhone", asked.get(asked.size() - 1)[0]);
    }

    /**
     * The peer's safety tip (18, row 519) links its block words: a tap on the last asks for the peer's info, whose answer
     * opens the block dialog (LetterChatAdapter$37, LetterChatActTest). The first commit binds the row with bindTipText,
     * which it defines as applyLinkSpans, not as the plain text.
     */
    @Test
    public void theSafetyTipLinksItsBlockWords() {
        LetterChatViewHolder holder = row("peer", 18, "", "", 1, 519);

        android.text.Spanned tip = (android.text.Spanned) holder.tipText.getText();
        int all = tip.toString().indexOf(AppGlobals.application.getString(com.app.chatview.R$string.letter_chat_tip_all));
        tip.getSpans(all, all + 1, android.text.style.ClickableSpan.class)[0].onClick(holder.tipText);

        assertEquals("queryAnchorInfo", asked.get(asked.size() - 1)[0]);
    }
}
