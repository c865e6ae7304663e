package com.misatec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.AppContext;
import app.AppGlobals;
import app.model.RecordInfoBean;
import app.logging3.ParseState;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.activity.ChatCallSettingActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ResultDispatcher;
import com.app.util.PermissionUtil2;
import com.app.util.immersive.ImmersionStatusUtils;
import com.misatec.R;
import com.misatec.data.ChatCallUser;
import com.misatec.adapter.ChatCallViewPagerAdapter;
import com.misatec.data.PageInfo;
import com.misatec.fragment.ChatCallHistoryFragment;
import com.misatec.fragment.ChatCallNewUserFragment;
import com.misatec.manager.InviteConfigConsumer;
import com.torrovex.money.view.RechargePageTest;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The video chat list (ChatCallListActivity, as ChatCallListActivity.startDefault opens it from the web pages and the
 * home screen's entries); the status bar's dimension name is hidden, so the test presets its height.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatCallListActivityTest {

    @After
    public void tearDown() {
        HttpClient.instance = null;
        RechargePageTest.SentRequests.sent.clear();
        ImmersionStatusUtils.statusBarHeight = 0;
        AppContext.context = AppContext.application = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static ChatCallListActivity openPage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppContext.application = AppGlobals.application; // the tabs' titles
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        ImmersionStatusUtils.statusBarHeight = 24;
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        ChatCallListActivity.startDefault(web);
        Intent opened = Shadows.shadowOf(web).getNextStartedActivity();
        ChatCallListActivity page = Robolectric.buildActivity(ChatCallListActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /**
     * The new users tab's answer lists each user as a card of the two-column grid: the picture sized within the card,
     * and a finger's tap on it opens the user's page.
     */
    @Test
    public void aNewUsersCardShowsItsPictureAndATapOnItOpensTheUsersPage() {
        ChatCallListActivity page = openPage();
        ChatCallNewUserFragment tab = (ChatCallNewUserFragment) page.pagerAdapter.instantiateItem(page.viewPager, 0);
        PageInfo answer = new PageInfo();
        answer.items = new ArrayList<>();
        for (String uid : new String[] {"u1", "u2", "u3"}) {
            ChatCallUser user = new ChatCallUser();
            user.itemType = 1; // a user card, as PageInfo.parse makes it
            user.userId = uid;
            user.nickname = "name " + uid;
            user.status = 1;
            answer.items.add(user);
        }
        ParseState state = new ParseState();
        state.index = 1;
        state.payload = answer;
        tab.viewModel.newUserData.setValue(state);
        ShadowLooper.idleMainLooper();

        RecyclerView list = tab.recyclerView;
        View card = list.getLayoutManager().findViewByPosition(1);
        View picture = card.findViewById(R.id.iv_user_avatar);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() >= 80 * dp && picture.getHeight() >= 80 * dp);
        assertTrue("card " + card.getWidth() + "x" + card.getHeight(), card.getWidth() <= list.getWidth() / 2 && card.getHeight() <= card.getWidth() + 80 * dp);
        assertTrue(card.findViewById(R.id.iv_video_call).getWidth() >= 24 * dp);
        tap(page, picture);
        Intent user = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(AnchorAct.class.getName(), user == null ? null : user.getComponent().getClassName());
    }

    /** The title bar's settings icon opens the video chat settings, and its back icon leaves the list. */
    @Test
    public void theSettingsIconOpensTheSettingsAndTheBackIconLeaves() {
        ChatCallListActivity page = openPage();

        tap(page, page.findViewById(R.id.setting_iv));
        assertEquals(ChatCallSettingActivity.class.getName(), Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        tap(page, page.findViewById(R.id.recovery_back));
        assertTrue(page.isFinishing());
    }

    /** The history tab, shown, with one call record, Ann's, as its list's answer. */
    private static ChatCallHistoryFragment historyWithAnnsCall(ChatCallListActivity page) {
        int index = page.pagerAdapter.tabTypes.indexOf(ChatCallViewPagerAdapter.TabType.HISTORY);
        page.viewPager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        ChatCallHistoryFragment tab = (ChatCallHistoryFragment) page.pagerAdapter.instantiateItem(page.viewPager, index);
        RecordInfoBean call = new RecordInfoBean();
        call.title = "u1";
        call.subtitle = "Ann";
        call.imageUrl = "http://localhost/ann.png";
        call.label = "12-01 20:30";
        ParseState state = new ParseState();
        state.index = 1;
        state.payload = new ArrayList<>(Collections.singletonList(call));
        tab.viewModel.historyData.setValue(state);
        ShadowLooper.idleMainLooper();
        return tab;
    }

    /**
     * A finger's tap on a row's video call button asks the user's free times (FreeVideoCallDelegate.fetchFreeTimesFor)
     * for a call to the row's user (InviteConfigConsumer, whose answer makes the call's ChatCallHelper), with the row's name
     * as nickname and its picture as avatarUrl, as the row shows them.
     */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void aTapOnARowsVideoCallCallsTheRowsUserWithTheirNameAndPicture() {
        ChatCallListActivity page = openPage();
        Shadows.shadowOf(page.getApplication()).grantPermissions(PermissionUtil2.storagePermissions);
        ChatCallHistoryFragment tab = historyWithAnnsCall(page);
        RechargePageTest.SentRequests.sent.clear();
        app.util.ClickDebouncer.lastClickTime = 0; // no click of an earlier test within the debounce

        tap(page, tab.historyRecyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.history_list_item_call_btn_iv));
        ResultDispatcher answer = (ResultDispatcher) ((SessionManager$BaseSessionHttpMsg2) RechargePageTest.SentRequests.sent.get(0)).getCallBack();
        InviteConfigConsumer invite = (InviteConfigConsumer) answer.consumer;
        assertEquals("u1", invite.userInfo.userId);
        assertEquals("Ann", invite.userInfo.nickname);
        assertEquals("http://localhost/ann.png", invite.userInfo.avatarUrl);
    }

    /** With no call in the first page's answer, the history tab shows its empty view's words over the list's place. */
    @Test
    public void anEmptyCallHistoryShowsItsWordsInTheTab() {
        ChatCallListActivity page = openPage();
        int index = page.pagerAdapter.tabTypes.indexOf(ChatCallViewPagerAdapter.TabType.HISTORY);
        page.viewPager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        ChatCallHistoryFragment tab = (ChatCallHistoryFragment) page.pagerAdapter.instantiateItem(page.viewPager, index);
        ParseState state = new ParseState();
        state.index = 1;
        state.payload = new ArrayList<>();
        tab.viewModel.historyData.setValue(state);
        ShadowLooper.idleMainLooper();

        View root = tab.getView();
        assertEquals(View.VISIBLE, tab.noMessageLayout.getVisibility());
        assertTrue("tab " + root.getWidth() + "x" + root.getHeight() + " empty view " + tab.noMessageLayout.getWidth() + "x" + tab.noMessageLayout.getHeight()
                + " holding " + tab.noMessageLayout.getChildCount(), tab.noMessageLayout.getChildCount() == 1 && tab.noMessageLayout.getHeight() > 0);
        android.widget.TextView words = (android.widget.TextView) tab.noMessageLayout.getChildAt(0);
        int[] at = new int[2], rootAt = new int[2];
        words.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        assertEquals(page.getString(R.string.chat_call_tab_history_list_no_data), words.getText().toString());
        assertTrue("tab " + root.getWidth() + "x" + root.getHeight() + " words at " + (at[0] - rootAt[0]) + "," + (at[1] - rootAt[1]) + " " + words.getWidth() + "x" + words.getHeight(),
                words.getWidth() > 0 && words.getHeight() > 0 && Math.abs(at[0] - rootAt[0] + words.getWidth() / 2 - root.getWidth() / 2) <= 2
                        && at[1] - rootAt[1] + words.getHeight() <= root.getHeight());
    }

    /**
     * The history tab's answer lists each call as a row: the user's picture at the start, the name and the call's date
     * beside it, the chat and video call buttons at the end, each sized; a finger's tap on the picture opens the user's
     * page (the chat button's letter chat stops on AccountInfo's hidden gender default).
     */
    @Test
    public void aCallRecordsRowShowsThePictureNameAndButtonsAndATapOnThePictureOpensTheUsersPage() {
        ChatCallListActivity page = openPage();
        ChatCallHistoryFragment tab = historyWithAnnsCall(page);

        View row = tab.historyRecyclerView.getLayoutManager().findViewByPosition(0);
        View picture = row.findViewById(R.id.history_list_item_header_user_iv), name = row.findViewById(R.id.history_list_item_user_name_tv);
        View date = row.findViewById(R.id.history_list_item_call_date_tv), chat = row.findViewById(R.id.history_list_item_chat_btn_iv);
        View videoCall = row.findViewById(R.id.history_list_item_call_btn_iv);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("row " + row.getHeight() + " picture " + picture.getWidth() + "x" + picture.getHeight(),
                picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp && row.getHeight() <= 120 * dp);
        assertTrue("name " + name.getLeft() + "," + name.getTop() + " date " + date.getTop() + " chat " + chat.getLeft() + " call " + videoCall.getLeft(),
                name.getLeft() >= picture.getRight() && date.getTop() >= name.getBottom() && date.getBottom() <= row.getHeight()
                        && chat.getLeft() >= name.getRight() && videoCall.getLeft() >= chat.getRight() && chat.getWidth() >= 24 * dp && videoCall.getWidth() >= 24 * dp);

        tap(page, picture);
        Intent user = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(AnchorAct.class.getName(), user == null ? null : user.getComponent().getClassName());
        assertEquals("u1", user.getStringExtra("uid"));
    }
}
