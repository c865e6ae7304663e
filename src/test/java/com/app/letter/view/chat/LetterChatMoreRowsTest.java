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
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.immsg.msg.LetterSysMsgContent;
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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * More of the letter chat's rows (the system row, gift thanks, bonus, coupon and group rows) laid out in the chat's
 * list (LetterChatAct's reversed vertical RecyclerView through LetterChatAdapter). The set-up is LetterChatSysRowsTest's.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LetterChatMoreRowsTest {

    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private AccountInfo account;
    private final Context appContext = AppContext.context;
    private final ApplicationDelegate$ICommonInfo contextCommonInfo = AppContext.commonInfo;
    /** What the common info stand-in was asked for. */
    private final List<String> asked = new ArrayList<>();
    private Activity page;
    private LetterChatAdapter adapter;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        // the app is made, not started, on the test's context: the rows read its resources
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

    /** The chat's adapter of the given type (1 one-to-one, 2 the system chat) in its list, as LetterChatAct.initView sets it up. */
    private void chat(int chatType) {
        adapter = new LetterChatAdapter(page, chatType, "peer", null, null, true);
        adapter.userInfo = new UserInfo();
        adapter.userInfo.userId = "peer";
        adapter.userInfoMap = new HashMap();
        list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page, RecyclerView.VERTICAL, true));
        list.setAdapter(adapter);
        page.setContentView(list);
    }

    @After
    public void tearDown() {
        AppGlobals.commonInfo = commonInfo;
        AppContext.context = appContext;
        AppContext.commonInfo = contextCommonInfo;
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The letter in the chat's list, laid out. */
    private LetterChatViewHolder show(LetterChatInfo info, int viewType) {
        adapter.messages.add(adapter.messages.size() - 1, info);
        adapter.notifyDataSetChanged();
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(info);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        LetterChatViewHolder holder = (LetterChatViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(viewType, holder.viewType);
        return holder;
    }

    /** The letter as the message handler's converter hands it on, in the chat's list, laid out. */
    private LetterChatViewHolder letter(String sender, int msgType, String content, String extra, int viewType) {
        LetterMsg msg = new LetterMsg();
        msg.senderId = sender;
        msg.receiverId = sender.equals("me") ? "peer" : "me";
        msg.msgType = msgType;
        msg.content = content;
        msg.extra = extra;
        LetterChatInfo info = LetterChatMessageHandler.letterMsgToChatInfo(msg);
        info.sendStatus = 1;
        return show(info, viewType);
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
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

    /** The first view stands at the start beside the second, both shown with a size, their lines overlapping. */
    private static void assertBeside(String what, View start, View end) {
        Rect first = onScreen(start), second = onScreen(end);
        assertTrue(what + " " + first + " beside " + second, start.isShown() && end.isShown() && first.width() > 0
                && second.width() > 0 && first.right <= second.left && first.top < second.bottom && second.top < first.bottom);
    }

    /** One's own card stands at the row's end, away from its start. */
    private void assertAtTheEnd(View card) {
        float dp = page.getResources().getDisplayMetrics().density;
        Rect box = onScreen(card), across = onScreen(list);
        assertTrue("card " + box + " list " + across, card.isShown() && box.width() > 0 && across.right - box.right < 80 * dp
                && box.left - across.left > 40 * dp);
    }

    /**
     * A system notice as it comes to the open system chat (LetterChatMessageHandler$8 converts the IM's system message;
     * the system sender's id is a hidden string, "" here), in the system chat's list, laid out.
     */
    private LetterChatViewHolder systemNotice(int type, String content, String extra1, int viewType) {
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
        new LetterChatMessageHandler$8(handler, new LetterSysMsgContent("", 1, "0", type, content, "", extra1, 0, 0)).run();
        return show(received.get(0), viewType);
    }

    /**
     * A system notice (1, its text only) as it comes to the open system chat (LetterChatMessageHandler$8 converts the
     * IM's system message) is row 512 (letter_chat_item_list_left_sys): the system's avatar at the start beside the
     * notice's text, and a finger's tap on the text hands the notice to the chat's content listener.
     */
    @Test
    public void aSystemNoticeShowsTheAvatarBesideItsTextAndATapOnItHandsItOn() {
        LetterChatViewHolder holder = systemNotice(1, "Welcome aboard", "", 512);
        List<LetterChatInfo> tapped = new ArrayList<>();
        adapter.contentClickListener = (LetterChatAdapter.OnLetterContentClickListener) Proxy.newProxyInstance(
                LetterChatAdapter.OnLetterContentClickListener.class.getClassLoader(),
                new Class<?>[]{LetterChatAdapter.OnLetterContentClickListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onClick")) {
                        tapped.add((LetterChatInfo) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? (Object) false : null;
                });
        assertEquals("Welcome aboard", holder.bodyText.getText().toString());
        assertBeside("avatar", holder.avatar, holder.bodyText);
        tapAtCentre(holder.bodyText);
        assertEquals(1, tapped.size());
        assertEquals("Welcome aboard", tapped.get(0).content);
    }

    /**
     * A thanks letter (26 whose own type is 1; its keys are hidden, its one value is its type and its cover): one's own
     * (row 272) stands at the list's end, the peer's (row 528) beside the peer's avatar, its cover at least 100dp square
     * within its card.
     */
    @Test
    public void thanksRowsShowTheCoverBesideTheAvatar() {
        assertAtTheEnd(letter("me", 26, "{\"\":\"1\"}", "", 272).contentLayout);
        LetterChatViewHolder peer = letter("peer", 26, "{\"\":\"1\"}", "", 528);
        float dp = page.getResources().getDisplayMetrics().density;
        Rect cover = onScreen(peer.roundPictureImage);
        assertBeside("avatar", peer.avatar, peer.contentLayout);
        assertTrue("cover " + cover, cover.width() >= 100 * dp && cover.height() >= 100 * dp && onScreen(peer.contentLayout).contains(cover));
    }

    /**
     * A first charge coupon letter (80): one's own (row 776) stands at the list's end with no button; the peer's to the
     * user (row 777) stands beside the peer's avatar with its words and the button to the user's bag
     * (first_charge_letter_button), and a finger's tap on the button opens the bag (MyBagClickListener, startMyBagAct).
     */
    @Test
    public void couponRowsShowTheCardBesideTheAvatarAndATapOnItsButtonOpensTheBag() {
        // the app's start hands the same common info to both holders (CommonFlavorDelegateImpl)
        AppContext.commonInfo = AppGlobals.commonInfo;
        LetterChatViewHolder own = letter("me", 80, "", "", 776);
        assertAtTheEnd((View) own.couponChargeText.getParent());
        assertTrue(own.goCheckText.getVisibility() != View.VISIBLE);
        LetterChatViewHolder peer = letter("peer", 80, "", "", 777);
        assertBeside("avatar", peer.avatar, (View) peer.couponChargeText.getParent());
        assertEquals(AppGlobals.application.getString(com.app.chatview.R.string.first_charge_letter_button),
                peer.goCheckText.getText().toString());
        assertTrue(peer.goCheckText.isShown() && peer.goCheckText.getHeight() >= 24 * page.getResources().getDisplayMetrics().density);
        asked.clear();
        tapAtCentre(peer.goCheckText);
        assertEquals(java.util.Collections.singletonList("startMyBagAct"), asked);
    }

    /**
     * A bonus letter (1048610): one's own (row 267) stands at the list's end; the peer's (row 525) beside the peer's
     * avatar with its words (bonus_message_desp), and a finger's tap on it opens the bonus (LetterChatAdapter$27,
     * setBonusClickListener).
     */
    @Test
    public void bonusRowsShowTheCardBesideTheAvatarAndATapOnItOpensTheBonus() {
        assertAtTheEnd(letter("me", 1048610, "", "", 267).letterBonusLayout);
        LetterChatViewHolder peer = letter("peer", 1048610, "", "{\"\":\"b7\"}", 525);
        assertBeside("avatar", peer.avatar, peer.letterBonusLayout);
        assertEquals(AppGlobals.application.getString(com.app.livesdk.R.string.bonus_message_desp),
                ((android.widget.TextView) peer.letterBonusLayout.getChildAt(0)).getText().toString());
        assertTrue(peer.letterBonusLayout.getHeight() <= 120 * page.getResources().getDisplayMetrics().density);
        asked.clear();
        tapAtCentre(peer.letterBonusLayout);
        assertEquals(java.util.Collections.singletonList("setBonusClickListener"), asked);
    }

    /**
     * The tip to bind one's phone (one's own letter of type 44, row 274) shows its words centred across the list in a
     * row of one tip's height, and its link's words, tapped, open the phone binding (LetterChatAdapter$20, startBindPhone).
     */
    @Test
    public void theBindPhoneTipShowsCentredAndItsLinkOpensThePhoneBinding() {
        LetterChatViewHolder holder = letter("me", 44, "", "", 274);
        float dp = page.getResources().getDisplayMetrics().density;
        String tip = AppGlobals.application.getString(com.app.chatview.R.string.letter_chat_bind_phone_all);
        android.widget.TextView text = holder.tipText;
        assertEquals(tip, text.getText().toString());
        Rect shown = onScreen(text), across = onScreen(list);
        int left = shown.left + text.getTotalPaddingLeft() + (int) text.getLayout().getLineLeft(0);
        int right = shown.left + text.getTotalPaddingLeft() + (int) text.getLayout().getLineRight(0);
        assertTrue("text " + shown + " words " + left + "-" + right + " list " + across, text.isShown()
                && Math.abs((left + right) / 2 - across.centerX()) <= 2 * dp && holder.itemView.getHeight() <= 64 * dp);
        String key = AppGlobals.application.getString(com.app.chatview.R.string.letter_chat_bind_phone_key);
        int middle = tip.indexOf(key) + key.length() / 2;
        // the link at the key words (the test's text layout gives its glyphs no width, so no finger finds a word)
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) text.getText())
                .getSpans(middle, middle, android.text.style.ClickableSpan.class);
        links[0].onClick(text);
        assertEquals("startBindPhone", asked.get(asked.size() - 1));
    }

    /**
     * A system video notice (6 whose card, in extra1, is of kind 3; row 770) shows the system's avatar at the start beside
     * its card: the video's picture at least 100dp wide, its title and the link's words under it; a finger's tap on the
     * card follows the link (LetterChatAdapter$5, handleSysSkip: letterGotoPage).
     */
    @Test
    public void aSystemVideoNoticeShowsItsCardBesideTheAvatarAndATapOnItFollowsItsLink() {
        LetterChatViewHolder holder = systemNotice(6, "", "{\"type\":3,\"title\":\"Your video\",\"image\":\"\","
                + "\"skip\":{\"type\":1010,\"text\":\"See it\",\"vid\":\"v1\"}}", 770);
        View card = (View) holder.videoCaptureImage.getParent();
        Rect picture = onScreen(holder.videoCaptureImage);
        assertEquals("Your video", holder.cardTitleText.getText().toString());
        assertBeside("avatar", holder.secondaryAvatar, card);
        assertTrue("picture " + picture, picture.width() >= 100 * page.getResources().getDisplayMetrics().density
                && picture.bottom <= onScreen(holder.cardTitleText).top && holder.shortVideoGiftSkipText.isShown());
        asked.clear();
        tapAtCentre(card);
        assertEquals("letterGotoPage", asked.get(asked.size() - 1));
    }

    /**
     * A group's family upgrade notice (1048613, the new level under a hidden key; row 538) shows the family's badge
     * beside its words (family_upgrade_msg_content), centred across the list in a row of one notice's height, and a
     * finger's tap on it opens the family list (LetterChatAdapter$10, launchH5Activity).
     */
    @Test
    public void aFamilyUpgradeNoticeShowsItsBadgeBesideItsWordsAndATapOpensTheFamilyList() {
        LetterChatViewHolder holder = letter("peer", 1048613, "{\"\":3}", "", 538);
        float dp = page.getResources().getDisplayMetrics().density;
        assertEquals(AppGlobals.application.getString(com.app.chatview.R.string.family_upgrade_msg_content),
                holder.hostDescText.getText().toString());
        assertBeside("badge", holder.hostHeadImage, holder.hostDescText);
        Rect badge = onScreen(holder.hostHeadImage), words = onScreen(holder.hostDescText), across = onScreen(list);
        assertTrue("badge " + badge + " words " + words + " list " + across, badge.width() >= 24 * dp
                && Math.abs((badge.left + words.right) / 2 - across.centerX()) <= 2 * dp && holder.itemView.getHeight() <= 80 * dp);
        asked.clear();
        tapAtCentre(holder.hostDescText);
        assertTrue(asked.toString(), asked.contains("launchH5Activity"));
    }

    /**
     * A group's family daily report (1048614; its keys are hidden, so its one value is the report's day and its members,
     * here one: Ann; row 539) shows the day's first member's head in the middle of the list with the name under it, and
     * a finger's tap on the row opens the report (LetterChatAdapter$11, launchH5ActivitySingleBack).
     */
    @Test
    public void aFamilyDailyReportShowsItsFirstMemberInTheMiddleAndATapOpensTheReport() {
        LetterChatViewHolder holder = letter("peer", 1048614, "{\"\":[{\"\":\"Ann\"}]}", "", 539);
        float dp = page.getResources().getDisplayMetrics().density;
        Rect head = onScreen(holder.head2Image), name = onScreen(holder.name2Text), across = onScreen(list);
        assertEquals("Ann", holder.name2Text.getText().toString());
        assertTrue("head " + head + " name " + name + " list " + across, holder.head2Image.isShown() && head.width() >= 32 * dp
                && Math.abs(head.centerX() - across.centerX()) <= 2 * dp && head.bottom <= name.top && name.height() > 0);
        asked.clear();
        tapAtCentre(holder.head2Image);
        assertTrue(asked.toString(), asked.contains("launchH5ActivitySingleBack"));
    }

    /**
     * A group's kingdom created notice (1048608, row 523) shows its card centred across the list under the date line: the
     * icon beside the title (create_kingdom) and the words.
     */
    @Test
    public void aKingdomNoticeShowsItsIconBesideItsTitleCentredUnderTheDate() {
        LetterChatViewHolder holder = letter("peer", 1048608, "", "", 523);
        float dp = page.getResources().getDisplayMetrics().density;
        Rect card = onScreen(holder.letterUpdateLayout), across = onScreen(list);
        assertTrue(holder.createKingdomText.getText().length() > 0);
        assertBeside("icon", holder.letterIcon, holder.createKingdomText);
        assertTrue("card " + card + " list " + across + " date " + onScreen(holder.dateText), Math.abs(card.centerX() - across.centerX()) <= 2 * dp
                && card.top >= onScreen(holder.dateText).bottom && holder.itemView.getHeight() <= 96 * dp);
    }
}
