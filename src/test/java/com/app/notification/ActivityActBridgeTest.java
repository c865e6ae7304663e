package com.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.letter.message.LetterHttpMessage;
import com.app.live.utils.ShareConfig;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.concurrent.TimeUnit;
import de.greenrobot.event.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen (ActivityAct) joins its page through its bridge ($7), web listener ($8) and client ($9). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ActivityActBridgeTest {
    private ActivityController<ActivityAct> controller;
    private ActivityAct page;

    /** A page opened with its address (the extras' hidden keys read as "", so the address is the one extra). */
    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        Intent intent = new Intent(application, ActivityAct.class).putExtra(ActivityAct.EXTRA_URL, "https://h5.test/page");
        controller = Robolectric.buildActivity(ActivityAct.class, intent).setup();
        page = controller.get();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        AppGlobals.commonInfo = null;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The page's changeTitle (its title Base64-encoded) shows the title in the title bar. */
    @Test
    public void thePagesTitleShowsInTheTitleBar() {
        page.jsInterface.changeTitle(Base64.encodeToString("Lucky week".getBytes(), Base64.NO_WRAP));
        ShadowLooper.idleMainLooper();

        assertEquals("Lucky week", page.titleText.getText().toString());
    }

    /** The page's full-screen video (the web engine's custom view) shows in the page's place. */
    @Test
    public void aFullScreenVideoShowsInThePagesPlace() {
        View video = new View(page);
        shadowOf(page.webView).getWebChromeClient().onShowCustomView(video, () -> { });

        assertSame(page.webViewContainer, video.getParent());
        assertEquals(View.GONE, page.webView.getVisibility());
    }

    /**
     * A loaded page that has the notice bridge (its check answers true) hears the app's notices: a notice is handed to
     * the page as its JSON (whose hidden keys read as "", so its text gives way to the second value).
     */
    @Test
    public void aPageWithTheNoticeBridgeHearsTheAppsNotices() {
        ShadowWebView web = shadowOf(page.webView);
        web.getWebViewClient().onPageFinished(page.webView, "https://h5.test/page");
        ShadowLooper.idleMainLooper();
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("true");

        EventBus.getDefault().post(new TextHolder("a notice"));

        assertTrue(web.getLastEvaluatedJavascript().startsWith("{"));
    }

    /** A tap in the middle of the page leaves it open; a tap on the title bar's back icon closes it. */
    @Test
    public void aTapInThePageLeavesItOpenAndTheBackIconClosesIt() {
        View back = page.findViewById(R.id.left_area);
        View content = page.findViewById(android.R.id.content);
        tap(content, content.getWidth() / 2f, content.getHeight() / 2f);
        assertFalse(page.isFinishing());

        tap(content, back.getWidth() / 2f, back.getHeight() / 2f);
        assertTrue(page.isFinishing());
    }

    /**
     * The page's share menu (showShareMenu, its flag under a hidden key) shows the share icon, whose tap slides in the share
     * sheet (JSShareFragment, dialog_share_watch), hidden until then, at the page's foot: one icon-over-title cell per
     * share target side by side; a tap on the family cell (114) asks for one's families, to share the page into.
     */
    @Test
    @Config(shadows = RechargePageTest.SentRequests.class)
    public void theShareIconShowsTheSheetAtTheFootAndItsFamilyCellAsksForTheFamilies() {
        RechargePageTest.SentRequests.sent.clear();
        JSShareFragment share = page.shareFragment;
        assertFalse("sheet shown before the tap", share.shareLayout.isShown());
        page.jsInterface.showShareMenu("{\"\":true}");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        tapAtCentre(page.shareButton);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        View content = page.findViewById(android.R.id.content);
        assertEquals(bottom(content), bottom(share.shareLayout));
        float dp = content.getResources().getDisplayMetrics().density;
        int family = -1;
        for (int i = 0; i < share.itemViews.length; i++) {
            View cell = share.itemViews[i], icon = share.iconViews[i], title = share.titleViews[i];
            assertTrue(icon.getWidth() >= 40 * dp && icon.getHeight() >= 40 * dp);
            assertTrue("title under the icon", top(title) >= bottom(icon) && title.getWidth() >= icon.getWidth());
            assertTrue(bottom(title) <= bottom(cell));
            if (i > 0) {
                assertEquals(top(share.itemViews[0]), top(cell));
                assertTrue("cells side by side", left(cell) >= left(share.itemViews[i - 1]) + share.itemViews[i - 1].getWidth());
            }
            if (((ShareConfig.ShareItem) share.mItems.get(i)).shareId == 114) {
                family = i;
            }
        }
        tapAtCentre(share.itemViews[family]);
        assertTrue(RechargePageTest.SentRequests.sent.stream().anyMatch(m -> m instanceof LetterHttpMessage));
        RechargePageTest.SentRequests.sent.clear();
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    private static void tapAtCentre(View view) {
        tap(view.getRootView(), left(view) + view.getWidth() / 2f, top(view) + view.getHeight() / 2f);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
