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
import android.widget.TextView;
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
 * The letter chat's system rows (notices, tips and the system chat's cards) laid out in the chat's list (LetterChatAct's
 * reversed vertical RecyclerView through LetterChatAdapter). The set-up is LetterChatRowLayoutTest's.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LetterChatSysRowsTest {

    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private AccountInfo account;
    private final Context appContext = AppContext.context;
    /** What the common info stand-in was asked for. */
    private final List<String> asked = new ArrayList<>();
    private Activity page;
    private LetterChatAdapter adapter;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        // the picture card's time format (DateTextUtil) is made on the app's context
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
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The letter in the chat's list, laid out. */
    private LetterChatViewHolder show(LetterChatInfo info, int viewType) {
        adapter.messages.add(adapter.messages.size() - 1, info);
        return laidOut(info, viewType);
    }

    /** The letter's row in the chat's list, laid out. */
    private LetterChatViewHolder laidOut(LetterChatInfo info, int viewType) {
        adapter.notifyDataSetChanged();
        int position = adapter.messages.size() - 1 - adapter.messages.indexOf(info);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        LetterChatViewHolder holder = (LetterChatViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(viewType, holder.viewType);
        return holder;
    }

    /** The letter as the message handler's converter hands it on, in the chat's list, laid out. */
    private LetterChatViewHolder letter(String sender, int msgType, String content, int viewType) {
        LetterMsg msg = new LetterMsg();
        msg.senderId = sender;
        msg.receiverId = sender.equals("me") ? "peer" : "me";
        msg.msgType = msgType;
        msg.content = content;
        msg.extra = "";
        return show(LetterChatMessageHandler.letterMsgToChatInfo(msg), viewType);
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A tip's text shows the words, centred across the list, in a row of at most the given height (dp). */
    private void assertCentredTip(LetterChatViewHolder holder, TextView text, String words, int rowDp) {
        float dp = page.getResources().getDisplayMetrics().density;
        assertEquals(words, text.getText().toString());
        Rect shown = onScreen(text), row = onScreen(holder.itemView), across = onScreen(list);
        int left = text.getLayout() == null ? -1 : shown.left + text.getTotalPaddingLeft() + (int) text.getLayout().getLineLeft(0);
        int right = text.getLayout() == null ? -1 : shown.left + text.getTotalPaddingLeft() + (int) text.getLayout().getLineRight(0);
        assertTrue("text " + shown + " words " + left + "-" + right + " list " + across, text.isShown() && shown.height() > 0
                && Math.abs((left + right) / 2 - across.centerX()) <= 2 * dp);
        assertTrue("row " + row, row.height() <= rowDp * dp);
    }

    /** A group notice (1048584, row 768, as LetterChatMessageHandler$10 makes it) shows its text centred across the list. */
    @Test
    public void aGroupNoticeShowsItsTextCentredAcrossTheList() {
        LetterChatInfo notice = new LetterChatInfo();
        notice.msgType = 1048584;
        notice.direction = 1;
        notice.showFlag = 1;
        notice.content = "Ann joined the group";
        LetterChatViewHolder holder = show(notice, 768);
        assertCentredTip(holder, holder.sysNoticeText, "Ann joined the group", 64);
    }

    /** The peer's recalled letter (74, row 568) shows the recall's notice centred across the list. */
    @Test
    public void aRecalledLettersNoticeShowsCentredAcrossTheList() {
        LetterChatViewHolder holder = letter("peer", 74, "Ann recalled a letter", 568);
        assertCentredTip(holder, holder.revertMessageText, "Ann recalled a letter", 64);
    }

    /**
     * The peer's safety tip (18, row 519) shows the report tip centred across the list, and its block link's words,
     * tapped, report the peer (applyLinkSpans: LetterChatAdapter$35, reportPerson).
     */
    @Test
    public void thePeersSafetyTipShowsCentredAndItsBlockLinkReportsThePeer() {
        LetterChatViewHolder holder = letter("peer", 18, "", 519);
        String tip = AppGlobals.application.getString(com.app.chatview.R.string.letter_chat_tip_report);
        assertCentredTip(holder, holder.tipText, tip, 64);
        String block = AppGlobals.application.getString(com.app.chatview.R.string.letter_chat_tip_block);
        int middle = tip.indexOf(block) + block.length() / 2;
        // the link at the block words (the test's text layout gives its glyphs no width, so no finger finds a word)
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) holder.tipText.getText())
                .getSpans(middle, middle, android.text.style.ClickableSpan.class);
        links[0].onClick(holder.tipText);
        assertEquals("reportPerson", asked.get(asked.size() - 1));
    }

    /** The tip that translation is off (36, row 527) shows its words centred across the list. */
    @Test
    public void theTranslationOffTipShowsCentredAcrossTheList() {
        LetterChatViewHolder holder = letter("peer", 36, "", 527);
        assertCentredTip(holder, holder.transOffTipText,
                AppGlobals.application.getString(com.app.chatview.R.string.letter_trans_switch_off_tip_new), 64);
    }

    /**
     * The media tip that the open chat adds after the first picture or video received (direction 4, row 4; made as
     * onHandlerReceive makes it: that method stops here at the letter store's MsgTypeHelper, whose codes are hidden)
     * shows its words, which the adapter does not bind, centred across the list.
     */
    @Test
    public void theMediaTipShowsItsWordsCentredAcrossTheList() {
        LetterChatInfo tip = LetterChatAdapter.fromUserInfo(adapter.userInfo);
        tip.direction = 4;
        tip.senderId = "me";
        LetterChatViewHolder holder = show(tip, 4);
        assertCentredTip(holder, (TextView) ((android.view.ViewGroup) holder.itemView).getChildAt(0),
                AppGlobals.application.getString(com.app.chatview.R.string.letter_chat_first_media_tip), 64);
    }

    /**
     * A system notice as it comes to the open system chat (LetterChatMessageHandler$8 converts the IM's system message;
     * the system sender's id is a hidden string, "" here), in the system chat's list (row 512, letter_chat_item_list_left_sys).
     */
    private LetterChatViewHolder systemNotice(int type, String content, String extra, String extra1) {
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
        new LetterChatMessageHandler$8(handler, new LetterSysMsgContent("", 1, "0", type, content, extra, extra1, 0, 0)).run();
        return show(received.get(0), 512);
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

    /** The first rectangle stands above the second, both with a size. */
    private static void assertAbove(String what, Rect upper, Rect lower) {
        assertTrue(what + " " + upper + " over " + lower, upper.width() > 0 && upper.height() > 0 && lower.width() > 0
                && lower.height() > 0 && upper.bottom <= lower.top);
    }

    /**
     * A system picture notice (5, its card in extra1; bindSysImageText: letter_sys_img_text in the row's card box) shows
     * its title over its 250dp picture (height by the picture's sides), its text under the picture and its details line
     * with the link's words under the text; a finger's tap on the details line takes the user to the link's page
     * (LetterChatAdapter's clickListener, handleSysSkip: letterGotoPage).
     */
    @Test
    public void aSystemPictureNoticeShowsItsCardAndATapOnItsDetailsOpensItsPage() {
        LetterChatViewHolder holder = systemNotice(5, "", "", "{\"type\":1,\"title\":\"Weekly star\",\"content\":\"You won\","
                + "\"width\":500,\"height\":250,\"skip\":{\"type\":1010,\"text\":\"See it\"}}");
        View card = holder.otherContentLayout.getChildAt(0);
        float dp = page.getResources().getDisplayMetrics().density;
        TextView title = card.findViewById(com.app.chatview.R.id.letter_sys_img_text_title);
        TextView content = card.findViewById(com.app.chatview.R.id.letter_sys_img_text_content);
        TextView details = card.findViewById(com.app.chatview.R.id.letter_sys_details_text);
        Rect picture = onScreen(card.findViewById(com.app.chatview.R.id.letter_sys_img_text_bg));
        assertEquals("Weekly star", title.getText().toString());
        assertEquals("See it", details.getText().toString());
        assertTrue("picture " + picture, Math.abs(picture.width() - 250 * dp) <= 1 && Math.abs(picture.height() - 125 * dp) <= 1);
        assertAbove("title", onScreen(title), picture);
        assertAbove("picture", picture, onScreen(content));
        assertAbove("text", onScreen(content), onScreen(details));
        assertTrue(details.isShown());
        asked.clear();
        tapAtCentre(details);
        assertEquals("letterGotoPage", asked.get(asked.size() - 1));
    }

    /**
     * A system notice with a link (2, its links in extra) lists the link under its text, one line high, and a finger's
     * tap on the link's words hands the notice to the chat's content listener (LetterChatAct opens the linked page).
     */
    @Test
    public void aSystemNoticesLinkStandsUnderItsTextAndATapOnItHandsTheNoticeOn() {
        LetterChatViewHolder holder = systemNotice(2, "Your level rose", "[{\"type\":1010,\"text\":\"See it\"}]", "");
        List<LetterChatInfo> tapped = new ArrayList<>();
        adapter.contentClickListener = (LetterChatAdapter.OnLetterContentClickListener) Proxy.newProxyInstance(
                LetterChatAdapter.OnLetterContentClickListener.class.getClassLoader(),
                new Class<?>[]{LetterChatAdapter.OnLetterContentClickListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onClick")) {
                        tapped.add((LetterChatInfo) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? (Object) false : null;
                });
        View link = holder.skipLayout.getChildAt(0);
        TextView words = link.findViewById(com.app.chatview.R.id.skip_text);
        float dp = page.getResources().getDisplayMetrics().density;
        assertEquals("See it", words.getText().toString());
        assertAbove("text", onScreen(holder.bodyText), onScreen(link));
        assertTrue("link " + onScreen(link), link.getHeight() <= 48 * dp && words.isShown());
        tapAtCentre(words);
        assertEquals(1, tapped.size());
        assertEquals("Your level rose", tapped.get(0).content);
    }

    /** The card in the system notice's card box, its details words (letter_sys_details_text) shown under the given view. */
    private View card(LetterChatViewHolder holder, int above) {
        View card = holder.otherContentLayout.getChildAt(0);
        TextView details = card.findViewById(com.app.chatview.R.id.letter_sys_details_text);
        assertTrue(details.isShown() && details.getText().length() > 0);
        assertAbove("card", onScreen(card.findViewById(above)), onScreen(details));
        return card;
    }

    /** A finger's tap on the card's details words asks the app for the given page. */
    private void assertDetailsOpen(View card, String call) {
        asked.clear();
        tapAtCentre(card.findViewById(com.app.chatview.R.id.letter_sys_details_text));
        assertEquals(call, asked.get(asked.size() - 1));
    }

    /** Whether the view or one within it shows the given words. */
    private static boolean showsWords(View view, String words) {
        if (view instanceof TextView && view.isShown() && words.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (showsWords(((android.view.ViewGroup) view).getChildAt(i), words)) {
                return true;
            }
        }
        return false;
    }

    private void assertAtLeast(View view, int dpWide, int dpHigh) {
        float dp = page.getResources().getDisplayMetrics().density;
        Rect at = onScreen(view);
        assertTrue(at.toString(), view.isShown() && at.width() >= dpWide * dp && at.height() >= dpHigh * dp);
    }

    /**
     * A system points notice (6, its rect card of kind 1 in extra1, the level in its extend under a hidden key) shows its
     * picture across the card with the level's badge and number over it, its text under the picture, and a finger's
     * tap on its details opens its page (handleSysSkip: letterGotoPage).
     */
    @Test
    public void aSystemPointsNoticeShowsTheLevelOverItsPictureAndItsDetailsOpenItsPage() {
        LetterChatViewHolder holder = systemNotice(6, "You got points", "", "{\"type\":1,\"extend\":\"{\\\"\\\":5}\","
                + "\"skip\":{\"type\":1010,\"text\":\"See it\"}}");
        View card = card(holder, com.app.chatview.R.id.sys_rect_image_and_text_content);
        View picture = card.findViewById(com.app.chatview.R.id.sys_rect_image_and_text_img);
        View badge = card.findViewById(com.app.chatview.R.id.sys_rect_image_and_text_img_container)
                .findViewById(com.app.chatview.R.id.letter_sys_level_icon);
        assertAtLeast(picture, 200, 100);
        assertAtLeast(badge, 40, 40);
        assertTrue(onScreen(picture).contains(onScreen(badge)));
        assertAbove("picture", onScreen(picture), onScreen(card.findViewById(com.app.chatview.R.id.sys_rect_image_and_text_content)));
        assertDetailsOpen(card, "letterGotoPage");
    }

    /**
     * A system visits notice (7, its round card with the visitors in extra1) shows the visitors' round pictures beside
     * its text, and a finger's tap on its details opens its page.
     */
    @Test
    public void aSystemVisitsNoticeShowsTheVisitorsBesideItsTextAndItsDetailsOpenItsPage() {
        LetterChatViewHolder holder = systemNotice(7, "Ann visited you", "", "{\"type\":1,\"users\":[{\"uid\":\"a\","
                + "\"nickname\":\"Ann\"}],\"skip\":{\"type\":1010,\"text\":\"See it\"}}");
        View card = card(holder, com.app.chatview.R.id.sys_rect_image_and_text_img_more_round);
        View round = card.findViewById(com.app.chatview.R.id.sys_rect_image_and_text_img_more_round);
        TextView text = card.findViewById(com.app.chatview.R.id.sys_round_image_and_text_content);
        assertAtLeast(round, 48, 48);
        assertEquals("Ann visited you", text.getText().toString());
        assertTrue(onScreen(round) + " " + onScreen(text), text.getWidth() > 0 && onScreen(round).right <= onScreen(text).left);
        assertDetailsOpen(card, "letterGotoPage");
    }

    /**
     * A system level notice (3, the level in extra) shows its words (letter_sys_level_tip_msg) and the level's badge
     * beside its number; its details open the level page.
     */
    @Test
    public void aSystemLevelNoticeShowsItsLevelAndItsDetailsOpenTheLevelPage() {
        View card = card(systemNotice(3, "", "{\"level\":12}", ""), com.app.chatview.R.id.letter_sys_level_icon);
        View badge = card.findViewById(com.app.chatview.R.id.letter_sys_level_icon);
        TextView level = card.findViewById(com.app.chatview.R.id.letter_sys_level_tv);
        assertAtLeast(badge, 40, 40);
        assertEquals("12", level.getText().toString());
        assertTrue(showsWords(card, AppGlobals.application.getString(com.app.chatview.R.string.letter_sys_level_tip_msg)));
        assertTrue(onScreen(badge) + " " + onScreen(level), level.getWidth() > 0 && onScreen(badge).right <= onScreen(level).left);
        assertDetailsOpen(card, "openLevelAct");
    }

    /**
     * A system verified notice (4, its card in extra1) shows the verified badge and its words
     * (letter_sys_verified_tip_msg); its details open the verified page.
     */
    @Test
    public void aSystemVerifiedNoticeShowsItsBadgeAndItsDetailsOpenItsPage() {
        View card = card(systemNotice(4, "", "", "{\"is_verified\":3}"), com.app.chatview.R.id.letter_sys_verified_icon);
        assertAtLeast(card.findViewById(com.app.chatview.R.id.letter_sys_verified_icon), 40, 40);
        assertTrue(showsWords(card, AppGlobals.application.getString(com.app.chatview.R.string.letter_sys_verified_tip_msg)));
        assertDetailsOpen(card, "launchH5Activity");
    }

    /**
     * A system full picture notice (13, its card in extra) shows its picture across the card with its words under it;
     * a tap on its details opens the fans tag page for a card of that kind (the kind's code, read from the app, 0 here).
     */
    @Test
    public void aSystemFullPictureNoticeShowsItsPictureOverItsWordsAndItsDetailsOpenItsPage() {
        View card = card(systemNotice(13, "", "{\"type\":0,\"cText\":\"New fans\",\"cUrl\":\"\"}", ""),
                com.app.chatview.R.id.title);
        View picture = card.findViewById(com.app.chatview.R.id.bgImage);
        TextView words = card.findViewById(com.app.chatview.R.id.title);
        assertAtLeast(picture, 200, 100);
        assertEquals("New fans", words.getText().toString());
        assertAbove("picture", onScreen(picture), onScreen(words));
        assertDetailsOpen(card, "startMyFansTagActivity");
    }
}
