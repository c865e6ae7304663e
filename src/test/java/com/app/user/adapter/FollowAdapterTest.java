/*
 * Tests FollowAdapter rows under Robolectric, with a plain FragmentActivity as the page. setUp
 * readies MMKV, Fresco and the application statics, forbids the network on a fresh HttpClient, and
 * signs in a new account "me". One test builds a row with getView and clicks its follow button
 * directly, checking the listener's followSuccess report. The other two put the adapter in a
 * ListView so rows get laid out, then check where a finger's tap navigates and how the level badge
 * is placed. tearDown restores the account, the LiveSdk listener and the application that were
 * there before.
 */
package com.app.user.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.fragment.app.FragmentActivity;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.utils.FrescoHelper;
import com.app.livesdk.LiveSdkManager;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.login.presenter.ILoginRunner;
import com.app.user.AnchorAct;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.view.AnchorLevelView;
import com.app.util.UserUtils;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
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
 * A row of the follow lists (FollowAdapter, item_follow_layout: the following, fans and recommended pages): its follow
 * button toggles the follow of the row's user and tells the page (FavorActivityFollowListTest follows the rows' showing).
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class FollowAdapterTest {
    // Read when JUnit creates the test instance, before setUp replaces it, so tearDown can put
    // back whatever application was set before.
    private final Application savedApplication = AppGlobals.application;
    private AccountInfo savedAccount;
    // One test swaps this listener for the navigator; keeping the earlier one here lets tearDown
    // restore it for later tests.
    private final com.app.livesdk.LiveSdkListener savedNavigator = LiveSdkManager.getInstance().listener;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = savedAccount;
        LiveSdkManager.getInstance().listener = savedNavigator;
        AppGlobals.application = savedApplication;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        FrescoHelper.initFresco();
        HttpClient client = new HttpClient();
        // Every caller of HttpClient.instance gets this client, so requests the adapter sends
        // while following or opening pages go out with the network forbidden.
        client.networkForbidden = true;
        HttpClient.instance = client;
        // Kept so tearDown can restore the account manager's current account after the signed-in
        // "me" account replaces it.
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
        AccountManager2.instance.currentAccount = me;
    }

    @Test
    public void theRowsFollowButtonUnfollowsItsUser() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FollowAdapter adapter = new FollowAdapter(page);
        List<Object> heard = new ArrayList<>();
        // Each followSuccess is recorded as two entries, the account id and then the new follow
        // state, so the assertions can read both in order.
        adapter.rootClickListener = new FollowAdapter$RootOnclickListener() {
            @Override
            public void onclick(AccountInfo info) {
            }

            @Override
            public void followSuccess(FollowItem followItem, boolean isFollow) {
                heard.add(followItem.accountId);
                heard.add(isFollow);
            }
        };
        AnchorFriend friend = new AnchorFriend();
        friend.status = 1; // followed
        friend.accountInfo = new AccountInfo();
        friend.accountInfo.userId = friend.accountInfo.uid = "ann";
        friend.accountInfo.nickname = "Ann";
        adapter.addItems(Collections.singletonList(friend));

        // getView builds the row with a bare FrameLayout as parent and no layout pass, so
        // performClick below reaches the button's listener without any touch handling.
        View row = adapter.getView(0, null, new FrameLayout(page));
        row.findViewById(com.app.live.R.id.following_follow).performClick();

        // Status 1 means followed, so the click unfollows: exactly one report, for "ann", with
        // isFollow false. No looper idle is needed, so the report comes straight from the click.
        assertEquals(2, heard.size());
        assertEquals("ann", heard.get(0));
        assertFalse((Boolean) heard.get(1));
    }

    /** A finger's tap on a row of the following list (shown in a ListView, as the pages show it) opens its user's page. */
    @Test
    public void aTapOnARowOpensItsUsersPage() {
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FollowAdapter adapter = new FollowAdapter(page);
        adapter.followType = UserUtils.FollowType.FOLLOWING;
        AnchorFriend friend = new AnchorFriend();
        friend.accountInfo = new AccountInfo();
        friend.accountInfo.userId = friend.accountInfo.uid = "ann";
        friend.accountInfo.nickname = "Ann";
        adapter.addItems(Collections.singletonList(friend));
        // Rows only get sizes and window positions inside a list that has been laid out;
        // setContentView followed by idling the looper provides that.
        ListView list = new ListView(page);
        list.setAdapter(adapter);
        page.setContentView(list);
        ShadowLooper.idleMainLooper();

        // Down and up at the row's centre, 50 ms apart, go to the decor view, so the ListView's
        // own item click handling decides what opens.
        View row = list.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // When nothing was started, the null check turns a missing intent into a failed class-name
        // comparison instead of a NullPointerException.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(AnchorAct.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        // The user's page receives the row's uid under the "uid" extra.
        assertEquals("ann", opened.getStringExtra("uid"));
    }

    /**
     * A row of the following list shows its host's level badge (AnchorLevelView, layout_view_anchor_level, setLevel):
     * the level's icon and its label beside it in one row, on the level's ground.
     */
    @Test
    public void aFollowingRowShowsTheHostsLevelIconBesideItsLabel() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FollowAdapter adapter = new FollowAdapter(page);
        adapter.followType = UserUtils.FollowType.FOLLOWING;
        AnchorFriend friend = new AnchorFriend();
        friend.accountInfo = new AccountInfo();
        friend.accountInfo.userId = friend.accountInfo.uid = "ann";
        // Level 12 gives the badge something to show; the label is only checked for being
        // non-empty, not for matching the number.
        friend.accountInfo.anchorLevel = 12;
        adapter.addItems(Collections.singletonList(friend));
        ListView list = new ListView(page);
        list.setAdapter(adapter);
        page.setContentView(list);
        ShadowLooper.idleMainLooper();

        AnchorLevelView badge = list.getChildAt(0).findViewById(com.app.live.R.id.class_level);
        // The failure message lists the measured sizes and offsets, so a failed layout check shows
        // where the badge's parts ended up.
        String seen = "badge " + badge.getWidth() + "x" + badge.getHeight() + " icon " + badge.levelImage.getLeft() + "+"
                + badge.levelImage.getWidth() + "x" + badge.levelImage.getHeight() + " label " + badge.levelText.getLeft() + ","
                + badge.levelText.getTop() + " '" + badge.levelText.getText() + "'";
        // One row: the label must start at or past the icon's right edge, overlap the icon's
        // vertical span, and end within the badge's width.
        assertTrue(seen, badge.isShown() && badge.levelImage.getWidth() > 0 && badge.levelText.getText().length() > 0
                && badge.levelText.getLeft() >= badge.levelImage.getRight() && badge.levelText.getTop() < badge.levelImage.getBottom()
                && badge.levelText.getBottom() > badge.levelImage.getTop() && badge.levelText.getRight() <= badge.getWidth());
    }
}
