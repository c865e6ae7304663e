package com.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.uicommon.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The notification settings page: a tap on a row opens that row's settings page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MainNotificationSettingPageTest {
    private final android.app.Application savedApplication = AppGlobals.application;
    private final android.content.Context savedContext = app.AppContext.context;
    private final String[] savedCountries = {com.app.CountryCodes.cachedCountry, com.app.CountryCodes.cachedResolvedCountry, com.app.CountryCodes.cachedStoredCountry};

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        app.AppContext.context = AppGlobals.application; // the start's; the live page's follow list checks the network through it
        MMKV.initialize(RuntimeEnvironment.getApplication());
        new BloodEyeApplication().attachBaseContext(RuntimeEnvironment.getApplication()); // the start's; the page reports to it
        new CalvatraCommonInfoImpl(); // the rich page's request reports to it
    }

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
        app.AppContext.context = savedContext;
        com.app.crash.CrashPrefs.instance = null;
        com.app.CountryCodes.cachedCountry = savedCountries[0];
        com.app.CountryCodes.cachedResolvedCountry = savedCountries[1];
        com.app.CountryCodes.cachedStoredCountry = savedCountries[2];
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its page's window. */
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theLiveRowOpensTheLiveNotificationSettings() {
        Activity page = Robolectric.buildActivity(MainNotificationSettingAct.class).setup().get();
        ShadowLooper.idleMainLooper();
        tap(page, page.findViewById(R.id.item_setting_living));

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(LivingNotificationSettingAct.class.getName(), opened.getComponent().getClassName());
    }

    /** The page's last row, the moments', scrolls up under the title bar, and a finger's tap on it opens the moments' notification page. */
    @Test
    public void theMomentsRowScrollsIntoReachAndOpensItsPage() {
        Activity page = Robolectric.buildActivity(MainNotificationSettingAct.class).setup().get();
        ShadowLooper.idleMainLooper();
        View row = page.findViewById(R.id.item_dynamic);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        ShadowLooper.idleMainLooper();
        tap(page, row);

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertNotNull("nothing opened; row " + row.getWidth() + "x" + row.getHeight(), opened);
        assertEquals(NotificationDynamicAct.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * The live notification page (LivingNotificationSettingAct) lists the followed hosts (NotificationFollowFra, its
     * friend request's answer through the handler's message 201): a finger's tap on a host's row opens the host's page.
     */
    @Test
    public void aTapOnAFollowedHostsRowOpensTheHostsPage() {
        LivingNotificationSettingAct page = Robolectric.buildActivity(LivingNotificationSettingAct.class).setup().get();
        ShadowLooper.idleMainLooper();
        AnchorFriend host = new AnchorFriend();
        host.accountInfo = new AccountInfo();
        host.accountInfo.uid = host.accountInfo.userId = "h1";
        host.accountInfo.nickname = "Host";
        List<AnchorFriend> answer = new ArrayList<>();
        answer.add(host);
        page.followFragment.handler.obtainMessage(201, 1, 0, answer).sendToTarget();
        ShadowLooper.idleMainLooper();

        ListView list = page.followFragment.refreshList.getRefreshableView();
        tap(page, list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.list_item_root));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals("h1", opened.getStringExtra("uid"));
    }

    /** The rich row opens the rich users' notification page: its list lies on the screen under the tip icon, which tells what the page does. */
    @Test
    public void theRichRowOpensItsListUnderTheTipIcon() {
        Activity settings = Robolectric.buildActivity(MainNotificationSettingAct.class).setup().get();
        ShadowLooper.idleMainLooper();
        tap(settings, settings.findViewById(R.id.item_setting_rich));
        Activity page = Robolectric.buildActivity(RichNoticeSettingAct.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(page.findViewById(R.id.content_layout).getHeight() > 0);
        tap(page, page.findViewById(R.id.notice_tip_icon));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
    /**
     * Seven quick taps on the page's debug spot open the country code dialog: its field over its OK button, each sized
     * within the dialog; a code typed and a finger's tap on OK store it (CountryCodes.reset) and close the dialog.
     */
    @Test
    public void theDebugDialogsOkStoresTheTypedCountryCode() {
        com.app.crash.CrashPrefs.instance = null; // this application's store; @After puts back the country caches
        Activity page = Robolectric.buildActivity(MainNotificationSettingAct.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 7; i++) {
            tap(page, page.findViewById(R.id.debug_fun));
        }
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.EditText field = dialog.findViewById(R.id.input_et);
        View ok = dialog.findViewById(R.id.ok_button);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("field " + field.getWidth() + "x" + field.getHeight() + " at " + field.getTop() + " ok " + ok.getWidth() + "x" + ok.getHeight() + " at " + ok.getTop(),
                field.getWidth() >= 120 * dp && field.getHeight() >= 40 * dp && ok.getTop() >= field.getBottom() && ok.getWidth() >= 48 * dp && ok.getHeight() >= 40 * dp);
        assertEquals(page.getString(R.string.ok), ((android.widget.TextView) ok).getText().toString());
        field.setText("us");
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + ok.getWidth() / 2f, at[1] + ok.getHeight() / 2f, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + ok.getWidth() / 2f, at[1] + ok.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper();

        assertTrue(!dialog.isShowing());
        assertEquals("US", com.app.crash.CrashPrefs.getInstance(AppGlobals.application).getString(com.app.crash.CrashPrefs.primaryCountryKey, ""));
    }
}
