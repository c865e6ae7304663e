package com.app.anchor.subscription.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.anchor.subscription.bean.AnchorSubSummary;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.fragment.AnchorSubscriptionHostDetailsFragment;
import com.app.anchor.subscription.fragment.AnchorSubscriptionHostTabFragment;
import com.app.anchor.subscription.fragment.AnchorSubscriptionListFragment;
import com.app.anchor.subscription.fragment.AnchorSubscriptionRecordListFragment;
import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.anchor.subscription.fragment.AnchorSubscriptionMemberListFragment;
import app.dynamic.request.LiveHttpMessage;
import app.exchange.ExchangeItem;
import app.exchange.RoomExchange;
import app.net.http.UserSessionRequest;
import app.live.net.SessionApiMessage;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.common.util.DisplayUtils;
import com.app.launch.task.DialogInitTask;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiListMessage$Result;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.notification.ActivityAct;
import com.app.start.AppKotlinRunner;
import com.app.start.PullDown;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.torrovex.money.view.RechargePageTest;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import java.util.ArrayList;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AnchorSubscriptionHostActivityTest {
    private final Application savedApplication = AppGlobals.application;
    private final ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
    private final LiveSdkListener navigator = LiveSdkManager.getInstance().listener;
    private ActivityController<AnchorSubscriptionHostActivity> page;

    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        LiveSdkManager.getInstance().listener = navigator;
        if (page != null) {
            page.destroy();
        }
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = commonInfo;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    private void open() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        // the start's dialog task: the page's loading view is an LMDialog proxy
        new DialogInitTask(application).runTask();
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(application); // the item avatar decodes its frame through it
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorSubscriptionHostActivity.start(from);

        page = Robolectric.buildActivity(AnchorSubscriptionHostActivity.class, shadowOf(from).getNextStartedActivity())
                .setup();
    }

    /**
     * The host's subscription page, opened as the app opens it (AnchorSubscriptionHostActivity.start), shows the host's
     * details page in its container (container_fl, a FrameLayout since a70700626: a plain View threw ClassCastException
     * in onStart). The details page sets its texts through LMTextView.setAppText(int), which AppKotlinRunner lets run
     * (under the plain runner it threw LinkageError on kotlin.reflect.p_2).
     */
    @Test
    public void opensWithTheHostsDetailsPage() {
        open();

        Fragment details = page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        assertTrue(details instanceof AnchorSubscriptionHostDetailsFragment);
        assertEquals(R.id.container_fl, ((View) details.getView().getParent()).getId());
    }

    @Test
    public void aPullDownTheHostsMemberListRefreshesIt() {
        open();
        AnchorSubscriptionHostDetailsFragment details = (AnchorSubscriptionHostDetailsFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        details.anchorGroupNumLinear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Object sent : RechargePageTest.SentRequests.sent) {
            if (sent instanceof UserSessionRequest) {
                ((UserSessionRequest) sent).getCallBack().onResult(2, null); // the first page failed
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        AnchorSubscriptionMemberListFragment members = (AnchorSubscriptionMemberListFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        assertFalse(members.refreshLayout.isRefreshing());

        PullDown.pull(members.refreshLayout);
        assertTrue(members.refreshLayout.isRefreshing());
    }

    /**
     * The member list (opened by the details page's member count) shows the answered members under its back, in the
     * list across the page, and a finger's tap on the back returns to the details page (the base page's popFragment).
     */
    @Test
    public void theMemberListShowsTheMembersUnderItsBackWhichReturnsToTheDetails() {
        open();
        AnchorSubscriptionHostDetailsFragment details = (AnchorSubscriptionHostDetailsFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        details.anchorGroupNumLinear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AnchorSubUserInfo member = new AnchorSubUserInfo();
        member.userId = "fan";
        ArrayList<AnchorSubUserInfo> members = new ArrayList<>();
        members.add(member);
        for (Object sent : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            if (sent instanceof UserSessionRequest) {
                ((UserSessionRequest) sent).getCallBack().onResult(1, new AnchorSubListPair(members, null));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        AnchorSubscriptionMemberListFragment list = (AnchorSubscriptionMemberListFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        View back = list.getView().findViewById(R.id.back_iv);
        View row = list.recyclerView.getChildAt(0);
        assertEquals("fan", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        assertTrue("the list across the page", list.recyclerView.getWidth() == list.getView().getWidth());
        int[] backAt = new int[2], rowAt = new int[2];
        back.getLocationInWindow(backAt);
        row.getLocationInWindow(rowAt);
        assertTrue("the back with a size, over the member", back.getHeight() > 0 && rowAt[1] >= backAt[1] + back.getHeight());
        tap(back);

        assertTrue(page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl) instanceof AnchorSubscriptionHostDetailsFragment);
    }

    /**
     * A finger's tap on the details page's rule icon opens the rules page: its back sized on the title bar, the
     * instructions with their words under it; a finger's tap on the back returns to the details page.
     */
    @Test
    public void theRulesPageShowsItsWordsUnderItsBackWhichReturnsToTheDetails() {
        open();
        AnchorSubscriptionHostDetailsFragment details = (AnchorSubscriptionHostDetailsFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        tap(details.titleRuleIv);
        Fragment rules = page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        View back = rules.getView().findViewById(R.id.title_back_iv);
        TextView words = rules.getView().findViewById(R.id.title_content_tv);
        int[] backAt = new int[2], wordsAt = new int[2];
        back.getLocationInWindow(backAt);
        words.getLocationInWindow(wordsAt);
        float dp = page.get().getResources().getDisplayMetrics().density;
        String where = "back " + backAt[1] + " " + back.getWidth() + "x" + back.getHeight() + " words " + wordsAt[1] + " " + words.getWidth();
        assertTrue(where, back.getWidth() >= 20 * dp && back.getHeight() >= 20 * dp && wordsAt[1] >= backAt[1] + back.getHeight()
                && words.getWidth() > rules.getView().getWidth() / 2 && words.getText().length() > 0);
        tap(back);

        assertTrue(page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl) instanceof AnchorSubscriptionHostDetailsFragment);
    }

    /**
     * The details page's record icon opens the subscription history (showRecordListPage: AnchorSubscriptionRecordListFragment,
     * its rows in the record mode 1); once its request is answered, a row as wide as the list (item_ascil) shows the
     * record's words at its end (AnchorSubscriptionUtils$1 on layout_anchor_subscription_record_right, content_tv).
     */
    @Test
    public void theHistoryRowsShowTheirRecordsWordsAtTheirEnd() {
        open();
        Fresco.initialize(page.get()); // the item's avatar
        AnchorSubscriptionHostDetailsFragment details = (AnchorSubscriptionHostDetailsFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        tap(details.titleRecordIv);
        AnchorSubUserInfo record = new AnchorSubUserInfo();
        record.userId = "host";
        record.country = "until 2030-01-01";
        ArrayList<AnchorSubUserInfo> list = new ArrayList<>();
        list.add(record);
        for (Object sent : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            if (sent instanceof UserSessionRequest) {
                ((UserSessionRequest) sent).getCallBack().onResult(1, new AnchorSubListPair(list, null));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        AnchorSubscriptionRecordListFragment history = (AnchorSubscriptionRecordListFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        View row = history.recyclerView.getChildAt(0);
        TextView words = row.findViewById(R.id.content_tv);
        assertEquals("until 2030-01-01", words.getText().toString());
        View item = row.findViewById(R.id.item_ascil);
        int[] wordsAt = new int[2], listAt = new int[2];
        words.getLocationInWindow(wordsAt);
        history.recyclerView.getLocationInWindow(listAt);
        String where = "list " + history.recyclerView.getWidth() + " row " + item.getWidth() + " words " + wordsAt[0] + "+" + words.getWidth();
        assertTrue(where, words.isShown() && item.getWidth() == history.recyclerView.getWidth()
                && wordsAt[0] + words.getWidth() > listAt[0] + history.recyclerView.getWidth() * 3 / 4);
    }

    /** The details page's today count opens the tabs (showHostTabPage(0)); the today tab's request is answered with the list. */
    private AnchorSubscriptionListFragment openTodayTabAnswered(ArrayList<AnchorSubUserInfo> list) {
        open();
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        Fresco.initialize(page.get()); // the item's avatar
        AnchorSubscriptionHostDetailsFragment details = (AnchorSubscriptionHostDetailsFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        details.subscribeTodayNumTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Object sent : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            if (sent instanceof AnchorSubscriptionHttpMessage) {
                ((AnchorSubscriptionHttpMessage) sent).getCallBack().onResult(1, new AnchorSubListPair(list, null));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        AnchorSubscriptionHostTabFragment tabs = (AnchorSubscriptionHostTabFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        AnchorSubscriptionListFragment today = (AnchorSubscriptionListFragment) tabs.getChildFragmentManager().getFragments().get(0);
        page.get().getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.get().getWindow().getDecorView().layout(0, 0, 1080, 1920);
        return today;
    }

    /** A pull on a tab while its next page is still on its way: the spinner stops and the tab keeps its page count. */
    @Test
    public void aPullWhileTheNextPageLoadsStopsItsSpinnerAndKeepsThePage() {
        AnchorSubUserInfo subscriber = new AnchorSubUserInfo();
        subscriber.userId = "fan";
        ArrayList<AnchorSubUserInfo> list = new ArrayList<>();
        list.add(subscriber);
        AnchorSubscriptionListFragment today = openTodayTabAnswered(list);
        today.loadSubscriptions(false); // the next page asked, not yet answered

        PullDown.pull(today.refreshLayout);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // the spinner's move into place ends (no frame draws it here), which hands the pull to the tab (onRefresh)
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(today.refreshLayout, "mCircleView"), "onAnimationEnd");

        assertFalse(today.refreshLayout.isRefreshing());
        assertEquals(2, today.page);
    }

    /** A tab whose answer is empty shows its empty words (empty_cl, which the answer shows when the list stays empty). */
    @Test
    public void anEmptyTabShowsItsEmptyWords() {
        AnchorSubscriptionListFragment today = openTodayTabAnswered(new ArrayList<>());

        TextView words = today.emptyView instanceof ViewGroup ? (TextView) ((ViewGroup) today.emptyView).getChildAt(0) : null;
        assertEquals(page.get().getString(R.string.anchor_sub_no_data), words == null ? null : words.getText().toString());
        assertTrue(words.isShown() && words.getWidth() > 0);
    }

    /**
     * The host's today tab (details page's subscribe_today_num_tv, showHostTabPage(0): tab index 0) lists its answer
     * through AnchorSubscriptionCommonItemLayout; a subscriber of over three days who may be chatted with (status
     * 50003) gets the ICON button: style_icon_cl takes the click (AnchorSubscriptionUtils$4: the letter chat) and img_iv
     * shows the icon, so the icon must lie inside style_icon_cl for a finger's tap on it to reach the click.
     */
    @Test
    public void aTapOnASubscribersChatIconOpensTheLetterChat() {
        AnchorSubUserInfo subscriber = new AnchorSubUserInfo();
        subscriber.userId = "fan";
        subscriber.updateTime = 4 * 24 * 60 * 60;
        subscriber.status = 50003;
        ArrayList<AnchorSubUserInfo> list = new ArrayList<>();
        list.add(subscriber);
        AnchorSubscriptionListFragment today = openTodayTabAnswered(list);
        tap(today.recyclerView.getChildAt(0).findViewById(R.id.img_iv));

        Intent chat = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(LetterChatAct.class.getName(), chat == null ? null : chat.getComponent().getClassName());
    }

    /** The chat icon's letter chat is with that subscriber: its id as the chat's user, its nickname as the name. */
    @Test
    public void aSubscribersChatIsWithThatSubscriber() {
        AnchorSubUserInfo subscriber = new AnchorSubUserInfo();
        subscriber.userId = "fan";
        subscriber.nickname = "Fan Ann";
        subscriber.updateTime = 4 * 24 * 60 * 60;
        subscriber.status = 50003;
        ArrayList<AnchorSubUserInfo> list = new ArrayList<>();
        list.add(subscriber);
        AnchorSubscriptionListFragment today = openTodayTabAnswered(list);
        tap(today.recyclerView.getChildAt(0).findViewById(R.id.img_iv));

        UserInfo with = shadowOf(page.get()).getNextStartedActivity().getParcelableExtra(LetterChatAct.EXTRA_USER_INFO);
        assertEquals("fan", with.userId);
        assertEquals("Fan Ann", with.nickname);
    }


    /**
     * The details page (fra_anchor_subscription_host_details, a column since this test) takes the host's summary
     * (AnchorSubscriptionHostDetailsFragment$2: the VIP group entry group_linear shows, group_tv in its ConstraintLayout);
     * for a host whose group stands, a finger's tap on the entry opens the group's letter chat (openLetterChat).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aTapOnTheVipGroupEntryOpensTheGroupsChat() {
        open();
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        AnchorSubSummary summary = new AnchorSubSummary();
        summary.groupDetail = new GroupDetailBo();
        summary.groupDetail.owner.userId = "g1";
        for (Object sent : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            if (sent instanceof SessionApiMessage) {
                ((SessionApiMessage) sent).getCallBack().onResult(1, summary);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        AnchorSubscriptionHostDetailsFragment details = (AnchorSubscriptionHostDetailsFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);

        tap(details.groupTv);

        Intent chat = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(LetterChatAct.class.getName(), chat == null ? null : chat.getComponent().getClassName());
        assertEquals("g1", ((UserInfo) chat.getParcelableExtra(LetterChatAct.EXTRA_USER_INFO)).userId);
    }

    /**
     * The details page's exclusive emojis (AnchorSubscriptionHostDetailsFragment$3: the emoji list's answer, the upload tile
     * first) show as 72dp tiles, four a row: the upload tile's add mark, then each emoji's picture; a finger's tap on a
     * host's emoji's delete mark asks before the removal, and one on the upload tile opens the upload page (ActivityAct).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theHostsEmojisShowAsTilesAndATapOnTheUploadTileOpensTheUploadPage() {
        open();
        AnchorExclusiveEmojiListMessage$Result answer = new AnchorExclusiveEmojiListMessage$Result();
        answer.diyEmj = new RoomExchange();
        answer.diyEmj.flag = 2; // free uploads left
        answer.diyEmj.items = new ArrayList<>();
        ExchangeItem emoji = new ExchangeItem();
        emoji.name = "smile";
        emoji.enabled = true;
        emoji.checked = true; // the host's own, which may be deleted
        answer.diyEmj.items.add(emoji);
        for (Object sent : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            if (sent instanceof LiveHttpMessage) {
                ((LiveHttpMessage) sent).getCallBack().onResult(1, answer);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        AnchorSubscriptionHostDetailsFragment details = (AnchorSubscriptionHostDetailsFragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.container_fl);
        View upload = details.emojiRecyclerView.getChildAt(0);
        View tile = details.emojiRecyclerView.getChildAt(1);
        int least = DisplayUtils.dipToPx(48);
        View mark = upload.findViewById(R.id.image_icon);
        assertTrue("the upload tile's add mark", mark.getWidth() >= least && mark.getHeight() >= least);
        assertTrue("the emoji's picture", tile.findViewById(R.id.iv_emj).getWidth() >= least && tile.findViewById(R.id.iv_emj).getHeight() >= least);
        assertTrue("the emoji beside the upload tile", tile.getLeft() >= upload.getRight() && tile.getTop() == upload.getTop());
        tap(tile.findViewById(R.id.iv_emoji_delete));
        assertTrue("the delete's ask", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        tap(upload);

        Intent opened = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(ActivityAct.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /** A finger's tap at the view's centre, through the page's window. */
    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.get().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
