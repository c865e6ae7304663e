package com.app.live.activity.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.live.userlist.RoomUserInfo;
import app.live.userlist.UserList;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.audience.view.LiveAudienceDialog;
import com.app.live.uicommon.R;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.immsg.msg.base.BaseContent;
import com.app.notification.ActivityAct;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.view.NVipBadgeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The viewer list of a live room (LiveAudienceDialog), opened from the room's viewer count. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LiveAudienceDialogTest {

    private final LiveSdkListener listenerBefore = LiveSdkManager.getInstance().listener;
    private final Context appContextBefore = app.AppContext.context;
    private final HttpClient clientBefore = HttpClient.instance;
    private AccountInfo accountBefore;

    /**
     * A tap on the video viewer room's viewer count (LiveAudiencePresenter's live_audience) opens the live's viewer list: its
     * tab across its top over the list's page.
     */
    @Test
    public void theViewerCountOpensTheViewerList() throws Exception {
        LiveAudienceDialog dialog = openViewerList();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.viewPager.getHeight() > 0 && dialog.vipFragment.isResumed());
        // the tab (dialog_live_audience) across the list's top, its title shown, over the list's page
        TextView tab = (TextView) ((ViewGroup) dialog.tabLayout.getChildAt(0)).getChildAt(0);
        int[] tabsAt = new int[2], pageAt = new int[2];
        dialog.tabLayout.getLocationInWindow(tabsAt);
        dialog.viewPager.getLocationInWindow(pageAt);
        assertTrue("tabs " + dialog.tabLayout.getWidth() + "x" + dialog.tabLayout.getHeight() + " at " + tabsAt[1] + " page " + dialog.viewPager.getWidth() + " at " + pageAt[1],
                dialog.tabLayout.getWidth() == dialog.viewPager.getWidth() && pageAt[1] >= tabsAt[1] + dialog.tabLayout.getHeight()
                        && tab.getText().length() > 0 && tab.getWidth() > 0);
        // the list's request finds no network here: the page shows its empty state
        assertEquals(View.VISIBLE, dialog.vipFragment.blankText.getVisibility());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A viewer's row (AudienceAdapter, item_audience) shows his face and name over the list's foot row; a finger's tap on the follow mark reaches the
     * follow button, which asks a viewer who has not signed in to sign in, and a tap on the face opens the viewer (the list closes).
     */
    @Test
    public void aViewersRowTakesTheFollowTapAndTheTapThatOpensHim() throws Exception {
        LiveAudienceDialog dialog = openViewerList();
        RoomUserInfo ann = new RoomUserInfo();
        ann.id = "u1";
        ann.avatar = "Ann";
        UserList list = new UserList();
        list.items.add(ann);
        dialog.vipFragment.showAudienceList(0, list);
        ShadowLooper.idleMainLooper();
        View row = dialog.vipFragment.recyclerView.getChildAt(0);
        View follow = row.findViewById(R.id.follow_status);
        assertTrue(row.findViewById(R.id.audience_name).getWidth() > 0 && follow.getWidth() > 0);
        // the list's foot row (item_audience_foot) under the viewer, a line high
        View foot = dialog.vipFragment.recyclerView.getChildAt(1);
        assertTrue("foot " + foot.getHeight(), foot.getTop() >= row.getBottom() && foot.getHeight() <= 60 * foot.getResources().getDisplayMetrics().density);

        tapAtCentre(follow);
        Intent next = shadowOf(AppGlobals.application).getNextStartedActivity();
        assertEquals(LoginMainAct.class.getName(), next.getComponent().getClassName());
        assertTrue(dialog.isShowing());

        SystemClock.sleep(600);
        tapAtCentre(row.findViewById(R.id.audience_img));
        assertFalse(dialog.isShowing());
    }

    /**
     * A viewer whose row carries his n-VIP speed (RoomUserInfo.extra) shows it in the row's n-VIP badge (NVipBadgeView,
     * layout_view_nvip_badge): the words on the badge's ground, the badge a line high and as wide as its words.
     */
    @Test
    public void aViewersRowShowsHisSpeedInTheBadge() throws Exception {
        LiveAudienceDialog dialog = openViewerList();
        RoomUserInfo ann = new RoomUserInfo();
        ann.id = "u1";
        ann.avatar = "Ann";
        ann.extra = "+20%";
        UserList list = new UserList();
        list.items.add(ann);
        dialog.vipFragment.showAudienceList(0, list);
        ShadowLooper.idleMainLooper();

        NVipBadgeView badge = dialog.vipFragment.recyclerView.getChildAt(0).findViewById(R.id.nvip_badge_view);
        TextView words = badge.speedTextView;
        float dp = badge.getResources().getDisplayMetrics().density;
        String seen = "badge " + badge.getWidth() + "x" + badge.getHeight() + " words " + words.getLeft() + "+" + words.getWidth()
                + "x" + words.getHeight() + " '" + words.getText() + "' ground " + words.getBackground();
        assertTrue(seen, badge.isShown() && "+20%".contentEquals(words.getText()) && words.getBackground() != null
                && words.getHeight() <= 20 * dp && words.getWidth() >= words.getPaint().measureText("+20%")
                && badge.getWidth() <= words.getWidth() + 2 * dp && badge.getHeight() <= 20 * dp);
    }

    /**
     * A signed-in viewer with no VIP finds the VIP banner, the list's head row (item_audience_head), over the viewers: its
     * picture across the row under a word, and a finger's tap on it opens the VIP page.
     */
    @Test
    public void aSignedInViewerWithNoVipFindsTheVipBannerThatOpensTheVipPage() throws Exception {
        signInWithNoVip();
        LiveAudienceDialog dialog = openViewerList();
        RoomUserInfo ann = new RoomUserInfo();
        ann.id = "u1";
        ann.avatar = "Ann";
        UserList list = new UserList();
        list.items.add(ann);
        dialog.vipFragment.showAudienceList(0, list);
        ShadowLooper.idleMainLooper();
        View head = dialog.vipFragment.recyclerView.getChildAt(0);
        View picture = head.findViewById(R.id.bg_vip);
        float dp = head.getResources().getDisplayMetrics().density;
        assertTrue("banner " + head.getHeight() + ", picture " + picture.getWidth() + "x" + picture.getHeight(),
                head.getHeight() <= 80 * dp && picture.getHeight() >= 40 * dp && picture.getWidth() > head.getWidth() / 2);
        assertTrue(((TextView) head.findViewById(R.id.audience_vip_desc)).getText().length() > 0);

        tapAtCentre(head);
        Intent next = shadowOf(AppGlobals.application).getNextStartedActivity();
        assertEquals(ActivityAct.class.getName(), next.getComponent().getClassName());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
    }

    /**
     * When no viewer comes, a signed-in viewer with no VIP finds the page's blank state (fra_vip_audience) under the VIP
     * banner: the picture sized, the line with a word; a finger's tap on the banner's line opens the VIP page.
     */
    @Test
    public void withNoViewerTheBlankPageShowsUnderTheVipBannerThatOpensTheVipPage() throws Exception {
        signInWithNoVip();
        LiveAudienceDialog dialog = openViewerList();
        dialog.vipFragment.showAudienceList(0, new UserList());
        ShadowLooper.idleMainLooper();
        View banner = dialog.vipFragment.vipBackground, blank = dialog.vipFragment.blankImage;
        float dp = banner.getResources().getDisplayMetrics().density;
        assertTrue("banner " + banner.getWidth() + "x" + banner.getHeight() + ", blank " + blank.getWidth() + "x" + blank.getHeight(),
                banner.getHeight() >= 40 * dp && banner.getWidth() > dialog.viewPager.getWidth() / 2 && blank.getHeight() >= 40 * dp);
        assertTrue(dialog.vipFragment.blankText.getText().length() > 0);

        tapAtCentre(dialog.vipFragment.vipDesc);
        Intent next = shadowOf(AppGlobals.application).getNextStartedActivity();
        assertEquals(ActivityAct.class.getName(), next.getComponent().getClassName());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
    }

    /** Makes the current account a signed-in one with a VIP page and no VIP level (restored after). */
    private void signInWithNoVip() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        accountBefore = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.loginType = new ILoginRunner.LOGIN_TYPE(102); // signed in
        me.vipLevelInfo = new BaseContent.VipLevelInfo();
        me.vipLevelInfo.setVipPageUrl("https://vip.test/page");
        AccountManager2.instance.currentAccount = me;
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private LiveAudienceDialog openViewerList() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance();
        ChatFraWatchLive room = new ChatFraWatchLive();
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ShadowLooper.idleMainLooper();

        room.audiencePresenter.numberView.performClick();
        ShadowLooper.idleMainLooper();

        return room.audiencePresenter.audienceDialog;
    }

    @After
    public void tearDown() throws Exception {
        LiveSdkManager.getInstance().listener = listenerBefore;
        app.AppContext.context = appContextBefore;
        HttpClient.instance = clientBefore;
        if (accountBefore != null) {
            AccountManager2.instance.currentAccount = accountBefore;
        }
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
